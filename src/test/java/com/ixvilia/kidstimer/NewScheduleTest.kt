/*
 * Robolectric tests of the schedule form, opened from the add button or a row's edit button.
 * form() waits until the form's presenter has its timer model, fill() types both fields and
 * presses create, and listTitles() waits for the resumed list with the given row count. Results
 * are checked in the list titles and in the stored schedules and timer model.
 */
package com.ixvilia.kidstimer

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.kidstimer.AppTestSupport.db
import com.ixvilia.kidstimer.AppTestSupport.layout
import com.ixvilia.kidstimer.AppTestSupport.texts
import com.ixvilia.kidstimer.AppTestSupport.waitFor
import com.ixvilia.kidstimer.ui.main.MainActivity
import com.ixvilia.kidstimer.ui.schedule_edit.NewScheduleFragment
import com.ixvilia.kidstimer.ui.schedulesList.SchedulesListFragment
import com.ixvilia.kidstimer.utils.colors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class NewScheduleTest {
    @Before
    fun setUp() = AppTestSupport.reset()

    /**
     * The form is ready once its presenter holds a timerModel.
     */
    private fun MainActivity.form(): NewScheduleFragment {
        waitFor("the schedule form") {
            (supportFragmentManager.findFragmentByTag("EDIT_SCHEDULE_FRAGMENT") as? NewScheduleFragment)
                ?.binding?.presenter?.timerModel != null
        }
        layout(this)
        return supportFragmentManager.findFragmentByTag("EDIT_SCHEDULE_FRAGMENT") as NewScheduleFragment
    }

    /** The schedule list's titles, once it shows [rows] rows. */
    private fun MainActivity.listTitles(rows: Int): List<String> {
        waitFor("the list with $rows rows") {
            val list = supportFragmentManager.findFragmentByTag("SCHEDULE_LIST_FRAGMENT") as? SchedulesListFragment
            // Counting rows is not enough: the list must also be resumed, so titles are never read
            // from a list that is about to be replaced.
            list?.isResumed == true && (list.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount ?: -1) == rows
        }
        layout(this)
        return texts(supportFragmentManager.findFragmentByTag("SCHEDULE_LIST_FRAGMENT")!!.requireView(), R.id.title)
    }

    private fun MainActivity.fill(title: String, description: String) {
        findViewById<EditText>(R.id.ed_name).setText(title)
        findViewById<EditText>(R.id.ed_description).setText(description)
        // The button has the create id for both a new schedule and an edit.
        findViewById<Button>(R.id.create).performClick()
    }

    @Test
    fun newSchedulesAreSavedAndListedAndAnEditKeepsTasksAndPlace() {
        val main = AppTestSupport.launchApp().get()
        main.findViewById<View>(R.id.add_fab).performClick()
        main.form()
        assertEquals("Create", main.findViewById<Button>(R.id.create).text.toString())
        main.fill("Morning", "Wake up")
        assertEquals(listOf("Demo bedtime schedule", "Morning"), main.listTitles(2))
        main.findViewById<View>(R.id.add_fab).performClick()
        main.form()
        main.fill("Evening", "Wind down")
        assertEquals(listOf("Demo bedtime schedule", "Morning", "Evening"), main.listTitles(3))

        val saved = db { it.getAllSchedules() }.associateBy { it.title }
        // The timer model keeps schedule ids in creation order, with the demo schedule's id 1
        // first.
        assertEquals(listOf(1, saved["Morning"]!!.id, saved["Evening"]!!.id), db { it.getTimerModel().schedules })
        assertEquals("Wake up", saved["Morning"]!!.description)
        val palette = colors.map { main.resources.getColor(it) }
        // A new schedule gets a colour from the app's palette.
        assertTrue(palette.contains(saved["Morning"]!!.color))

        // Edit the demo schedule: its row's edit button opens the form filled in, saying Save.
        val list = main.supportFragmentManager.findFragmentByTag("SCHEDULE_LIST_FRAGMENT")!!.requireView()
        // The first row of the list is the demo schedule.
        list.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).findViewById<View>(R.id.edit).performClick()
        main.form()
        assertEquals("Demo bedtime schedule", main.findViewById<EditText>(R.id.ed_name).text.toString())
        assertEquals("Just a demo", main.findViewById<EditText>(R.id.ed_description).text.toString())
        assertEquals(main.getString(R.string.save), main.findViewById<Button>(R.id.create).text.toString())
        main.fill("Bedtime", "Just a demo")
        assertEquals(listOf("Bedtime", "Morning", "Evening"), main.listTitles(3))
        val edited = db { it.getSchedule(1) }
        // Editing keeps id 1, the schedule's place and its task list [1, 2]. Only the title
        // changes, and no schedule is added.
        assertEquals("Bedtime" to arrayListOf(1, 2), edited.title to edited.tasks)
        assertEquals(3, db { it.getAllSchedules().size })
    }

    @Test
    fun anEmptyTitleShowsTheDialogAndSavesNothingAndBackCloses() {
        val main = AppTestSupport.launchApp().get()
        main.findViewById<View>(R.id.add_fab).performClick()
        main.form()
        // An empty title shows the dialog and leaves the database and the timer model as they
        // were.
        main.fill("", "No name")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fill in all the fields", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(1, db { it.getAllSchedules().size })
        assertEquals(listOf(1), db { it.getTimerModel().schedules })
        assertTrue(main.supportFragmentManager.findFragmentByTag("EDIT_SCHEDULE_FRAGMENT")!!.isResumed)

        main.findViewById<View>(0x7f080023).performClick()
        // After that click the form is removed and the list again shows only the demo schedule.
        assertEquals(listOf("Demo bedtime schedule"), main.listTitles(1))
        assertNull(main.supportFragmentManager.findFragmentByTag("EDIT_SCHEDULE_FRAGMENT"))
    }
}
