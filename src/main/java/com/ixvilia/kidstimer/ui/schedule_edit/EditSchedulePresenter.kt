/*
 * Saves a schedule edited on screen. A blank title brings up a dialog; any other title is written
 * to the database on a background coroutine, and then the view is closed on the main thread. A new
 * schedule is inserted, then the last stored schedule's id is added to the timer model and that
 * schedule goes into the shared ScheduleList. An edit updates the row and reloads that list.
 */
package com.ixvilia.kidstimer.ui.schedule_edit

import android.content.Context
import android.util.Log

import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.ScheduleList
import com.ixvilia.kidstimer.model.repo.TimerModel
import com.ixvilia.kidstimer.model.repo.room.DataBase

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditSchedulePresenter(val mContext: Context, var view: EditScheduleView) {

    /**
     * Stays null until initTimerModel's coroutine or onSave loads it.
     */
    var timerModel: TimerModel? = null

    fun initTimerModel() {
        GlobalScope.launch {
            timerModel = DataBase.getInstance(mContext).getTimerModel()
        }
    }


    fun onSave(schedule: Schedule, isEdit: Boolean) {
        if (schedule.title.isNotEmpty()) {
            GlobalScope.launch {
                // A save made before initTimerModel has finished loads the timer model itself.
                if (timerModel == null) timerModel = DataBase.getInstance(mContext).getTimerModel()
                if (isEdit) {
                    update(schedule)
                } else {
                    createNew(schedule)
                    // getLastSchedule is expected to return the row createNew just inserted, so
                    // the insert must come first.
                    timerModel?.schedules?.add(DataBase.getInstance(mContext).getLastSchedule().id!!)
                    ScheduleList.getInstance()
                        .addSchedule(DataBase.getInstance(mContext).getLastSchedule())
                }
                // This also runs for edits, where the timer model is stored without changes.
                DataBase.getInstance(mContext).update(timerModel!!)
                // Closing the screen has to happen on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    view.close()
                }

            }
        } else {
            view.showEmptyFieldDialog()
        }
    }

    fun createNew(schedule: Schedule) {
        DataBase.getInstance(view.getContext()).insertAllSchedules(schedule)

    }

    fun update(schedule: Schedule) {
        Log.d("TAG", "UPDATE")
        DataBase.getInstance(view.getContext()).update(schedule)
        // Reload the cached schedule list from the database
        GlobalScope.launch(Dispatchers.IO) {
            ScheduleList.getInstance().clear()
            ScheduleList.getInstance().addAllSchedule(DataBase.getInstance(mContext).getAllSchedules() as ArrayList<Schedule>)
        }

    }
}
