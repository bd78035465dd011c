/*
 * Shows a settings screen with two switches, whose states are read from and saved through
 * SettingsUtils, and a back icon. onCreateView inflates the data-binding layout and creates the
 * presenter. onViewCreated then wires the widgets, because requireView() only works once
 * onCreateView has returned the root. Each toggle saves as soon as it changes, with no separate
 * save step.
 */
package com.ixvilia.kidstimer.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import androidx.databinding.DataBindingUtil
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.databinding.FragmentSettingsBinding
import com.ixvilia.kidstimer.ui.base.BaseFragment
import com.ixvilia.kidstimer.utils.SettingsUtils

class SettingsFragment : BaseFragment(), SettingsView {

    lateinit var presenter: SettingsPresenter
    lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // The context may be null here, and the presenter stores it as nullable.
        presenter = SettingsPresenter(this, context)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        // All wiring is skipped if the fragment has no activity. The activity is the context for
        // reads and saves and handles back.
        activity?.also { activity ->
            requireView().findViewById<Switch>(R.id.sw_timer_background)
                .isChecked = SettingsUtils.getTimerInBackgroundSetting(activity)
            // The stored value is applied before the listener is attached, so restoring it does
            // not save it again.
            requireView().findViewById<Switch>(R.id.sw_timer_background)
                .setOnCheckedChangeListener { _, isChecked ->
                    SettingsUtils.saveTimerInBackgroundSetting(
                        activity,
                        isChecked
                    )
                }

            requireView().findViewById<Switch>(R.id.sw_active_task)
                .isChecked = SettingsUtils.getActiveIconSetting(activity)
            requireView().findViewById<Switch>(R.id.sw_active_task)
                .setOnCheckedChangeListener { _, isChecked ->
                    SettingsUtils.saveActiveIconSetting(
                        activity,
                        isChecked
                    )
                }

            // The back icon hands off to the activity's own back handling.
            requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
                activity.onBackPressed()
            }
        }
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
