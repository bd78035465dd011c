/*
 * Shows a form for creating a new Schedule or editing an existing one, with the layout driven by
 * data binding. The factories pack an EDIT flag and the schedule data into the arguments bundle,
 * and onCreate reads them back. onCreateView then inflates the binding, creates an
 * EditSchedulePresenter and binds it together with the schedule and the edit flag. onResume asks
 * the presenter to set up its timer model. The presenter calls back through the EditScheduleView
 * methods to close the screen or warn about empty fields.
 */
package com.ixvilia.kidstimer.ui.schedule_edit

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.databinding.FragmentNewScheduleBinding
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.ui.base.BaseFragment
import com.ixvilia.kidstimer.utils.EditTextUtils
import com.ixvilia.kidstimer.utils.getRandomColor

class NewScheduleFragment : BaseFragment(),
    EditScheduleView {

    private lateinit var presenter: EditSchedulePresenter
    private var uid : Int? = null
    lateinit var binding: FragmentNewScheduleBinding
    /**
     * Title and description stay empty, so a schedule created here starts with blank text fields.
     */
    private var title: String = ""
    private var description: String = ""
    private var schedule: Schedule? = null

    /**
     * Decides whether onCreate reads a schedule from the arguments and which label the create
     * button shows.
     */
    private var edit : Boolean = false

    companion object {

        /**
         * EDIT is always stored, but title, description and id are stored only when edit is true,
         * and then id must not be null or the !! throws.
         */
        @JvmStatic fun newInstance(edit: Boolean = false,
                                   title: String = "",
                                   description: String = "",
                                   id: Int? = null) : NewScheduleFragment {
            val instance = NewScheduleFragment()
            val bundle = Bundle()
            bundle.putBoolean("EDIT", edit)

            if (edit) {
                bundle.putString("TITLE", title)
                bundle.putString("DESCRIPTION", description)
                bundle.putInt("ID", id!!)
            }

            instance.arguments = bundle
            return instance
        }

        /**
         * The schedule is stored as a Serializable under the "schedule" key, which is the key
         * onCreate reads in edit mode.
         */
        fun newInstance(edit: Boolean = false, schedule: Schedule
        ) : NewScheduleFragment {
            val instance = NewScheduleFragment()
            val bundle = Bundle()
            bundle.putBoolean("EDIT", edit)
            bundle.putSerializable("schedule", schedule)
            instance.arguments = bundle
            return instance
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            edit = it.getBoolean("EDIT")
            if (edit) {
                // In edit mode a missing "schedule" argument makes the !! throw; outside edit
                // mode, any stored schedule is left unread.
                schedule = it.getSerializable("schedule")!! as Schedule
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_schedule, container, false)
        presenter = EditSchedulePresenter(context, this)
        binding.presenter = presenter

        // A fresh schedule is built only when none came from the arguments; both numeric fields
        // start at 0 and the colour is resolved from the resource that getRandomColor returns.
        if (schedule == null)
        schedule = Schedule(title, description, 0, 0, context.resources.getColor(getRandomColor()))
        binding.schedule = schedule
        // isEdit must be bound before initView, because initView reads it back with !!.
        binding.isEdit = edit
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.initTimerModel()
    }

    /**
     * Returns the activity's base context, so calling this while detached throws; the presenter
     * receives this context when it is created.
     */
    override fun getContext(): Context {
        return activity!!.baseContext
    }

    override fun close() {
       activity!!.onBackPressed()
    }

    override fun showEmptyFieldDialog() {
        val alertDialog = AlertDialog.Builder(activity).apply {
            setMessage("Fill in all the fields")
            setPositiveButton("Ok") { dialog, _ -> dialog.dismiss()}
        }
        alertDialog.create().show()
    }

    private fun initView() {

        binding.edName.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE ->{
                    // Done hides the keyboard and consumes the action; other actions return false
                    // so the default handling still runs.
                    EditTextUtils.hideKeyboard(view)
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }

        binding.edDescription.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE ->{
                    EditTextUtils.hideKeyboard(view)
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }

        binding.back.setOnClickListener {
            close()
        }

        // The same button reads Save when editing and Create otherwise.
        if (binding.isEdit!!)
        binding.create.text = resources.getString(R.string.save)
        else
            binding.create.text = resources.getString(R.string.create)
    }
}
