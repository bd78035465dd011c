package com.ixvilia.kidstimer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvilia.kidstimer.model.repo.ScheduleList
import com.ixvilia.kidstimer.model.repo.TaskList
import com.ixvilia.kidstimer.model.repo.room.DataBase
import com.ixvilia.kidstimer.model.repo.room.SchedulesDao
import com.ixvilia.kidstimer.ui.main.MainActivity
import com.ixvilia.kidstimer.ui.splash.SplashActivity
import com.ixvilia.kidstimer.utils.icons
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as Android does and waits for its background work (real threads) and main-looper posts. */
object AppTestSupport {

    /** Clears what the app keeps in statics, so each test starts as a fresh install. */
    fun reset() {
        DataBase.instance = null
        TaskList.instance = null
        ScheduleList.instance = null
        while (icons.size > 15) icons.removeAt(icons.size - 1)
    }

    /** Runs [block] on a worker thread, as Room refuses queries on the main thread. */
    fun <T> db(block: (SchedulesDao) -> T): T {
        var result: Result<T>? = null
        val t = Thread { result = runCatching { block(DataBase.getInstance(RuntimeEnvironment.getApplication())) } }
        t.start(); t.join()
        return result!!.getOrThrow()
    }

    /** Idles the main looper until [done] holds, giving the app's worker threads time between rounds. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Launches SplashActivity, follows the intent it starts to MainActivity, and waits for the schedule list. */
    fun launchApp(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: android.content.Intent? = null
        waitFor("SplashActivity to start MainActivity") {
            next = next ?: shadowOf(splash.get()).nextStartedActivity
            next != null
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        waitForList(main.get())
        return main
    }

    fun waitForList(activity: Activity, rows: Int = 1) {
        waitFor("the schedule list") { (activity.findViewById<RecyclerView?>(R.id.recycler)?.adapter?.itemCount ?: -1) >= rows }
        layout(activity)
    }

    /** Live threads of the app's own thread pools ("bg-1", "bg-2"), which nothing closes. */
    fun poolThreads() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name.matches(Regex("bg-\\d+")) }

    /** Lays the window out so RecyclerViews create their rows. */
    fun layout(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of every TextView under [view] whose id is [id], in layout order. */
    fun texts(view: View, id: Int): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
