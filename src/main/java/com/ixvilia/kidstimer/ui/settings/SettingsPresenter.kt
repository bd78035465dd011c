/*
 * Holds the settings view and a nullable context, both passed in by the fragment.
 */
package com.ixvilia.kidstimer.ui.settings

import android.content.Context

class SettingsPresenter (
    var view: SettingsView,
    var mContext: Context?
)
