/*
 * Drives the app under Robolectric through its support screen and the in-app purchase of an extra
 * icon set. Each test launches MainActivity and reaches each screen by clicking real views. After
 * every click the main looper is run, so billing callbacks posted there arrive before the asserts.
 * Ownership comes from the static BillingClient.ownedSkus. The icon count is checked in the global
 * icons list and in the new-task icon picker: 15 without the set, 45 with it.
 */
package com.ixvilia.kidstimer

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.ixvilia.kidstimer.AppTestSupport.layout
import com.ixvilia.kidstimer.AppTestSupport.waitFor
import com.ixvilia.kidstimer.ui.about.AboutFragment
import com.ixvilia.kidstimer.ui.main.MainActivity
import com.ixvilia.kidstimer.ui.new_task.CreateTaskFragment
import com.ixvilia.kidstimer.ui.schedulesList.SchedulesListFragment
import com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksFragment
import com.ixvilia.kidstimer.utils.icons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val sku = "com.ixvilia.kidstimer.inappiconset"
    private lateinit var main: MainActivity

    @Before
    fun setUp() = AppTestSupport.reset()

    @After
    fun tearDown() = BillingClient.ownedSkus.clear()

    @Test
    fun supportScreenSwapsTheIconSetsMailsSupportAndGoesBack() {
        main = AppTestSupport.launchApp().get()
        click(main.findViewById(R.id.support))
        assertTrue(frag() is AboutFragment)
        // Visibility of the icons and icons_new groups, in that order: the first is shown on
        // opening, and next and prev swap them.
        assertEquals(listOf(true, false), iconSets())
        click(v(R.id.next))
        assertEquals(listOf(false, true), iconSets())
        click(v(R.id.prev))
        assertEquals(listOf(true, false), iconSets())

        click(v(R.id.contact))
        // Contact must start a chooser wrapping a SENDTO mailto intent with a subject; its fields
        // are compared one by one.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto", "support@app.example", "Time It support"),
            listOf(mail.action, mail.data!!.scheme, mail.data!!.schemeSpecificPart, mail.getStringExtra(Intent.EXTRA_SUBJECT)))

        click(v(R.id.image2))
        assertTrue(frag() is SchedulesListFragment)
    }

    @Test
    fun buyingFromTheMenuWhileUnpaidEndsWithoutPurchaseOrPremiumIcons() {
        main = AppTestSupport.launchApp().get()
        openSupportFromMenu()
        // With ownedSkus empty the flow ends USER_CANCELED with no purchases, so PREMIUM stays
        // unwritten and only the 15 base icons remain.
        click(v(R.id.btn_support))
        assertFalse(main.getSharedPreferences("MAIN", 0).contains("PREMIUM"))
        assertEquals(15, icons.size)
        click(v(R.id.image2))
        assertEquals(15, iconPickerSize())
    }

    @Test
    fun anIconSetOwnedAtTheStartAddsTheThirtyPremiumIconsOnce() {
        BillingClient.ownedSkus.add(sku)
        main = AppTestSupport.launchApp().get()
        assertTrue(premium())
        assertEquals(45, icons.size)
        // The owned purchase is delivered again and the app relaunched. icons outlives launches,
        // so this checks the 30 premium icons were added once: 15 + 30 = 45, not 75.
        main.onPurchasesUpdated(BillingClient.BillingResponse.ITEM_ALREADY_OWNED,
            main.billingClient.queryPurchases(BillingClient.SkuType.INAPP).purchasesList)
        main = AppTestSupport.launchApp().get()
        assertEquals(45, icons.size)
        assertEquals(45, iconPickerSize())
    }

    @Test
    fun aPurchaseFlowEndingOkAddsThePremiumIconsOnce() {
        main = AppTestSupport.launchApp().get()
        // Added after launch, so the app starts unpaid and only the purchase flow, now answering
        // OK for this sku, can turn premium on.
        BillingClient.ownedSkus.add(sku)
        openSupportFromMenu()
        click(v(R.id.btn_support))
        assertTrue(premium())
        assertEquals(45, icons.size)
        click(v(R.id.btn_support))
        assertEquals(45, icons.size)
    }

    private fun frag() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
    private fun <T : View> v(id: Int): T = frag()!!.requireView().findViewById(id)
    /**
     * Idling runs work the click posted, billing callbacks included, and layout(main) lays out the
     * views before they are queried.
     */
    private fun click(view: View) { view.performClick(); shadowOf(Looper.getMainLooper()).idle(); layout(main) }
    private fun iconSets() = listOf(R.id.icons, R.id.icons_new).map { v<View>(it).visibility == View.VISIBLE }
    private fun premium() = main.getSharedPreferences("MAIN", 0).getBoolean("PREMIUM", false)

    private fun openSupportFromMenu() {
        click(v(R.id.share))
        val items = ArrayList<View>()
        fun walk(view: View) {
            // Menu item icons carry this library id and are collected in view-tree order; the
            // second one is expected to open the support screen.
            if (view.id == com.wangjie.rapidfloatingactionbutton.R.id.rfab__content_label_list_icon_iv) items.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(main.window.decorView)
        click(items[1])
        assertTrue(frag() is AboutFragment)
    }

    /** The number of icons the new-task form's icon picker offers. */
    private fun iconPickerSize(): Int {
        AppTestSupport.waitForList(main)
        click(main.findViewById(R.id.view_task))
        waitFor("the task screen") { (frag() as? ScheduleTasksFragment)?.view != null }
        click(v(R.id.add_fab))
        // The add button opens a popup; the TextView first inside its first child opens the
        // new-task form.
        click(v<ViewGroup>(R.id.edit_popup).let { (it.getChildAt(0) as ViewGroup).getChildAt(0) as TextView })
        waitFor("the task form") { (frag() as? CreateTaskFragment)?.view != null }
        click(v(R.id.task_icon))
        return v<RecyclerView>(R.id.icon_recycler).adapter!!.itemCount
    }
}
