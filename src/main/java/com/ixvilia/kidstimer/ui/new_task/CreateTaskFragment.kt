/*
 * Shows a form for creating a new task or editing an existing one, working with a
 * CreateTaskPresenter that it builds itself and that calls back through the CreateTaskView
 * overrides. The task and schedule ids go into the arguments bundle in newInstance, are read in
 * onCreate, and decide edit mode in onCreateView; each onResume then asks the presenter to load
 * the schedule and the task. The data-binding variable task is the shared state: initView,
 * setTask, the seek bar listeners and the pickers all read or write it. The create button hands
 * that task to the presenter to be saved.
 */
package com.ixvilia.kidstimer.ui.new_task

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvilia.kidstimer.BR
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.databinding.FragmentCreateTaskBinding
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.ui.new_task.pickers.IconPickerAdapter
import com.ixvilia.kidstimer.ui.new_task.pickers.PickerAdapter
import com.ixvilia.kidstimer.utils.EditTextUtils
import com.ixvilia.kidstimer.utils.colors
import com.ixvilia.kidstimer.utils.icons
import com.warkiz.widget.IndicatorSeekBar

class CreateTaskFragment : Fragment(),
    CreateTaskView {

    companion object {
        /**
         * Both ids default to -1, which means "none"; a taskId of -1 opens the screen in create
         * mode rather than edit mode.
         */
        @JvmStatic
        fun newInstance(taskId: Int = -1, scheduleId: Int = -1) =
            CreateTaskFragment().apply {
                arguments = Bundle().apply {
                    putInt(TASK_ID, taskId)
                    putInt(SCHEDULE_ID, scheduleId)
                }
            }
    }

    var uid = 0
    /**
     * These are the bundle keys. Because they are instance properties, newInstance reaches them
     * through the new fragment inside apply.
     */
    private val TASK_ID: String = "TASK_ID"
    private val SCHEDULE_ID: String = "SCHEDULE_ID"
    /**
     * Both ids stay -1 when no arguments are set; if the bundle lacks a key, getInt returns 0.
     */
    private var taskId = -1
    private var scheduleId = -1
    private var task: Task? = null
    private lateinit var presenter: CreateTaskPresenter
    lateinit var binding: FragmentCreateTaskBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            taskId = it.getInt(TASK_ID)
            scheduleId = it.getInt(SCHEDULE_ID)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_create_task, container, false)
        // The presenter gets this fragment as its view. context!! throws if the fragment is not
        // attached.
        presenter = CreateTaskPresenter(context!!,this)
        binding.presenter = presenter
        // For example, newInstance(5) gives isEdit true, while newInstance() gives -1 and so
        // isEdit false.
        binding.isEdit = taskId!=-1
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen loads the schedule and task
        // again; the schedule is set up before the task.
        presenter.initSchedule(scheduleId)
        presenter.initTask(taskId)
    }


    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    override fun initView(task:Task) = with(binding){
        // Inside with(binding), this is the binding, so this sets the binding's task variable and
        // not the fragment's field.
        this.task = task
        setSeekBarProgress(task.duration, task.visualAlert, task.audioAlert)
        // Saving is blocked by a dialog until the indicator views iv1, iv3, iv5 and iv6 are all
        // visible.
        create.setOnClickListener {
            // Saving is allowed only when every attribute indicator is shown
            if(iv1.visibility ==  View.VISIBLE &&
                iv3.visibility ==  View.VISIBLE &&
                iv5.visibility ==  View.VISIBLE &&
                iv6.visibility ==  View.VISIBLE
            ) {
                // Passes the bound task and the edit flag, so the presenter can tell an insert
                // from an update.
                presenter!!.onSave(binding.task!!, binding.isEdit!!)
            }else{
                AlertDialog.Builder(activity)
                    .setMessage("Please input all attributes\nof the task")
                    .setPositiveButton(
                        "Ok"
                    ) { di, _ ->
                        di.dismiss()
                    }
                    .create().show()
            }
        }
        // The keyboard is hidden and the pickers collapsed only when some view holds focus.
        // Returning false leaves the touch to the scroll view, so scrolling still works.
        scrollView.setOnTouchListener { v: View, event: MotionEvent? ->
            val view: View? = activity!!.currentFocus
            if (view != null) {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                colorPicker.collapse()
                iconPicker.collapse()
            }
            // Taking focus from the touch moves it away from any edit text.
            v.requestFocusFromTouch()
            false
        }
        // Opening either picker collapses the other, so at most one is expanded at a time.
        taskColor.setOnClickListener {
            colorPicker.toggle()
            iconPicker.collapse()
        }
        taskIcon.setOnClickListener {
            iconPicker.toggle()
            colorPicker.collapse()
        }
        back.setOnClickListener {
            activity!!.onBackPressed()
        }

        // Done closes the keyboard for the fragment's root view and consumes the action; other
        // actions return false and get default handling.
        edName.setOnEditorActionListener { _, actionId, _->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.hideKeyboard(view)
                true
            }else false
        }
        edDescription.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.hideKeyboard(view)
                true
            }else false
        }
        // Button and title text follow the mode: SAVE and "Edit Task" when editing, CREATE and
        // "New Task" when creating.
        val taskButton= if(isEdit!!) "SAVE" else "CREATE"
        val taskTitle = if(isEdit!!) "Edit Task" else "New Task"
        create.text=taskButton
        title.text = taskTitle
        initSeekBars()
        return@with
    }

    /**
     * The task must be bound before initPickers runs, because both adapters are built with the
     * binding's task.
     */
    override fun setTask(task: Task) {
        this.binding.task = task
        initPickers()
    }

    /**
     * -1 means no icon is chosen and shows a placeholder. Any other value is an index into icons,
     * not a drawable id, so icons[2] supplies its res.
     */
    override fun changeSelectedIcon(resId: Int) {
        val drawable =
            if(resId==-1) AppCompatResources.getDrawable(context!!, R.drawable.ic_task_empty_icon)
            else AppCompatResources.getDrawable(context!!, icons[resId].res)
        binding.setVariable(BR.icon, drawable)
    }

    override fun back(){
        activity!!.onBackPressed()
    }

    override fun collapseExpanded(){
        binding.colorPicker.collapse()
        binding.iconPicker.collapse()
    }

    /**
     * IndicatorSeekBar takes float progress, so the stored Int values are converted.
     */
    fun setSeekBarProgress(duration: Int, visual: Int, audio: Int) {
        binding.visualTimer.setProgress(visual.toFloat())
        binding.audioTimer.setProgress(audio.toFloat())
        binding.durationTimer.setProgress(duration.toFloat())
    }

    private fun initPickers() = with(binding){
        // Colors are shown in a 4-column grid and icons in a 3-column grid. Each adapter gets the
        // binding's task and the presenter so it can report selections.
        colorRecycler.layoutManager = GridLayoutManager(activity, 4)
        colorRecycler.adapter = PickerAdapter(
            R.layout.item_recycler_task_color,
            BR.color,
            colors,
            task,
            presenter)
        iconRecycler.layoutManager = GridLayoutManager(activity, 3)
        iconRecycler.adapter = IconPickerAdapter(
            R.layout.item_recucler_icon_picker,
            icons,
            task,
            presenter)
    }

    private fun initSeekBars()= with(binding){
        // Each listener does its work only in onProgressChanged, copying progress into the
        // matching task field. fromUserTouch is ignored, so changes made in code are written too.
        // binding.task must already be set, or !! throws.
        durationTimer.setOnSeekChangeListener(object : IndicatorSeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: IndicatorSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUserTouch: Boolean
            ) {
                binding.task!!.duration = progress
            }

            override fun onSectionChanged(
                seekBar: IndicatorSeekBar,
                thumbPosOnTick: Int,
                textBelowTick: String,
                fromUserTouch: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar, thumbPosOnTick: Int) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })
        visualTimer.setOnSeekChangeListener(object : IndicatorSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: IndicatorSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUserTouch: Boolean
            ) {
                binding.task!!.visualAlert = progress
            }

            override fun onSectionChanged(
                seekBar: IndicatorSeekBar,
                thumbPosOnTick: Int,
                textBelowTick: String,
                fromUserTouch: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar, thumbPosOnTick: Int) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }

        })
        audioTimer.setOnSeekChangeListener(object : IndicatorSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: IndicatorSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUserTouch: Boolean
            ) {
                binding.task!!.audioAlert = progress
            }

            override fun onSectionChanged(
                seekBar: IndicatorSeekBar,
                thumbPosOnTick: Int,
                textBelowTick: String,
                fromUserTouch: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar, thumbPosOnTick: Int) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }

        })
    }

}
