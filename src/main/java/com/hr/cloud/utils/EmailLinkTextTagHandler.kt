/*
 * Html calls handleTag for tags it does not know. The opening tag records the current output
 * length in start, and the closing tag spans everything written from there to the end.
 */
package com.hr.cloud.utils

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import org.xml.sax.XMLReader

/**
 * Makes the text inside each <hmkxemail>…</hmkxemail> tag a link; a tap hands that text to onClick.
 */
class EmailLinkTextTagHandler(private val onClick: (String?) -> Unit) : Html.TagHandler {
    private var start = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals("hmkxemail", ignoreCase = true)) return
        if (opening) {
            start = output.length
        } else {
            // The label is copied when the tag closes, so a tap passes that same text even if the
            // output changes later.
            val label = output.subSequence(start, output.length).toString()
            output.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(label)
            }, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
