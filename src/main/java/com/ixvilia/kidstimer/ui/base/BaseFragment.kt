package com.ixvilia.kidstimer.ui.base

import androidx.fragment.app.Fragment
import com.ixvilia.kidstimer.R

/**
 * Fragment that can open another fragment in the activity's container.
 */
open class BaseFragment : Fragment() {

    /**
     * Replaces the activity's R.id.fragment_container and adds the change to the back stack under
     * tag, so Back returns here. Throws when the fragment is not attached.
     */
    fun replaceFragment(fragment: Fragment, tag: String) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
