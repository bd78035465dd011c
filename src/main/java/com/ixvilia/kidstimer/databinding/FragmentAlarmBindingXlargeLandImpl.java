/*
 * Binds the alarm fragment's layout to an AlarmPresenter and an observable Schedule, keeping one
 * text view in step with the schedule's title. The constructor finds the views once through
 * mapBindings, hands them to the FragmentAlarmBinding superclass and marks the binding dirty.
 * setSchedule, invalidateAll and property-change callbacks routed through onFieldChange set bits
 * in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and writes the title. The bits in use are 0x1 for the schedule, 0x4 for its
 * title and 0x8 for a full invalidation.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;

public class FragmentAlarmBindingXlargeLandImpl extends FragmentAlarmBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 and 1 (the root and the title
     * view) are not listed because mapBindings finds those by their binding tags.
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
     * mapBindings walks the tree under root and fills an array of 25 slots: slots 0 and 1 plus
     * each slot number listed in sViewsWithIds.
     */
    public FragmentAlarmBindingXlargeLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching FragmentAlarmBinding constructor parameter, so
     * the argument order must follow that constructor, and a view of another type throws
     * ClassCastException here; the 1 is the number of observable slots, used only by the schedule
     * at local id 0.
     */
    private FragmentAlarmBindingXlargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so the first executeBindings pass writes the title even if no schedule is ever
        // set.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8 rather than adding to them; 0x8 falls inside the 0xd mask in
     * executeBindings, so the title is rewritten from the current schedule.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or change callback until the next executeBindings clears the flags.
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
        // presenter and schedule are this layout's variables. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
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
     * Only stores the presenter: no dirty bit, notification or rebind follows, and executeBindings
     * never reads mPresenter.
     */
    @Override
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.alarm.AlarmPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setSchedule(@Nullable com.ixvilia.kidstimer.model.repo.Schedule Schedule) {
        // Moves the listener in local slot 0 from the old schedule to the new one, so later title
        // changes arrive through onFieldChange; null just drops the old listener.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear that its schedule variable changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only observable slot; any other id returns false, meaning no rebind is
     * needed.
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
        // BR._all means every property changed, so the full schedule bit is set.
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
        // Copying and zeroing under the lock means a change that lands while views are being
        // written sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schedulegetTitle = null;
        com.ixvilia.kidstimer.model.repo.Schedule schedule = mSchedule;

        // 0xd is 0x1, 0x4 and 0x8 together; after setSchedule the flags are 0x1, and 0x1 & 0xd is
        // 1, so the title is read. A null schedule leaves the title null.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (schedule != null) {
                        // read schedule.title
                        schedulegetTitle = schedule.getTitle();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title from a missing schedule is passed to the text view as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, schedulegetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
