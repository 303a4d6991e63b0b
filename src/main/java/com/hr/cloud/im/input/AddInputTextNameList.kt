/*
 * A string ArrayList that starts out holding the single given value.
 */
package com.hr.cloud.im.input

import java.util.ArrayList

class AddInputTextNameList(s: String) : ArrayList<String>() {
    init {
        add(s)
    }
}
