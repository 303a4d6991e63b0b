/*
 * Starts the IM SDK and logs users in. init hands the context to TUIConfig, starts the SDK with
 * the given app id, adds the listener and registers the chat screen with TUICore. login signs in
 * with the server-issued ids and writes the profile at once. Once the server answers with the job
 * text, login writes the profile a second time.
 */
package com.hr.cloud.utils

import android.content.Context
import com.hr.cloud.bean.UserBean
import com.hr.cloud.retrofit.MobileApi
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.hr.cloud.im.MyTUIC2CChatActivity
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService

object TUIUtils {
    /** Starts the IM SDK for the given app id; the listener hears the SDK's connection events. */
    fun init(context: Context, sdkAppID: Int, config: V2TIMSDKConfig?, listener: V2TIMSDKListener?) {
        TUIConfig.setAppContext(context)
        // A null config falls back to a default V2TIMSDKConfig.
        V2TIMManager.getInstance().initSDK(context, sdkAppID, config ?: V2TIMSDKConfig())
        listener?.let { V2TIMManager.getInstance().addIMSDKListener(it) }
        // the conversation list opens chats by this name; the service answers unread totals
        TUICore.registerActivity("TUIC2CChatActivity", MyTUIC2CChatActivity::class.java)
        TUIConversationService.getInstance()
    }

    /**
     * Logs the user in to IM with the ids the server gave it. Its profile shows its name, and a
     * recruiter's its company (ComId, ComName), which the chat title links to. The title's second
     * line reads a recruiter's post (LinkJob) and a seeker's hoped-for job (HopeJob), asked for
     * from the server.
     */
    fun login(context: Context, user: UserBean) {
        TUILogin.login(context, user.imUserId, user.userImSig, null)
        val info = V2TIMUserFullInfo()
        info.setNickname(user.username)
        // Only users whose usertype is not "1" carry the company fields; a null id or name becomes
        // empty bytes.
        if (user.usertype != "1") {
            info.customInfo = hashMapOf("ComId" to user.uid.orEmpty().toByteArray(), "ComName" to user.comname.orEmpty().toByteArray())
        }
        V2TIMManager.getInstance().setSelfInfo(info, null)
        // set while this user is still the one logged in
        val job: (String, String?) -> Unit = { key, name ->
            if (V2TIMManager.getInstance().loginUser == user.imUserId) {
                info.customInfo[key] = name.orEmpty().toByteArray()
                // The same info object is reused, so this second setSelfInfo sends the nickname
                // and any company fields again along with the job.
                V2TIMManager.getInstance().setSelfInfo(info, null)
            }
        }
        val api = MobileApi.getInstance()
        if (user.usertype == "1") {
            // The error handler is empty, so a failed request leaves the profile without a job and
            // raises nothing.
            api.resume_show(user.PHPSESSID, user.uid, user.eid).subscribe({ job("HopeJob", it.data?.expectjob?.firstOrNull()) }, {})
        } else {
            api.user_info(user.PHPSESSID, user.usertype, user.uid).subscribe({ job("LinkJob", it.data?.post) }, {})
        }
    }
}
