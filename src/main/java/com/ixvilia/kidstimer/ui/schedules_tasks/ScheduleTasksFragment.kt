/*
 * Shows one schedule's tasks in a drag-and-drop list, plus a pop-up picker of saved tasks, and
 * hands user actions to a ScheduleTasksPresenter, which calls back through the ScheduleTasksView
 * methods. The schedule id arrives in the arguments bundle and is read in onCreate. It is then
 * passed to presenter.initSchedule when the view is created, on every resume and whenever the
 * picker closes. Binding and presenter are only assigned in onCreateView, so no view callback may
 * run before it. Creating or editing a task replaces this screen with a CreateTaskFragment that
 * carries the same schedule id.
 */
package com.ixvilia.kidstimer.ui.schedules_tasks

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.databinding.FragmentScheduleTasksBinding
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.model.repo.Task
import com.ixvilia.kidstimer.model.repo.TaskList
import com.ixvilia.kidstimer.ui.base.BaseFragment
import com.ixvilia.kidstimer.ui.new_task.CreateTaskFragment
import com.ixvilia.kidstimer.ui.schedules_tasks.adapter.OnStartDragListener
import com.ixvilia.kidstimer.ui.schedules_tasks.new_adapter.DndAdapter
import com.ixvilia.kidstimer.ui.schedules_tasks.popup.SavedTasksAdapter
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager

import java.util.ArrayList

import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 * Use the [ScheduleTasksFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ScheduleTasksFragment : BaseFragment(), ScheduleTasksView, OnStartDragListener{

    /**
     * Schedule id read from the arguments bundle; stays 0 when the fragment was built without
     * arguments.
     */
    private var uid: Int = 0
    /**
     * Like updateOrder, this redraws every row, so the position argument plays no part in the
     * refresh.
     */
    override fun notifyRemoved(position: Int) {
        binding.recycler.adapter!!.notifyDataSetChanged()
    }

    override fun updateOrder() {
        binding.recycler.adapter!!.notifyDataSetChanged()
    }

    lateinit var binding: FragmentScheduleTasksBinding
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Bundle key written by newInstance and read back in onCreate; both sides must use the same
     * key.
     */
    private val ARG_PARAM = "param"
    /**
     * Last schedule passed to setSchedule; null until the first call.
     */
    private var schedule: Schedule? = null
    /**
     * Held so the next setTasks call can release the manager it replaces.
     */
    private var dragDropManager: RecyclerViewDragDropManager? = null

    lateinit var presenter: ScheduleTasksPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uid= it.getInt(ARG_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_schedule_tasks,
            container,
            false
        )
        // A fresh presenter is built each time the view is recreated, and assigning it to the
        // binding exposes it to the data-binding layout.
        presenter = ScheduleTasksPresenter(this,context)
        binding.presenter=presenter
        // Must come after the binding and presenter are assigned, since the view callbacks write
        // into the binding.
        presenter.initSchedule(uid)
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs again on returning from CreateTaskFragment, so the schedule and the picker's saved
        // tasks show any edits.
        presenter.initSchedule(uid)
        updatePopUp()
    }

    override fun setSchedule(schedule: Schedule) {
        binding.schedule=schedule
        this.schedule=schedule
    }

    private fun initView() {
        binding.back.setOnClickListener { activity!!.onBackPressed() }

        Log.d("TAG", "size =" + TaskList.getInstance().tasks.size)
        // Tapping the disable view closes the picker and reloads the schedule.
        binding.disable.setOnClickListener { collapsEpanded() }

        binding.taskPickerRecycler.layoutManager = LinearLayoutManager(context)

            // The picker lists every task held by the TaskList singleton at this moment.
            binding.taskPickerRecycler.adapter = SavedTasksAdapter(R.layout.item_recycler_task_picker,TaskList.getInstance().getList(),presenter)

    }

    override fun setTasks(tasks: ArrayList<Task>) {
        val recycler=binding.recycler
        // Each call builds a new manager and adapter, replacing whatever the recycler showed
        // before; the previous manager is released so that it stops listening on the recycler.
        val mDragDropManager = RecyclerViewDragDropManager()
        // Without release, the old manager would stay attached alongside the new one.
        dragDropManager?.release()
        dragDropManager = mDragDropManager
        // start dragging after long press
        mDragDropManager.setInitiateOnLongPress(true)
        // Dragging starts only after a long press, never on a plain touch move.
        mDragDropManager.setInitiateOnMove(false)
        val mAdapter= DndAdapter(R.layout.item_recycler_task,tasks,presenter)


        // Setup adapter and recycler view
        recycler.layoutManager = LinearLayoutManager(context)
        // The recycler must receive this wrapped adapter, not the DndAdapter itself, so the
        // manager can intercept drag events.
        val mWrappedAdapter: RecyclerView.Adapter<*> = mDragDropManager.createWrappedAdapter(mAdapter)

        recycler.adapter = mWrappedAdapter
        recycler.itemAnimator = DraggableItemAnimator()
        // Attached last, after the adapter and animator are in place on the recycler.
        mDragDropManager.attachRecyclerView(recycler)

    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        mItemTouchHelper.startDrag(viewHolder!!)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param Schedule id.
         * @return A new instance of fragment ScheduleTasksFragment.
         */
        @JvmStatic
        fun newInstance(param: Int): ScheduleTasksFragment =
                ScheduleTasksFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM, param)
                    }
                }
    }

    override fun createTask() {
        // first argument keeps its default value
        val myFragment: Fragment = CreateTaskFragment.newInstance(scheduleId = uid)
        // Replaces this screen under the tag "CREATE_TASK"; onResume reloads the data on return.
        this.replaceFragment(myFragment, "CREATE_TASK")
    }

    override fun editTask(id: Int?) {
        // Throws if id is null; the schedule id is passed along so the edited task stays tied to
        // this schedule.
        val myFragment: Fragment = CreateTaskFragment.newInstance(id!!,uid)
        this.replaceFragment(myFragment, "CREATE_TASK")

    }


    override fun toggle() {
        binding.editPopup.toggle()
    }

    override fun showPicker() {
        binding.editPopup.collapse()
        binding.taskPicker.expand()
    }

    /**
     * Once the picker closes, its list is refreshed and the schedule reloaded so that tasks added
     * from the picker appear in the main list.
     */
    override fun collapsEpanded() {
        binding.taskPicker.collapse()

        binding.taskPickerRecycler.adapter!!.notifyDataSetChanged()

        presenter.initSchedule(uid)
    }

    fun supportsViewElevation(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    /**
     * A new adapter is built rather than notifying the old one, so the picker reflects the
     * TaskList contents at this call.
     */
    override fun updatePopUp() {
        binding.taskPickerRecycler.adapter =
            SavedTasksAdapter(
                R.layout.item_recycler_task_picker,
                TaskList.getInstance().getList(),
                presenter
            )
    }

}
