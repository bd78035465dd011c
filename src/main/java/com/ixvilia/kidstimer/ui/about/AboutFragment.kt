/*
 * Fragment for the support screen. It inflates a data-bound layout and then sets up click handlers
 * in onViewCreated. Back closes the screen through the host activity. Prev and next switch between
 * two icon groups. One button opens an email app, and the support button starts an in-app purchase
 * through the billing client owned by the host MainActivity, so the fragment only works when
 * hosted there.
 */
package com.ixvilia.kidstimer.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.databinding.FragmentSupportBinding
import com.ixvilia.kidstimer.ui.main.MainActivity

class AboutFragment : Fragment() {


    lateinit var binding: FragmentSupportBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_support,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {


        binding.back.setOnClickListener {
            activity!!.onBackPressed()
        }

        // Prev and next always leave exactly one of the two icon groups visible: prev shows the
        // first group and next shows the new one.
        binding.prev.setOnClickListener {
            binding.icons.visibility = View.VISIBLE
            binding.iconsNew.visibility = View.GONE

        }
        binding.next.setOnClickListener {
            binding.icons.visibility = View.GONE
            binding.iconsNew.visibility = View.VISIBLE

        }

        binding.btnSupport.setOnClickListener {
            bay()
        }


        binding.contact.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps, and the chooser
            // lets the user pick one with the subject already filled in.
            val emailIntent = Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "support@app.example", null)
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Time It support")
            startActivity(Intent.createChooser(emailIntent, "Send email..."))
        }

    }

    /**
     * The SkuDetails is built directly from a JSON literal that names an in-app product, with no
     * query to the billing service first. The cast to MainActivity throws if another activity
     * hosts the fragment.
     */
    fun bay() {
        val purchaseParams  = BillingFlowParams.newBuilder()
            .setSkuDetails(SkuDetails("{\"type\": \"inapp\",\"productId\": \"com.ixvilia.kidstimer.inappiconset\"}"))
            .build()
        (activity as MainActivity).billingClient.launchBillingFlow(activity, purchaseParams )

    }




    /**
     * Takes no arguments, matching the empty arguments handling in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            AboutFragment()
    }
}
