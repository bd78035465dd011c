/*
 * Robolectric tests of the Room storage used through db. They check how id lists are stored, what
 * the lookup queries return, that a version 1 database opens at version 2 with its rows, and what
 * MainActivity seeds and loads into TaskList.
 */
package com.ixvilia.kidstimer

import android.database.sqlite.SQLiteDatabase
import com.ixvilia.kidstimer.AppTestSupport.db
import com.ixvilia.kidstimer.AppTestSupport.texts
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.TaskList
import com.ixvilia.kidstimer.model.repo.TimerModel
import com.ixvilia.kidstimer.model.repo.room.DataBase
import com.ixvilia.kidstimer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Before
    fun setUp() = AppTestSupport.reset()

    private fun task(title: String) = Task(true, title, "", 5, 0, 0, 0, 0)

    @Test
    fun idListsAreStoredInOrderWithRepeatsAndEmptyListsKept() {
        val (schedule, timer) = db { dao ->
            dao.insertAllSchedules(Schedule("s", "", 0, 0, 0, arrayListOf(3, 1, 3)))
            dao.insertTimeModel(TimerModel(arrayListOf()))
            dao.getLastSchedule() to dao.getTimerModel()
        }
        assertEquals(listOf(3, 1, 3), schedule.tasks)
        assertEquals(emptyList<Int>(), timer.schedules)
    }

    @Test
    fun lookupsGiveTheRowJustInsertedOrTheRowWithThatId() {
        db { dao ->
            dao.insertAllTasks(task("a"), task("b"))
            assertEquals("b", dao.getLastTask().title)
            val first = dao.getAllTasks().first { it.title == "a" }.id!!
            assertEquals("a", dao.getTask(first).title)
            // getTasksFromSchedule given a task id returns that task.
            assertEquals("a", dao.getTasksFromSchedule(first).title)
            dao.insertAllSchedules(Schedule("x", "", 0, 0, 0), Schedule("y", "", 0, 0, 0))
            assertEquals("y", dao.getLastSchedule().title)
            // Relies on the two schedules being inserted with consecutive ids.
            assertEquals("x", dao.getSchedule(dao.getLastSchedule().id!! - 1).title)
        }
    }

    @Test
    fun aVersionOneDatabaseOpensAtVersionTwoWithItsRowsKept() {
        db { dao -> dao.insertAllTasks(task("kept")) }
        val file = RuntimeEnvironment.getApplication().getDatabasePath("schedule-db")
        // Marks the file as version 1. Clearing the instance makes the next db call reopen it and
        // run the move to version 2.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 1 }
        DataBase.instance = null
        assertEquals(listOf("kept"), db { dao -> dao.getAllTasks().map { it.title } })
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { assertEquals(2, it.version) }
    }

    @Test
    fun mainActivityStartedDirectlySeedsTheDemoAndTaskListHoldsOnlyVisibleTasks() {
        // Started without the splash screen, MainActivity still seeds the demo schedule.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppTestSupport.waitForList(main.get())
        assertEquals(listOf("Demo bedtime schedule"), texts(main.get().window.decorView, R.id.title))
        AppTestSupport.waitFor("TaskList") { TaskList.getInstance().tasks.size == 2 }

        db { dao -> dao.update(dao.getTask(2).apply { visible = false }) }
        // Clearing the instance makes the next launch build TaskList again from the database.
        TaskList.instance = null
        AppTestSupport.launchApp()
        AppTestSupport.waitFor("TaskList") { TaskList.getInstance().tasks.isNotEmpty() }
        // The first non-empty state can be seen before loading ends, so the sleep gives the load
        // time to finish before the map is compared.
        Thread.sleep(200)
        assertEquals(mapOf(1 to "Brush your teeth"), TaskList.getInstance().tasks)
    }
}
