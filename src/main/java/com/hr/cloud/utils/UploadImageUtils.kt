/*
 * Supplies the image pickers' engines from FgMyBaseInfo; every read, by property or by function,
 * asks again, and the compress engine is a new object each time.
 */
package com.hr.cloud.utils

import com.hr.cloud.fragment.FgMyBaseInfo
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CropEngine

/**
 * The compress and crop engines that the image pickers of the recruiter forms and the report
 * hand to PictureSelector: FgMyBaseInfo's engines.
 */
object UploadImageUtils {

    /** Callers read both `UploadImageUtils.compressEngine` and `UploadImageUtils.getCompressEngine()`. */
    val compressEngine: CompressEngine @JvmName("compressEngineOf") get() = getCompressEngine()
    /**
     * Both getters take other JVM names because the functions below already use getCompressEngine
     * and getCropEngine.
     */
    val cropEngine: CropEngine @JvmName("cropEngineOf") get() = getCropEngine()

    fun getCompressEngine(): CompressEngine = FgMyBaseInfo.ImageCompressEngine()

    fun getCropEngine(): CropEngine = FgMyBaseInfo.getCropEngine()
}
