/*
 * Runs a schedule of tasks on the alarm screen as a chain of countdowns: each task's duration in
 * minutes becomes a CountDownTimer whose 50 ms ticks update the minute and second text, the two
 * progress circles, the warning sound and an icon shake. init sums the durations and derives
 * degrees per minute, then startTask draws the pie chart, task info and circles and starts the
 * timer unless paused or stopped. onFinish advances currentSector and calls startTask again until
 * the list runs out, then stop resets everything through init. The flags isPaused and isStopped,
 * the remaining time in timeReminder and the running angle in startFonPosition are shared by the
 * timer callbacks, the button handlers and refreshBinding.
 */
package com.seldelio.timeit.ui.alarm

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.databinding.FragmentAlarmBinding
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.utils.SettingsUtils
import com.ixvilia.kidstimer.utils.icons
import com.ixvilia.kidstimer.utils.view.DirogressCircle
import com.ixvilia.kidstimer.utils.view.ProgressCircle
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/**
 * A single instance is kept by getInstance, so it outlives the fragment's views; refreshBinding
 * points it at a new binding.
 */
class ProgressManager(
    var binding: FragmentAlarmBinding,
    val tasks: ArrayList<Task>,
) {
    var circleProgress: DirogressCircle = binding.progress //пр. бар текущей задачи
    var circleFon: ProgressCircle = binding.circleDisplay //пр. бар всего
    var icon: ImageView = binding.currentIcon
    var animationVelocity = 0
    var startFonPosition = 0f
    /**
     * Degrees of the full circle per minute of schedule, e.g. tasks of 10, 20 and 30 minutes give
     * 360 / 60 = 6.
     */
    var sectorLength = 0f
    var timer: CountDownTimer? = null
    var tickSound = MediaPlayer.create(circleProgress.context, R.raw.ticking_sound) //звук тиканья
    var beforeEndTaskSound = MediaPlayer.create(circleProgress.context, R.raw.before_end_task) //звук перед концом задачи
    var endTaskSound = MediaPlayer.create(circleProgress.context, R.raw.end_of_task) //звук окончания задачи
    var endScheduleSound = MediaPlayer.create(circleProgress.context, R.raw.end_of_schedule) //звук окончания расписания
    var isAnim = false
    var isVolumeOn = true
    /**
     * Starts true, so init draws the first task without starting its timer until resume is called.
     */
    var isPaused = true
    var totalVal = 0f
    var sectorsCount = 0f //кол-во секторов всего
    /**
     * Milliseconds left in the current task; 0 means resume starts the task from its full
     * duration.
     */
    var timeReminder = 0L //оставшееся время
    var currentSector = 0
    var xBy = 100
    var isStopped = false //нажата ли стоп
    var forvared = false //нажата ли перемотка

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var mInstance: ProgressManager? = null

        /**
         * Arguments are used only on the first call; later calls return the existing instance
         * unchanged, with double-checked locking on the companion.
         */
        fun getInstance(
            binding: FragmentAlarmBinding,
            tasks: ArrayList<Task>,
        ): ProgressManager {
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = ProgressManager(
                            binding, tasks
                        )
                    }
                }
            }
            return mInstance!!

        }
    }

    /**
     * Needs at least one task, since it reads tasks[0]; also called from stop to rebuild the first
     * task's display.
     */
    fun init() {
        startFonPosition = 270f
        currentSector = 0

        // The looping player and the tick player are started and paused at once, so later calls
        // only resume or pause them.
        beforeEndTaskSound.isLooping = true
        beforeEndTaskSound.start()
        beforeEndTaskSound.pause()
        tickSound.start()
        tickSound.pause()

        totalVal = 0f
        // Durations are in minutes, so with 10, 20 and 30 the total and sectorsCount are both 60.
        tasks.forEach { totalVal += it.duration }
        sectorsCount = totalVal

        sectorLength = 360 / sectorsCount

        // Shows the first task's full time, e.g. 10 minutes becomes 600000 ms and reads as 10:00.
        updateTime(tasks[currentSector].duration * 60000L)

        startTask()

    }

    /**
     * Builds the pie with one slice per task, valued in seconds and shown as percentages, coloured
     * by taskColor.
     */
    fun initChart() {
        binding.piechart.setUsePercentValues(true)
        val listColors = ArrayList<Int>()
        var iter = 0
        val listEntry = ArrayList<PieEntry>()
        tasks.forEach {
            var drawable: Drawable? = null
            //Значок добавляется на достаточно большой сектор, если это не текущая задача
            if (!SettingsUtils.getActiveIconSetting(binding.root.context) && it.duration > totalVal / 10 && iter != currentSector)
                drawable =
                    binding.root.context.resources.getDrawable(icons[it.taskIcon]!!.res)

            val pie =
                PieEntry(
                    (it.duration * 60).toFloat(),
                    drawable
                )
            pie.label = ""

            listEntry.add(pie)
            listColors.add(it.taskColor)
            iter++
        }
        val pieDataSet =
            PieDataSet(
                listEntry.toList(),
                ""
            ) //еще можно задать SelectionShift отвечающий за отступ при выборе
        pieDataSet.colors = listColors
        // A text size of 0 hides the numeric slice values, leaving only colours and icons.
        pieDataSet.valueTextSize = 0f

        pieDataSet.setDrawIcons(true)

        val pieData = PieData(pieDataSet)

        binding.piechart.data = pieData
        binding.piechart.setDrawHoleEnabled(false)

        //отключение описания / чтоб исчезла надпись в углу
        val description: Description = binding.piechart.description
        description.text = ""
        //легенда || чтоб исчезло пояснение слева
        val legend: Legend = binding.piechart.legend
        legend.isEnabled = false

        binding.piechart.setTouchEnabled(false) //отключение касаний

        binding.piechart.setDrawEntryLabels(false) //значения на диаграмме
        binding.piechart.invalidate() //обновление поля

    }

    /**
     * Order matters: initProgress reads startFonPosition before it is advanced by this task's
     * span, so the current task's arc begins where the previous one ended.
     */
    fun startTask() {
        initChart()
        updateTaskInfo()

        updateTime(tasks[currentSector].duration * 60000L)
        updateCurrentTuskIcon()

        initProgress(false)
        timeReminder = tasks[currentSector].duration * 60000L

        // For a first task of 10 minutes at 6 degrees per minute the angle moves from 270 to 330.
        startFonPosition += sectorLength * tasks[currentSector].duration

        if (isPaused || isStopped) //если на паузе ничего не делаем
            return
        // The timer gets the task's full length; resume handles continuing from a partial time.
        starTimer(tasks[currentSector].duration * 60000L)
    }

    /**
     * resume true redraws from the stored remaining time, e.g. after refreshBinding; false draws
     * the current task from its start.
     */
    fun initProgress(resume: Boolean) {
        if (resume) {
            circleFon.setStartAngle(startFonPosition)
            // startFonPosition is already past the task here, so the arc is backed off by the
            // minutes left: with 330 degrees and 240000 ms left it starts at 330 - 4 * 6 = 306.
            circleProgress.setStartAngle(startFonPosition - timeReminder / 60000f * sectorLength)
            circleProgress.setAnimDuration(timeReminder.toInt())
            circleProgress.showValue(
                timeReminder.toFloat(),
                (totalVal * 60000),
                true
            ) //последний параметр + на старт и паузу
        } else {
            // The whole-schedule circle starts at the end of the current task's span, 270 + 6 * 10
            // = 336 before the first task's advance is applied... no, 330 for a 10-minute first
            // task at 6 degrees per minute.
            circleFon.setStartAngle(startFonPosition + sectorLength * tasks[currentSector].duration)
            circleProgress.setStartAngle(startFonPosition)
            circleProgress.setAnimDuration(tasks[currentSector].duration * 60000)

            circleProgress.showValue(
                360f * tasks[currentSector].duration / sectorsCount,
                360f * totalVal / sectorsCount,
                true
            ) //последний параметр + на старт и паузу

        }
        //Задание параметров
        circleFon.setColor(binding.root.context.resources.getColor(R.color.timer_masc))
        circleFon.showValue(
            (totalVal - tasks[currentSector].duration),
            totalVal,
            false
        ) //последний параметр + на старт и паузу

        circleProgress.setStrokeColor(tasks[currentSector].taskColor)

        // Starting and at once pausing leaves the animation prepared at its beginning; onTick and
        // resume continue it.
        circleProgress.startAnim()
        circleProgress.pauseAnimation()

    }


    fun starTimer(time: Long) {

        // Ticks every 50 ms, so the display, sound checks and pause detection all run at that
        // rate.
        timer = object : CountDownTimer(time, 50) {
            override fun onTick(millisUntilFinished: Long) {
                //прерывание по флагу в настройках
                if (!binding.root.context.getSharedPreferences("GLOBAL_PREF", Context.MODE_PRIVATE)
                        .getBoolean("STOP_TIMER", true)
                )
                    stop()

                if (isPaused || isStopped) {
                    // A stop discards the remaining time so the next resume restarts the task; a
                    // pause keeps millisUntilFinished for starTimer(timeReminder).
                    timeReminder = if (isStopped) 0L
                    else millisUntilFinished
                    pauseSound()
                    this.cancel()
                } else {
                    circleProgress.resumeAnimation()
                    updateTime(millisUntilFinished)
                    checkVolume()
                    checkTimeBeforeEndTask(millisUntilFinished)
                    checkEndTaskAnimation(millisUntilFinished)
                    // Stored each tick so pause, refreshBinding and resume see the latest
                    // remaining time.
                    timeReminder = millisUntilFinished
                }
            }

            override fun onFinish() {
                animationVelocity = 0
                beforeEndTaskSound.pause()
                // Moves to the next task; past the last one the schedule sound plays and stop
                // resets to the first task.
                currentSector++
                if (currentSector < tasks.size) {
                    endTaskSound.start()
                    startTask()
                } else {
                    endScheduleSound.start()
                    pauseSound()
                    stop()
                }

            }
        }
        timer!!.start()
        if (isVolumeOn)
            tickSound.start()

        // Cleared right after start; the first onTick writes the real remaining time.
        timeReminder = 0L
    }

    /**
     * Shakes the icon right 20, left to -20 and back to 0 over 30, 60 and 30 ms; isAnim blocks a
     * new shake while one runs, and since ticks call this every 50 ms, shakes repeat back to back
     * inside the alert window.
     */
    private fun animateIcon(): Unit {
        if (!isAnim) {
            icon.animate().translationX(
                20f
            ).setDuration(30).setInterpolator(LinearInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        isAnim = true
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        if (isAnim) {
                            icon.animate().translationX(-20f).setDuration(60)
                                .setInterpolator(LinearInterpolator())
                                .setListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator?) {}

                                    override fun onAnimationEnd(animation: Animator?) {
                                        if (isAnim) {
                                            icon.animate().translationX(0f)
                                                .setDuration(30)
                                                .setInterpolator(LinearInterpolator())
                                                .setListener(object : Animator.AnimatorListener {
                                                    override fun onAnimationStart(animation: Animator?) {
                                                    }

                                                    override fun onAnimationEnd(animation: Animator?) {
                                                        isAnim = false
                                                    }

                                                    override fun onAnimationCancel(animation: Animator?) {}
                                                    override fun onAnimationRepeat(animation: Animator?) {}

                                                })
                                                .start()
                                        }
                                    }

                                    override fun onAnimationCancel(animation: Animator?) {}
                                    override fun onAnimationRepeat(animation: Animator?) {}

                                })
                                .start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                }).start()
        }
    }

    /**
     * Only sets the flag and freezes the arc; the running timer sees the flag on its next tick,
     * saves the remaining time and cancels itself.
     */
    fun pause() {
        circleProgress.pauseAnimation()
        isPaused = true
    }

    fun resume() {
        // Cancelling first keeps two timers from ticking at once when resume is pressed twice.
        if (timer != null) timer!!.cancel()

        isStopped = false
        isPaused = false

        if (timeReminder == 0L) {
            starTimer(tasks[currentSector].duration * 60000L)
        } else {
            starTimer(timeReminder)
            circleProgress.resumeAnimation()
        }
    }

    /**
     * Flags are set before init so its startTask returns early and no timer starts.
     */
    fun stop() {
        isPaused = true
        isStopped = true
        circleProgress.pauseAnimation()
        timeReminder = 0L
        currentSector = 0
        endTaskSound.stop()
        // A stopped MediaPlayer must be prepared again before it can start, which forward and
        // onFinish rely on.
        endTaskSound.prepare()
        init()

        binding.pauseIcon.visibility = View.GONE
        binding.playIcon.visibility = View.VISIBLE
    }

    fun forward() {
        // On the last task a skip ends the schedule instead of indexing past the list.
        if (currentSector >= tasks.size - 1) {
            stop()
            return
        }
        if (timer != null) timer!!.cancel()

        // Plays the end-of-task sound as if the task had finished; startTask then starts the next
        // task's timer only when not paused or stopped.
        endTaskSound.start()
        pauseSound()
        currentSector++
        startTask()
    }

    /**
     * Called on every tick, so a volumeToggle takes effect within about 50 ms.
     */
    fun checkVolume() {
        if (!isVolumeOn) tickSound.pause()
        else tickSound.start()
    }

    fun volumeToggle() {
        isVolumeOn = !isVolumeOn
    }

    fun pauseSound() {
        Log.d("TAG", "pause")
        tickSound.pause()
        beforeEndTaskSound.pause()
    }

    /**
     * audioAlert 1, 2 and 3 mean the last 10 seconds, 1 minute and 5 minutes; any other value
     * plays no warning, and the looping sound keeps playing until paused.
     */
    private fun checkTimeBeforeEndTask(millisUntilFinished: Long) {
        when (tasks[currentSector].audioAlert) {
            1 -> if (millisUntilFinished <= 10000)
                beforeEndTaskSound.start()
            2 -> if (millisUntilFinished <= 60000)
                beforeEndTaskSound.start()
            3 -> if (millisUntilFinished <= 300000)
                beforeEndTaskSound.start()
        }
    }

    /**
     * visualAlert uses the same thresholds as audioAlert but shakes the icon instead.
     */
    private fun checkEndTaskAnimation(millisUntilFinished: Long) {
        when (tasks[currentSector].visualAlert) {
            1 -> if (millisUntilFinished <= 10000)
                animateIcon()
            2 -> if (millisUntilFinished <= 60000)
                animateIcon()
            3 -> if (millisUntilFinished <= 300000)
                animateIcon()
        }
    }

    private fun updateTime(millisUntilFinished: Long) {
        Log.d("TAG", millisUntilFinished.toString())
        // Whole minutes and zero-padded seconds, e.g. 125000 ms shows 2 and 05.
        binding.minutes.setText((millisUntilFinished / 60000L).toString())
        var string = (((millisUntilFinished % 60000L) / 1000).toString())
        if (string.length == 1) {
            string = "0$string"
        }

        binding.seconds.setText(string)
    }

    private fun updateTaskInfo() {
        binding.currentTaskTitle.setText(tasks[currentSector].title)
        binding.currentTaskDetails.setText(tasks[currentSector].description)

    }

    /**
     * Assumes the task's taskIcon has an entry in icons; the !! throws otherwise.
     */
    private fun updateCurrentTuskIcon() {
        binding.currentIcon.background =
            binding.root.context.resources.getDrawable(icons[tasks[currentSector].taskIcon]!!.res)
    }

    /**
     * The new binding's views must be assigned before initProgress(true), which draws on
     * circleFon, circleProgress and binding.
     */
    fun refreshBinding(binding: FragmentAlarmBinding) {
        this.icon = binding.currentIcon
        this.xBy = 100
        // Cleared so a shake cut off by the cancel below does not block later shakes.
        this.isAnim = false

        binding.currentIcon.clearAnimation()
        binding.currentIcon.animate().cancel()

        this.binding = binding
        this.circleProgress = binding.progress
        this.circleFon = binding.circleDisplay

        initProgress(true)
        updateCurrentTuskIcon()
        updateTaskInfo()
        updateTime(timeReminder)
    }
}
