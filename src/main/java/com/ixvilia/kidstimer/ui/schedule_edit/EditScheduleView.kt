/*
 * Screen callbacks the presenter calls: the empty-title dialog, closing, and a Context.
 */
package com.ixvilia.kidstimer.ui.schedule_edit

import android.content.Context

interface EditScheduleView {
    fun showEmptyFieldDialog()
    fun close()
    fun getContext(): Context
}
