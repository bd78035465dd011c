package com.ixvilia.kidstimer.model.repo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey

// Values passed to notifyPropertyChanged are the generated data binding property ids.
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
     * Null until Room inserts the row, and TaskList requires it to be non-null.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = id

    @get:Bindable
    var visible: Boolean = visible
            set(visible){
                field = visible
                // Each setter fires only its own id; title 10, description 9 and duration 11 match
                // Schedule's.
                notifyPropertyChanged(2)
            }

    @get:Bindable
    var title: String = title
            set(title){
                field = title
                notifyPropertyChanged(10)
            }

    @get:Bindable
    var description: String = description
            set(description){
                field = description
                notifyPropertyChanged(9)
            }

    @get:Bindable
    var duration: Int = duration
            set(duration){
                field = duration
                notifyPropertyChanged(11)
            }

    @get:Bindable
    var visualAlert: Int = visualAlert
            set(visualAlert){
                field = visualAlert
                // The visual and audio alerts notify ids 3 and 8, so bindings to one ignore the
                // other.
                notifyPropertyChanged(3)
            }

    @get:Bindable
    var audioAlert: Int = audioAlert
            set(audioAlert){
                field = audioAlert
                notifyPropertyChanged(8)
            }

    @get:Bindable
    var taskIcon: Int = taskIcon
        set(taskIcon){
            field = taskIcon
            notifyPropertyChanged(16)
        }

    @get:Bindable
    var taskColor: Int = taskColor
            set(taskColor){
                field = taskColor
                notifyPropertyChanged(6)
            }

}
