/*
 * Binds the alarm screen layout to a Schedule and an AlarmPresenter. The constructor maps the
 * inflated views, setSchedule registers the schedule for change events and marks it dirty,
 * onFieldChange turns those events into dirty bits, and executeBindings writes the schedule title
 * into a single text view. A flag word guarded by the instance lock records what needs refreshing:
 * 0x1 means the schedule was replaced, 0x4 means its title changed, and 0x8 means a full
 * invalidation. Setters and events only set bits and request a rebind, and the later pass clears
 * the bits.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Schedule;

public class FragmentAlarmBindingImpl extends FragmentAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slots 0 and
     * 1 are absent because they hold the root and the title view, which are found by their tags
     * instead.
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
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only view this class writes to. executeBindings puts the schedule title into it.
     */
    @NonNull
    private final com.ixvilia.kidstimer.utils.view.TextViewBoldFont mboundView1;

    public FragmentAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root, the title view and the id views at slots 2 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is only the schedule at id 0. Each cast
        // takes the slot that sViewsWithIds gave that view. For example, back comes from
        // bindings[3] because R.id.back maps to 3.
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
        // Clears the tags that marked these two views for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass writes the title even if no schedule has been set yet,
        // in which case the title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x8 alone still passes the 0xd mask that
                // executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones start value, until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only presenter and schedule are set here, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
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
        // Only stores the presenter. No flag is set and no rebind is requested, because no binding
        // here reads it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setSchedule(@Nullable Schedule Schedule) {
        // Registers the new schedule as local field 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            // 0x1 & 0xd = 0x1, so the next executeBindings rereads the title.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its schedule variable changed.
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the schedule that setSchedule registered. Any other id falls
                // through and returns false.
                return onChangeSchedule((Schedule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(Schedule Schedule, int fieldId) {
        // BR._all means every property of the schedule changed. Any field other than it and the
        // title returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // 0x4 & 0xd = 0x4, so a change to the title alone is enough to rewrite the
                    // text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule schedule = mSchedule;
        java.lang.String scheduleTitle = null;

        // 0xd combines 0x1, 0x4 and 0x8. For example, after only setSchedule the flags are 0x1,
        // and 0x1 & 0xd = 1, so the title is read.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null schedule leaves scheduleTitle null, and that null is what the text view
                // receives.
                if (schedule != null) {
                    // read schedule.title
                    scheduleTitle = schedule.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read, so the text is written on every pass that reread the
            // title.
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
