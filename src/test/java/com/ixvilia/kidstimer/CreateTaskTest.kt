/*
 * Robolectric tests of the task form, reached from the main screen's task list. openTasks launches
 * the app and opens the list, newTask opens an empty form, and rowView's edit button opens a
 * filled one. Each helper finds views in the fragment currently in fragment_container, and click
 * idles the main looper and lays the window out again so new RecyclerView rows are bound. Each
 * result is checked in three places: on screen, in the database through db, and in the shared
 * TaskList.
 */
package com.ixvilia.kidstimer

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.kidstimer.AppTestSupport.db
import com.ixvilia.kidstimer.AppTestSupport.layout
import com.ixvilia.kidstimer.AppTestSupport.texts
import com.ixvilia.kidstimer.AppTestSupport.waitFor
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.TaskList
import com.ixvilia.kidstimer.ui.main.MainActivity
import com.ixvilia.kidstimer.ui.new_task.CreateTaskFragment
import com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksFragment
import com.ixvilia.kidstimer.utils.colors
import com.ixvilia.kidstimer.utils.icons
import com.warkiz.widget.IndicatorSeekBar
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CreateTaskTest {
    /**
     * Set by openTasks, so each test must call it before any other helper.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() = AppTestSupport.reset()

    @Test
    fun newTaskFilledOnTheFormIsSavedIntoTheScheduleAndShown() {
        openTasks()
        newTask()
        assertEquals("New Task", v<TextView>(R.id.title).text.toString())
        // None of the four indicator views show on an empty form.
        assertEquals(listOf(false, false, false, false), indicators())

        val name = v<EditText>(R.id.ed_name)
        name.setText("Pack the bag")
        v<EditText>(R.id.ed_description).setText("Books and pens")
        val imm = main.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft keyboard is shown on the name field, and the Done action has to hide it again.
        imm.showSoftInput(name, 0)
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(shadowOf(imm).isSoftInputVisible)
        // These progress values become the saved duration 20, visual alert 2 and audio alert 1.
        v<IndicatorSeekBar>(R.id.duration_timer).setProgress(20f)
        v<IndicatorSeekBar>(R.id.visual_timer).setProgress(2f)
        v<IndicatorSeekBar>(R.id.audio_timer).setProgress(1f)
        idle()
        assertEquals("20", v<TextView>(R.id.tv_duration_val).text.toString())

        click(v(R.id.task_color))
        // Only one picker is expanded at a time: opening the icon picker collapses the colour
        // picker.
        assertEquals(listOf(true, false), pickers())
        click(v(R.id.task_icon))
        assertEquals(listOf(false, true), pickers())
        click(v(R.id.task_color))
        val swatches = v<RecyclerView>(R.id.color_recycler)
        // 16 swatches in 4 columns, and 15 icons in 3 columns below. reset() trims icons back to
        // its first 15 entries.
        assertEquals(16 to 4, swatches.adapter!!.itemCount to (swatches.layoutManager as GridLayoutManager).spanCount)
        // Picking a swatch collapses the picker. Position 3 is saved as the colour resource
        // colors[3].
        click(swatches.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.color_item))
        assertEquals(listOf(false, false), pickers())
        click(v(R.id.task_icon))
        val cells = v<RecyclerView>(R.id.icon_recycler)
        assertEquals(15 to 3, cells.adapter!!.itemCount to (cells.layoutManager as GridLayoutManager).spanCount)
        // The click goes to the cell's first child. The saved taskIcon is then the position 4, not
        // a drawable id.
        click((cells.findViewHolderForAdapterPosition(4)!!.itemView as ViewGroup).getChildAt(0))
        assertEquals(listOf(false, false), pickers())
        assertTrue(shows(v(R.id.task_icon), icons[4].res))
        assertEquals(listOf(true, true, true, true), indicators())

        click(v(R.id.create))
        waitForRows(3)
        assertEquals(listOf("Brush your teeth", "Reading time", "Pack the bag"), texts(v(R.id.recycler), R.id.title))
        val saved = db { it.getLastTask() }
        val colour = main.resources.getColor(colors[3])
        assertEquals(listOf("Pack the bag", "Books and pens", 20, 2, 1, 4, colour, true),
            with(saved) { listOf(title, description, duration, visualAlert, audioAlert, taskIcon, taskColor, visible) })
        // The new task's id is appended after the schedule's existing tasks 1 and 2.
        assertEquals(listOf(1, 2, saved.id), db { it.getSchedule(1).tasks })
        // TaskList maps each task id to its title.
        assertEquals("Pack the bag", TaskList.getInstance().tasks[saved.id])
    }

    @Test
    fun aTaskWithoutItsIconShowsTheDialogAndBackLeavesWithoutSaving() {
        openTasks()
        newTask()
        v<EditText>(R.id.ed_name).setText("Pack the bag")
        v<IndicatorSeekBar>(R.id.duration_timer).setProgress(10f)
        click(v(R.id.task_color))
        // A name, duration and colour are given but no icon, so the third indicator stays hidden.
        click(v<RecyclerView>(R.id.color_recycler).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.color_item))
        assertEquals(listOf(true, true, false, true), indicators())

        // Create with a missing attribute shows the dialog and keeps the form open.
        click(v(R.id.create))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Please input all attributes\nof the task", shadowOf(dialog).message.toString())
        assertTrue(frag() is CreateTaskFragment)

        // Back leaves the form: the list shows the same 2 rows and nothing new is stored.
        click(v(R.id.back))
        waitForRows(2)
        assertEquals(2, db { it.getAllTasks().size })
        assertEquals(listOf(1, 2), db { it.getSchedule(1).tasks })
    }

    @Test
    fun editingShowsTheTaskAndSavingReplacesItInPlace() {
        openTasks()
        click(rowView(0, R.id.edit))
        waitForForm()
        assertEquals("Edit Task", v<TextView>(R.id.title).text.toString())
        assertEquals("SAVE", v<TextView>(R.id.create).text.toString())
        assertEquals(listOf("Brush your teeth", "Use toothbrush"), listOf(R.id.ed_name, R.id.ed_description).map { v<EditText>(it).text.toString() })
        // The form is filled from task 1: 5 minutes, visual and audio levels 2, colour colors[7]
        // and icons[2].
        assertEquals(listOf(5, 2, 2), listOf(R.id.duration_timer, R.id.visual_timer, R.id.audio_timer).map { v<IndicatorSeekBar>(it).progress })
        assertEquals(main.resources.getColor(colors[7]), (v<ImageView>(R.id.task_color).drawable as ColorDrawable).color)
        assertTrue(shows(v(R.id.task_icon), icons[2].res))
        assertEquals(listOf(true, true, true, true), indicators())

        v<EditText>(R.id.ed_name).setText("Brush well")
        v<IndicatorSeekBar>(R.id.duration_timer).setProgress(7f)
        click(v(R.id.create))
        // Saving an edit inserts a new task (id 3) and puts it where id 1 was in the schedule.
        waitFor("the schedule to hold the new task") { db { it.getSchedule(1).tasks!![0] } == 3 }
        waitForRows(2)
        assertEquals(listOf("Brush well", "Reading time"), texts(v(R.id.recycler), R.id.title))
        assertEquals(listOf(3, 2), db { it.getSchedule(1).tasks })
        // The old row stays in the table but is marked not visible.
        assertFalse(db { it.getTask(1).visible })
        assertEquals(listOf("Brush well", 7, true), db { it.getTask(3) }.let { listOf(it.title, it.duration, it.visible) })
        // TaskList holds only visible tasks, so after reload it has ids 2 and 3.
        waitFor("TaskList to reload") { TaskList.getInstance().tasks.keys == setOf(2, 3) }
        assertEquals(0, AppTestSupport.poolThreads())
    }

    @Test
    fun aTaskSavedWithAnOldDrawableIdOpensWithTheMappedIcon() {
        openTasks(rows = 3) {
            db { dao ->
                dao.insertAllTasks(Task(true, "Walk the dog", "Round the park", 10, 1, 1, R.drawable.dog, 0xff336699.toInt()))
                dao.update(dao.getSchedule(1).apply { tasks!!.add(3) })
            }
        }
        click(rowView(2, R.id.edit))
        waitForForm()
        assertEquals("Walk the dog", v<EditText>(R.id.ed_name).text.toString())
        // The form maps that drawable to icons[11], and saving stores the position 11 in a new
        // fourth row.
        assertTrue(shows(v(R.id.task_icon), icons[11].res))
        click(v(R.id.create))
        waitFor("the edited task") { db { it.getAllTasks().size } == 4 }
        assertEquals(11, db { it.getLastTask().taskIcon })
    }

    /**
     * before runs after launch but before the task list opens, so rows it adds are already counted
     * in rows.
     */
    private fun openTasks(rows: Int = 2, before: () -> Unit = {}) {
        main = AppTestSupport.launchApp().get()
        before()
        click(main.findViewById(R.id.view_task))
        waitForRows(rows)
    }

    private fun newTask() {
        click(v(R.id.add_fab))
        click(byText("New task"))
        waitForForm()
    }

    private fun frag() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
    private fun <T : View> v(id: Int): T = frag()!!.requireView().findViewById(id)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The layout pass makes RecyclerViews that just appeared create their rows.
     */
    private fun click(view: View) { view.performClick(); idle(); layout(main) }

    private fun waitForRows(n: Int) {
        waitFor("$n task rows") { (frag() as? ScheduleTasksFragment)?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == n }
        layout(main)
    }

    private fun waitForForm() {
        // The form is ready once it has a view and its binding holds a task.
        waitFor("the task form") { (frag() as? CreateTaskFragment)?.let { it.view != null && it.binding.task != null } == true }
        layout(main)
    }

    private fun rowView(row: Int, id: Int): View =
        v<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)

    private fun indicators() = listOf(R.id.iv1, R.id.iv3, R.id.iv5, R.id.iv6).map { v<View>(it).visibility == View.VISIBLE }
    private fun pickers() = listOf(R.id.color_picker, R.id.icon_picker).map { v<ExpandableLayout>(it).isExpanded }
    /**
     * Drawables loaded from the same resource share a constantState, so comparing those tells
     * which resource is shown.
     */
    private fun shows(view: ImageView, res: Int) = view.drawable.constantState == main.getDrawable(res)!!.constantState

    /**
     * Depth-first search of the current fragment's views for the first TextView with exactly this
     * text.
     */
    private fun byText(text: String): View {
        fun walk(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(frag()!!.requireView())!!
    }
}
