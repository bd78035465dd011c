/*
 * Defines a Room entity for one timed task whose fields data-binding layouts observe. Each
 * bindable setter first stores the new value and then notifies its own BR field, so bound views
 * read the updated value, and setting one property refreshes only the views bound to it. The id
 * stays outside this scheme and is null until Room assigns a generated key on insert.
 */
package com.ixvilia.kidstimer.model.repo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixvilia.kidstimer.BR

@Entity
class Task(
    visible: Boolean,
    title: String,
    description: String,
    duration: Int,
    visualAlert: Int,
    audioAlert: Int,
    taskIcon: Int,
    taskColor: Int,
    id: Int? = null
) : BaseObservable() {
    /**
     * TaskList stores tasks by this id with !!, so a task must be saved and have its key before it
     * is added there.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = id

    @get:Bindable
    var visible: Boolean = visible
            set(visible){
                // The value is assigned before the notification so that a listener reading visible
                // during the notification sees the new value, not the old one.
                field = visible
                notifyPropertyChanged(BR.visible)
            }

    @get:Bindable
    var title: String = title
            set(title){
                field = title
                notifyPropertyChanged(BR.title)
            }

    @get:Bindable
    var description: String = description
            set(description){
                field = description
                notifyPropertyChanged(BR.description)
            }

    @get:Bindable
    var duration: Int = duration
            set(duration){
                field = duration
                notifyPropertyChanged(BR.duration)
            }

    @get:Bindable
    var visualAlert: Int = visualAlert
            set(visualAlert){
                field = visualAlert
                notifyPropertyChanged(BR.visualAlert)
            }

    @get:Bindable
    var audioAlert: Int = audioAlert
            set(audioAlert){
                field = audioAlert
                notifyPropertyChanged(BR.audioAlert)
            }

    @get:Bindable
    var taskIcon: Int = taskIcon
        set(taskIcon){
            field = taskIcon
            notifyPropertyChanged(BR.taskIcon)
        }

    @get:Bindable
    var taskColor: Int = taskColor
            set(taskColor){
                field = taskColor
                notifyPropertyChanged(BR.taskColor)
            }

}
