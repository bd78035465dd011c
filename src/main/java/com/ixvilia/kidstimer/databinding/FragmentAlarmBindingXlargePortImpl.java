/*
 * Connects the alarm fragment's layout to an AlarmPresenter and an observable Schedule, and shows
 * the schedule's title in one text view. Construction maps the views once with mapBindings, passes
 * them to FragmentAlarmBinding and marks the binding dirty. setSchedule, invalidateAll and
 * schedule property callbacks arriving through onFieldChange set bits in mDirtyFlags while holding
 * this object's lock, then request a rebind. executeBindings later reads and clears the bits and
 * writes the title. Bit 0x1 means the schedule changed, 0x4 its title and 0x8 a full invalidation.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;

public class FragmentAlarmBindingXlargePortImpl extends FragmentAlarmBinding {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id'd view its slot in the bindings array; the root at slot 0 and the title view
     * at slot 1 are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.time_circle, 4);
        sViewsWithIds.put(R.id.clock_container, 5);
        sViewsWithIds.put(R.id.piechart, 6);
        sViewsWithIds.put(R.id.circleDisplay, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.clock, 9);
        sViewsWithIds.put(R.id.current_icon, 10);
        sViewsWithIds.put(R.id.minutes, 11);
        sViewsWithIds.put(R.id.tv_dots, 12);
        sViewsWithIds.put(R.id.seconds, 13);
        sViewsWithIds.put(R.id.current_task_title, 14);
        sViewsWithIds.put(R.id.current_task_details, 15);
        sViewsWithIds.put(R.id.btn_play, 16);
        sViewsWithIds.put(R.id.play_icon, 17);
        sViewsWithIds.put(R.id.pause_icon, 18);
        sViewsWithIds.put(R.id.btn_stop, 19);
        sViewsWithIds.put(R.id.bg_stop, 20);
        sViewsWithIds.put(R.id.btn_volume, 21);
        sViewsWithIds.put(R.id.bg_sound_on, 22);
        sViewsWithIds.put(R.id.bg_sound_of, 23);
        sViewsWithIds.put(R.id.forward, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixvilia.kidstimer.utils.view.TextViewBoldFont mboundView1;

    /**
     * mapBindings walks the view tree and returns 25 slots: slots 0 and 1 and one for each slot
     * number listed in sViewsWithIds.
     */
    public FragmentAlarmBindingXlargePortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parameter order of the FragmentAlarmBinding constructor, so a reordering
     * there must be mirrored here; a view of the wrong type throws ClassCastException. The 1 is
     * the observable slot count, taken only by the schedule.
     */
    private FragmentAlarmBindingXlargePortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (com.ixvilia.kidstimer.utils.view.ProgressCircle) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.ixvilia.kidstimer.utils.view.TextViewMediumFont) bindings[15]
            , (com.ixvilia.kidstimer.utils.view.TextViewMediumFont) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.ixvilia.kidstimer.utils.view.DirogressCircle) bindings[8]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Called after all views are set, so the first binding pass writes the title even if
        // setSchedule never runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of OR-ing; 0x8 is covered by the 0xd mask, so the
     * title is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true between any change that sets a bit and the executeBindings call that zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only presenter and schedule are accepted. Others return false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.ixvilia.kidstimer.ui.alarm.AlarmPresenter) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((com.ixvilia.kidstimer.model.repo.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Just keeps the presenter: it sets no dirty bit and queues no rebind, and executeBindings
     * does not use mPresenter.
     */
    @Override
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.alarm.AlarmPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setSchedule(@Nullable com.ixvilia.kidstimer.model.repo.Schedule Schedule) {
        // Swaps the slot 0 listener from the previous schedule to this one so title changes reach
        // onFieldChange; with null only the old listener is removed.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners about the schedule variable, then queues the
        // rebind.
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    /**
     * Only local id 0, the schedule, is registered; other ids give false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((com.ixvilia.kidstimer.model.repo.Schedule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(com.ixvilia.kidstimer.model.repo.Schedule Schedule, int fieldId) {
        // BR._all stands for all properties, so the schedule bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock lets a change arriving mid-pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schedulegetTitle = null;
        com.ixvilia.kidstimer.model.repo.Schedule schedule = mSchedule;

        // 0xd combines 0x1, 0x4 and 0x8; a title change gives 0x4 & 0xd = 4, so the title is read
        // again. With no schedule the title stays null.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (schedule != null) {
                        // read schedule.title
                        schedulegetTitle = schedule.getTitle();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The null title from a missing schedule is passed on to the text view too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, schedulegetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
