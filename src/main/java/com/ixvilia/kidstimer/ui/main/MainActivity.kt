/*
 * Sets up the app's main screen, seeds demo data on the first launch and tracks whether the in-app
 * icon set has been bought. onCreate either writes a demo task, schedule and timer to the Room
 * database or loads visible tasks into the TaskList singleton, then shows the schedule list.
 * onStart connects a new BillingClient. Once setup succeeds, getInfo checks owned in-app
 * purchases, and purchase callbacks arrive in onPurchasesUpdated. Either path sets PREMIUM in the
 * "MAIN" preferences and adds the premium icon sets to the shared icons list.
 */
package com.ixvilia.kidstimer.ui.main

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.ScheduleList
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.TaskList
import com.ixvilia.kidstimer.model.repo.TimerModel
import com.ixvilia.kidstimer.model.repo.room.DataBase
import com.ixvilia.kidstimer.ui.base.BaseActivity
import com.ixvilia.kidstimer.ui.schedulesList.SchedulesListFragment
import com.ixvilia.kidstimer.utils.colors
import com.ixvilia.kidstimer.utils.icons
import com.ixvilia.kidstimer.utils.premIcons
import com.ixvilia.kidstimer.utils.premIconsNew
import com.facebook.stetho.Stetho

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), PurchasesUpdatedListener {


    /**
     * Assigned in initBilling on every onStart, so getInfo and onPurchasesUpdated must not run
     * before the first onStart.
     */
    lateinit var billingClient: BillingClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_NoActionBar)
        setContentView(R.layout.activity_main)
        Stetho.initializeWithDefaults(this)
        // FIRST_START defaults to true, so a fresh install takes the demo path once and the flag
        // is then cleared. Later creations add the list fragment only when savedInstanceState is
        // null, so a recreated activity does not stack a second list over the restored one.
        if (getSharedPreferences("GLOBAL_PREF", Context.MODE_PRIVATE).getBoolean("FIRST_START", true)) {
            addDemo()
            getSharedPreferences("GLOBAL_PREF", Context.MODE_PRIVATE).edit().putBoolean("FIRST_START", false).apply()
        } else if (savedInstanceState == null) {
            getTasks()
            replaceFragmentDisableBackStack(SchedulesListFragment.newInstance(), "SCHEDULE_LIST_FRAGMENT")
        }

        // Every creation sets STOP_TIMER to true; onBackPressed is the only place here that sets
        // it back to false.
        getSharedPreferences("GLOBAL_PREF", Context.MODE_PRIVATE).edit().putBoolean("STOP_TIMER",true).apply()

    }

    override fun onStart() {
        super.onStart()

        initBilling()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        getSharedPreferences("GLOBAL_PREF", Context.MODE_PRIVATE).edit().putBoolean("STOP_TIMER",false).apply()
    }

    private fun initBilling(){
         // Each onStart builds and connects a fresh client, with this activity receiving purchase
         // updates.
         billingClient = BillingClient.newBuilder(this).setListener(this).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResponseCode: Int) {
                // Purchases are queried only after a successful setup; a disconnect is just logged
                // and no reconnect is attempted.
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    // The billing client is ready. You can query purchases here.
                    getInfo()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("TAG","disconected")

            }
        })
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        if (responseCode == BillingClient.BillingResponse.OK || responseCode == 7) {
            purchases?.let {
                // Any non-null purchase list, even an empty one, marks the user as premium.
                getSharedPreferences("MAIN",0).edit().putBoolean("PREMIUM",true).apply()
                // The size check stops further appends once icons holds more than 15 entries,
                // limiting repeat additions when this runs again.
                if(icons.size<=15){
                    if (getSharedPreferences("MAIN",0).getBoolean("PREMIUM",false)) {
                      icons.addAll(premIcons)
                        icons.addAll(premIconsNew)
                    }
                }
            }


        }
    }

    private fun getInfo() {
        val skuList = ArrayList<String>()
        skuList.add("com.ixvilia.kidstimer.inappiconset")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // A null purchase list counts as zero, so only at least one owned in-app item sets
        // PREMIUM.
        val response = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        if ((response.purchasesList?.size ?: 0) > 0) {
            getSharedPreferences("MAIN",0).edit().putBoolean("PREMIUM",true).apply()
            if(icons.size<=15){
                // apply updates the in-memory preferences at once, so this read already sees the
                // value written just above.
                if (getSharedPreferences("MAIN",0).getBoolean("PREMIUM",false)) {
                    icons.addAll(premIcons)
                    icons.addAll(premIconsNew)
                }
            }
        }
        // The SKU details query is sent, but its result is ignored.
        billingClient.querySkuDetailsAsync(params.build()
        ) { _, _ ->
            // SKU details are not used
        }
    }



    private fun addDemo() {
        val taskList = ArrayList<Task>()
        taskList.add(Task(true, "Brush your teeth", "Use toothbrush", 5, 2, 2, 2, resources.getColor(colors[7])))
        taskList.add(Task(true, "Reading time", "Read Fairy Tales", 15, 1, 1, 1, resources.getColor(colors[2])))
        // Captured before the IO coroutine so the database calls use a context taken on the main
        // thread.
        val mContext = baseContext
        GlobalScope.launch(Dispatchers.IO) {
            for (task in taskList) {
                DataBase.getInstance(mContext).insertAllTasks(task)
            }
            val schedule = Schedule(
                "Demo bedtime schedule",
                "Just a demo",
                15,
                3,
                resources.getColor(colors[12]),
                arrayListOf(1, 2)
            )
            // Starts a separate IO coroutine after the tasks are inserted, which fills TaskList
            // with the demo tasks. getSchedules does the same for ScheduleList after the schedule
            // insert.
            getTasks()
            val listSchedule = ArrayList<Schedule>()
            listSchedule.add(schedule)
            for (sch in listSchedule) {
                DataBase.getInstance(mContext).insertAllSchedules(sch)
            }
            getSchedules()

            val timerModel = TimerModel(arrayListOf(1),1)
            DataBase.getInstance(mContext).insertTimeModel(timerModel)

            // Switches back to the main dispatcher because fragment transactions must run on the
            // UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                replaceFragmentDisableBackStack(SchedulesListFragment.newInstance(), "SCHEDULE_LIST_FRAGMENT")
            }
        }

    }

    /**
     * Reads every task off the main thread, keeps only those whose visible flag is true and passes
     * them to TaskList.
     */
    fun getTasks() {
        GlobalScope.launch(Dispatchers.IO) {
            val taskList =
                DataBase.getInstance(applicationContext!!).getAllTasks().filter {
                    it.visible
                } as ArrayList<Task>
            TaskList.getInstance().addAllTAsks(taskList)
        }
    }

    /**
     * Unlike getTasks, passes every stored schedule to ScheduleList without filtering.
     */
    fun getSchedules() {
        GlobalScope.launch(Dispatchers.IO) {
            val scheduleList =
                (DataBase.getInstance(applicationContext!!).getAllSchedules() as ArrayList<Schedule>)
            ScheduleList.getInstance().addAllSchedule(scheduleList)
        }
    }


}
