/*
 * Robolectric tests of the settings screen's two switches, for background timing and showing only
 * the active task, and of their effect on the alarm screen. Settings are reached through the
 * floating menu's first item and left with the screen's back button, after which the test waits
 * for the schedule list. Looper time and the alarm screen are driven through the Alarm helpers:
 * open, click, idle, and the reads of time, ticking and wake lock. The tests check that a switch
 * is stored the moment it is tapped and read again by a fresh activity, that the pie chart shows
 * no icons, and how the wake lock and ticking behave while the timer runs in the background.
 */
package com.ixvilia.kidstimer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import com.ixvilia.kidstimer.AppTestSupport.waitFor
import com.ixvilia.kidstimer.ui.alarm.AlarmFragment
import com.ixvilia.kidstimer.ui.schedulesList.SchedulesListFragment
import com.ixvilia.kidstimer.ui.settings.SettingsFragment
import com.ixvilia.kidstimer.utils.SettingsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() = Alarm.setUpHost()

    /**
     * Depth-first search that returns the first view with this id, or null.
     */
    private fun first(v: View, id: Int): View? {
        if (v.id == id) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) first(v.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun current(act: Activity) = (act as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Opens the floating menu on the schedule list and taps its first item, the settings. */
    private fun openSettings(act: Activity): View {
        val root = act.window.decorView
        root.findViewById<View>(R.id.share).performClick()
        // Gives the floating menu 500 ms to open before its icons are searched.
        Alarm.idle(500)
        first(root, R.id.rfab__content_label_list_icon_iv)!!.performClick()
        // Steps the looper 20 ms on each poll until the settings view exists.
        waitFor("the settings") { Alarm.idle(20); (current(act) as? SettingsFragment)?.view != null }
        return current(act)!!.requireView()
    }

    private fun switch(v: View, id: Int) = v.findViewById<Switch>(id)

    /** Turns a switch on through the settings screen and returns to the list. */
    private fun turnOn(act: Activity, id: Int) {
        val v = openSettings(act)
        // performClick toggles the switch, so this turns it on only when it was off.
        switch(v, id).performClick()
        backToList(act, v)
    }

    /** Turns background timing on and starts the first schedule. */
    private fun startInTheBackground(act: Activity): AlarmFragment {
        turnOn(act, R.id.sw_timer_background)
        // Alarm.open opens the alarm screen; clicking btn_play next starts the first task.
        val f = Alarm.open(act)
        Alarm.click(f, R.id.btn_play)
        return f
    }

    private fun backToList(act: Activity, settings: View) {
        settings.findViewById<View>(R.id.back).performClick()
        waitFor("the schedule list") { Alarm.idle(20); current(act) is SchedulesListFragment }
        AppTestSupport.waitForList(act)
    }

    @Test
    fun theSwitchesAreSavedAtOnceAndShownAgainAfterLeavingAndAfterARestart() {
        val act = AppTestSupport.launchApp().get()
        var v = openSettings(act)
        // Both switches start off.
        assertFalse(switch(v, R.id.sw_timer_background).isChecked)
        assertFalse(switch(v, R.id.sw_active_task).isChecked)
        switch(v, R.id.sw_timer_background).performClick()
        switch(v, R.id.sw_active_task).performClick()
        // The settings are stored as soon as the switches are tapped, before the screen is left.
        assertTrue(SettingsUtils.getTimerInBackgroundSetting(act) && SettingsUtils.getActiveIconSetting(act))
        backToList(act, v)

        v = openSettings(act)
        assertTrue(switch(v, R.id.sw_timer_background).isChecked && switch(v, R.id.sw_active_task).isChecked)
        switch(v, R.id.sw_active_task).performClick()
        assertFalse(SettingsUtils.getActiveIconSetting(act))

        // A newly launched activity shows the stored values: background on, active task off.
        v = openSettings(AppTestSupport.launchApp().get())
        assertTrue(switch(v, R.id.sw_timer_background).isChecked)
        assertFalse(switch(v, R.id.sw_active_task).isChecked)
    }

    @Test
    fun withOnlyTheActiveTaskShownThePieChartDrawsNoTaskIcons() {
        val act = AppTestSupport.launchApp().get()
        turnOn(act, R.id.sw_active_task)
        val f = Alarm.open(act)
        // Counts the pie chart's entries that carry an icon.
        fun icons() = f.binding.piechart.data.dataSet.let { set -> (0 until set.entryCount).count { set.getEntryForIndex(it).icon != null } }
        assertEquals(0, icons())
        Alarm.click(f, R.id.forward)
        assertEquals("Reading time", Alarm.task(f))
        // Still no icons after moving forward to the second task.
        assertEquals(0, icons())
    }

    @Test
    fun withTheTimerInTheBackgroundTurningTheDeviceKeepsOneWakeLockThatPauseReleases() {
        val main = AppTestSupport.launchApp()
        val f = startInTheBackground(main.get())
        Alarm.idle(1_000)
        // After 1 s of running with background timing on, the latest wake lock is held.
        val lock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(lock.isHeld)
        // Alarm.turn, given the task title, must return this same fragment instance.
        assertSame(f, Alarm.turn(main, "Brush your teeth"))
        assertFalse("the same timer runs on", f.progressMng!!.isPaused)
        // Pausing releases the lock.
        Alarm.click(f, R.id.btn_play)
        assertTrue(f.progressMng!!.isPaused)
        assertFalse(lock.isHeld)
    }

    @Test
    fun withTheTimerInTheBackgroundItCountsOnMutedWhileTheScreenIsLeftAndBackStopsIt() {
        val main = AppTestSupport.launchApp()
        val f = startInTheBackground(main.get())
        Alarm.idle(10_000)
        // The activity is stopped after 10 s of counting.
        main.pause().stop()
        Alarm.idle(60_000)
        // The task's 5:00 less 70 s counted (10 s visible plus 60 s stopped) shows 3:50. It counts
        // without ticking and keeps the wake lock.
        assertEquals("3:50", Alarm.time(f))
        assertFalse(Alarm.ticking(f))
        assertTrue(Alarm.wakeLockHeld())
        main.start().resume()
        Alarm.idle(100)
        assertTrue(Alarm.ticking(f))
        assertTrue(Alarm.shows(f, R.id.pause_icon))

        // Back leaves the screen with the timer still counting; its next tick stops it.
        main.get().onBackPressed()
        Alarm.idle(100)
        assertTrue(current(main.get()) is SchedulesListFragment)
        // The tick after back stops the timer and resets the display to the task's 5:00.
        assertTrue(f.progressMng!!.isStopped)
        assertEquals("5:00", f.binding.minutes.text.toString() + ":" + f.binding.seconds.text)
        assertFalse(Alarm.ticking(f))
    }
}
