/*
 * Registers the app-wide Glide module so Glide generates its API.
 */
package com.hr.cloud

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MainAppGlideModule : AppGlideModule(){

}
