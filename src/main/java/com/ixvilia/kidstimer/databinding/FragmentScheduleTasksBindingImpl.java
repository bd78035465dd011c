/*
 * Binds the schedule-tasks screen to a ScheduleTasksPresenter and a Schedule. setPresenter and
 * setSchedule store the value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock, writes the schedule's title into the title view,
 * and attaches four click listeners on a full invalidation. Each click listener carries an id from
 * 1 to 4 that leads back to _internalCallbackOnClick, which reads the current presenter and calls
 * one of its methods if one is set. The Schedule is observed as local field 0, so its property
 * notifications come back through onFieldChange and set dirty bits.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilia.kidstimer.BR;

public class FragmentScheduleTasksBindingImpl extends FragmentScheduleTasksBinding implements com.ixvilia.kidstimer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 5 are not listed
        // here, so mapBindings has to locate those views another way. The array size of 14 passed
        // in the constructor covers slots 0 to 13.
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.frameLayout, 6);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.back, 7);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.recycler, 8);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.edit_popup, 9);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.task_picker, 10);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.disable, 11);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.task_picker_recycler, 12);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.frameLayout2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These text views each get a click listener in executeBindings: mboundView2 calls createTask,
     * mboundView3 calls useSaved and mboundView4 calls onAddSaved.
     */
    @NonNull
    private final com.ixvilia.kidstimer.utils.view.TextViewBoldFont mboundView2;
    @NonNull
    private final com.ixvilia.kidstimer.utils.view.TextViewBoldFont mboundView3;
    @NonNull
    private final com.ixvilia.kidstimer.utils.view.TextViewBoldFont mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The number in each callback's name is the sourceId passed to _internalCallbackOnClick.
     * Callback 1 goes on mboundView2, callback 2 on mboundView3, callback 3 on mboundView4 and
     * callback 4 on addFab.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and returns a 14-slot array of the views it found, which the
     * private constructor then casts into typed fields.
     */
    public FragmentScheduleTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentScheduleTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used for the schedule (field 0).
        // The casts must follow the parent constructor's parameter order: swapping two slots of
        // the same type would still compile but would bind the wrong view.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[1]
        );
        // Each view's binding tag is cleared once mapBindings has read it.
        this.addFab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        // setRootTag links this binding to the root view, so a later bind or getBinding on that
        // view returns this object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 2);
        // All four callbacks must exist before invalidateAll below, because the first
        // executeBindings pass attaches them.
        mCallback1 = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 3);
        // The call comes last so that the first binding pass sees every field and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 (flag 3) is set only here, so click listeners are attached only after a full
            // invalidation. It also falls inside mask 0xd, so the title is refreshed too.
            mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means changes are waiting that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than presenter and schedule returns false and changes nothing.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((com.ixvilia.kidstimer.model.repo.Schedule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter Presenter) {
        // The presenter bit 0x2 lies outside both masks tested in executeBindings, so a new
        // presenter does not touch any view. Clicks pick up the new presenter because
        // _internalCallbackOnClick reads mPresenter at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSchedule(@Nullable com.ixvilia.kidstimer.model.repo.Schedule schedule) {
        // updateRegistration points observed slot 0 at the new schedule. Its later property
        // changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, schedule);
        this.mSchedule = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists because the local field count is 1. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((com.ixvilia.kidstimer.model.repo.Schedule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(com.ixvilia.kidstimer.model.repo.Schedule schedule, int fieldId) {
        // A BR._all notification (the whole object changed) sets the schedule bit 0x1, and a title
        // change sets 0x4. Any other property returns false, so it causes no rebind.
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
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives
            // during the pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter presenter = mPresenter;
        com.ixvilia.kidstimer.model.repo.Schedule schedule = mSchedule;
        java.lang.String scheduleTitle = null;

        // 0xd is 0x1 | 0x4 | 0x8: the schedule was replaced, its title changed, or everything was
        // invalidated. For example, setSchedule alone gives 0x1 & 0xd = 0x1, so the title is read.
        // setPresenter alone gives 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



            // With no schedule, scheduleTitle stays null and the title view is set to null text.
            if (schedule != null) {
                // read schedule.title
                scheduleTitle = schedule.getTitle();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached once per full invalidation and are not detached when the
            // presenter changes, since they read the presenter only when clicked.
            this.addFab.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same mask as the title read above makes sure that scheduleTitle holds a freshly
            // read value whenever it is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, scheduleTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An id outside 1
        // to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, a click on mboundView2 does nothing.
                if (presenterJavaLangObjectNull) {




                    presenter.createTask();
                }
                break;
            }
            // Callback 2, from mboundView3, calls useSaved when a presenter is set.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.useSaved();
                }
                break;
            }
            // Callback 3, from mboundView4, calls onAddSaved when a presenter is set.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onAddSaved();
                }
                break;
            }
            // Callback 4, from addFab, calls toggleExpanded when a presenter is set.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toggleExpanded();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): presenter
        flag 2 (0x4L): schedule.title
        flag 3 (0x8L): null
    flag mapping end*/
}
