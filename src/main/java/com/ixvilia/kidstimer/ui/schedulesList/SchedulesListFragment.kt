/*
 * Shows the user's schedules in a list that can be reordered by dragging, and sends the user to
 * other screens or to share actions. onCreateView inflates the binding, sets up the list, wires
 * the add and support buttons, and then creates the presenter with this fragment as its view.
 * onViewCreated then asks the presenter for the schedules and builds the floating menu. The
 * setAdapter, setItemAdapterItems, onEdit, viewTask and startSchedule overrides come from
 * ScheduleListView, the interface the presenter receives. The adapter is also handed the
 * presenter, so setAdapter can only run after onCreateView has assigned it.
 */
package com.ixvilia.kidstimer.ui.schedulesList

import android.animation.AnimatorSet
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.databinding.FragmentSchedulesListBinding
import com.ixvilia.kidstimer.model.repo.Schedule
import com.ixvilia.kidstimer.ui.about.AboutFragment
import com.ixvilia.kidstimer.ui.alarm.AlarmFragment
import com.ixvilia.kidstimer.ui.base.BaseFragment
import com.ixvilia.kidstimer.ui.schedule_edit.NewScheduleFragment
import com.ixvilia.kidstimer.ui.schedulesList.adapter.DndScreduleRvAdapter
import com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksFragment
import com.ixvilia.kidstimer.ui.schedules_tasks.adapter.OnStartDragListener
import com.ixvilia.kidstimer.ui.settings.SettingsFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RFACLabelItem
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList

import java.util.AbstractList
import java.util.ArrayList

/**
 * Besides being the list view, the fragment listens for floating menu item taps and for drag-start
 * requests.
 */
class SchedulesListFragment : BaseFragment(), ScheduleListView, RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener<Int>, OnStartDragListener {


    companion object {
        fun newInstance() = SchedulesListFragment()
    }


    /**
     * Assigned only in setAdapter, so calling setItemAdapterItems before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemAdapter: DndScreduleRvAdapter
    lateinit var binding: FragmentSchedulesListBinding

    /**
     * Created at the end of onCreateView, after the binding exists, because the presenter receives
     * this fragment as its view.
     */
    lateinit var presenter:ScheduleListPresenter
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The last argument is false, so the inflated root is not attached to container; the
        // fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedules_list, container, false)
        initRecycler()
        initViews()
        presenter = ScheduleListPresenter(this, context)

        return binding.root
    }

    private lateinit var mItemTouchHelper:ItemTouchHelper


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView so that the view hierarchy is complete before the
        // presenter acts on the list.
        presenter.initSchedule()
        initFabMenu()
        // Sets the same icon and background that onCollapseAnimator uses, so the menu button
        // starts in its collapsed look.
        requireView().findViewById<ImageView>(R.id.fab_icon).setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_menu_edit))
        requireView().findViewById<ImageView>(R.id.fab_bg).setImageDrawable(context!!.resources.getDrawable(R.drawable.bg_green_oval_solid))


    }

    private fun initRecycler() {
        // This layout manager is temporary, because setAdapter installs a fresh
        // LinearLayoutManager each time it runs.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.setHasFixedSize(true)

    }

    private fun initViews(){
        // Opens the editor with no arguments, whereas onEdit passes true and the chosen schedule.
        binding.root.findViewById<FloatingActionButton>(R.id.add_fab).setOnClickListener { replaceFragment(NewScheduleFragment.newInstance(),"EDIT_SCHEDULE_FRAGMENT") }
        // The support button and floating menu item 1 open the same AboutFragment under the same
        // tag.
        binding.support.setOnClickListener {
            replaceFragment(AboutFragment.newInstance(),"SUPPORT_FRAGMENT")
        }

    }

    /**
     * Each call builds a new drag-drop manager in which a long press starts a drag and a plain
     * move does not.
     */
    override fun setAdapter(list: List<Schedule>) {
        val recyclerView = binding.recycler
        val mRecyclerViewDragDropManager = RecyclerViewDragDropManager()
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true)
        mRecyclerViewDragDropManager.setInitiateOnMove(false)
        // The cast requires the runtime list to be an AbstractList, such as an ArrayList; any
        // other List type throws ClassCastException here.
        itemAdapter = DndScreduleRvAdapter(R.layout.item_recycler_schedule, list as AbstractList<Schedule>, presenter)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The RecyclerView receives the wrapper rather than itemAdapter, so the drag manager sits
        // between the list and the adapter's items; the animator and attachRecyclerView follow
        // once the wrapper is set.
        val mWrappedAdapter: RecyclerView.Adapter<*> = mRecyclerViewDragDropManager.createWrappedAdapter(itemAdapter)
        recyclerView.adapter = mWrappedAdapter
        recyclerView.itemAnimator = DraggableItemAnimator()
        mRecyclerViewDragDropManager.attachRecyclerView(recyclerView)
    }

    override fun setItemAdapterItems(list:ArrayList<Schedule>){
        // Replaces the items of the adapter created by the last setAdapter call without rebuilding
        // the drag setup.
        itemAdapter.setItems(list)
    }

    override fun onEdit(schedule: Schedule) {
        replaceFragment(NewScheduleFragment.newInstance(true,schedule),"EDIT_SCHEDULE_FRAGMENT")
    }

    override fun viewTask(id: Int?) {
        // The id is force-unwrapped, so a null id throws NullPointerException instead of
        // navigating.
        replaceFragment(ScheduleTasksFragment.newInstance(id!!),"SCHEDULE_TASK_FRAGMENT")
    }

    override fun startSchedule(id: String?) {
        // As in viewTask, a null id throws before AlarmFragment is created.
        replaceFragment(AlarmFragment.newInstance(id!!),"ALARM_FRAGMENT")
    }


    private fun initFabMenu() {
        // Swaps the FAB icon and background when the menu expands or collapses
        val rfaContent = object : RapidFloatingActionContentLabelList(context) {
            override fun onCollapseAnimator(animatorSet: AnimatorSet?) {
                super.onCollapseAnimator(animatorSet)
                requireView().findViewById<ImageView>(R.id.fab_icon).setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_menu_edit))
                requireView().findViewById<ImageView>(R.id.fab_bg).setImageDrawable(context!!.resources.getDrawable(R.drawable.bg_green_oval_solid))
            }

            override fun onExpandAnimator(animatorSet: AnimatorSet?) {
                super.onExpandAnimator(animatorSet)
                requireView().findViewById<ImageView>(R.id.fab_icon).setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_fab_cross))
                requireView().findViewById<ImageView>(R.id.fab_bg).setImageDrawable(context!!.resources.getDrawable(R.drawable.bg_gray_oval_solid))
            }
        }
        
        // Taps on the menu items reach onRFACItemIconClick and onRFACItemLabelClick on this
        // fragment.
        rfaContent.setOnRapidFloatingActionContentLabelListListener(this)
        val items: MutableList<RFACLabelItem<*>> = ArrayList()
        // The wrappers 0 to 4 match the list order, and onRFACItemIconClick switches on position,
        // so the order of these adds decides the actions. For example, an item inserted first
        // would move Settings to position 1, and tapping Settings would then open the About
        // screen.
        items.add(RFACLabelItem<Int>()
                .setResId(R.drawable.ic_menu_settings)
                .setIconNormalColor(context!!.resources.getColor(R.color.colorAccent))
                .setWrapper(0))
        items.add(RFACLabelItem<Int>()
                .setResId(R.drawable.ic_support)
                .setIconNormalColor(context!!.resources.getColor(R.color.colorAccent))
                .setWrapper(1))
        items.add(RFACLabelItem<Int>()
                .setResId(R.drawable.ic_share_fb)
                .setIconNormalColor(context!!.resources.getColor(R.color.colorAccent))
                .setWrapper(2))

        items.add(RFACLabelItem<Int>()
                .setResId(R.drawable.ic_share_twitter)
                .setIconNormalColor(context!!.resources.getColor(R.color.colorAccent))
                .setWrapper(3))

        items.add(RFACLabelItem<Int>()
                .setResId(R.drawable.ic_share_mail)
                .setIconNormalColor(context!!.resources.getColor(R.color.colorAccent))
                .setWrapper(4))
        // The shadow radius and offset are applied to every item icon in this content.
        rfaContent.setItems(items)
                .setIconShadowRadius(5)
                .setIconShadowColor(context!!.resources.getColor(R.color.gray))
                .setIconShadowDy(5)
        val rfaLayout = requireView().findViewById(R.id.rfal) as RapidFloatingActionLayout


        // binding.share is the main button that opens and closes the menu. The helper links it to
        // the rfal layout and to the content built above.
        val rfaButton = binding.share
        RapidFloatingActionHelper(
                context,
                rfaLayout,
                rfaButton,
                rfaContent
        ).build()
    }

    override fun onRFACItemIconClick(position: Int, item: RFACLabelItem<Int>?) {
        // Positions other than 0 to 4 fall through the when and do nothing.
        when(position){
            0 -> replaceFragment(SettingsFragment.newInstance(),"SETTINGS_FRAGMENT")
            1 -> replaceFragment(AboutFragment.newInstance(),"SUPPORT_FRAGMENT")
            2-> shareFacebook()
            3 -> openTw(1)
            4-> openGmail()
        }
    }

    /**
     * Left empty, so only taps on an item's icon act, not taps on its label.
     */
    override fun onRFACItemLabelClick(position: Int, item: RFACLabelItem<Int>?) {

    }



    // Shares through the Twitter app when installed, otherwise through the web tweet intent
    fun openTw(pos:Int){
        // A plain-text ACTION_SEND is built first so that it can be matched against the installed
        // activities.
        val intent: Intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ixvilia.kidstimer " + "\nHey, this app is a great timer for kids daily routine tasks - and it really works for them! Highly recommended - try it out for yourself, it has a very nice design and it is entirely free!")
        intent.type = "text/plain"
        val packManager: PackageManager = context!!.packageManager
        // MATCH_DEFAULT_ONLY limits the results to activities that accept CATEGORY_DEFAULT, the
        // only ones startActivity can launch for an implicit intent.
        val resolvedInfoList: List<ResolveInfo> = packManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        var resolved = false
        for (resolveInfo in resolvedInfoList) {

            // The package prefix check picks the first Twitter activity found, and break stops the
            // search there.
            if (resolveInfo.activityInfo.packageName.startsWith("com.twitter.android")) {

                // Setting the class name makes the intent explicit, so it opens that activity
                // directly without a chooser.
                intent.setClassName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name)

                resolved = true
                break
            }
        }
        if (resolved) {
            startActivity(intent)
        } else {
            // The fallback puts the message into the text query parameter of the web tweet address
            // and opens it with ACTION_VIEW, usually in a browser.
            val i = Intent()
            i.action = Intent.ACTION_VIEW

            val str = "https://twitter.com/intent/tweet?text=" +
                    "Hey, this app is a great timer for kids daily routine tasks - and it really works for them! Highly recommended - try it out for yourself, it has a very nice design and it is entirely free! " + "\n\n" +
                    "https://play.google.com/store/apps/details?id=com.ixvilia.kidstimer"

            i.data = Uri.parse(str)
            startActivity(i)
        }
    }

    private fun shareFacebook(){
        // The store link goes in the u parameter and the message in quote, and the result is
        // opened with ACTION_VIEW like the web tweet fallback.
        val str = "https://www.facebook.com/sharer/sharer.php?u=" + "https://play.google.com/store/apps/details?id=com.ixvilia.kidstimer" + "&quote=" +
                "Hey, this app is a great timer for kids daily routine tasks - and it really works for them! Highly recommended - try it out for yourself, it has a very nice design and it is entirely free!"

        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(str))
        startActivity(goToMarket)
    }

    private fun openGmail(){
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // The mailto scheme limits ACTION_SENDTO to apps that handle mail, and no recipient
        // address is filled in.
        emailIntent.data = Uri.parse("mailto: ")
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Kids timer")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ixvilia.kidstimer" + " \n\n" +
                "Hey, this app is a great timer for kids daily routine tasks - and it really works for them! Highly recommended - try it out for yourself, it has a very nice design and it is entirely free!")

        // Wrapping the intent in createChooser shows the app picker every time, even when a
        // default mail app is set.
        startActivity(Intent.createChooser(emailIntent, "Select application"))
    }



    /**
     * The view holder is force-unwrapped, so a null holder throws before any drag begins.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        mItemTouchHelper.startDrag(viewHolder!!)
    }
}
