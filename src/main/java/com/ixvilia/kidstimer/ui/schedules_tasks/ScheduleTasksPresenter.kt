/*
 * Loads a schedule and its tasks from the DataBase on the IO dispatcher and passes the results to
 * ScheduleTasksView on the main dispatcher. initSchedule must run first: it sets schedule and then
 * calls initTasks. The later methods read or change schedule.tasks, the schedule's list of task
 * ids, in memory. Several then save the whole schedule with update. Ids picked from saved tasks
 * build up in selected until onAddSaved merges them in.
 */
package com.ixvilia.kidstimer.ui.schedules_tasks

import android.content.Context
import android.util.Log

import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.room.DataBase
import com.ixvilia.kidstimer.utils.icons

import java.util.AbstractList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScheduleTasksPresenter(var view : ScheduleTasksView, var mContext : Context?){
    /**
     * Assigned only inside initSchedule's main-dispatcher block, so reading it before that block
     * runs throws.
     */
    lateinit var schedule : Schedule

    private val background = Dispatchers.IO

    fun initSchedule(uid : Int) : Job {
        return GlobalScope.launch(background) {
            // mContext!! throws if the presenter was built with a null context, here and in each
            // later database call.
            var item = DataBase.getInstance(mContext!!).getSchedule(uid)
            GlobalScope.launch(Dispatchers.Main) {
                schedule = item
                view.setSchedule(item)
                initTasks()
            }
        }
    }

    fun initTasks(){
        // Filled on the IO coroutine and handed to the view only after the whole loop has
        // finished.
        var tasks : ArrayList<Task> = ArrayList()

        GlobalScope.launch (Dispatchers.IO) {
            if(schedule.tasks != null && schedule.tasks!!.isNotEmpty()){
                schedule.tasks!!.toList().forEach { taskId ->
                    val task = DataBase.getInstance(mContext!!).getTasksFromSchedule(taskId)
                    // Icon values at or past icons.size are taken as old drawable resource ids and
                    // remapped, for example R.drawable.ic_f becomes 1.
                    if (task.taskIcon >= icons.size) {
                        task.taskIcon = processOldIconIds(task.taskIcon)
                    }
                    tasks.add(task)
                }
                GlobalScope.launch (Dispatchers.Main) {
                    view.setTasks(tasks)
                }
            }else{
                GlobalScope.launch (Dispatchers.Main) {
                    view.setTasks(ArrayList())
                }
            }
        }
    }

    fun edit(item: Task){
        Log.d("TAG", "edit task")
        view.editTask(item.id)
    }

    fun remove(item: Task, position : Int) {
        // The filter builds a separate list first, so every entry equal to the id is removed
        // without changing schedule.tasks while it is being iterated.
        schedule.tasks!!.filter { it == item.id }.forEach {
            schedule.tasks!!.remove(it)
        }

        GlobalScope.launch (Dispatchers.IO) {
            DataBase.getInstance(mContext!!).update(schedule)
            GlobalScope.launch (Dispatchers.Main) {
                view.notifyRemoved(position)
            }
        }
    }

    fun createTask(){
        view.createTask()
    }

    fun addTask(item: Task) {
        //Alter list
        schedule.tasks!!.add(item.id!!)

        //Save Schedule
        GlobalScope.launch (Dispatchers.IO) {
            DataBase.getInstance(mContext!!).update(schedule)
        }
    }

    fun updateTaskOrder(list: AbstractList<Task>){
        if(list.isEmpty()){
            return
        }

        val taskIds =  arrayListOf<Int>()
        // Throws if any task in the list has a null id.
        list.forEach { taskIds.add(it.id!!)  }

        // Replaces the stored order wholesale, and the early return above means this path never
        // empties it.
        schedule.tasks = taskIds

        //Save Schedule
        GlobalScope.launch (Dispatchers.IO) {
            DataBase.getInstance(mContext!!).update(schedule)
        }
    }

    fun toggleExpanded() {
        view.toggle()
    }

    val selected = arrayListOf<Int>()
    fun onSelect(id: Int) {
        // Toggles membership, so selecting an id twice deselects it.
        if(selected.contains(id)){
            selected.remove(id)
        }else{
            selected.add(id)
        }
    }

    fun useSaved() {
        view.showPicker()
    }

    fun onAddSaved() {
        selected.forEach {
            // Ids already in the schedule are skipped, so no duplicates are added.
            if(!schedule.tasks!!.contains(it)){
                schedule.tasks!!.add(it)
            }
        }

        selected.clear()
        view.updatePopUp()

        GlobalScope.launch (Dispatchers.IO) {
            DataBase.getInstance(mContext!!).update(schedule)
            GlobalScope.launch (Dispatchers.Main) {
                view.collapsEpanded()
            }
        }
    }

    /***
     * View old Icon ids and return corresponding new ids to them
     * @param oldIconId
     * @return Int
     */
    fun processOldIconIds(oldIconId : Int): Int {
        // Any old id not listed falls through to 0.
        return when(oldIconId) {
            R.drawable.ic_edit_tasc -> 9
            R.drawable.ic_f -> 1
            R.drawable.ic_forward -> 3
            R.drawable.ic_friendship_new -> 10
            R.drawable.dog -> 11
            R.drawable.ic_bicycle_33_new -> 2
            R.drawable.ic_edit -> 12
            R.drawable.ic_backpack_new -> 13
            R.drawable.ic_computer -> 14
            R.drawable.coffee_break -> 6
            R.drawable.ic_baking_new -> 7
            R.drawable.ic_3 -> 8
            R.drawable.design_ic_visibility_off -> 5
            R.drawable.ic_faq_2 -> 4
            else -> 0
        }
    }
}
