/*
 * Keeps the create-task screen's views in step with a Task, an edit flag and an icon drawable, and
 * copies the typed name and description back into the Task. Setters and Task property callbacks OR
 * bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and writes only the views whose inputs changed. The Task is observed as local field
 * 0, so its property notifications arrive through onFieldChange and onChangeTask. The constructor
 * ends with invalidateAll, whose bit makes the first pass write every view and attach the two text
 * watchers.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;

/**
 * Concrete binding for the create-task layout: view fields such as create, iv1 and edName, and the
 * variables mTask, mIsEdit, mIcon and mPresenter, are inherited from FragmentCreateTaskBinding.
 */
public class FragmentCreateTaskBindingImpl extends FragmentCreateTaskBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 13 to 53 are views found by id. Slots 0
     * to 12 are the tagged views the constructor untags, with slot 0 as the root ScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.v1, 16);
        sViewsWithIds.put(R.id.tv_name_title, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.v2, 19);
        sViewsWithIds.put(R.id.tv_description, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.v3, 22);
        sViewsWithIds.put(R.id.tv_duration, 23);
        sViewsWithIds.put(R.id.tv_duration_desc, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.v4, 26);
        sViewsWithIds.put(R.id.tv_alerts, 27);
        sViewsWithIds.put(R.id.duration_timer, 28);
        sViewsWithIds.put(R.id.seek_line1, 29);
        sViewsWithIds.put(R.id.seek_line2, 30);
        sViewsWithIds.put(R.id.seek_line3, 31);
        sViewsWithIds.put(R.id.seek_text1, 32);
        sViewsWithIds.put(R.id.seek_text2, 33);
        sViewsWithIds.put(R.id.seek_text3, 34);
        sViewsWithIds.put(R.id.eye, 35);
        sViewsWithIds.put(R.id.visual_timer, 36);
        sViewsWithIds.put(R.id.visual_duration, 37);
        sViewsWithIds.put(R.id.ll_audio_duration, 38);
        sViewsWithIds.put(R.id.audio_timer, 39);
        sViewsWithIds.put(R.id.audio_duration, 40);
        sViewsWithIds.put(R.id.tv_icon, 41);
        sViewsWithIds.put(R.id.line3, 42);
        sViewsWithIds.put(R.id.v5, 43);
        sViewsWithIds.put(R.id.task_icon_bg, 44);
        sViewsWithIds.put(R.id.icon_picker, 45);
        sViewsWithIds.put(R.id.disable_icon, 46);
        sViewsWithIds.put(R.id.icon_recycler, 47);
        sViewsWithIds.put(R.id.tv_color, 48);
        sViewsWithIds.put(R.id.line4, 49);
        sViewsWithIds.put(R.id.v6, 50);
        sViewsWithIds.put(R.id.color_picker, 51);
        sViewsWithIds.put(R.id.disable_color, 52);
        sViewsWithIds.put(R.id.color_recycler, 53);
    }
    /**
     * Two-way path for the description field: on each text change it reads the field's current
     * text as a String and passes it to Task.setDescription. While no Task is bound, the typed
     * text is not stored anywhere.
     */
    private InverseBindingListener edDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.description
            //         is task.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            com.ixvilia.kidstimer.model.repo.Task task = mTask;
            boolean taskJavaLangObjectNull;
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {
                task.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the description listener, but it reads the name field and feeds Task.setTitle; a
     * null Task again drops the text.
     */
    private InverseBindingListener edNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.title
            //         is task.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            com.ixvilia.kidstimer.model.repo.Task task = mTask;
            boolean taskJavaLangObjectNull;
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {
                task.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Walks root once to fill a 54-slot array. Slots 0 to 12 are located by view tags and the rest
     * through sViewsWithIds, then the array goes to the private constructor.
     */
    public FragmentCreateTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is only the Task at id 0. Each
        // cast assumes the layout puts a view of that type in that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[40]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[46]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[28]
            , (com.ixvilia.kidstimer.utils.view.EditTextViewMediumFont) bindings[4]
            , (com.ixvilia.kidstimer.utils.view.EditTextViewMediumFont) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[13]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[32]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[33]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[44]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[14]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[27]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[48]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[20]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[23]
            , (com.ixvilia.kidstimer.utils.view.TextViewMediumFont) bindings[24]
            , (com.ixvilia.kidstimer.utils.view.TextViewMediumFont) bindings[6]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[41]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[50]
            , (android.widget.LinearLayout) bindings[37]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[36]
            );
        // The tags mapBindings used to find these views are cleared; setRootTag then links root
        // back to this binding object.
        this.create.setTag(null);
        this.edDescription.setTag(null);
        this.edName.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.iv4.setTag(null);
        this.iv5.setTag(null);
        this.iv6.setTag(null);
        this.scrollView.setTag(null);
        this.taskColor.setTag(null);
        this.taskIcon.setTag(null);
        this.tvDurationVal.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800. Every mask that writes a view in executeBindings includes
     * that bit, so the next pass refreshes the whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change waits to be applied; executeBindings zeroes the flags at its
     * start, so this turns false once a pass begins.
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

    /**
     * Routes a BR id to its typed setter and returns false for an id this layout does not use. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter) variable);
        }
        else if (BR.task == variableId) {
            setTask((com.ixvilia.kidstimer.model.repo.Task) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives only the create button's label.
     */
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }
    /**
     * Stores the presenter without a dirty bit or rebind request, because executeBindings never
     * reads mPresenter.
     */
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * updateRegistration makes this Task observed local field 0, in place of any earlier one, so
     * its later property changes reach onFieldChange. Bit 0x1 then rebinds every Task-derived
     * view.
     */
    public void setTask(@Nullable com.ixvilia.kidstimer.model.repo.Task Task) {
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only the taskIcon image.
     */
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.ixvilia.kidstimer.model.repo.Task) object, fieldId);
        }
        return false;
    }
    // Maps a changed property id of the task to its dirty bit
    private boolean onChangeTask(com.ixvilia.kidstimer.model.repo.Task Task, int fieldId) {
        // A true return asks for a rebind, and an unknown property id returns false without
        // touching the flags. BR._all reuses bit 0x1, the same bit as a new Task, so everything
        // derived from the Task refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.visualAlert) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.audioAlert) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.taskIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.taskColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works from a single consistent set
        // of inputs.
        java.lang.Boolean isEdit = mIsEdit;
        com.ixvilia.kidstimer.model.repo.Task task = mTask;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String createAndroidStringSave = null;
        java.lang.String taskTitle = null;
        java.lang.String taskDescription = null;
        java.lang.String taskDurationString = null;
        int taskTaskColor = 0;
        boolean taskTaskColorIntZero = false;
        boolean taskVisualAlertIntZero = false;
        boolean taskAlertsIntZero = false;
        int taskTitleVisibility = 0;
        int taskDescriptionVisibility = 0;
        int taskDurationVisibility = 0;
        int taskAlertsVisibility = 0;
        int taskIconVisibility = 0;
        int taskColorVisibility = 0;

        // The high dirty bits record which branch each condition took
        if ((dirtyFlags & 0x802L) != 0) {
                // safeUnbox turns a null isEdit into false, which selects the Create label.
                boolean isEditSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
                if ((dirtyFlags & 0x802L) != 0) {
                    if (isEditSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // isEdit ? R.string.save : R.string.create
                createAndroidStringSave = ((isEditSafeUnbox) ? this.create.getResources().getString(R.string.save) : this.create.getResources().getString(R.string.create));
        }
        // 0xff1 covers a new Task, any of its properties, or a full rebind. Each inner block then
        // checks only the bits its own value depends on.
        if ((dirtyFlags & 0xff1L) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                // task.taskIcon == R.drawable.ic_task_empty_icon
                boolean taskTaskIconDefault = ((task != null) ? task.getTaskIcon() : 0) == R.drawable.ic_task_empty_icon;
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (taskTaskIconDefault) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Example: a task still holding ic_task_empty_icon hides iv5, and any other icon
                // id shows it.
                taskIconVisibility = taskTaskIconDefault ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                // With no Task or a null title, taskTitleIsEmpty stays false, so iv1 is shown;
                // only an empty string hides it.
                if (task != null) {
                    taskTitle = task.getTitle();
                }
                boolean taskTitleIsEmpty = false;
                if (taskTitle != null) {
                    taskTitleIsEmpty = taskTitle.isEmpty();
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    if (taskTitleIsEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                taskTitleVisibility = taskTitleIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x841L) != 0) {
                // A null Task counts as duration 0, giving the label "0" and a hidden iv3.
                // Example: duration 15 gives "15" and a visible iv3.
                int taskDuration = 0;
                if (task != null) {
                    taskDuration = task.getDuration();
                }
                boolean taskDurationIntZero = taskDuration == 0;
                taskDurationString = java.lang.String.valueOf(taskDuration);
                if ((dirtyFlags & 0x841L) != 0) {
                    if (taskDurationIntZero) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                taskDurationVisibility = taskDurationIntZero ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (task != null) {
                    taskDescription = task.getDescription();
                }
                // Same rule as the title: a null description leaves iv2 visible, and an empty one
                // hides it.
                boolean taskDescriptionIsEmpty = false;
                if (taskDescription != null) {
                    taskDescriptionIsEmpty = taskDescription.isEmpty();
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    if (taskDescriptionIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                taskDescriptionVisibility = taskDescriptionIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (task != null) {
                    taskTaskColor = task.getTaskColor();
                }
                // The zero test here decides iv6's visibility. The substitution of the empty color
                // happens in a later step, so it does not affect that test.
                taskTaskColorIntZero = taskTaskColor == 0;
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (taskTaskColorIntZero) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                    }
                }
                taskColorVisibility = taskTaskColorIntZero ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x981L) != 0) {
                // task.visualAlert == 0
                taskVisualAlertIntZero = ((task != null) ? task.getVisualAlert() : 0) == 0;
                if ((dirtyFlags & 0x981L) != 0) {
                    if (taskVisualAlertIntZero) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // task.taskColor == 0 ? EmptyColor : task.taskColor
        if ((dirtyFlags & 0xc01L) != 0) {
            if (taskTaskColorIntZero) {
                // Only the swatch drawable gets the empty_color resource; iv6 was already hidden
                // on the raw zero.
                taskTaskColor = getColorFromResource(this.taskColor, R.color.empty_color);
            }
        }
        // task.audioAlert == 0, only looked at when the visual alert is on
        if ((dirtyFlags & 0x10000L) != 0) {
            taskAlertsIntZero = ((task != null) ? task.getAudioAlert() : 0) == 0;
        }
        // A visual alert of 0 forces the combined flag true, so iv4 shows only when both alerts
        // are non-zero. Example: visual 2 and audio 0 give INVISIBLE; visual 2 and audio 1 give
        // VISIBLE.
        if ((dirtyFlags & 0x981L) != 0) {
            if (taskVisualAlertIntZero) {
                taskAlertsIntZero = true;
            }
            if ((dirtyFlags & 0x981L) != 0) {
                if (taskAlertsIntZero) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            taskAlertsVisibility = taskAlertsIntZero ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // create.text(isEdit ? R.string.save : R.string.create)
        if ((dirtyFlags & 0x802L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.create, createAndroidStringSave);
        }
        if ((dirtyFlags & 0x821L) != 0) {
                // Writing text here can fire the description watcher, which passes the same text
                // back to the Task.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, taskDescription);
                this.iv2.setVisibility(taskDescriptionVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // Attached only when bit 0x800 is set, which is the first pass after construction
                // or after invalidateAll, not on every text update.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x811L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, taskTitle);
                this.iv1.setVisibility(taskTitleVisibility);
        }
        // tvDurationVal.text(task.duration.toString())
        if ((dirtyFlags & 0x841L) != 0) {
                this.iv3.setVisibility(taskDurationVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationVal, taskDurationString);
        }
        if ((dirtyFlags & 0x981L) != 0) {
                // iv4 uses the combined visual-and-audio result computed above.
                this.iv4.setVisibility(taskAlertsVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
                this.iv5.setVisibility(taskIconVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                this.iv6.setVisibility(taskColorVisibility);
                // convertColorToDrawable wraps the color int in a drawable for the swatch. A zero
                // color has already been replaced by empty_color at this point.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.taskColor, androidx.databinding.adapters.Converters.convertColorToDrawable(taskTaskColor));
        }
        // bindSrcCompat(taskIcon, icon)
        if ((dirtyFlags & 0x808L) != 0) {
                // Only setIcon and a full rebind reach this line; a change to task.taskIcon
                // affects iv5, not this image.
                com.ixvilia.kidstimer.binding.BindingAdapterKt.bindSrcCompat(this.taskIcon, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
