package com.ixvilia.kidstimer.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixvilia.kidstimer.R

/**
 * Activity hosting the app's fragments in R.id.fragment_container of activity_main.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Shows the fragment without a back stack entry, so Back does not return to the one replaced.
     */
    fun replaceFragmentDisableBackStack(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .commit()
    }
}
