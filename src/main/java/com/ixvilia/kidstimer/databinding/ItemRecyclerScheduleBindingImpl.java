/*
 * Keeps one schedule row's views in step with a Schedule object. Setting the schedule, or a change
 * to one of its watched properties, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later reads the schedule and rewrites only the views whose bits are set. The
 * schedule is the single observed object, registered at local field 0, so its property events
 * reach onFieldChange and then onChangeSchedule. The presenter is stored but no view reads it. The
 * bits are 0x1 for a new schedule or all properties, 0x4 color, 0x8 duration, 0x10 title, 0x20
 * description and 0x40 a full refresh from invalidateAll.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;

public class ItemRecyclerScheduleBindingImpl extends ItemRecyclerScheduleBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings fills. Slots 5 to 22 are found
        // by id. Slots 0 to 4 hold the root swipe layout, the color view, the title, the
        // description and the time, which are the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.remove, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.c1, 9);
        sViewsWithIds.put(R.id.c2, 10);
        sViewsWithIds.put(R.id.c3, 11);
        sViewsWithIds.put(R.id.c4, 12);
        sViewsWithIds.put(R.id.c5, 13);
        sViewsWithIds.put(R.id.c6, 14);
        sViewsWithIds.put(R.id.c7, 15);
        sViewsWithIds.put(R.id.c8, 16);
        sViewsWithIds.put(R.id.task_count, 17);
        sViewsWithIds.put(R.id.clock, 18);
        sViewsWithIds.put(R.id.right_sheet, 19);
        sViewsWithIds.put(R.id.play_icon, 20);
        sViewsWithIds.put(R.id.oval, 21);
        sViewsWithIds.put(R.id.view_task, 22);
    }

    public ItemRecyclerScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest index, 22, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single schedule registration
        // at id 0. Each slot is cast to the view type of the parent constructor parameter in the
        // same position, so the order must match that constructor.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[19]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[2]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[3]
            , (android.view.View) bindings[1]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[22]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, then tags
        // the root with this binding.
        this.description.setTag(null);
        this.srl.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is in every mask in executeBindings and so
                // already covers any earlier bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers. It returns true until executeBindings has
            // taken and cleared all bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than presenter and schedule leaves everything
        // unchanged and returns false.
        if (BR.presenter == variableId) {
            // A variable of the wrong type fails at this cast with a ClassCastException.
            setPresenter((com.ixvilia.kidstimer.ui.schedulesList.ScheduleListPresenter) variable);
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
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.schedulesList.ScheduleListPresenter Presenter) {
        // Stored without a dirty bit or a rebind request, since executeBindings never reads
        // mPresenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setSchedule(@Nullable com.ixvilia.kidstimer.model.repo.Schedule Schedule) {
        // Moves the property listener from the previous schedule to this one, so later
        // onChangeSchedule calls come from the object now shown.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            // 0x1 is in all four masks in executeBindings, so a new schedule rewrites description,
            // time, title and color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the schedule, exists. Any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((com.ixvilia.kidstimer.model.repo.Schedule) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit for the changed property and returns true; unknown properties return false and
     * change nothing. For example, a title change sets 0x10, which appears only in mask 0x51, so
     * only the title text is rewritten.
     */
    private boolean onChangeSchedule(com.ixvilia.kidstimer.model.repo.Schedule Schedule, int fieldId) {
        // BR._all means all properties changed. It shares bit 0x1 with replacing the schedule, so
        // every derived value is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleDescription = null;
        java.lang.String scheduleTitle = null;
        com.ixvilia.kidstimer.model.repo.Schedule schedule = mSchedule;
        java.lang.String scheduleDurationJavaLangStringM = null;
        // These defaults stand when the schedule is null: null texts and color 0.
        int scheduleColor = 0;

        // 0x7d is the union of the four per-view masks below. When no bit in it is set, nothing is
        // read from the schedule.
        if ((dirtyFlags & 0x7dL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                    if (schedule != null) {
                        scheduleDescription = schedule.getDescription();
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (schedule != null) {
                        scheduleColor = schedule.getColor();
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (schedule != null) {
                        scheduleTitle = schedule.getTitle();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    // Appends a minute suffix to the duration. A duration of 25 gives "25m", and a
                    // null schedule gives "0m".
                    scheduleDurationJavaLangStringM = java.lang.String.valueOf(schedule != null ? schedule.getDuration() : 0) + "m";
                }
        }
        // Each view is written only when its own property bit, 0x1 or 0x40 is set, using the value
        // read above under the same mask.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, scheduleDescription);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, scheduleDurationJavaLangStringM);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, scheduleTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Converts the color int into a drawable for the background. A null schedule leaves
            // scheduleColor at 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view, androidx.databinding.adapters.Converters.convertColorToDrawable(scheduleColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
