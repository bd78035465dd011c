/*
 * Robolectric tests of the schedule list on the main screen. They cover each row's texts and task
 * dots, the buttons that open other screens, the floating menu's settings, about and share items,
 * reordering, removing, and schedules with no tasks. Extra schedules are written through the DAO
 * after a first launch, then restart resets statics and launches again so the list loads them from
 * the database. opens() clicks, waits for the opened screen and goes back, so every check starts
 * from the list. Order and removal are checked both in the shown rows and in the timer model's
 * saved schedule id list.
 */
package com.ixvilia.kidstimer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.ixvilia.kidstimer.AppTestSupport.db
import com.ixvilia.kidstimer.AppTestSupport.launchApp
import com.ixvilia.kidstimer.AppTestSupport.waitFor
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.ui.about.AboutFragment
import com.ixvilia.kidstimer.ui.alarm.AlarmFragment
import com.ixvilia.kidstimer.ui.main.MainActivity
import com.ixvilia.kidstimer.ui.schedule_edit.NewScheduleFragment
import com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksFragment
import com.ixvilia.kidstimer.ui.schedulesList.SchedulesListFragment
import com.ixvilia.kidstimer.ui.schedulesList.adapter.DndScreduleRvAdapter
import com.ixvilia.kidstimer.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SchedulesListTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        // Robolectric's MediaPlayer.create gives null for media it knows nothing of; the alarm
        // screen that the start buttons open loads its sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** The task dots in the order showTaskCount fills them (their order on the row). */
    private val dots = listOf(R.id.c1, R.id.c4, R.id.c3, R.id.c8, R.id.c5, R.id.c6, R.id.c7, R.id.c2)

    /**
     * Runs the main looper's tasks that are already due, without moving the clock on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun recycler(a: MainActivity) = a.findViewById<RecyclerView>(R.id.recycler)

    /**
     * Sorted by top so the list is in on-screen order.
     */
    private fun rows(a: MainActivity): List<View> =
        recycler(a).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top } }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun titles(a: MainActivity) = rows(a).map { text(it, R.id.title) }

    private fun shownDots(row: View) = dots.map { row.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * The fragment currently in the main container.
     */
    private fun top(a: MainActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * True when v, or any view below it, is a TextView showing exactly text.
     */
    private fun shows(v: View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    /** Clicks [v], waits for the screen it opens to show [expect], then goes back to the list. */
    private fun opens(a: MainActivity, v: View, expect: String? = null): Fragment {
        v.performClick(); idle()
        val f = top(a)!!
        // Some screens fill their texts after loading, so the test polls until the expected text
        // appears.
        if (expect != null) waitFor("\"$expect\" on ${f.javaClass.simpleName}") { shows(f.requireView(), expect) }
        // Waits until the alarm screen has built its progress manager before leaving it.
        if (f is AlarmFragment) waitFor("the alarm's tasks") { f.progressMng != null }
        a.onBackPressed(); idle()
        // Back returns to the list; the next check needs its rows laid out again.
        AppTestSupport.waitForList(a)
        return f
    }

    /** Swipes [row] to the left with the finger, as a user uncovers its edit and remove buttons. */
    private fun swipeOpen(a: MainActivity, row: View) {
        val rv = recycler(a)
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        // The down lands 20 px inside the row's right edge.
        touch(MotionEvent.ACTION_DOWN, row.width - 20f)
        // Ten moves of 40 px to the left. With a width of 1000 the finger goes from 980 to 580,
        // and the up at width − 420 is that same 580.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, row.width - 20f - 40f * i)
        touch(MotionEvent.ACTION_UP, row.width - 420f)
        // Lets the swipe's settle run for 300 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The row's second child must have slid left, uncovering the buttons under it.
        assertTrue("row swiped open", (row as ViewGroup).getChildAt(1).translationX < 0)
    }

    /** Adds a schedule of tasks lasting [minutes] through the DAO, at the end of the TimerModel. */
    private fun addSchedule(title: String, vararg minutes: Int) = db { dao ->
        val tasks = ArrayList<Int>()
        for (m in minutes) {
            // Each task is titled with the schedule title and its minutes, for example "A 5".
            dao.insertAllTasks(Task(true, "$title $m", "", m, 1, 1, 1, 0))
            // The id is read after each insert, so tasks keeps the insertion order of minutes.
            tasks.add(dao.getLastTask().id!!)
        }
        dao.insertAllSchedules(Schedule(title, "about $title", 0, 0, 0, tasks))
        val timer = dao.getTimerModel()
        // Appends the new schedule's id last, so it is shown after the existing schedules.
        timer.schedules!!.add(dao.getLastSchedule().id!!)
        dao.update(timer)
    }

    private fun savedOrder() = db { it.getTimerModel().schedules!!.toList() }

    /** The app started anew after its process ended: statics cleared, the DB file kept. */
    private fun restart(rows: Int): MainActivity {
        AppTestSupport.reset()
        // Waits for the expected number of rows before returning.
        return launchApp().get().also { AppTestSupport.waitForList(it, rows) }
    }

    /** The demo schedule (id 1) followed by [titles], each given tasks of [minutes]. */
    private fun startWith(vararg titles: Pair<String, IntArray>): MainActivity {
        // The first launch creates the database and its demo schedule before the DAO writes.
        launchApp()
        for ((t, m) in titles) addSchedule(t, *m)
        // The demo schedule plus one row for each added schedule.
        return restart(titles.size + 1)
    }

    @Test
    fun everyActionOfTheListWorksFromTheAppStart() {
        val a = launchApp().get()
        val row = rows(a).single()
        assertEquals(listOf("Demo bedtime schedule", "Just a demo", "20m"),
            listOf(R.id.title, R.id.description, R.id.time).map { text(row, it) })
        // The demo schedule has two tasks, so only the first two dots show.
        assertEquals(List(8) { it < 2 }, shownDots(row))

        val demo = "Demo bedtime schedule"
        // The task screen receives the schedule id, 1, as its "param" argument.
        assertEquals(1, (opens(a, row.findViewById(R.id.view_task), demo) as ScheduleTasksFragment).requireArguments().getInt("param"))
        // Edit is hidden under the row until it is swiped open.
        swipeOpen(a, rows(a)[0])
        val edit = opens(a, rows(a)[0].findViewById(R.id.edit), demo) as NewScheduleFragment
        assertTrue(edit.requireArguments().getBoolean("EDIT"))
        for (start in listOf(R.id.oval, R.id.play_icon))
            assertTrue(opens(a, rows(a)[0].findViewById(start), demo) is AlarmFragment)
        // A new schedule opens the same form with EDIT false; it is recognised by the create
        // string.
        val fresh = opens(a, a.findViewById(R.id.add_fab), a.getString(R.string.create)) as NewScheduleFragment
        assertEquals(false, fresh.requireArguments().getBoolean("EDIT"))
        assertTrue(opens(a, a.findViewById(R.id.support)) is AboutFragment)

        // The floating menu: share opens it, then its item icons in the order listed.
        fun menuItem(i: Int): View {
            // The menu is reopened on each call, because every earlier item either left the list
            // or was followed by going back.
            a.findViewById<View>(R.id.share).performClick(); idle()
            val icons = ArrayList<View>()
            fun walk(v: View) {
                if (v.id == com.wangjie.rapidfloatingactionbutton.R.id.rfab__content_label_list_icon_iv) icons.add(v)
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            // Walks the whole window, since the menu's icon views are found from the decor view
            // rather than inside the list.
            walk(a.window.decorView)
            return icons[i]
        }
        assertTrue(opens(a, menuItem(0)) is SettingsFragment)
        assertTrue(opens(a, menuItem(1)) is AboutFragment)
        // Items 2 to 4 each start an activity; nextStartedActivity takes the intents in that
        // order.
        val sent = (2..4).map { menuItem(it).performClick(); idle(); shadowOf(a).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, sent[0].action)
        assertTrue(sent[0].dataString!!.startsWith("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.ixvilia.kidstimer&quote=Hey"))
        assertEquals(Intent.ACTION_VIEW, sent[1].action)
        assertTrue(sent[1].dataString!!.startsWith("https://twitter.com/intent/tweet?text=Hey"))
        // The third item wraps a SENDTO mail intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, sent[2].action)
        val mail = sent[2].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto: ", "Kids timer"),
            listOf(mail.action, mail.dataString, mail.getStringExtra(Intent.EXTRA_SUBJECT)))

        // With the Twitter app installed the text goes straight to it.
        shadowOf(a.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            listOf("com.example.mail", "com.twitter.android").map { pkg ->
                ResolveInfo().apply {
                    isDefault = true
                    activityInfo = ActivityInfo().apply {
                        packageName = pkg; name = "$pkg.Share"; applicationInfo = ApplicationInfo().apply { packageName = pkg }
                    }
                }
            })
        menuItem(3).performClick(); idle()
        val tweet = shadowOf(a).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SEND, "com.twitter.android.Share"), listOf(tweet.action, tweet.component?.className))
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/details?id=com.ixvilia.kidstimer"))
    }

    @Test
    fun aDraggedRowKeepsItsNewPlaceAfterARestart() {
        val a = startWith("A" to intArrayOf(5, 10), "B" to intArrayOf(1))
        assertEquals(listOf("Demo bedtime schedule", "A", "B"), titles(a))
        // A real long-press drag never settles in Robolectric's frames (the drag manager's
        // autoscroll reposts itself), so the adapter gets the calls the drag manager makes on a drop.
        val adapter = WrapperAdapterUtils.findWrappedAdapter(recycler(a).adapter, DndScreduleRvAdapter::class.java)!!
        // Calls the adapter's drag callbacks in the order a real drop would, then relays out so
        // the rows move.
        fun drag(from: Int, to: Int) {
            adapter.onItemDragStarted(from)
            adapter.onMoveItem(from, to)
            adapter.onItemDragFinished(from, to, true)
            AppTestSupport.layout(a)
        }
        // Moves B, at position 2, to the top.
        drag(2, 0)
        assertEquals(listOf("B", "Demo bedtime schedule", "A"), titles(a))
        drag(0, 1)
        assertEquals(listOf("Demo bedtime schedule", "B", "A"), titles(a))
        // Ids follow insert order (demo 1, A 2, B 3), so the order shown is saved as 1, 3, 2.
        waitFor("the order saved") { savedOrder() == listOf(1, 3, 2) }
        assertEquals(listOf("Demo bedtime schedule", "B", "A"), titles(restart(3)))
    }

    @Test
    fun aRemovedScheduleLeavesTheListAndTheTimerForGood() {
        val a = startWith("A" to intArrayOf(5), "B" to intArrayOf(1))
        // Row 1 is A; its remove button appears only after the swipe.
        swipeOpen(a, rows(a)[1])
        rows(a)[1].findViewById<View>(R.id.remove).performClick()
        AppTestSupport.layout(a)
        assertEquals(listOf("Demo bedtime schedule", "B"), titles(a))
        // A's id, 2, leaves the timer's saved list.
        waitFor("the removal saved") { savedOrder() == listOf(1, 3) }
        assertEquals(listOf("Demo bedtime schedule", "B"), titles(restart(2)))
    }

    @Test
    fun aScheduleWithNoTasksShowsNoDotsAndDoesNotStart() {
        val a = startWith("Empty" to intArrayOf(), "Three" to intArrayOf(1, 2, 3))
        val (empty, three) = rows(a).drop(1)
        // No tasks give 0m and no dots. Three's tasks of 1, 2 and 3 minutes give 6m and three
        // dots.
        assertEquals("0m", text(empty, R.id.time))
        assertEquals(List(8) { false }, shownDots(empty))
        assertEquals("6m", text(three, R.id.time))
        assertEquals(List(8) { it < 3 }, shownDots(three))
        for (start in listOf(R.id.oval, R.id.play_icon)) {
            // Neither start button on the empty schedule opens the alarm screen; the list stays on
            // top.
            empty.findViewById<View>(start).performClick(); idle()
            assertTrue(top(a) is SchedulesListFragment)
        }
        assertTrue(opens(a, three.findViewById(R.id.oval), "Three") is AlarmFragment)
    }
}
