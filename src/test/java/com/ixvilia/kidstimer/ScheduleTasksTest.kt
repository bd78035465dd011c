/*
 * Robolectric tests of the screen that lists one schedule's tasks. They cover opening it from the
 * schedule list, the rows it shows, reordering by a real touch drag, removing and editing a task,
 * and adding saved or new tasks. Helpers find the screen by its fragment tag, wait until its list
 * adapter stops changing, and read rows in on-screen order. AppTestSupport.db reads the database
 * directly. Results that must outlast the app are checked by calling AppTestSupport.reset and
 * launching again, after which the saved order or content is read back from the database.
 */
package com.ixvilia.kidstimer

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.kidstimer.AppTestSupport.db
import com.ixvilia.kidstimer.AppTestSupport.layout
import com.ixvilia.kidstimer.AppTestSupport.texts
import com.ixvilia.kidstimer.AppTestSupport.waitFor
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.ui.main.MainActivity
import com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduleTasksTest {
    @Before
    fun setUp() = AppTestSupport.reset()

    /**
     * The cast fails with an exception when no fragment has this tag, so call this only after
     * waitRows has seen the screen.
     */
    private fun MainActivity.screen() = supportFragmentManager.findFragmentByTag("SCHEDULE_TASK_FRAGMENT") as ScheduleTasksFragment

    /** Taps the view-task button of the schedule list's row [row] and waits for [rows] task rows. */
    private fun MainActivity.openTasks(row: Int, rows: Int): ScheduleTasksFragment {
        // row indexes the schedule list's attached children, so that row must be laid out on
        // screen.
        findViewById<RecyclerView>(R.id.recycler).getChildAt(row).findViewById<View>(R.id.view_task).performClick()
        return waitRows(rows)
    }

    /**
     * Waits until the list shows [rows] rows and has kept the same adapter for a moment: the
     * screen loads its schedule twice on opening (onCreateView and onResume), each load setting a
     * new adapter.
     */
    private fun MainActivity.waitRows(rows: Int): ScheduleTasksFragment {
        // seen holds the last adapter instance found, and since holds the time it first appeared;
        // both live across polls of waitFor.
        var seen: Any? = null
        var since = 0L
        waitFor("$rows task rows") {
            // A safe cast and null-safe calls, because while the transaction runs the fragment or
            // its view may not exist yet.
            val adapter = (supportFragmentManager.findFragmentByTag("SCHEDULE_TASK_FRAGMENT") as? ScheduleTasksFragment)
                ?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter
            // Identity comparison: any new adapter restarts the clock. If the second load swaps
            // adapters at t=100 ms, the wait cannot end before t=400 ms, even if the first adapter
            // already had the right count.
            if (adapter !== seen) { seen = adapter; since = System.currentTimeMillis() }
            adapter?.itemCount == rows && System.currentTimeMillis() - since > 300
        }
        // Lays the activity out so the settled adapter's rows are attached as children before
        // rows() reads them.
        layout(this)
        return screen()
    }

    /**
     * Sorting by top gives on-screen order, which can differ from child index order, for example
     * after a drag has moved views.
     */
    private fun ScheduleTasksFragment.rows() = binding.recycler.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.sortedBy { it.top } }
    private fun ScheduleTasksFragment.titles() = rows().map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null if
     * there is none.
     */
    private fun byText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) byText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun touch(rv: RecyclerView, action: Int, down: Long, y: Float) {
        // Every event in one gesture shares the down time, while its event time is the current
        // uptime; x is the list's horizontal centre.
        val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, rv.width / 2f, y, 0)
        rv.dispatchTouchEvent(e)
        e.recycle()
    }

    /**
     * Long-presses the row at [from] and drags it down by [dy] pixels, as a finger would. While a
     * drag runs, the drag manager asks for a frame on every frame, so the looper is only stepped
     * task by task until the long press has fired, and not idled again until the finger is up.
     */
    private fun drag(rv: RecyclerView, from: Int, dy: Float) {
        val row = rv.getChildAt(from)
        // The press starts at the vertical midpoint of the row.
        val y = (row.top + row.bottom) / 2f
        val down = SystemClock.uptimeMillis()
        touch(rv, MotionEvent.ACTION_DOWN, down, y)
        val looper = shadowOf(Looper.getMainLooper())
        // The deadline by which the long press must have fired: its timeout after the down event,
        // plus 50 ms of slack.
        val pressed = down + ViewConfiguration.getLongPressTimeout() + 50
        // Each runOneTask moves the paused looper's clock to that task's time. The loop stops when
        // nothing is scheduled (time 0) or the next task lies past the deadline, so the drag
        // manager's per-frame reposts never loop forever.
        while (looper.nextScheduledTaskTime.toMillis() in 1..pressed) looper.runOneTask()
        // Ten equal steps of dy/10. With dy = 210 the finger passes y+21, y+42, … and ends at
        // y+210.
        for (step in 1..10) touch(rv, MotionEvent.ACTION_MOVE, down, y + dy * step / 10)
        touch(rv, MotionEvent.ACTION_UP, down, y + dy)
    }

    /**
     * The task id list stored for schedule id, read straight from the database.
     */
    private fun scheduleTasks(id: Int) = db { it.getSchedule(id).tasks }

    @Test
    fun theScreenListsTheTasksInOrderAndBackReturns() {
        val main = AppTestSupport.launchApp().get()
        // Opens the first schedule, the demo one, and waits for its two task rows.
        val screen = main.openTasks(0, 2)
        assertEquals("Demo bedtime schedule", screen.binding.title.text.toString())
        assertEquals(listOf("Brush your teeth", "Reading time"), screen.titles())
        assertEquals(listOf("Use toothbrush", "Read Fairy Tales"), texts(screen.binding.recycler, R.id.description))
        assertEquals(listOf("5m", "15m"), texts(screen.binding.recycler, R.id.time))
        // Positions are shown starting at 1.
        assertEquals(listOf("1", "2"), texts(screen.binding.recycler, R.id.position))
        val icon = screen.rows()[0].findViewById<android.widget.ImageView>(R.id.task_icon).drawable
        assertEquals(R.drawable.ic_icon, shadowOf(icon).createdFromResId)
        val colour = screen.rows()[1].findViewById<View>(R.id.view3).background as android.graphics.drawable.ColorDrawable
        // The second row's swatch must match the colour resource at index 2 of colors.
        assertEquals(main.resources.getColor(com.ixvilia.kidstimer.utils.colors[2]), colour.color)

        screen.binding.back.performClick()
        AppTestSupport.waitForList(main)
        assertEquals(listOf("Demo bedtime schedule"), texts(main.findViewById(R.id.recycler), R.id.title))
        // Going back must leave AppTestSupport.poolThreads at 0.
        assertEquals(0, AppTestSupport.poolThreads())
    }

    @Test
    fun aDragReordersTheTasksAndTheOrderHoldsAfterARestart() {
        val main = AppTestSupport.launchApp().get()
        val screen = main.openTasks(0, 2)
        val rv = screen.binding.recycler
        // The screen loaded its tasks twice, and only the last drag manager listens on the list.
        val listeners = RecyclerView::class.java.getDeclaredField("mOnItemTouchListeners").apply { isAccessible = true }
        assertEquals(1, (listeners.get(rv) as List<*>).size)
        // The distance from row 0's top to row 1's bottom, plus 10. Rows at 0–100 and 100–200 give
        // dy = 210: the finger starts at 50 and ends at 260, past the second row.
        drag(rv, 0, rv.getChildAt(1).bottom - rv.getChildAt(0).top + 10f)
        // The drop is saved asynchronously, so the test polls the database until schedule 1 holds
        // task ids 2 then 1.
        waitFor("the order saved") { scheduleTasks(1) == arrayListOf(2, 1) }
        // Relays out so the rows' tops reflect the moved views before titles() sorts them.
        layout(main)
        assertEquals(listOf("Reading time", "Brush your teeth"), screen.titles())

        // A reset and a new launch show the order is read back from the database, not kept in
        // memory.
        AppTestSupport.reset()
        val again = AppTestSupport.launchApp().get()
        assertEquals(listOf("Reading time", "Brush your teeth"), again.openTasks(0, 2).titles())
    }

    private fun ScheduleTasksFragment.pickerTitles(): List<String> {
        // Picker rows only exist as children after a layout pass.
        layout(requireActivity())
        return texts(binding.taskPickerRecycler, R.id.title)
    }

    /**
     * The !! throws when no TextView in the screen has exactly this text.
     */
    private fun ScheduleTasksFragment.tap(text: String) = byText(requireView(), text)!!.performClick()

    /** Taps the picker's row that shows [title]. */
    private fun ScheduleTasksFragment.pick(title: String) = (byText(binding.taskPickerRecycler, title)!!.parent as View).performClick()

    private fun MainActivity.createTaskArgs(): Pair<Int, Int> {
        // The task form is added under the tag CREATE_TASK, possibly after a delay, so the test
        // waits for it.
        waitFor("the task form") { supportFragmentManager.findFragmentByTag("CREATE_TASK") != null }
        val args = supportFragmentManager.findFragmentByTag("CREATE_TASK")!!.requireArguments()
        // Returns (TASK_ID, SCHEDULE_ID); getInt gives 0 for a missing key.
        return args.getInt("TASK_ID") to args.getInt("SCHEDULE_ID")
    }

    @Test
    fun removeTakesTheTaskOutOfTheScheduleOnlyAndEditOpensTheTaskForm() {
        val main = AppTestSupport.launchApp().get()
        val screen = main.openTasks(0, 2)
        screen.rows()[0].findViewById<View>(R.id.remove).performClick()
        // Only the schedule's id list changes: task 1 is dropped from it.
        waitFor("the removal saved") { scheduleTasks(1) == arrayListOf(2) }
        assertEquals(listOf("Reading time"), main.waitRows(1).titles())
        // Both tasks still exist in the tasks table after the removal.
        assertEquals(listOf("Brush your teeth", "Reading time"), db { dao -> dao.getAllTasks().map { it.title } })

        screen.binding.addFab.performClick()
        screen.tap("Add saved tasks")
        assertTrue(screen.binding.taskPicker.isExpanded)
        assertEquals(listOf("Brush your teeth", "Reading time"), screen.pickerTitles())
        // disable collapses the picker without adding anything.
        screen.binding.disable.performClick()
        assertFalse(screen.binding.taskPicker.isExpanded)

        screen.rows()[0].findViewById<View>(R.id.edit).performClick()
        // Editing the remaining row opens the form for task 2 within schedule 1.
        assertEquals(2 to 1, main.createTaskArgs())
    }

    @Test
    fun savedTasksAreAddedAtTheEndWithoutDuplicatesAndNewTaskOpensTheForm() {
        // The first launch creates the database with its demo content, so the db block below adds
        // to it.
        AppTestSupport.launchApp()
        val emptyId = db { dao ->
            dao.insertAllTasks(Task(false, "Hidden", "", 3, 0, 0, 0, 0))
            dao.insertAllSchedules(Schedule("Empty", "", 0, 0, 0))
            val id = dao.getLastSchedule().id!!
            // Appends the new schedule to the timer model's list so the schedule list shows it.
            dao.update(dao.getTimerModel().apply { schedules!!.add(id) })
            id
        }
        // A reset and relaunch so the list reads the added schedule and shows two rows.
        AppTestSupport.reset()
        val main = AppTestSupport.launchApp().get()
        AppTestSupport.waitForList(main, 2)
        // The second schedule has no tasks, so the wait expects 0 rows.
        val screen = main.openTasks(1, 0)
        assertEquals("Empty", screen.binding.title.text.toString())

        screen.binding.addFab.performClick()
        assertTrue(screen.binding.editPopup.isExpanded)
        screen.tap("Add saved tasks")
        // Choosing an option collapses the popup.
        assertFalse(screen.binding.editPopup.isExpanded)
        assertEquals(listOf("Brush your teeth", "Reading time"), screen.pickerTitles())
        screen.pick("Reading time")
        screen.tap("ADD SELECTED")
        assertEquals(listOf("Reading time"), main.waitRows(1).titles())
        assertFalse(screen.binding.taskPicker.isExpanded)

        screen.binding.addFab.performClick()
        screen.tap("Add saved tasks")
        screen.pickerTitles()
        screen.pick("Brush your teeth")
        screen.pick("Reading time")
        // Reading time is already in the schedule, so only Brush your teeth is appended. The rows
        // become Reading, Brush, and the saved ids become 2, 1.
        screen.tap("ADD SELECTED")
        assertEquals(listOf("Reading time", "Brush your teeth"), main.waitRows(2).titles())
        assertEquals(arrayListOf(2, 1), scheduleTasks(emptyId))

        screen.binding.addFab.performClick()
        screen.tap("New task")
        // A new task opens the form with TASK_ID -1 and this schedule's id.
        assertEquals(-1 to emptyId, main.createTaskArgs())
    }
}
