package com.ixvilia.kidstimer.ui.new_task

import android.content.Context

import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.TaskList
import com.ixvilia.kidstimer.model.repo.room.DataBase
import com.ixvilia.kidstimer.utils.icons

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CreateTaskPresenter(val mContext: Context, val view: CreateTaskView) {

    /*
    * Dispatchers.Main	Event dispatcher that is confined to Android Main thread operating with UI objects.
    * Dispatchers.IO	Event dispatcher that is confined to a pool of shared background threads.
    * Dispatchers.Unconfined	Event dispatcher that is not confined to any specific thread.
    * */
    internal val Background: CoroutineDispatcher = Dispatchers.IO

    var schedule: Schedule? = null

    /**
     * Requires initSchedule to have loaded the schedule. The save runs in the background, and
     * view.back() is called without waiting for it.
     */
    fun onSave(task: Task, isEdit : Boolean) {

        GlobalScope.launch {
            if (isEdit) {
                update(task)
            } else {
                // lastTask is read straight after the insert as the task just created, so this
                // order must hold.
                create(task)
                schedule!!.tasks!!.add(DataBase.getInstance(mContext).getLastTask().id!!)
                TaskList.getInstance().addTask(DataBase.getInstance(mContext).getLastTask())
            }
            DataBase.getInstance(mContext).update(schedule!!)
        }
        view.back()
    }

    /***
     * @param task :  task which is being edited
     */
    fun update(task: Task) {
        //1. turn off the reachability of the old task
        val oldTask = DataBase.getInstance(mContext).getTask(task.id!!)
        oldTask.visible = false
        DataBase.getInstance(mContext).update(oldTask)

        //2. add the new one
        task.visible = true
        // store old index
        var oldIndex = schedule!!.tasks!!.indexOf(task.id!!)
        // remove old task from schedule
        schedule!!.tasks!!.remove(task.id!!)

        //  create new task
        task.id = null
        create(task)
        // add it to the schedule with the old index
        if (oldIndex > schedule!!.tasks!!.size)
            schedule!!.tasks!!.add(DataBase.getInstance(mContext).getLastTask().id!!)
        else
            schedule!!.tasks!!.add(
                if (oldIndex < 0) 0 else oldIndex,
                DataBase.getInstance(mContext).getLastTask().id!!
            )

        //3. reloading new tasks
        GlobalScope.launch(Background) {
            TaskList.getInstance().clear()
            val allVisibleTasks =
                DataBase.getInstance(mContext).getAllTasks().filter { it.visible } as ArrayList<Task>
            TaskList.getInstance().addAllTAsks(allVisibleTasks)
        }
    }

    /***
     * @param task :  task which is being created
     */
    fun create(task: Task) {
        DataBase.getInstance(mContext).insertAllTasks(task)

    }


    fun initTask(taskId: Int?) {
        // -1 marks a new task. Any other value loads that task, and null is not accepted.
        if (taskId != null && taskId == -1) {
            val initTask = Task(true, "", "", 0, 0, 0, R.drawable.ic_task_empty_icon, 0)
            view.setTask(initTask)
            view.changeSelectedIcon(-1)
            view.initView(initTask)
        } else {
            GlobalScope.launch(Background) {
                val task = DataBase.getInstance(mContext).getTask(taskId!!)
                // tasks saved with a drawable id instead of an icon index get converted
                if (task.taskIcon >= icons.size)
                    task.taskIcon = processOldIconIds(task.taskIcon)
                // View calls must run on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    view.setTask(task)
                    view.changeSelectedIcon(task.taskIcon)
                    view.initView(task)
                }
            }
        }
    }

    fun initSchedule(scheduleId: Int?) {
        // Loads in the background, so schedule stays null until this finishes.
        GlobalScope.launch {
            schedule = DataBase.getInstance(mContext).getSchedule(scheduleId!!)
        }
    }

    fun setTaskIcon(task: Task, resId: Int) {
        task.taskIcon = resId
        view.changeSelectedIcon(resId)
        view.collapseExpanded()

    }

    fun setTaskColor(color: Int, task: Task) {
        task.taskColor = color
        view.collapseExpanded()
    }


    /***
     * Maps a legacy drawable resource id to the index of the matching icon.
     * Unknown ids map to 0.
     */
    fun processOldIconIds(oldIconId: Int): Int {
        return when (oldIconId) {
            R.drawable.ic_faq_2 -> 4
            R.drawable.coffee_break -> 6
            R.drawable.ic_baking_new -> 7
            R.drawable.ic_3 -> 8
            R.drawable.ic_edit_tasc -> 9
            R.drawable.ic_friendship_new -> 10
            R.drawable.dog -> 11
            R.drawable.ic_edit -> 12
            R.drawable.ic_backpack_new -> 13
            R.drawable.ic_computer -> 14
            R.drawable.ic_forward -> 3
            R.drawable.ic_f -> 1
            R.drawable.ic_bicycle_33_new -> 2
            R.drawable.design_ic_visibility_off -> 5
            else -> 0
        }
    }
}
