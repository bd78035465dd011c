/*
 * Connects the new-schedule form to a Schedule, a presenter and an edit flag. Title and
 * description are shown in two edit fields, and typed text is written back into the schedule
 * through inverse listeners. Setters and observed schedule property changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and refreshes
 * only the affected views. Clicking create passes the current schedule and edit flag to the
 * presenter's onSave, and two icons are hidden whenever their text is an empty string.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;

public class FragmentNewScheduleBindingV21Impl extends FragmentNewScheduleBinding implements com.ixvilia.kidstimer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(2131230755, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.tv_name_title, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Copies edDescription's text into the schedule's description each time the field's text
     * changes.
     */
    private androidx.databinding.InverseBindingListener edDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of schedule.description
            //         is schedule.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            // localize variables for thread safety
            // schedule != null
            boolean scheduleJavaLangObjectNull = false;
            // schedule
            com.ixvilia.kidstimer.model.repo.Schedule schedule = mSchedule;



            // A null mSchedule turns the change into a no-op, leaving the typed text only in the
            // view.
            scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {




                schedule.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the description listener for the title: edName's text goes to schedule.setTitle,
     * but only while a schedule is set.
     */
    private androidx.databinding.InverseBindingListener edNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of schedule.title
            //         is schedule.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            // localize variables for thread safety
            // schedule != null
            boolean scheduleJavaLangObjectNull = false;
            // schedule
            com.ixvilia.kidstimer.model.repo.Schedule schedule = mSchedule;



            scheduleJavaLangObjectNull = (schedule) != (null);
            if (scheduleJavaLangObjectNull) {




                schedule.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit meanings: 0x1 new schedule or all properties changed, 0x2 presenter, 0x4 isEdit, 0x8
     * title, 0x10 description, 0x20 full rebind. The all-ones start keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewScheduleBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 13 slots, 0 to 12, the top one being tv_description at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewScheduleBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the schedule registered as field 0; the casts line up with the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.ixvilia.kidstimer.utils.view.EditTextViewMediumFont) bindings[4]
            , (com.ixvilia.kidstimer.utils.view.EditTextViewMediumFont) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[12]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the views in slots 0 to 5 after mapping has located them.
        this.create.setTag(null);
        this.edDescription.setTag(null);
        this.edName.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 1);
        // Replaces the start value with 0x20 alone. The first pass then installs the listeners
        // and, because 0x20 is in both text masks, writes the texts; with no schedule set both
        // fields become empty and both icons stay VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops other pending bits, but 0x20 already covers every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x2 and 0x4 count here too, although no view depends on them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.ixvilia.kidstimer.ui.schedule_edit.EditSchedulePresenter) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((com.ixvilia.kidstimer.model.repo.Schedule) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view uses the presenter; the click handler reads it at click time, so this only marks
     * bindings pending.
     */
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.schedule_edit.EditSchedulePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setSchedule(@Nullable com.ixvilia.kidstimer.model.repo.Schedule Schedule) {
        // Re-points the field-0 observer from the old schedule to the new one, so later property
        // changes on the new schedule arrive in onFieldChange.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            // 0x1 matches both the title mask and the description mask, so both fields and both
            // icons refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }
    /**
     * isEdit is read only when create is clicked.
     */
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((com.ixvilia.kidstimer.model.repo.Schedule) object, fieldId);
        }
        return false;
    }
    /**
     * Title changes set 0x8 and description changes set 0x10. Other property ids return false and
     * leave the views untouched.
     */
    private boolean onChangeSchedule(com.ixvilia.kidstimer.model.repo.Schedule Schedule, int fieldId) {
        // BR._all means every property changed, so it sets the same bit as replacing the schedule
        // and refreshes both fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change made during this pass sets new
            // bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.ixvilia.kidstimer.ui.schedule_edit.EditSchedulePresenter presenter
        com.ixvilia.kidstimer.ui.schedule_edit.EditSchedulePresenter presenter = mPresenter;
        // field com.ixvilia.kidstimer.model.repo.Schedule schedule
        com.ixvilia.kidstimer.model.repo.Schedule schedule = mSchedule;
        // field java.lang.Boolean isEdit
        java.lang.Boolean isEdit = mIsEdit;
        // read schedule.description
        java.lang.String scheduleDescription = null;
        // read schedule != null
        boolean scheduleJavaLangObjectNull = false;
        // read schedule.title
        java.lang.String scheduleTitle = null;
        // read schedule.description != null ? schedule.description.isEmpty() : false
        boolean scheduleDescriptionJavaLangObjectNullScheduleDescriptionIsEmpty = false;
        // read schedule.title.isEmpty() ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        int androidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        // read schedule.description.isEmpty() ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        int androidViewViewVISIBLEAndroidViewViewINVISIBLE2 = 0;
        // read schedule.title != null ? schedule.title.isEmpty() : false
        boolean scheduleTitleJavaLangObjectNullScheduleTitleIsEmpty = false;

        // 0x39 combines 0x1, 0x8, 0x10 and 0x20, every bit that can change a text.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x31 combines 0x1, 0x10 and 0x20. A description edit sets 0x10, which passes this
            // mask but fails 0x29, so only edDescription and iv2 are touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read schedule != null
                    scheduleJavaLangObjectNull = (schedule) != (null);
                    if (scheduleJavaLangObjectNull) {
                        // read schedule.description
                        scheduleDescription = schedule.getDescription();
                    }

                    // read schedule.description != null ? schedule.description.isEmpty() : false
                    scheduleDescriptionJavaLangObjectNullScheduleDescriptionIsEmpty = (scheduleDescription) != (null) ? scheduleDescription.isEmpty() : false;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (scheduleDescriptionJavaLangObjectNullScheduleDescriptionIsEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read schedule.description.isEmpty() ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    androidViewViewVISIBLEAndroidViewViewINVISIBLE2 = ((scheduleDescriptionJavaLangObjectNullScheduleDescriptionIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x29 combines 0x1, 0x8 and 0x20. Only an empty, non-null title hides iv1; null or
            // any non-empty title keeps it VISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read schedule != null
                    scheduleJavaLangObjectNull = (schedule) != (null);
                    if (scheduleJavaLangObjectNull) {
                        // read schedule.title
                        scheduleTitle = schedule.getTitle();
                    }

                    // read schedule.title != null ? schedule.title.isEmpty() : false
                    scheduleTitleJavaLangObjectNullScheduleTitleIsEmpty = (scheduleTitle) != (null) ? scheduleTitle.isEmpty() : false;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (scheduleTitleJavaLangObjectNullScheduleTitleIsEmpty) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read schedule.title.isEmpty() ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    androidViewViewVISIBLEAndroidViewViewINVISIBLE = ((scheduleTitleJavaLangObjectNullScheduleTitleIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // The listeners read mSchedule and the other fields when events fire, so they need
        // installing only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.create.setOnClickListener(mCallback);
            // Null before, on and after hooks leave the inverse listener as the watcher's only
            // effect.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When the field already holds the same text the adapter skips the write, so typing is
            // not echoed back and the cursor does not jump.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, scheduleDescription);
            // iv2 is shown or hidden according to the description emptiness computed above.
            this.iv2.setVisibility(androidViewViewVISIBLEAndroidViewViewINVISIBLE2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Writes the title and sets iv1 the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, scheduleTitle);
            this.iv1.setVisibility(androidViewViewVISIBLEAndroidViewViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // isEdit
        java.lang.Boolean isEdit = mIsEdit;
        // schedule
        com.ixvilia.kidstimer.model.repo.Schedule schedule = mSchedule;
        // presenter
        com.ixvilia.kidstimer.ui.schedule_edit.EditSchedulePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Only the presenter must be non-null; onSave may receive a null schedule or a null
        // isEdit.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onSave(schedule, isEdit);
        }
    }
}
