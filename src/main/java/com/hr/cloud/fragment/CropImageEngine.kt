/*
 * Lets uCrop show the picture being cropped by loading the given URL into its ImageView through
 * Glide, bound to the context uCrop passes in.
 */
package com.hr.cloud.fragment

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/**
 * Shows the picture on the crop screen with Glide.
 */
class CropImageEngine : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
