/*
 * Removes a filled image slot from myTempData.imageList and from the adapter, then appends an
 * empty placeholder slot when room remains.
 */
package com.hr.cloud.fragment

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class ImageRemoveListener(
    private val bean: String?,
    private val adapter: FgRecruiterCompany.ImageListBeanAdapter,
    private val holder: BaseViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!TextUtils.isEmpty(bean)) {
            val httpList = adapter.fragment?.myTempData?.imageList
            // Out-of-range positions skip imageList but are still removed from the adapter.
            if ((httpList?.size ?: 0) > holder.bindingAdapterPosition) {
                adapter.fragment?.myTempData?.imageList?.removeAt(holder.bindingAdapterPosition)
            }
            //在adapter里删除一条数据
            adapter.remove(holder.bindingAdapterPosition)
            //如果adapter里数据不大于最大数量，且最后一条不是空，需要在后面增加一条空串
            val size = adapter.data.size
            // E.g. with MAX_SIZE 3, removing from [a,b,c,d] leaves [a,b,c] and appends "";
            // MAX_SIZE falls back to 2 without a fragment, and an emptied list stays empty.
            if (size <= (adapter.fragment?.MAX_SIZE
                    ?: 2) && size > 0 && !TextUtils.isEmpty(adapter.data[size - 1])
            ) {
                adapter.addData("")
            }
        }
    }
}
