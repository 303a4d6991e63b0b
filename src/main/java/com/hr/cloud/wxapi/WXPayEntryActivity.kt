/*
 * Passes every intent it receives to the WeChat API, which calls back onReq or onResp. onReq does
 * nothing, while onResp closes the screen after any response it gets.
 */
package com.hr.cloud.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.hr.cloud.ApplicationData
import com.hr.cloud.fragment.FgFinancial
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this screen with the result of the payment FgCharge asked for. A success only tells
 * the screens to reload (FgFinancial.FinancialChanged); the credits come from the server, which
 * learns of the payment from WeChat Pay itself.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        // If the API does not handle the intent, the screen closes at once instead of waiting for
        // onResp.
        if (api?.handleIntent(intent, this) != true) finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest intent while this screen is reused.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only a pay response with ERR_OK sets tempData; a cancel or an error leaves it unchanged.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ApplicationData.getApplication().tempData = FgFinancial.FinancialChanged()
        }
        finish()
    }
}
