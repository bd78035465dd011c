package com.ixvilia.kidstimer.model.repo

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    /**
     * Nothing in the code shows how version 1 differed from version 2 (the Schedule, Task and
     * TimerModel tables), so this only moves the version number and changes no table.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
}
