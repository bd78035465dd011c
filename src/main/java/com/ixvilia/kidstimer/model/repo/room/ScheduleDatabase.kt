/*
 * Declares the Room database at schema version 2 over the timer model, schedule and task tables,
 * with custom type converters. Room generates the implementation, and the only way in is the one
 * DAO accessor.
 */
package com.ixvilia.kidstimer.model.repo.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.TimerModel
import com.ixvilia.kidstimer.utils.Converter

/**
 * If the version rises above 2, the builder in DataBase needs a matching migration, or Room will
 * not open an older database.
 */
@Database(entities = [TimerModel::class, Schedule::class, Task::class], version = 2, exportSchema = true)
@TypeConverters(Converter::class)
abstract class ScheduleDatabase : RoomDatabase() {

    abstract fun getScheduleDao(): SchedulesDao
}
