/*
 * Room data-access interface for the three tables: reads, inserts, updates and deletes for
 * schedules, tasks and the timer model. Room generates the implementation, and each update or
 * delete matches rows by the entity's primary key. The three update overloads are told apart by
 * parameter type. Single-object queries return one entity rather than a list.
 */
package com.ixvilia.kidstimer.model.repo.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.TimerModel

@Dao
interface SchedulesDao {
    @Query("SELECT * FROM schedule")
    fun getAllSchedules(): List<Schedule>

    /**
     * The vararg parameter lets one call insert any number of schedules, including none.
     */
    @Insert
    fun insertAllSchedules(vararg repos: Schedule)

    @Update
    fun update(schedule: Schedule)

    @Delete
    fun delete(repo: Schedule)

    /**
     * The integer id is compared with LIKE, so only the row whose id text matches the number is
     * returned.
     */
    @Query("SELECT * FROM schedule WHERE id LIKE :uid0")
    fun getSchedule(uid0: Int): Schedule


    @Query("SELECT * FROM task")
    fun getAllTasks(): List<Task>

    @Query("SELECT * FROM task WHERE id LIKE :uid0")
    fun getTask(uid0: Int): Task

    @Query("SELECT * FROM task WHERE id LIKE :uid1")
    fun getTasksFromSchedule(uid1: Int): Task


    /**
     * The query has no filter, so this returns one row from the timerModel table.
     */
    @Query("SELECT * FROM timerModel")
    fun getTimerModel(): TimerModel

    @Insert
    fun insertTimeModel(time: TimerModel)

    @Update
    fun update(timerModel: TimerModel)


    @Insert
    fun insertAllTasks(vararg tasks: Task)

    @Update
    fun update(task: Task)

    @Delete
    fun deleteTask(tasks: Task)


    /**
     * Sorting by id descending with LIMIT 1 gives the schedule that has the largest id.
     */
    @Query("SELECT * FROM schedule ORDER BY id DESC LIMIT 1")
    fun getLastSchedule(): Schedule

    @Query("SELECT * FROM task ORDER BY id DESC LIMIT 1")
    fun getLastTask(): Task

    @Query("SELECT * FROM schedule WHERE id LIKE :uid0")
    fun getScheduleFromModel(uid0: Int): Schedule
}
