/*
 * Keeps one process-wide map from schedule id to title, filled from Schedule objects, and hands
 * out its ids as a new list that callers can change without touching the map. Every schedule added
 * must already have an id, or the !! throws; a repeated id replaces the earlier title.
 */
package com.ixvilia.kidstimer.model.repo

import java.util.AbstractList
import java.util.ArrayList
import java.util.HashMap

class ScheduleList private constructor() {

    var schedules: HashMap<Int, String> = HashMap()
        internal set

    fun getList(): AbstractList<Int>? {
        var list: ArrayList<Int> = ArrayList()
        list.addAll(schedules.keys)
        return list
    }

    fun addAllSchedule(list: ArrayList<Schedule>) {
        for(schedule in list){
            schedules[schedule.id!!] = schedule.title
        }
    }

    fun addSchedule(schedule : Schedule){
        schedules[schedule.id!!] = schedule.title
    }

    fun clear(){
        schedules.clear()
    }

    companion object {
        internal var instance: ScheduleList? = null

        fun getInstance() : ScheduleList {
            if (instance == null) {
                instance = ScheduleList()
            }
            return instance!!
        }
    }
}
