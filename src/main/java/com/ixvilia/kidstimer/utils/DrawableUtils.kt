package com.ixvilia.kidstimer.utils

import android.graphics.drawable.Drawable

object DrawableUtils {

    /**
     * Drops any pressed/focused state of the drawable and skips its state animation; null is
     * ignored.
     */
    @JvmStatic
    fun clearState(drawable: Drawable?) {
        if (drawable != null) {
            drawable.state = IntArray(0)
            drawable.jumpToCurrentState()
        }
    }
}
