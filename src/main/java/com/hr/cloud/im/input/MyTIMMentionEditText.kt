package com.hr.cloud.im.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The chat's text field (one-to-one chats have nobody to @-mention). */
class MyTIMMentionEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
