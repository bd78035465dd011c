package com.ixvilia.kidstimer.ui.schedulesList

import com.ixvilia.kidstimer.model.repo.Schedule

/**
 * view contract for the schedule list screen
 */
interface ScheduleListView {
    fun setAdapter(schedules: List<Schedule>)
    fun onEdit(schedule: Schedule)
    fun viewTask(id: Int?)
    /**
     * Receives the schedule id as text, or null when the id is null.
     */
    fun startSchedule(scheduID: String?)
    fun setItemAdapterItems(items: ArrayList<Schedule>)
}
