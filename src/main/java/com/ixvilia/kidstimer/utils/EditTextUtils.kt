package com.ixvilia.kidstimer.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object EditTextUtils {

    /**
     * Hides the soft keyboard of the window holding view; a null view does nothing.
     */
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
