/*
 * Binds the alarm screen layout to a Schedule and an AlarmPresenter, with logic identical to the
 * other two subclasses of FragmentAlarmBinding. The constructor pulls the views out of the mapped
 * array, setSchedule starts observing the schedule and flags it, onFieldChange maps schedule
 * events to flag bits, and executeBindings sets one text view to the schedule title. Pending work
 * lives in a single flag word guarded by the instance lock: 0x1 for a replaced schedule, 0x4 for a
 * changed title and 0x8 for a full invalidation. Setters and events only add bits and request a
 * rebind, and executeBindings clears them.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Schedule;

public class FragmentAlarmBindingLargePortImpl extends FragmentAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a position in the mapBindings array. Positions 0 and 1 are missing
     * because the root and the title view are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.back, 3);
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
    /**
     * The root ConstraintLayout, taken from position 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the schedule title. It is the only view updated by executeBindings.
     */
    @NonNull
    private final com.ixvilia.kidstimer.utils.view.TextViewBoldFont mboundView1;

    public FragmentAlarmBindingLargePortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 positions: the root, the title view and the id views at positions 2 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmBindingLargePortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is just the schedule at local id 0. Each
        // cast uses the position fixed in sViewsWithIds, such as piechart from bindings[6], in the
        // superclass's parameter order.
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
        // Removes the tags that let mapBindings find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass writes the title, which is null while no schedule is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with 0x8, which still falls inside the 0xd mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means pending work. This includes the all-ones start value, until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only presenter and schedule are set here, and other ids return false. Passing the
        // wrong type throws ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.ixvilia.kidstimer.ui.alarm.AlarmPresenter) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.alarm.AlarmPresenter Presenter) {
        // Only keeps the presenter. Nothing here reads it, so no bit is set and no rebind is
        // requested.
        this.mPresenter = Presenter;
    }
    @Override
    public void setSchedule(@Nullable Schedule Schedule) {
        // Observes the new schedule as local field 0, so its changes are reported through
        // onFieldChange.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            // 0x1 & 0xd = 0x1, so the next pass reads the title again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the schedule variable changed.
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The schedule at local field 0 is the only observed object. Other ids return
                // false.
                return onChangeSchedule((Schedule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(Schedule Schedule, int fieldId) {
        // BR._all reports that all properties of the schedule changed. Fields other than it and the
        // title return false and do not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // 0x4 & 0xd = 0x4, so a title change by itself refreshes the text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so bits added during the update are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule schedule = mSchedule;
        java.lang.String scheduleTitle = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, right after construction the flags are 0x8, and 0x8
        // & 0xd = 8, so the title is read.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null schedule leaves scheduleTitle null, and the text view is given null.
                if (schedule != null) {
                    // read schedule.title
                    scheduleTitle = schedule.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read, so the text is written whenever the title was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scheduleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 2 (0x4L): schedule.title
        flag 3 (0x8L): null
    flag mapping end*/
}
