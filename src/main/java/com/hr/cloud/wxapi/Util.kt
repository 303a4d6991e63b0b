/*
 * Turns a bitmap into PNG bytes; PNG is lossless, so the quality of 100 has no effect, and
 * recycling happens only after the bytes are written.
 */
package com.hr.cloud.wxapi

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {
    /** The bitmap as PNG bytes (WeChat's thumbData); recycles it when asked. */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}
