/*
 * Opens the fragment's photo dialog with argument 3 only when the tapped slot's string is null or
 * empty.
 */
package com.hr.cloud.fragment

import android.text.TextUtils
import android.view.View

class ImagePickListener(
    private val bean: String?,
    private val adapter: FgRecruiterCompany.ImageListBeanAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (TextUtils.isEmpty(bean)) {
            adapter.fragment?.showPhotoDialog(3)
        }
    }
}
