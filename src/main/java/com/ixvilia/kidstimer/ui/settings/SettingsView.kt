/*
 * Interface the settings fragment implements for its presenter; it declares no methods.
 */
package com.ixvilia.kidstimer.ui.settings

interface SettingsView {

}
