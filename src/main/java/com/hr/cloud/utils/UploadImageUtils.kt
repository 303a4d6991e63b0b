package com.hr.cloud.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hr.cloud.fragment.FgMyBaseInfo
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File

/**
 * The compress and crop engines that the image pickers of the recruiter forms and the report
 * hand to PictureSelector; compression is FgMyBaseInfo's engine.
 */
object UploadImageUtils {

    /** Callers read both `UploadImageUtils.compressEngine` and `UploadImageUtils.getCompressEngine()`. */
    val compressEngine: CompressEngine @JvmName("compressEngineOf") get() = getCompressEngine()
    val cropEngine: CropEngine @JvmName("cropEngineOf") get() = getCropEngine()

    fun getCompressEngine(): CompressEngine = FgMyBaseInfo.ImageCompressEngine()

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
            val outUri: Uri = Uri.fromFile(File(ImageLoaderUtils.getSandboxPath(fragment.requireContext()), fileName))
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
}
