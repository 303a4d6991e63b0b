package com.hr.cloud.im

import android.content.Context
import android.util.AttributeSet
import com.tencent.qcloud.tuicore.component.UnreadCountTextView

/** The total unread count in the chat title (hidden at 0, "99+" above 99). */
class MyUnreadCountTextView(context: Context, attrs: AttributeSet?) : UnreadCountTextView(context, attrs)
