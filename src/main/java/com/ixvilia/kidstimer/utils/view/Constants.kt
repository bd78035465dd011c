/*
 * Preference key names, each equal to its own constant name.
 */
package com.ixvilia.kidstimer.utils.view

object Constants {
    const val KEY_TIMER_IN_BACKGROUND = "KEY_TIMER_IN_BACKGROUND"

    const val KEY_ONLY_ACTIVE_TASK = "KEY_ONLY_ACTIVE_TASK"
}
