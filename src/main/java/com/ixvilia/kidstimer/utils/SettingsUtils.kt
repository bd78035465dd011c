/*
 * Saves and reads two boolean user settings in the private preferences file APP_PREFERENCES, under
 * keys taken from Constants. Each setting has a save method that writes synchronously and a getter
 * that returns false until a value has been saved.
 */
package com.ixvilia.kidstimer.utils

import android.annotation.SuppressLint
import android.content.Context
import com.ixvilia.kidstimer.utils.view.Constants.KEY_ONLY_ACTIVE_TASK
import com.ixvilia.kidstimer.utils.view.Constants.KEY_TIMER_IN_BACKGROUND

object SettingsUtils {
    @SuppressLint("ApplySharedPref")
    fun saveTimerInBackgroundSetting(context: Context?, isShow: Boolean) {
        // A null context makes the save a silent no-op, so the previously stored value stays in
        // place.
        if (context == null) {
            return
        }
        // commit() writes to disk before returning, which is why the ApplySharedPref lint check is
        // suppressed on this method.
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_TIMER_IN_BACKGROUND, isShow)
            .commit()
    }
    fun getTimerInBackgroundSetting(context: Context) : Boolean{
        return context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getBoolean(
            KEY_TIMER_IN_BACKGROUND, false)
    }

    @SuppressLint("ApplySharedPref")
    fun saveActiveIconSetting(context: Context?, isShow: Boolean) {
        if (context == null) {
            return
        }
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_ONLY_ACTIVE_TASK, isShow)
            .commit()
    }
    fun getActiveIconSetting(context: Context) : Boolean{
        return context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getBoolean(
            KEY_ONLY_ACTIVE_TASK, false)
    }
}
