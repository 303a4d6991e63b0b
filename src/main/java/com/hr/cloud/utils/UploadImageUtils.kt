package com.hr.cloud.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * The compress and crop engines that the image pickers of the recruiter forms and the report
 * hand to PictureSelector; the same logic as FgMyBaseInfo's private engines.
 */
object UploadImageUtils {

    /** Callers read both `UploadImageUtils.compressEngine` and `UploadImageUtils.getCompressEngine()`. */
    val compressEngine: CompressEngine @JvmName("compressEngineOf") get() = getCompressEngine()
    val cropEngine: CropEngine @JvmName("cropEngineOf") get() = getCropEngine()

    fun getCompressEngine(): CompressEngine = ImageCompressEngine()

    fun getCropEngine(): CropEngine {
        return CropEngine { fragment, currentLocalMedia, dataSource, requestCode ->
            val currentCropPath = currentLocalMedia.getAvailablePath()
            // Content and http paths are already URIs; plain paths are wrapped as file URIs.
            val inputUri: Uri = if (PictureMimeType.isContent(currentCropPath)
                || PictureMimeType.isHasHttp(currentCropPath)
            ) {
                Uri.parse(currentCropPath)
            } else {
                Uri.fromFile(File(currentCropPath))
            }
            // Each crop gets a new file name in the app's sandbox, so crops never overwrite.
            val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
            val outUri: Uri = Uri.fromFile(File(sandboxPath(fragment.requireContext()), fileName))
            val options = UCrop.Options()
            options.isForbidSkipMultipleCrop(false)
            options.setMaxScaleMultiplier(100f)
            val dataCropSource = ArrayList<String>()
            dataSource.forEach { dataCropSource.add(it.availablePath) }
            val uCrop = UCrop.of(inputUri, outUri, dataCropSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(UCropImageEngine { context: Context, url: String, imageView: ImageView ->
                Glide.with(context).load(url).into(imageView)
            })
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    private fun sandboxPath(context: Context): String {
        val dir = File(context.getExternalFilesDir("") ?: context.filesDir, "Sandbox")
        dir.mkdirs()
        return dir.absolutePath
    }

    private class ImageCompressEngine : CompressEngine {
        override fun onStartCompress(
            context: Context, list: ArrayList<LocalMedia>,
            listener: OnCallbackListener<ArrayList<LocalMedia>>
        ) {
            val compressFileList = ArrayList<Uri>()
            list.forEach { localMedia ->
                val availablePath = localMedia.availablePath
                val uri = if (PictureMimeType.isContent(availablePath)
                    || PictureMimeType.isHasHttp(availablePath)
                ) {
                    Uri.parse(availablePath)
                } else {
                    Uri.fromFile(File(availablePath))
                }
                compressFileList.add(uri)
            }
            // Nothing to compress: Luban would never call back.
            if (compressFileList.size == 0) {
                listener.onCall(list)
                return
            }
            // Files under 100 KB stay as they are; remote URLs are never compressed.
            Luban.with(context)
                .load(compressFileList)
                .ignoreBy(100)
                .filter { PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(it) }
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_").plus(postfix)
                }
                .setCompressListener(object : OnNewCompressListener {
                    var done = 0

                    override fun onStart() {}

                    // Luban names each source by its path; a compressed file replaces it.
                    override fun onSuccess(source: String?, compressFile: File?) {
                        val media = list.find { source != null && (it.availablePath == source
                                || Uri.fromFile(File(it.availablePath)).toString() == source) }
                        if (media != null && compressFile != null && compressFile.absolutePath != media.availablePath) {
                            media.isCompressed = true
                            media.compressPath = compressFile.absolutePath
                        }
                        if (++done == list.size) listener.onCall(list)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        if (++done == list.size) listener.onCall(list)
                    }
                })
                .launch()
        }
    }
}
