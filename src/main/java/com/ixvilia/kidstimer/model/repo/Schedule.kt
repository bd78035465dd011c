/*
 * Defines a Room entity for a schedule whose fields data-binding layouts can observe. Each
 * bindable setter stores the new value and then notifies only its own BR field. The tasks list
 * holds plain ids and is not bindable, so changing it refreshes no bound view. Serializable lets a
 * whole schedule be written out by Java serialization.
 */
package com.ixvilia.kidstimer.model.repo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixvilia.kidstimer.BR

import java.io.Serializable
import java.util.ArrayList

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
     * Stays null until Room inserts the row and generates a key; ScheduleList requires it
     * non-null.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = id

    @get:Bindable
    var color: Int = color
        set(color) {
            field = color
            notifyPropertyChanged(BR.color)
        }

    @get:Bindable
    var title: String = title
        set(title) {
            field = title
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var description: String = description
        set(description) {
            field = description
            notifyPropertyChanged(BR.description)
        }

    @get:Bindable
    var duration: Int = duration
        set(duration) {
            field = duration
            notifyPropertyChanged(BR.duration)
        }

    @get:Bindable
    var taskCount: Int = taskCount
        set(taskCount) {
            field = taskCount
            notifyPropertyChanged(BR.taskCount)
        }

    var tasks: ArrayList<Int>? = tasks

}
