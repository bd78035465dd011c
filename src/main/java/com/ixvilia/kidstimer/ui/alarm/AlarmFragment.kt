/*
 * Shows one schedule's timer and wires its play/pause, stop, volume, back and forward buttons to a
 * ProgressManager, keeping the screen on and a wake lock held while a run is active. onCreate
 * reads the schedule id from the arguments, and onCreateView inflates the binding, creates the
 * presenter and starts it with that id. The AlarmView callbacks setSchedule and setTasks then fill
 * the layout and build the timer. The fragment is retained, so progressMng and the wake lock
 * survive a rotation and only the binding is new. onPause and onResume act according to the
 * timer-in-background setting.
 */
package com.ixvilia.kidstimer.ui.alarm

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.seldelio.timeit.ui.alarm.ProgressManager
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.databinding.FragmentAlarmBinding
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.utils.SettingsUtils
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class AlarmFragment : Fragment(), AlarmView {


    lateinit var presenter: AlarmPresenter
    private var scheduleId: String? = null
    /**
     * Key written by newInstance and read by onCreate for the schedule id argument.
     */
    private val SCHEDULE_ID = "SCHEDULE_ID"
    /**
     * Created once in initPowerManager, acquired when play resumes a run, and released on pause,
     * stop, back or onPause.
     */
    var pmw: PowerManager.WakeLock? = null
    lateinit var binding: FragmentAlarmBinding

    /**
     * Cleared by onCreateView when there is saved state; setTasks then rebinds the kept
     * ProgressManager instead of building a fresh one.
     */
    var isNotRotate = true
    /**
     * Records in onPause whether the timer was paused on leaving; onResume reads it to choose the
     * play icon when background running is on.
     */
    var alarmIsPaused = true
    var progressMng: ProgressManager? = null

    override fun setTasks(tasks: ArrayList<Task>) {
        InitProgressManager(isNotRotate, tasks)
    }

    /**
     * The chart and every click listener are set up again on both paths, because after a rotation
     * they must attach to the new binding's views.
     */
    fun InitProgressManager(create: Boolean, tasks: ArrayList<Task>) {
        if (create) {
            progressMng = ProgressManager(binding, tasks)
            progressMng!!.init()
        } else {
            // After a rotation the existing manager is kept and rebound to the new layout
            if (progressMng == null) {
                progressMng = ProgressManager(binding, tasks)
                progressMng!!.init()
            }
            progressMng!!.refreshBinding(binding)
        }
        progressMng!!.initChart()
        // The muted indicator is shown only while the manager's volume is off.
        binding.bgSoundOf.visibility = if (progressMng!!.isVolumeOn) View.GONE else View.VISIBLE
        binding.btnPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (progressMng!!.isPaused) {
                    progressMng!!.resume()
                    binding.pauseIcon.visibility = View.VISIBLE
                    binding.playIcon.visibility = View.GONE
                    // A running timer keeps the screen on and the wake lock held until pause,
                    // stop, back or onPause releases them.
                    activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    pmw!!.acquire()
                } else {
                    progressMng!!.pause()
                    binding.pauseIcon.visibility = View.GONE
                    binding.playIcon.visibility = View.VISIBLE
                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    if (pmw!!.isHeld) pmw!!.release()
                }
            }
        })
        binding.btnStop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The lock and the screen flag are taken only when play resumes, so they are
                // released here only if the timer was running.
                if (!progressMng!!.isPaused) {
                    if (pmw!!.isHeld) pmw!!.release()
                    activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                progressMng!!.stop()
                binding.pauseIcon.visibility = View.GONE
                binding.playIcon.visibility = View.VISIBLE
            }
        })
        binding.btnVolume.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The indicator is flipped from its own visibility, so it follows the toggle only
                // while it starts out matching isVolumeOn.
                progressMng!!.volumeToggle()
                binding.bgSoundOf.visibility = if (binding.bgSoundOf.visibility == View.VISIBLE)
                    View.INVISIBLE
                else
                    View.VISIBLE
            }
        })
        binding.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                progressMng!!.stop()
                // Leaving lets the device sleep again, as the stop button does.
                if (pmw!!.isHeld) pmw!!.release()
                activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                activity!!.onBackPressed()
            }
        })
        binding.forward!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                progressMng!!.forward()
            }
        })
        // Reset so the next setTasks builds a fresh manager unless onCreateView flags a recreated
        // view again.
        this.isNotRotate = true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            scheduleId = it.getString(SCHEDULE_ID)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Retaining the instance keeps progressMng, pmw and alarmIsPaused across a configuration
        // change; only the view is rebuilt.
        retainInstance = true
        binding = DataBindingUtil.inflate<FragmentAlarmBinding>(
            inflater,
            R.layout.fragment_alarm,
            container,
            false
        )
        presenter = AlarmPresenter(this, context)
        // Saved state means the view is being recreated, for example after a rotation, so the
        // existing manager is reused.
        if (savedInstanceState != null) {
            isNotRotate = false
        }
        activity!!.getSharedPreferences("GLOBAL_PREF", Context.MODE_PRIVATE).edit().putBoolean("STOP_TIMER", true).apply()

        binding.setPresenter(presenter)
        // The id comes from newInstance; a fragment created without it throws here.
        presenter.init(scheduleId!!)

        initPowerManager()

        return binding.root
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun initPowerManager() {
        val powerManager = (activity!!.getSystemService(Context.POWER_SERVICE) as PowerManager)
        // The retained fragment keeps its lock across a rotation, so a held lock is not lost.
        if (pmw == null) pmw = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Tag")
    }

    override fun onPause() {
        super.onPause()
        // With the background setting on, the timer keeps counting while away and only its sound
        // is muted.
        if (SettingsUtils.getTimerInBackgroundSetting(context!!)) {
            alarmIsPaused = false
            progressMng?.isVolumeOn = false

        } else {
            // Remember whether the timer was already paused, so the wake lock is released only
            // when it was running. A screen left before its tasks load has no timer yet.
            alarmIsPaused = progressMng?.isPaused ?: true
            // For a running timer, pausing also drops the wake lock and the keep-screen-on flag so
            // the device can sleep.
            if (!alarmIsPaused) {
                progressMng!!.pause()
                pmw!!.release()
                activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    @SuppressLint("WakelockTimeout")
    override fun onResume() {
        super.onResume()
        if (SettingsUtils.getTimerInBackgroundSetting(context!!)) {
            // Sound muted by onPause is turned back on when the screen returns.
            if (progressMng != null && !progressMng!!.isVolumeOn)
                progressMng?.isVolumeOn = true
            if (alarmIsPaused) {
                binding.pauseIcon.visibility = View.GONE
                binding.playIcon.visibility = View.VISIBLE
            }
        } else {
            // With the background setting off, onPause has paused any running timer, so play is
            // always offered on return.
            binding.pauseIcon.visibility = View.GONE
            binding.playIcon.visibility = View.VISIBLE
        }
    }

    override fun setSchedule(item: Schedule) {
        binding.schedule = item
    }

    companion object {
        /**
         * Creates a new instance of this fragment for the given schedule.
         *
         * @param scheduleId Id of the schedule to show.
         * @return A new instance of fragment AlarmFragment.
         */
        @JvmStatic
        fun newInstance(scheduleId: String) =
            AlarmFragment().apply {
                // onCreate reads this back under the same key.
                arguments = Bundle().apply {
                    putString(SCHEDULE_ID, scheduleId)
                }
            }
    }


}
