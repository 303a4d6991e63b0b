/*
 * Shows a web page in a WebView and, when asked, lets the user share that page's link through
 * WeChat. onCreateView inflates the binding, then initView sets up the back button and WebView
 * settings before initData loads the URL taken from the application's tempData and reads the title
 * and share texts from the fragment arguments. If the SHARE argument is true, the right side of
 * the title bar opens a bottom-sheet dialog that is built once and reused, and its two options
 * call share with different scenes. share packs the stored url, shareTitle and shareContent into a
 * WeChat webpage request.
 */
package com.hr.cloud.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.DgShareBinding
import com.hr.cloud.databinding.FgWebviewBinding
import com.hr.cloud.wxapi.Util
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class FgWebView : BaseFragment(), MineFirstMenu {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code outside onCreateView reaches the
     * views through safe calls.
     */
    var _layoutBind: FgWebviewBinding? = null
    private val binding get() = _layoutBind
    var bottomSheetDialog: BottomSheetDialog? = null
    var url = ""
    var shareTitle = ""
    var shareContent = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBind = FgWebviewBinding.inflate(layoutInflater)
        val root: View = binding!!.root
        // initView runs first so that JavaScript and the layout settings are in place before
        // initData calls loadUrl.
        initView()
        initData()
        return root
    }

    /**
     * Keys that callers put into the arguments Bundle; initData reads each one.
     */
    companion object {
        const val TITLE = "title"
        const val SHARE_TITLE = "shareTitle"
        const val SHARE_CONTENT = "shareContent"
        const val SHARE = "share"
    }

    private fun initData() {
        // Hidden by default; only a true SHARE argument makes it visible.
        binding?.titleRightView?.visibility = View.GONE
        (ApplicationData.application.tempData as? String)?.let {
            url = it
            binding?.webView?.loadUrl(it)
        }

        (arguments?.getString(TITLE))?.let {
            binding?.tvTitle?.text = it
        }
        (arguments?.getString(SHARE_TITLE))?.let {
            shareTitle = it
        }
        (arguments?.getString(SHARE_CONTENT))?.let {
            shareContent = it
        }
        (arguments?.getBoolean(SHARE) == true).let {
            if (it){
                binding?.titleRightView?.visibility = View.VISIBLE
               binding?.titleRightView?.onClick {
                    try {
                        showShareDg()
                    }catch(e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun showShareDg() {
        // The dialog is built lazily on the first tap; if there is no activity it stays null and
        // the next tap tries again.
        if (bottomSheetDialog == null) {
            bottomSheetDialog =
                if (activity != null) BottomSheetDialog(requireActivity()) else null
            bottomSheetDialog?.let {
                val bind = DgShareBinding.inflate(it.layoutInflater)
                val root: View? = bind.root
                it.setContentView(root!!)
                // Tapping anywhere on the sheet's root closes it.
                bind.root?.onClick {
                    bottomSheetDialog?.dismiss()
                }
               // This option posts to the timeline scene, while tvWechat uses share's default
               // session scene.
               bind.tvFriends.onClick {
                    bottomSheetDialog?.dismiss()
                    try {
                    share(SendMessageToWX.Req.WXSceneTimeline)}
                    catch(e:Exception){
                        e.printStackTrace()
                    }
                }
                bind.tvWechat.onClick {
                    bottomSheetDialog?.dismiss()
                    try { share()}catch(e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
        bottomSheetDialog?.show()
    }
    fun share(mTargetScene :Int= SendMessageToWX.Req.WXSceneSession) {
        val wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
// 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webpage)
        msg.title = shareTitle
        msg.description = shareContent
        // The launcher icon becomes the thumbnail; if decoding gives null, the message is sent
        // without thumbData.
        var bmp = BitmapFactory.decodeResource(activity?.resources, R.mipmap.ic_launcher)
        Log.i(TAG, "bmp: $bmp")
        bmp?.let {
            // The thumbnail is scaled to 150 by 150 pixels with filtering before it is turned into
            // bytes.
            val thumbBmp = Bitmap.createScaledBitmap(bmp!!, 150, 150, true)
            bmp.recycle()
            msg.thumbData = Util.bmpToByteArray(thumbBmp!!, true)
        }
// 构造一个 Req
        val req = SendMessageToWX.Req()

// transaction 唯一表示一个请求
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = mTargetScene
// 调用 api 接口，发送数据到微信
        wxApi.sendReq(req)
    }

    /**
     * Appends the current time in milliseconds to the type, so "webpage" at 12345 ms gives
     * "webpage12345"; a null type gives just "12345".
     */
    private fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }


    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.webView?.settings?.javaScriptEnabled = true

//设置可以支持缩放
        binding?.webView?.settings?.setSupportZoom(true)

//设置出现缩放工具
        binding?.webView?.settings?.builtInZoomControls = true
        binding?.webView?.settings?.useWideViewPort = true
        // Devices on API 19 or newer use TEXT_AUTOSIZING, older ones use NORMAL.
        if (Build.VERSION.SDK_INT >= 19) {
            binding?.webView?.settings?.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            binding?.webView?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        // Together with the wide viewport, this zooms the page out so it fits the screen width.
        binding?.webView?.settings?.loadWithOverviewMode = true

        // Every load goes to the network instead of the WebView cache.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE

        binding?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed after it is destroyed; later
        // safe-call uses then do nothing.
        _layoutBind = null
    }

}
