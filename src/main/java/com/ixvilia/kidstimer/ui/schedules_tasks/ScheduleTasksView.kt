/*
 * Callbacks through which the presenter drives the schedule-tasks screen: show the schedule and
 * its tasks, toggle the pop-ups, open task creation or editing, and refresh the list.
 */
package com.ixvilia.kidstimer.ui.schedules_tasks

import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task

import java.util.ArrayList

interface ScheduleTasksView {
    fun setSchedule(schedule: Schedule)
    fun toggle()
    fun createTask()

    fun editTask(id: Int?)
    fun showPicker()

    fun collapsEpanded()
    fun setTasks(tasks: ArrayList<Task>)

    fun updatePopUp()

    fun updateOrder()
    fun notifyRemoved(position: Int)
}
