/*
 * Drives one task row. The setters for task, presenter, icon and position each set a dirty bit and
 * request a rebind, and property events from the observed task set finer bits; executeBindings
 * then writes only the views whose bits are set. Two click listeners route taps on the card and on
 * an image view through _internalCallbackOnClick to the presenter's edit. The bits are 0x1 for a
 * new task or all properties, 0x2 presenter, 0x4 icon, 0x10 position, 0x20 task color, 0x40 title,
 * 0x80 description, 0x100 duration and 0x200 full refresh. setColor only stores its value.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;

public class ItemRecyclerTaskBindingImpl extends ItemRecyclerTaskBinding implements com.ixvilia.kidstimer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 15 are found by id. Slots 0 to 8 hold the root swipe layout, the clickable
        // image, the card, position, color view, title, description, time and icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.remove, 10);
        sViewsWithIds.put(R.id.fl_container, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.forward, 14);
        sViewsWithIds.put(R.id.clock, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemRecyclerTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed object, the task, registered at local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[7]
            , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            );
        this.card.setTag(null);
        this.description.setTag(null);
        // The parent has no field for this image view, so it is taken from slot 1 here; it carries
        // one of the edit clicks.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.position.setTag(null);
        this.srl.setTag(null);
        this.taskIcon.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.view3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: 2 for
        // mCallback8 on the card and 1 for mCallback7 on mboundView1. Both listeners exist before
        // invalidateAll, so the first pass can attach them.
        mCallback7 = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask in executeBindings, so replacing the bits still refreshes
                // everything. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has taken and cleared the bits under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.presenter == variableId) {
            setPresenter((com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter) variable);
        }
        else if (BR.task == variableId) {
            setTask((com.ixvilia.kidstimer.model.repo.Task) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x2. The click handlers read mPresenter at tap
            // time, so a new presenter takes effect on the next tap without rewriting any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.ixvilia.kidstimer.model.repo.Task Task) {
        // Moves the property listener from the previous task to this one, so onChangeTask reports
        // changes of the task now shown.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // 0x1 is in the duration, description, title and color masks, but not in the position
            // or icon masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // 0x4 appears only in mask 0x204, so only the icon image is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable Integer Color) {
        // Stored without a dirty bit or rebind, since executeBindings never reads mColor. The
        // row's color view takes its color from the task.
        this.mColor = Color;
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x10 appears only in mask 0x210, the position text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.ixvilia.kidstimer.model.repo.Task) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit for the changed property and returns true; other properties return false. For
     * example, a duration change sets 0x100, which appears only in mask 0x301, so just the time
     * text is rewritten.
     */
    private boolean onChangeTask(com.ixvilia.kidstimer.model.repo.Task Task, int fieldId) {
        // BR._all means all of the task's properties changed. It shares 0x1 with replacing the
        // task.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.taskColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the bits and clears them in one locked step, so a change made during this pass
            // sets a new bit for the next one.
            mDirtyFlags = 0;
        }
        com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter presenter = mPresenter;
        java.lang.String boundPositionBoundpositionPositionJavaLangString = null;
        com.ixvilia.kidstimer.model.repo.Task task = mTask;
        java.lang.String taskPrintedDuration = null;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String taskDescription = null;
        java.lang.String taskTitle = null;
        java.lang.Integer position = mPosition;
        // These defaults stand when the task is null: null texts, duration text "0m" and color 0.
        int taskTaskColor = 0;

        // 0x3e1 is the union of the four task-derived masks. Changes to position or icon alone
        // skip reading the task.
        if ((dirtyFlags & 0x3e1L) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                    // A duration of 15 gives "15m", and a null task gives "0m".
                    taskPrintedDuration = java.lang.String.valueOf(task != null ? task.getDuration() : 0) + "m";
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (task != null) {
                        taskDescription = task.getDescription();
                    }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (task != null) {
                        taskTitle = task.getTitle();
                    }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (task != null) {
                        taskTaskColor = task.getTaskColor();
                    }
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // safeUnbox turns a null position into 0, so a null shows "0". A position of 4
                // shows "4", with no offset added.
                boundPositionBoundpositionPositionJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        // The listeners are final and never replaced, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
            this.card.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, taskDescription);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, boundPositionBoundpositionPositionJavaLangString);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // ImageView.setImageDrawable with a null icon clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.taskIcon, icon);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, taskPrintedDuration);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, taskTitle);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Uses color 0 when the task is null or does not supply one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view3, androidx.databinding.adapters.Converters.convertColorToDrawable(taskTaskColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call the presenter's edit with the current task. A tap while the
        // presenter is null does nothing. A null task is passed on as it is.
        switch(sourceId) {
            case 1: {
                com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter presenter = mPresenter;
                com.ixvilia.kidstimer.model.repo.Task task = mTask;
                if (presenter != null) {
                    presenter.edit(task);
                }
                break;
            }
            case 2: {
                com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter presenter = mPresenter;
                com.ixvilia.kidstimer.model.repo.Task task = mTask;
                if (presenter != null) {
                    presenter.edit(task);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Created once in the constructor and attached in executeBindings only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
