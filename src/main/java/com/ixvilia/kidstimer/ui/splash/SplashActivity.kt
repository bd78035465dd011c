/*
 * Shows a splash screen, then opens MainActivity once data has been set up. On the first launch it
 * seeds the local database with two demo tasks, one schedule and a timer model. On later launches
 * it only loads visible tasks into TaskList. A shared-preferences flag picks the path, and all
 * database work runs in GlobalScope coroutines on the IO dispatcher.
 */
package com.ixvilia.kidstimer.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.ScheduleList
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.TaskList
import com.ixvilia.kidstimer.model.repo.TimerModel
import com.ixvilia.kidstimer.model.repo.room.DataBase
import com.ixvilia.kidstimer.ui.main.MainActivity
import com.ixvilia.kidstimer.utils.colors
import com.facebook.stetho.Stetho
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext

class SplashActivity : Activity() {
    internal val Background: ExecutorCoroutineDispatcher = newFixedThreadPoolContext(2, "bg")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        Stetho.initializeWithDefaults(this)

        val mainActivityIntent = Intent(this, MainActivity::class.java)

        val pref = getSharedPreferences("GLOBAL_PREF", Context.MODE_PRIVATE)
        // A missing key defaults to true, so a fresh install takes the demo path.
        val flag = pref.getBoolean("FIRST_START", true)

        // On the very first start the database is seeded with demo data
        if (flag) {
            addDemo()
            pref.edit().putBoolean("FIRST_START", false).apply()
        } else {
            // getTasks only launches a coroutine, so MainActivity can start before TaskList is
            // filled.
            getTasks()
            startActivity(mainActivityIntent)
            finish()
        }
    }

    private fun addDemo() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)

        val tasks = ArrayList<Task>()
        // The base context is captured here for the database calls made inside the coroutine.
        val contextt = baseContext
        tasks.add(Task(true, "Brush your teeth", "Use toothbrush", 5, 2, 2, 2, resources.getColor(colors[7])))
        tasks.add(Task(true, "Reading time", "Read Fairy Tales", 15, 1, 1, 1, resources.getColor(colors[2])))

        GlobalScope.launch(Dispatchers.IO) {
            for (i in tasks) {
                DataBase.getInstance(contextt).insertAllTasks(i)
            }

            val schedule = Schedule(
                    "Demo bedtime schedule",
                    "Just a demo",
                    15,
                    3,
                    resources.getColor(colors[12]),
                    arrayListOf(1, 2))
            // Both demo tasks are inserted earlier in this same coroutine, so the load launched
            // here sees them.
            getTasks()
            val schedules = ArrayList<Schedule>()
            schedules.add(schedule)
            for (i in schedules) {
                DataBase.getInstance(contextt).insertAllSchedules(i)
            }
            getSchedules()
            DataBase.getInstance(contextt).insertTimeModel(TimerModel(arrayListOf(1), 1))
            // Navigation is switched back to the main thread only after every insert, although the
            // getTasks and getSchedules loads may still be running.
            GlobalScope.launch(Dispatchers.Main) {
                startActivity(mainActivityIntent)
                finish()
            }
        }

    }

    /**
     * Reads all tasks and passes only those with visible set to the TaskList singleton, so a
     * hidden task is never added.
     */
    fun getTasks() {
        GlobalScope.launch(Dispatchers.IO) {
            val list = ArrayList<Task>()
            val databaseList = DataBase.getInstance(applicationContext).getAllTasks()
            for (t in databaseList) {
                if (t.visible) {
                    list.add(t)
                }
            }

            TaskList.getInstance().addAllTAsks(list)
        }
    }

    fun getSchedules() {
        GlobalScope.launch(Dispatchers.IO) {
            // Unlike getTasks, the result is cast to ArrayList and passed on without filtering.
            val dataBaseList = DataBase.getInstance(applicationContext).getAllSchedules() as ArrayList<Schedule>
            ScheduleList.getInstance().addAllSchedule(dataBaseList)
        }
    }


}
