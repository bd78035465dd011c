/*
 * Callback contract through which AlarmPresenter delivers the loaded schedule and tasks, on the
 * main thread.
 */
package com.ixvilia.kidstimer.ui.alarm

import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task

interface AlarmView {
    fun setSchedule(item: Schedule)
    fun setTasks(tasks: java.util.ArrayList<Task>)
}
