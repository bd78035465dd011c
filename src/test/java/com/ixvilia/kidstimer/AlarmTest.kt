/*
 * Robolectric tests of the running schedule screen, driven through the app's real views and an
 * emulated clock. Alarm.setUpHost pauses frames so the clock moves only when Alarm.idle runs it,
 * and Alarm.open starts the first schedule from its row. Tests then check the task title, time
 * left, sounds, wake lock and keep-screen-on flag after clicks, clock steps, lifecycle moves and a
 * device turn. Every check reads what the screen shows or what the fragment's progressMng holds,
 * and the same manager is expected to live on through a turn.
 */
package com.ixvilia.kidstimer

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixvilia.kidstimer.AppTestSupport.db
import com.ixvilia.kidstimer.AppTestSupport.waitFor
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.ui.alarm.AlarmFragment
import com.ixvilia.kidstimer.ui.schedulesList.SchedulesListFragment
import com.ixvilia.kidstimer.utils.icons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import java.time.Duration

/** The running schedule screen, opened from a schedule row as a user does. */
internal object Alarm {
    /** Host set-up: frames wait for the clock, and every sound has media info. */
    fun setUpHost() {
        // Clears the app's statics before anything is launched, so a test never sees a database or
        // list left by an earlier one.
        AppTestSupport.reset()
        // With frames paused, the choreographer only advances when the main looper's clock is
        // moved, which ties animations and the timer to idle().
        ShadowChoreographer.setPaused(true)
        // Each sound reports a 600,000 ms length with no preparation delay, so a started sound
        // keeps playing for ten minutes of emulated time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    /**
     * Runs the clock [ms] on in 50 ms steps: while a layout pass is pending, one long idleFor would
     * jump to its end and run the timer's ticks late.
     */
    fun idle(ms: Long) {
        // Each loop step moves the clock by at most 50 ms. For example, idle(120) runs 50, 50 and
        // then 20. A zero or negative ms runs nothing, which at() in the alert test relies on when
        // it is already past its mark.
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(50, left)))
            left -= 50
        }
    }

    /**
     * Looks the screen up by its fragment tag. It gives null while the screen is not added, and
     * the cast throws if the tag holds another fragment type.
     */
    fun fragment(act: Activity) =
        (act as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("ALARM_FRAGMENT") as AlarmFragment?

    /** Clicks the first schedule row's start oval and waits until its tasks are shown. */
    fun open(act: Activity): AlarmFragment {
        // findViewById returns the first oval in the view tree, so this always starts the first
        // schedule row.
        act.window.decorView.findViewById<View>(R.id.oval).performClick()
        // The fragment is added at once but its progressMng stays null until the tasks load on a
        // worker thread. Each round therefore idles 20 ms and gives that thread time to finish.
        waitFor("the running schedule") { idle(20); fragment(act)?.progressMng != null }
        idle(20)
        val f = fragment(act)!!
        // From here on a call in a wrong state fails the sound as on Android (create() needs the lenient rules).
        with(f.progressMng!!) {
            for (p in listOf(tickSound, beforeEndTaskSound, endTaskSound, endScheduleSound))
                // EMULATE makes a call in the wrong player state raise the error Android would. A
                // timer that plays or stops a sound out of order then fails the test.
                shadowOf(p).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        }
        return f
    }

    /**
     * Turns the device and returns the screen once it shows [task] again. The turn pauses the
     * screen first; Robolectric's recreate() then needs frames that don't wait for a clock step,
     * and with the arc animating those would run the clock on to the end of the schedule, so
     * animations end at once meanwhile.
     */
    fun turn(main: ActivityController<out FragmentActivity>, task: String): AlarmFragment {
        // Pausing first gives the same lifecycle order as a real rotation before the activity is
        // recreated.
        main.pause()
        ValueAnimator.setDurationScale(0f)
        ShadowChoreographer.setPaused(false)
        idle(100)
        main.recreate().resume()
        ShadowChoreographer.setPaused(true)
        ValueAnimator.setDurationScale(1f)
        // Waits until the recreated activity has the alarm fragment with a view whose task title
        // matches, then gives that fragment back.
        waitFor("the recreated screen") { idle(20); fragment(main.get())?.view?.let { task(fragment(main.get())!!) } == task }
        return fragment(main.get())!!
    }

    /**
     * Idle runs everything already posted without moving the clock, so a click never lets the
     * timer tick.
     */
    fun click(f: AlarmFragment, id: Int) { f.requireView().findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    fun text(f: AlarmFragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()
    /**
     * Joins the two fields as minutes:seconds, for example "4:30".
     */
    fun time(f: AlarmFragment) = text(f, R.id.minutes) + ":" + text(f, R.id.seconds)
    fun task(f: AlarmFragment) = text(f, R.id.current_task_title)
    fun shows(f: AlarmFragment, id: Int) = f.requireView().findViewById<View>(id).visibility == View.VISIBLE
    fun ticking(f: AlarmFragment) = f.progressMng!!.tickSound.isPlaying
    /**
     * Only the most recent wake lock is checked. When none was ever made the result is false.
     */
    fun wakeLockHeld() = ShadowPowerManager.getLatestWakeLock()?.isHeld == true
}

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    /**
     * Runs before each test, so every test starts from a fresh install with paused frames.
     */
    @Before
    fun setUp() = Alarm.setUpHost()

    /**
     * `and` binds tighter than `!=`, so this masks the window flags before comparing with zero.
     */
    private fun screenKeptOn(act: Activity) =
        act.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    /** Gives the demo schedule these tasks instead of its own. */
    private fun demoScheduleOf(vararg tasks: Task) = db { dao ->
        val ids = tasks.map { dao.insertAllTasks(it); dao.getLastTask().id!! }
        // Each task is inserted alone and read back as the last row, so the ids follow the vararg
        // order. Schedule 1's task list is then replaced with them.
        val schedule = dao.getSchedule(1)
        schedule.tasks = ArrayList(ids)
        dao.update(schedule)
    }

    @Test
    fun aScheduleStartedFromItsRowCountsItsTasksDownOneAfterTheOther() {
        val act = AppTestSupport.launchApp().get()
        val f = Alarm.open(act)
        val root = f.requireView()
        // The schedule title is the second child of frameLayout.
        assertEquals("Demo bedtime schedule", (root.findViewById<ViewGroup>(R.id.frameLayout).getChildAt(1) as TextView).text)
        assertEquals("Brush your teeth", Alarm.task(f))
        assertEquals("Use toothbrush", Alarm.text(f, R.id.current_task_details))
        assertEquals("5:00", Alarm.time(f))
        // The first demo task shows icons[2], and the second task shows icons[1] (checked after it
        // starts).
        assertEquals(icons[2].res, shadowOf(f.binding.currentIcon.background).createdFromResId)
        val tasks = db { dao -> dao.getSchedule(1).tasks!!.map { dao.getTask(it) } }
        val set = f.binding.piechart.data.dataSet
        // Slice values are task lengths in seconds: 300 for the 5-minute task and 900 for the
        // 15-minute one.
        assertEquals(listOf(300f, 900f), (0 until set.entryCount).map { set.getEntryForIndex(it).value })
        assertEquals(tasks.map { it.taskColor }, set.colors)
        // The slice of the task now running has no icon. Every later slice carries one.
        assertNull("no icon on the current task's slice", set.getEntryForIndex(0).icon)
        assertNotNull(set.getEntryForIndex(1).icon)

        Alarm.click(f, R.id.btn_play)
        // 30 s after play, 5:00 has become 4:30.
        Alarm.idle(30_000)
        assertEquals("4:30", Alarm.time(f))
        assertTrue(Alarm.shows(f, R.id.pause_icon) && !Alarm.shows(f, R.id.play_icon))
        assertTrue(Alarm.ticking(f) && Alarm.wakeLockHeld() && screenKeptOn(act))

        // After 30 + 275 = 305 s the first task (300 s) is done, and the second has 900 − 5 = 895
        // s left, shown as 14:55.
        Alarm.idle(275_000)
        assertEquals("Reading time", Alarm.task(f))
        assertEquals("Read Fairy Tales", Alarm.text(f, R.id.current_task_details))
        assertEquals("14:55", Alarm.time(f))
        assertEquals(icons[1].res, shadowOf(f.binding.currentIcon.background).createdFromResId)
        assertTrue(f.progressMng!!.endTaskSound.isPlaying)

        // Back returns to the schedule list and stops the manager, which releases the ticking
        // sound, the wake lock and the keep-screen-on flag.
        Alarm.click(f, R.id.back)
        Alarm.idle(100)
        assertTrue(act.supportFragmentManager.findFragmentById(R.id.fragment_container) is SchedulesListFragment)
        assertTrue(f.progressMng!!.isStopped)
        assertFalse(Alarm.ticking(f) || Alarm.wakeLockHeld() || screenKeptOn(act))
    }

    @Test
    fun leavingTheScreenBeforeItsTasksHaveLoadedAndComingBackShowsTheSchedule() {
        val main = AppTestSupport.launchApp()
        // executePendingTransactions adds the alarm fragment at once, before its tasks load, so
        // progressMng is still null here.
        main.get().window.decorView.findViewById<View>(R.id.oval).performClick()
        main.get().supportFragmentManager.executePendingTransactions()
        assertNull(Alarm.fragment(main.get())!!.progressMng)
        // The screen is stopped and started again before the load finishes. The load must still
        // complete and show the first task, paused, at 5:00.
        main.pause().stop()
        main.start().resume()
        waitFor("the schedule's tasks") { Alarm.idle(20); Alarm.fragment(main.get())!!.progressMng != null }
        val f = Alarm.fragment(main.get())!!
        assertEquals("Brush your teeth" to "5:00", Alarm.task(f) to Alarm.time(f))
        assertTrue(Alarm.shows(f, R.id.play_icon))
    }

    @Test
    fun pausingLeavingTheScreenAndTurningTheDeviceKeepTheTimeLeft() {
        val main = AppTestSupport.launchApp()
        val f = Alarm.open(main.get())
        Alarm.click(f, R.id.btn_play)
        // 20 s of play takes 5:00 to 4:40. The second play click pauses, and 60 s more leave the
        // time unchanged.
        Alarm.idle(20_000)
        Alarm.click(f, R.id.btn_play)
        assertTrue(Alarm.shows(f, R.id.play_icon) && !Alarm.shows(f, R.id.pause_icon))
        assertFalse(Alarm.wakeLockHeld() || screenKeptOn(main.get()))
        Alarm.idle(60_000)
        assertEquals("4:40", Alarm.time(f))
        assertFalse(Alarm.ticking(f))
        Alarm.click(f, R.id.btn_play)
        // The pause took hold at the next 50 ms tick.
        Alarm.idle(9_900)
        assertEquals("4:30", Alarm.time(f))
        assertTrue(Alarm.ticking(f) && Alarm.wakeLockHeld())

        // Turning the device keeps the same timer and its time left.
        val manager = f.progressMng
        // The turn has to keep the same fragment instance and the same progress manager, not build
        // new ones.
        val g = Alarm.turn(main, "Brush your teeth")
        assertSame(f, g)
        assertSame(manager, g.progressMng)
        assertEquals("4:30", Alarm.time(g))
        Alarm.click(g, R.id.btn_play)
        Alarm.idle(9_900)
        assertEquals("4:20", Alarm.time(g))

        // Leaving the screen pauses the timer and lets the device sleep.
        main.pause().stop()
        // A minute with the screen stopped neither holds the wake lock nor ticks, and the time
        // left stays 4:20 on return.
        Alarm.idle(60_000)
        assertFalse(Alarm.wakeLockHeld() || Alarm.ticking(g))
        main.start().resume()
        Alarm.idle(100)
        assertEquals("4:20", Alarm.time(g))
        assertTrue(Alarm.shows(g, R.id.play_icon))
        Alarm.click(g, R.id.btn_play)
        Alarm.idle(9_900)
        assertEquals("4:10", Alarm.time(g))
    }

    @Test
    fun forwardSkipsToTheNextTaskAndStopAndTheLastForwardGoBackToTheStart() {
        val act = AppTestSupport.launchApp().get()
        val f = Alarm.open(act)
        // Forward on a paused timer moves to the next task at its full 15:00 and stays paused.
        Alarm.click(f, R.id.forward)
        assertEquals("Reading time", Alarm.task(f))
        assertEquals("15:00", Alarm.time(f))
        assertTrue(Alarm.shows(f, R.id.play_icon))
        Alarm.click(f, R.id.btn_play)
        Alarm.idle(10_000)
        assertEquals("14:50", Alarm.time(f))

        // The volume button mutes the ticking and marks it; pressed again it unmutes.
        Alarm.click(f, R.id.btn_volume)
        Alarm.idle(100)
        assertTrue(Alarm.shows(f, R.id.bg_sound_of))
        assertFalse(Alarm.ticking(f))
        Alarm.click(f, R.id.btn_volume)
        Alarm.idle(100)
        assertFalse(Alarm.shows(f, R.id.bg_sound_of))
        assertTrue(Alarm.ticking(f))

        // Stop goes back to the first task at 5:00 and pauses, so 10 s later nothing has changed.
        Alarm.click(f, R.id.btn_stop)
        Alarm.idle(10_000)
        assertEquals("Brush your teeth", Alarm.task(f))
        assertEquals("5:00", Alarm.time(f))
        assertTrue(Alarm.shows(f, R.id.play_icon) && !Alarm.shows(f, R.id.pause_icon))
        assertFalse(Alarm.ticking(f) || Alarm.wakeLockHeld() || screenKeptOn(act))

        Alarm.click(f, R.id.btn_play)
        Alarm.idle(10_000)
        // Forward while running keeps counting on the new task: 10 s later it shows 14:50.
        Alarm.click(f, R.id.forward)
        assertEquals("Reading time", Alarm.task(f))
        Alarm.idle(10_000)
        assertEquals("14:50", Alarm.time(f))
        // Forward on the last task ends the schedule. It returns to the first task at 5:00, paused
        // and silent.
        Alarm.click(f, R.id.forward)
        Alarm.idle(10_000)
        assertEquals("Brush your teeth", Alarm.task(f))
        assertEquals("5:00", Alarm.time(f))
        assertTrue(Alarm.shows(f, R.id.play_icon) && !Alarm.shows(f, R.id.pause_icon))
        assertFalse(Alarm.ticking(f))
    }

    @Test
    fun theNextTaskStartsWhenTimeRunsOutAndTheLastOneEndsTheSchedule() {
        val act = AppTestSupport.launchApp().get()
        val f = Alarm.open(act)
        val pm = f.progressMng!!
        // A stop first: the end-of-task sound must still play afterwards.
        Alarm.click(f, R.id.btn_play)
        Alarm.idle(10_000)
        Alarm.click(f, R.id.btn_stop)
        Alarm.click(f, R.id.btn_play)
        // The stop reset the first task to 5:00. After 299 s of play it has 0:01 left and is still
        // current, so no end-of-task sound yet.
        Alarm.idle(299_000)
        assertEquals("Brush your teeth", Alarm.task(f))
        assertFalse(pm.endTaskSound.isPlaying)
        // The last second ends the first task: the second starts at 15:00 and the end-of-task
        // sound plays.
        Alarm.idle(1_000)
        assertEquals("Reading time", Alarm.task(f))
        assertEquals("15:00", Alarm.time(f))
        assertTrue(pm.endTaskSound.isPlaying)

        // The 900 s of the last task end the schedule. It plays the end sound and returns to the
        // first task, paused, so 10 s more change nothing.
        Alarm.idle(900_000)
        assertTrue(pm.endScheduleSound.isPlaying)
        assertEquals("Brush your teeth", Alarm.task(f))
        assertEquals("5:00", Alarm.time(f))
        assertTrue(Alarm.shows(f, R.id.play_icon))
        Alarm.idle(10_000)
        assertEquals("5:00", Alarm.time(f))
        assertFalse(Alarm.ticking(f))
    }

    @Test
    fun alertLevelsOneTwoAndThreeWarnTenSecondsOneMinuteAndFiveMinutesBeforeTheEnd() {
        val act = AppTestSupport.launchApp().get()
        // (visual, audio) levels: (1, 3), then (2, 1), then (3, 2), so no level is read from the other.
        demoScheduleOf(Task(true, "A", "", 6, 1, 3, 3, 0xff0000), Task(true, "B", "", 2, 2, 1, 4, 0x00ff00),
            Task(true, "C", "", 6, 3, 2, 5, 0x0000ff))
        val f = Alarm.open(act)
        val warning = f.progressMng!!.beforeEndTaskSound
        // A shake shows as a non-zero horizontal offset of the current icon. Up to 8 rounds of 20
        // ms (160 ms) are sampled before giving up.
        fun shakes(): Boolean {
            repeat(8) { Alarm.idle(20); if (f.binding.currentIcon.translationX != 0f) return true }
            return false
        }
        Alarm.click(f, R.id.btn_play)
        // Marks are measured from this start, not summed. The time shakes() spends idling is
        // therefore absorbed, and the clock does not drift.
        val start = SystemClock.uptimeMillis()
        fun at(second: Long, task: String, left: String, sound: Boolean, shake: Boolean) {
            Alarm.idle(start + second * 1000 - SystemClock.uptimeMillis())
            assertEquals(task + left, Alarm.task(f) + Alarm.time(f))
            assertEquals("warning sound at $task $left", sound, warning.isPlaying)
            assertEquals("shake at $task $left", shake, shakes())
        }
        // Each pair of marks straddles a threshold by one second. A has audio level 3, so its
        // sound starts at 4:59 (5 minutes), and visual level 1, so its shake starts at 0:09 (10
        // s).
        at(59, "A", "5:01", false, false)
        at(61, "A", "4:59", true, false)
        at(349, "A", "0:11", true, false)
        at(351, "A", "0:09", true, true)
        // B has visual level 2, so it shakes from 0:59 (one minute). Its audio level 1 holds the
        // sound back until 0:09.
        at(419, "B", "1:01", false, false)
        at(421, "B", "0:59", false, true)
        at(469, "B", "0:11", false, true)
        at(471, "B", "0:09", true, true)
        // C has visual level 3, so it shakes from 4:59. Its audio level 2 starts the sound at
        // 0:59.
        at(539, "C", "5:01", false, false)
        at(541, "C", "4:59", false, true)
        at(779, "C", "1:01", false, true)
        at(781, "C", "0:59", true, true)
    }
}
