/*
 * A custom title bar that inflates my_title_bar_layout into itself and implements ITitleBarLayout.
 * Every constructor calls init, which looks up the child views once and stores them in fields. It
 * also fixes the bar height at 50dp, applies the theme's title bar background and sizes both icons
 * to 20dp squares. The interface methods then read or write those cached views. They use `!!`, so
 * a view missing from the inflated layout fails on first use rather than at inflation. The
 * subtitle view is looked up on every call instead.
 */
package com.hr.cloud.im

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.hr.cloud.R
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuicore.util.ScreenUtil

class MyTitleBarLayout : LinearLayout, ITitleBarLayout {
    private var mTitleLayout: RelativeLayout? = null
    private var mCenterTitle: TextView? = null
    private var mLeftTitle: TextView? = null
    private var mRightTitle: TextView? = null
    private var mLeftIcon: ImageView? = null
    private var mRightIcon: ImageView? = null
    private var mLeftGroup: LinearLayout? = null
    private var mRightGroup: LinearLayout? = null
    /**
     * Nullable and returned as is by getUnreadCountTextView, unlike the other views, which callers
     * get back as non-null.
     */
    private var unreadCountTextView: MyUnreadCountTextView? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    protected fun init() {
        inflate(context, R.layout.my_title_bar_layout, this)
        mTitleLayout = findViewById(R.id.page_title_layout)
        mLeftGroup = findViewById(R.id.page_title_left_group)
        // The right group and right text ids come from the calling module's R class rather than
        // this app's R; both must resolve to views in my_title_bar_layout.
        mRightGroup = findViewById(com.tencent.liteav.trtccalling.R.id.page_title_right_group)
        mLeftTitle = findViewById(R.id.page_title_left_text)
        mRightTitle = findViewById(com.tencent.liteav.trtccalling.R.id.page_title_right_text)
        mCenterTitle = findViewById(R.id.page_title)
        mLeftIcon = findViewById(R.id.page_title_left_icon)
        mRightIcon = findViewById(R.id.page_title_right_icon)
        unreadCountTextView = findViewById(R.id.new_message_total_unread)
        // The layout is inflated with this LinearLayout as its parent, so the title layout's
        // params are LinearLayout.LayoutParams. The cast throws if page_title_layout is not found.
        val mTitleLayoutParams = (if (mTitleLayout != null) mTitleLayout!!.layoutParams else null) as LinearLayout.LayoutParams
        // The 50dp height is written back onto the params, so it replaces whatever height the XML
        // declares.
        mTitleLayoutParams.height = ScreenUtil.getPxByDp(50f)
        if (mTitleLayout != null) {
            mTitleLayout!!.layoutParams = mTitleLayoutParams
        }
        // The background is resolved from the current theme attribute, so the bar follows
        // TUIThemeManager's active theme at inflation time.
        setBackgroundResource(TUIThemeManager.getAttrResId(context, R.attr.core_title_bar_bg))
        // Both icons share this pixel size. The null checks below skip the resize when either icon
        // is absent.
        val iconSize: Int = ScreenUtil.dip2px(20f)
        var mLeftIconParams = if (mLeftIcon != null) mLeftIcon!!.layoutParams else null
        if (mLeftIconParams != null) {
            mLeftIconParams.width = iconSize
        }
        if (mLeftIconParams != null) {
            mLeftIconParams.height = iconSize
        }
        if (mLeftIcon != null) {
            mLeftIcon!!.layoutParams = mLeftIconParams
        }
        var mRightIconParams = if (mRightIcon != null) mRightIcon!!.layoutParams else null
        if (mRightIconParams != null) {
            mRightIconParams.width = iconSize
        }
        if (mRightIconParams != null) {
            mRightIconParams.height = iconSize
        }
        if (mRightIcon != null) {
            mRightIcon!!.layoutParams = mRightIconParams
        }
    }

    override fun setOnLeftClickListener(listener: View.OnClickListener) {
        mLeftGroup!!.setOnClickListener(listener)
    }

    override fun setOnRightClickListener(listener: View.OnClickListener) {
        mRightGroup!!.setOnClickListener(listener)
    }

    /**
     * Only the text view matching the position is changed. Any other Position value falls through
     * to the empty branch and is ignored.
     */
    override fun setTitle(title: String, position: ITitleBarLayout.Position) {
        when (position) {
            ITitleBarLayout.Position.LEFT -> {
                mLeftTitle!!.text = title
            }

            ITitleBarLayout.Position.RIGHT -> {
                mRightTitle!!.text = title
            }

            ITitleBarLayout.Position.MIDDLE -> {
                mCenterTitle!!.text = title
            }

            else -> {}
        }
    }

    /**
     * The view is looked up each call rather than cached. A null subTitle clears the text.
     */
    fun setSubTitle(subTitle: String?) {
        findViewById<TextView>(R.id.tvSubTitle).text = subTitle
    }

    override fun getLeftGroup(): LinearLayout { return mLeftGroup!! }
    override fun getRightGroup(): LinearLayout { return mRightGroup!! }
    override fun getLeftIcon(): ImageView { return mLeftIcon!! }
    /**
     * The resource is set as the view background, not the image source, so it is stretched to the
     * 20dp icon box set in init.
     */
    override fun setLeftIcon(resId: Int) { mLeftIcon!!.setBackgroundResource(resId) }
    override fun getRightIcon(): ImageView { return mRightIcon!! }
    override fun setRightIcon(resId: Int) { mRightIcon!!.setBackgroundResource(resId) }
    override fun getLeftTitle(): TextView { return mLeftTitle!! }
    override fun getMiddleTitle(): TextView { return mCenterTitle!! }
    override fun getRightTitle(): TextView { return mRightTitle!! }
    fun getUnreadCountTextView(): MyUnreadCountTextView? {
        return unreadCountTextView
    }

    companion object {
        const val SUB_TITLE: String = "subTitle"
    }
}
