/*
 * Loads one schedule and its tasks off the main thread and passes them to an AlarmView. init
 * fetches the schedule on the IO dispatcher, then on the main thread stores it, shows it and calls
 * initTasks. initTasks reads that stored schedule, so it must run only after init has set it.
 * mContext must be non-null during both loads.
 */
package com.ixvilia.kidstimer.ui.alarm

import android.content.Context
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.room.DataBase
import com.ixvilia.kidstimer.utils.icons
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlarmPresenter(val view: AlarmView, var mContext: Context?) {
    /**
     * Assigned only on the main thread inside init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var schedule: Schedule
    private val Background = Dispatchers.IO

    fun init(uid: String) {

        GlobalScope.launch(Background) {

            // uid must be a decimal integer string, or toInt throws NumberFormatException inside
            // the coroutine.
            val item = DataBase.getInstance(mContext!!).getSchedule(uid.toInt())

            GlobalScope.launch (Dispatchers.Main) {
                schedule = item
                view.setSchedule(item)
                initTasks()
            }

        }
    }


    fun initTasks() {
        // Filled on the IO coroutine in task-id order and handed to the view only once the loop
        // ends.
        val tasks = ArrayList<Task>()
        GlobalScope.launch(Background) {
            if (!schedule.tasks.isNullOrEmpty()) {
                for (item: Int in schedule.tasks!!) {
                    val task: Task =
                        DataBase.getInstance(mContext!!).getTasksFromSchedule(item)
                    // Older tasks stored a drawable resource id instead of an icon index
                    if (task.taskIcon >= icons.size) {
                        task.taskIcon = processOldIconIds(task.taskIcon)
                    }
                    tasks.add(task)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    view.setTasks(tasks)
                }
            } else {
                // A null or empty task list still gives the view an empty list.
                GlobalScope.launch(Dispatchers.Main) {
                    view.setTasks(ArrayList())
                }
            }
        }
    }

    /**
     * Maps a stored drawable id to a 1–14 icon index; any id matching no branch maps to 0.
     */
    fun processOldIconIds(oldIconId: Int) : Int {
        when (oldIconId) {
            R.drawable.ic_f -> return 1
            R.drawable.ic_bicycle_33_new -> return 2
            R.drawable.ic_forward -> return 3
            R.drawable.ic_faq_2 -> return 4
            R.drawable.design_ic_visibility_off -> return 5
            R.drawable.coffee_break -> return 6
            R.drawable.ic_baking_new -> return 7
            R.drawable.ic_3 -> return 8
            R.drawable.ic_edit_tasc -> return 9
            R.drawable.ic_friendship_new -> return 10
            R.drawable.dog -> return 11
            R.drawable.ic_edit -> return 12
            R.drawable.ic_backpack_new -> return 13
            R.drawable.ic_computer -> return 14
        }
        return 0
    }
}
