/*
 * Builds the Room database named "schedule-db" on first request, with the version 1 to 2
 * migration, and keeps only its DAO, so every later call returns that same DAO.
 */
package com.ixvilia.kidstimer.model.repo.room

import android.content.Context
import androidx.room.Room
import com.ixvilia.kidstimer.model.repo.Migrations

object DataBase {

    internal var instance: SchedulesDao? = null

    fun getInstance(context: Context): SchedulesDao {
        if (instance == null) {

            instance = Room.databaseBuilder(context, ScheduleDatabase::class.java, "schedule-db")
                    .addMigrations(Migrations.MIGRATION_1_2)
                    .build()
                    .getScheduleDao()
        }
        return instance!!
    }
}
