/*
 * Defines a Room entity holding an ordered list of schedule ids; id stays null until Room
 * generates it on insert.
 */
package com.ixvilia.kidstimer.model.repo

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable
import java.util.ArrayList

@Entity
class TimerModel(
    schedules: ArrayList<Int> = ArrayList(),
    id: Int? = null
) : BaseObservable(), Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int? = id

    var schedules: ArrayList<Int>? = schedules

}
