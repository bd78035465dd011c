package com.ixvilia.kidstimer.ui.schedulesList

import android.content.Context
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.TimerModel
import com.ixvilia.kidstimer.model.repo.room.DataBase
import java.util.AbstractList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScheduleListPresenter constructor(var view: ScheduleListView, var mContext: Context?) {

    /**
     * The shared IO threads. initSchedule does its database lookup here, off the main thread.
     */
    internal val Background: CoroutineDispatcher = Dispatchers.IO

    /**
     * timer whose schedules are listed
     */
    lateinit var timerModel: TimerModel
    var id: Int = 0
    /**
     * async method where we use coroutines
     */
    fun initSchedule(): Job = GlobalScope.launch(Background) {
        // With a null context nothing loads, and the view never receives a list.
        mContext?.let { context ->
            val timerModel1 = DataBase.getInstance(context).getTimerModel()
            // timerModel is set on the main thread before getSchedules reads it, so the lookup
            // never sees it uninitialised.
            GlobalScope.launch(Dispatchers.Main) {
                timerModel = timerModel1
                getSchedules()
            }
        }
    }

    /**
     * async method where we use coroutines
     */
    fun getSchedules() {
        //Get schedules from DB
        GlobalScope.launch(Dispatchers.IO) {
            val schedules = ArrayList<Schedule>()
            // Schedules are fetched in the order of timerModel.schedules, so the list shows the
            // saved order.
            for (scheduleId in timerModel.schedules!!) {
                schedules.add(DataBase.getInstance(mContext!!).getScheduleFromModel(scheduleId))
            }
            // Durations are filled in before the list is handed to the view.
            if (!schedules.isEmpty()) {
                setDuration(schedules)
            }
            GlobalScope.launch(Dispatchers.Main) {
                view.setAdapter(schedules)
            }
        }
    }

    //Total duration of the tasks inside the shedule
    /**
     * setting the total duration of all tasks present in each schedule
     * @param schedules
     */
    private fun setDuration(schedules: List<Schedule>) {
        for (schedule in schedules) {
            // Sum of the schedule's task durations: tasks of 5, 10 and 15 give 30.
            var duration = 0
            for (id in schedule.tasks!!) {
                duration = duration + DataBase.getInstance(mContext!!).getTask(id).duration
            }
            schedule.duration = duration
        }
    }

    /**
     * To delete the schedule from the timer by using its unique id
     * @param schedule
     */
    fun remove(schedule: Schedule) {
        // All matching ids are collected first, so duplicates are all removed without changing the
        // list while filtering it.
        val removableIds = timerModel.schedules!!.filter { it->it==schedule.id }
        removableIds .forEach { id -> timerModel.schedules!!.remove(id) }
        GlobalScope.launch {  DataBase.getInstance(mContext!!).update(timerModel) }
    }

    /**
     * to edit the schedule as per the demand of the user
     */
    fun edit(schedule: Schedule) {
        view.onEdit(schedule)
    }

    /**
     * to view the tasks of the schedule by passing its unique id
     * @param schedule
     */
    fun viewTask(schedule: Schedule) {
        view.viewTask(schedule.id)
    }

    /**
     * to start the schedule
     * @param schedule
     */
    fun starSchedule(schedule: Schedule) {
        // A schedule with no tasks is not started.
        if (schedule.tasks!!.size > 0) {
            view.startSchedule(schedule.id?.toString())
        }
    }

    /**
     * to save the order of the schedules in the timer
     * @param list
     */
    fun updateScheduleOrder(list: AbstractList<Schedule>) {
        // An empty list leaves the stored order as it was.
        if (list.isEmpty())
            return
        val scheduleIds = ArrayList<Int>()
        // Stored order follows the list: schedules [C, A, B] are saved as their ids in that order.
        list.forEach { schedule -> scheduleIds.add(schedule.id!!) }
        timerModel.schedules = scheduleIds
        GlobalScope.launch(Dispatchers.IO) {  DataBase.getInstance(mContext!!).update(timerModel) }
    }
}
