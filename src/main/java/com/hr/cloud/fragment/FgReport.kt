/*
 * Runs a report screen in which the user picks one reason chip, types a description and attaches
 * up to MAX_SIZE uploaded images, then sends them all through MobileApi.imreport. The draft lives
 * in a MyTempData instance. Assigning a whole object to myTempData redraws the text box and image
 * grid through tempDataToView. Before the gallery or camera opens, the draft is parked in
 * ApplicationData.application.tempData, and initData and onResume restore it from there. Each
 * picked image is uploaded, its returned path is appended to imageList, and the grid is rebuilt
 * with a trailing empty cell that acts as the add button.
 */
package com.hr.cloud.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemUploadImgBean
import com.hr.cloud.databinding.DialogPhotoBinding
import com.hr.cloud.databinding.FgReportBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.EmailLinkTextTagHandler
import com.hr.cloud.utils.UploadImageUtils
import com.hr.cloud.utils.UserUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgReport : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through
     * binding?.
     */
    var _layoutBind: FgReportBinding? = null
    val binding get() = _layoutBind

    /**
     * A chip's adapter position is used directly as reasonIndex, so the order of this list fixes
     * which label is submitted.
     */
    val reasonData: ArrayList<String> = arrayListOf(
        "色情",
        "骚扰",
        "招聘者身份虚假",
        "其他",
        "发布广告/招商信息",
        "不文明语言",
        "涉及歧视",
        "散播政策敏感/有害信息",
        "违法/欺诈行为"
    )
    /**
     * While fewer than this many images exist, tempDataToView appends an empty add cell to the
     * grid.
     */
    val MAX_SIZE = 6

    /**
     * reasonIndex -1 means no reason is chosen; imageList holds the paths returned by the upload
     * call, not local files.
     */
    data class MyTempData(
        var imageList: ArrayList<String> = ArrayList(),
        var reasonIndex: Int = -1,
        var text: String = "",
        var tid:String = ""
    )

    private var photoDialog: BottomSheetDialog? = null

    /**
     * Only whole-object assignment redraws the screen; changing a field such as imageList does
     * not, so callers invoke tempDataToView themselves.
     */
    var myTempData: MyTempData = MyTempData()
        set(value) {
            field = value
            tempDataToView()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to container.
        _layoutBind = FgReportBinding.inflate(layoutInflater)
        val root: View = binding!!.root
        // initView must run before initData, because initData's assignment to myTempData calls
        // tempDataToView, which needs the adapter that initView creates.
        initView()
        initData()
        return root
    }

    override fun onResume() {
        super.onResume()
        val tempData = ApplicationData.application.tempData
        Log.i(TAG, "onResume tempData: $tempData")
        // After the callbacks clear tempData it is null, and the current draft stays as it is.
        if (tempData is MyTempData) {
            myTempData = tempData
        }
    }

    private fun initData() {
        val tempData = ApplicationData.application.tempData
        if (tempData is MyTempData) {
            myTempData = tempData
        }
        arguments?.let {
            // The tid argument replaces any tid carried over in a restored draft.
            it.getString(TID)?.let { tid-> myTempData.tid = tid }
        }
        // The self-assignment exists only to fire the setter, so the restored draft and tid are
        // drawn once.
        myTempData = myTempData
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.btn?.onClick {
            var reason: String = ""
            // With reasonIndex -1 the reason is sent as an empty string.
            if (myTempData.reasonIndex >= 0) {
                reason = reasonData[myTempData.reasonIndex]
            }
            val text = myTempData.text
            var images = ""

            // Non-blank paths are joined with commas, each with a leading comma, so ["a", "", "b"]
            // gives ",a,b" here.
            for (img in myTempData.imageList) {
                if (img.isNullOrBlank()) continue
                images += ",$img"
            }
            // Dropping the first character turns ",a,b" into "a,b"; an empty string is left alone.
            if (images.length>1){
                images = images.substring(1, images.length)
            }

            // A report is refused only when all three parts are empty; any one of them alone is
            // enough to submit.
            if (images.isNullOrBlank() && text.isNullOrBlank()&&reason.isNullOrBlank()) {
                showToast("请选择原因或填写描述")
                return@onClick
            }
            var userBean = UserUtils.getUserBean()
            // Both outcomes dismiss loadingDialog; on success, clicking back leaves the screen
            // with the same path as the back button.
            val observer = object : NetObserver<Any>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                    Log.i(TAG, "setLocalMedia onSubscribed:")
                }

                override fun onSuccess(result: Any?, errorMsg: String?) {
                    this@FgReport.loadingDialog?.dismiss()
                    Log.i(TAG, "setLocalMedia onSuccess:")
                    showToast("举报成功")
                    binding?.back?.performClick()
                }

                override fun onFail(code: Int, msg: String?, data: NetResultBean<Any>?) {
                    Log.i(TAG, "setLocalMedia onFail:")
                    this@FgReport.loadingDialog?.dismiss()
                    showToast(msg)
                }
            }
            // If getUserBean returns null, each user field is passed as null.
            MobileApi.getInstance()
                .imreport(userBean?.PHPSESSID,userBean?.uid,userBean?.usertype,userBean?.username,myTempData.tid, reason, images, text)
                .subscribe(observer)

        }

        val layoutManager = ChipsLayoutManager
            .newBuilder(activity)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .build();
        binding?.rv1?.layoutManager = layoutManager

        val reportAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_tag_report,
            reasonData
        ) {
            // item_tag_report names its text tv_reason (ItemTagReportBinding), read here as tvReason
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.itemView?.apply {
                    findViewById<TextView>(R.id.tv_reason).text = item
                    onClick {
                        // The clicked position becomes the chosen reason, and a full rebind lets
                        // every chip recompute its selected state.
                        myTempData.reasonIndex = helper.bindingAdapterPosition
                        notifyDataSetChanged()
                    }
                    // Views are recycled, so selection is cleared first and then set only on the
                    // chip whose position equals reasonIndex.
                    findViewById<TextView>(R.id.tv_reason).isSelected = false
                    if (myTempData.reasonIndex == helper.bindingAdapterPosition) {
                        findViewById<TextView>(R.id.tv_reason).isSelected = true
                    }
                }
            }
        }
        reportAdapter.bindToRecyclerView(binding?.rv1)

        // The adapter starts with a single empty item, the add cell, until tempDataToView supplies
        // real data.
        adapter = ImageListBeanAdapter(mutableListOf("")).apply {
            fragment = this@FgReport
        }
        adapter?.bindToRecyclerView(binding?.imagesRcv)


        binding?.etInfo?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit copies the text into the draft and updates the counter, e.g. 12 characters
            // show "12/300字".
            override fun afterTextChanged(s: Editable?) {
                myTempData.text = s.toString()
                binding?.tvNum?.text = "${s?.length ?: 0}/300字"
            }
        })

        val text =
            "点击“提交”即表示您愿意遵守<hmkxemail>《用户协议》</hmkxemail>和<hmkxemail>《隐私政策》</hmkxemail>并同意；您同意并授权平台对您提交的举报材料及相关信息记录核实，您已知悉并理解投诉行为的严肃性，如涉嫌虚假投诉/举报应承担相应法律后果。"
        // The tag handler gets the text inside each custom tag, stores the matching page address
        // in tempData and opens the web view fragment with that text as its title; this replaces
        // any draft parked in tempData.
        binding?.tvTips?.text = Html.fromHtml(
            text,
            null,
            EmailLinkTextTagHandler { tag ->
                if ("《隐私政策》" == tag) {
                    ApplicationData.application.tempData = "https://api.portal.example/mobile/index.php?c=user&a=privacy_policy"
                    val context = activity
                    if (context != null) {
                        val bundle = Bundle()
                        bundle.putString("title", "$tag")
                        NavActivity.start(context, R.id.fg_webview, bundle)
                    }
                } else if ("《用户协议》" == tag) {
                    ApplicationData.application.tempData = "https://api.portal.example/mobile/index.php?c=user&a=user_agreement"
                    val context = activity
                    if (context != null) {
                        val bundle = Bundle()
                        bundle.putString("title", "$tag")
                        NavActivity.start(context, R.id.fg_webview, bundle)
                    }
                }
            }
        )
        // Without LinkMovementMethod the spans would not receive taps; the transparent highlight
        // hides the press tint.
        binding?.tvTips?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvTips?.highlightColor = Color.TRANSPARENT
    }

    /**
     * The sheet is built once and reused; if there is no activity it stays null and nothing is
     * shown.
     */
    fun showPhotoDialog(type: Int) {
        if (photoDialog == null) {
            photoDialog = activity?.let { BottomSheetDialog(it) }
            photoDialog?.let {
                val dialogBinding = DialogPhotoBinding.inflate(it.layoutInflater)
                it.setContentView(dialogBinding.root)
                dialogBinding.tvCancel?.onClick {
                    photoDialog?.dismiss()
                }
                dialogBinding.tvAlbum?.onClick {
                    photoDialog?.dismiss()
                    openSystemGallery()
                }
                dialogBinding.tvTakePhoto?.onClick {
                    photoDialog?.dismiss()
                    takePhoto()
                }
            }
        }
        photoDialog?.show()
    }

    private fun openSystemGallery() {
        // The draft is parked so that initData or onResume can restore it if the view is rebuilt
        // while the picker is open.
        ApplicationData.application.tempData = myTempData
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(UploadImageUtils.getCompressEngine())
            .setCropEngine(UploadImageUtils.getCropEngine())
            .forSystemResult(onResultCallbackListener())
    }

    private fun takePhoto() {
        ApplicationData.application.tempData = myTempData
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(UploadImageUtils.getCropEngine())
            .setCompressEngine(UploadImageUtils.getCompressEngine())
            .forResult(onResultCallbackListener())
    }

    /**
     * An empty result and a cancel both clear tempData; otherwise only the first item is uploaded,
     * which fits the single-selection mode of the gallery.
     */
    private fun onResultCallbackListener(): OnResultCallbackListener<LocalMedia?> {
        return object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                Log.i(TAG, "onResultCallbackListener onResult: $result")
                if (result.isNullOrEmpty()) {
                    ApplicationData.application.tempData = null
                    return
                }
                result[0]?.let {
                    setLocalMedia(it)
                }
            }

            override fun onCancel() {
                ApplicationData.application.tempData = null
            }
        }
    }

    private fun setLocalMedia(localMedia: LocalMedia) {
        val path =
            if (localMedia.isCut && !localMedia.isCompressed) { // 裁剪过
                localMedia.cutPath
            } else if (!localMedia.isCut && !localMedia.isCompressed) { // 原图
                localMedia.path
            } else { // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                localMedia.compressPath
            }
        Log.i(TAG, "setLocalMedia path: $path")

        var userBean = UserUtils.getUserBean()

        // The dismissal of loadingDialog and the clearing of tempData sit in onComplete, next to
        // the same clearing in onFail.
        val observer = object : NetObserver<SystemUploadImgBean>(requireActivity()) {

            override fun onSubscribed(disposable: Disposable) {
                addDisposable(disposable)
                Log.i(TAG, "setLocalMedia onSubscribed:")
            }

            override fun onSuccess(result: SystemUploadImgBean?, errorMsg: String?) {
                Log.i(TAG, "setLocalMedia onSuccess:")
                result?.imgPath?.let {
                    // Only a non-null returned path is added, and it is added without a check
                    // against MAX_SIZE.
                    myTempData.imageList.add(it)
                }
                Log.i(TAG, "setLocalMedia onSuccess: $myTempData")
                // The redraw is needed because adding to imageList does not fire the myTempData
                // setter.
                tempDataToView()
            }

            override fun onFail(
                code: Int,
                msg: String?,
                data: NetResultBean<SystemUploadImgBean>?
            ) {
                Log.i(TAG, "setLocalMedia onFail:")
                showToast(msg)
                ApplicationData.application.tempData = null
            }

            override fun onComplete() {
                super.onComplete()
                this@FgReport.loadingDialog?.dismiss()
                ApplicationData.application.tempData = null
            }
        }

        MobileApi.getInstance()
            .system_uploadimg(userBean?.PHPSESSID,userBean?.uid, "4", path)
            .subscribe(observer)
    }

    fun tempDataToView() {

        // The posted setText also fires the TextWatcher, which writes the same text back into the
        // draft and refreshes the counter.
        binding?.etInfo?.post { binding?.etInfo?.setText(myTempData.text) }

        val images = myTempData.imageList
        val data = ArrayList<String?>() // the adapter holds String? (the add cell)
        for (img in images) {
            // Blank entries are skipped, so grid positions match imageList only while it holds no
            // blanks.
            if (img.isNullOrBlank()) continue
            data.add(img!!)
        }

        // Example: three images give [a, b, c, ""]; six images give no add cell, so no more can be
        // picked.
        if (data.size < MAX_SIZE) {
            data.add("")
        }
        adapter?.setNewData(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The spanned text built in initView is dropped before the binding is released.
        binding?.tvTips?.text = null
        _layoutBind = null
    }

    private var adapter: ImageListBeanAdapter? = null

    /**
     * An empty or null item is drawn as the add cell, and any other item is loaded as an image
     * URL.
     */
    class ImageListBeanAdapter(data: MutableList<String>?) : BaseQuickAdapter<String?, BaseViewHolder>(
        R.layout.item_file_image, data
    ) {
        var fragment: FgReport? = null
        // item_file_image names its views closeIv/fileIv (ItemFileImageBinding), read here as close_iv/file_iv
        override fun convert(baseViewHolder: BaseViewHolder, bean: String?) {
            baseViewHolder.itemView.apply {
                if (TextUtils.isEmpty(bean)) {
                    findViewById<ImageView>(R.id.closeIv).visibility = View.GONE
                    findViewById<ImageView>(R.id.fileIv).setImageResource(R.drawable.gallery_add_ic)
                } else {
                    findViewById<ImageView>(R.id.closeIv).visibility = View.VISIBLE
                    // Corners are rounded by 4dp converted to pixels, after a center crop.
                    val roundingRadius = DisplayUtil.diptopx(context, 4f)
                    val options = RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(roundingRadius))
                    Glide.with(context)
                        .load(bean)
                        .placeholder(R.mipmap.logo_com_rect)
                        .apply(options)
                        .into(findViewById<ImageView>(R.id.fileIv))
                }

                findViewById<ImageView>(R.id.closeIv).onClick {
                    if (!TextUtils.isEmpty(bean)) {
                        val size = fragment?.myTempData?.imageList?.size ?: 0
                        // The guard avoids removing past the end of imageList when the tapped
                        // position is beyond it.
                        if (size > baseViewHolder.bindingAdapterPosition) {
                            fragment?.myTempData?.imageList?.removeAt(baseViewHolder.bindingAdapterPosition)
                        }
                        // The adapter row is removed as well, so the grid updates without a full
                        // tempDataToView pass.
                        remove(baseViewHolder.bindingAdapterPosition)

                        // Example: with six images and no add cell, removing one leaves five whose
                        // last item is non-empty, so an add cell is appended; 2 is used only when
                        // fragment is null.
                        val maxSize = fragment?.MAX_SIZE ?: 2
                        if (data.size in 1..maxSize) {
                            if (!TextUtils.isEmpty(data[data.size - 1])) {
                                addData("")
                            }
                        }
                    }
                }

                // Only the add cell opens the photo sheet; a tap on an image cell does nothing
                // here.
                onClick {
                    if (TextUtils.isEmpty(bean)) {
                        fragment?.showPhotoDialog(3)
                    }
                }

            }
        }
    }

    companion object {
        /**
         * This is the argument key that initData reads into myTempData.tid.
         */
        const val TID = "tid"
    }
}
