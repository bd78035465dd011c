/*
 * Keeps one process-wide map from task id to title, built from Task objects, and returns its ids
 * as a fresh list that callers may change without touching the map. Each task must carry an id, or
 * !! throws; a repeated id keeps only the last title.
 */
package com.ixvilia.kidstimer.model.repo

import android.util.Log

import java.util.AbstractList
import java.util.ArrayList
import java.util.HashMap

class TaskList private constructor() {

    var tasks: HashMap<Int, String> = HashMap()
        internal set

    fun getList(): AbstractList<Int>? {
        var list: ArrayList<Int> = ArrayList()
        list.addAll(tasks.keys)
        return list
    }

    fun addAllTAsks(list : ArrayList<Task>){
        Log.d("TAG", list.size.toString()+" size")
        for (task in list){
            Log.d("TAG", ""+task.taskColor.toString())
            tasks[task.id!!] = task.title
        }
    }

    fun addTask(task : Task){
        tasks[task.id!!] = task.title
    }

    fun clear(){
        tasks.clear()
    }

    companion object {
        internal var instance: TaskList? = null

        fun getInstance() : TaskList {
            if (instance == null) {
                instance = TaskList()
            }
            return instance!!
        }
    }

}
