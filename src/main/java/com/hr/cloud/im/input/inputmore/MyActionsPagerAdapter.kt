/*
 * Splits a list of input-more actions across ViewPager pages. Each page shows up to six actions in
 * a GridView backed by MyActionsGridViewAdapter over a sublist. Each grid's tag holds its page
 * index, which the click listener uses to map a cell back to the full list. After a page is
 * created, the pager's height is set to the precomputed actionHeight on a later UI-thread pass.
 */
package com.hr.cloud.im.input.inputmore

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import androidx.viewpager.widget.ViewPager
import com.hr.cloud.R
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore.ActionsPagerAdapter

class MyActionsPagerAdapter(
    private val mViewPager: ViewPager,
    mInputMoreList: List<InputMoreActionUnit>
    ) : ActionsPagerAdapter(mViewPager, mInputMoreList) {
    private val ITEM_COUNT_PER_GRID_VIEW = 6
    private val COLUMN_COUNT = 3
    private val mContext: Context
    /**
     * A copy of the constructor list taken in init, so later changes to the caller's list do not
     * reach the pages.
     */
    private val mInputMoreList: MutableList<InputMoreActionUnit>
    private val mGridViewCount: Int
    private var actionWidth = 0
    private var actionHeight = 0

    /**
     * Worked example: 7 actions give (7+5)/6 = 2 pages. For the height, min(7,6) = 6, and (6+2)/3
     * = 2 rows, or 180dp.
     */
    init {
        this.mContext = mViewPager.context
        this.mInputMoreList = ArrayList(
            mInputMoreList
        )
        // Number of pages, rounded up
        mGridViewCount = (mInputMoreList.size + ITEM_COUNT_PER_GRID_VIEW - 1) / ITEM_COUNT_PER_GRID_VIEW
        // The pager is as high as the rows of a full page, 90dp each
        actionHeight = (mContext.resources.displayMetrics.density * 90).toInt() *
            ((minOf(mInputMoreList.size, ITEM_COUNT_PER_GRID_VIEW) + COLUMN_COUNT - 1) / COLUMN_COUNT)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Clamps the last page's end index. With 7 actions, page 1 would end at 12, so it ends at
        // 7 and holds only index 6.
        val lastIndex: Int =
            if ((position + 1) * ITEM_COUNT_PER_GRID_VIEW > mInputMoreList.size) mInputMoreList.size else (position + 1) * ITEM_COUNT_PER_GRID_VIEW
        val subActionList: List<InputMoreActionUnit> =
            mInputMoreList.subList(position * ITEM_COUNT_PER_GRID_VIEW, lastIndex)
        val gridView = GridView(mContext)
        gridView.adapter = MyActionsGridViewAdapter(mContext, subActionList)
        // With fewer than three actions, the column count equals the action count so the cells
        // fill the row. Both branches post the same pager height change, which runs after
        // instantiateItem returns.
        if (mInputMoreList.size >= COLUMN_COUNT) {
            gridView.numColumns = COLUMN_COUNT
            container.post(Runnable {
                val layoutParams = mViewPager.layoutParams
                layoutParams.height = actionHeight
                mViewPager.layoutParams = layoutParams
            })
        } else {
            gridView.numColumns =
                mInputMoreList.size
            container.post(Runnable {
                val layoutParams = mViewPager.layoutParams
                layoutParams.height = actionHeight
                mViewPager.layoutParams = layoutParams
            })
        }
        gridView.setSelector(R.color.transparent)
        // These setters take raw pixels, so the spacing does not scale with screen density.
        gridView.horizontalSpacing = 60
        gridView.verticalSpacing = 60
        gridView.gravity = Gravity.CENTER
        // The page index stored here is read back by the shared click listener below.
        gridView.tag = position
        gridView.onItemClickListener =
            AdapterView.OnItemClickListener { gridViewPager, _, index, _ ->
                val pagerIndex: Int = gridViewPager.getTag() as Int
                // Example: tapping cell 2 on page 1 gives 1*6 + 2 = 8 in the full list.
                val clickIndex: Int = pagerIndex * ITEM_COUNT_PER_GRID_VIEW + index
                val action: InputMoreActionUnit? = mInputMoreList[clickIndex]
                action?.onClickListener?.onClick()
            }
        container.addView(gridView)
        return gridView
    }

    override fun getCount(): Int {
        return mGridViewCount
    }

    /**
     * Removes the page view from the container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * POSITION_NONE makes ViewPager destroy and rebuild every page whenever notifyDataSetChanged
     * is called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
