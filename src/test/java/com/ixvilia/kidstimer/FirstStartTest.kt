/*
 * Launches the app twice on a fresh install: the demo schedule of two tasks is seeded once, and
 * its pool threads end.
 */
package com.ixvilia.kidstimer

import com.ixvilia.kidstimer.AppTestSupport.db
import com.ixvilia.kidstimer.AppTestSupport.texts
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    @Before
    fun setUp() = AppTestSupport.reset()

    @Test
    fun firstStartShowsTheDemoScheduleAndASecondStartSeedsNothingMore() {
        val root = AppTestSupport.launchApp().get().window.decorView
        assertEquals(listOf("Demo bedtime schedule"), texts(root, R.id.title))
        // "20m" is the sum of the demo task lengths, 5 and 15 minutes.
        assertEquals(listOf("20m"), texts(root, R.id.time))
        assertEquals(listOf("Brush your teeth" to 5, "Reading time" to 15),
            db { dao -> dao.getAllTasks().map { it.title to it.duration } })

        // The second launch must seed nothing more.
        AppTestSupport.launchApp()
        assertEquals(1, db { it.getAllSchedules().size })
        assertEquals(2, db { it.getAllTasks().size })
        assertEquals("threads left by the schedule list", 0, AppTestSupport.poolThreads())
    }
}
