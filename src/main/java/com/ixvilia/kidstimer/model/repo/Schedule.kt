package com.ixvilia.kidstimer.model.repo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable
import java.util.ArrayList

// Values passed to notifyPropertyChanged are the generated data binding property ids.
@Entity
class Schedule constructor(
    title: String,
    description: String,
    duration: Int,
    taskCount: Int,
    color: Int,
    tasks: ArrayList<Int> = ArrayList(),
    id: Int? = null
) : BaseObservable(), Serializable {

    /**
     * Room assigns this on insert while it is null, and ScheduleList requires it non-null.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = id

    @get:Bindable
    var color: Int = color
        set(color) {
            field = color
            notifyPropertyChanged(5)
        }

    @get:Bindable
    var title: String = title
        set(title) {
            field = title
            // Title, description and duration use the same ids as the matching Task properties.
            notifyPropertyChanged(10)
        }

    @get:Bindable
    var description: String = description
        set(description) {
            field = description
            notifyPropertyChanged(9)
        }

    @get:Bindable
    var duration: Int = duration
        set(duration) {
            field = duration
            notifyPropertyChanged(11)
        }

    @get:Bindable
    var taskCount: Int = taskCount
        set(taskCount) {
            field = taskCount
            notifyPropertyChanged(13)
        }

    /**
     * Holds task ids and is not Bindable, so replacing it notifies no observers.
     */
    var tasks: ArrayList<Int>? = tasks

}
