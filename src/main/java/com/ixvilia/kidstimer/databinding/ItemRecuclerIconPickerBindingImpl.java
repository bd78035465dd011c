/*
 * Concrete binding for one icon-picker row. It pushes res into the ImageView and text into the
 * bold TextView, and routes a click on the image to CreateTaskPresenter.setTaskIcon with the row's
 * task and position. Each setter stores its value, ORs in a dirty bit, notifies listeners by BR id
 * and requests a rebind. executeBindings later reads and clears the bits and updates only the
 * views whose inputs changed. The Task is also registered as an observed field, so a whole-object
 * change on it raises its bit. Presenter, task and position are not shown in any view; the click
 * handler reads them at click time.
 */
package com.ixvilia.kidstimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.kidstimer.BR;

public class ItemRecuclerIconPickerBindingImpl extends ItemRecuclerIconPickerBinding implements com.ixvilia.kidstimer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped. mapBindings finds the three bound views through their binding tags
        // instead, which is why the bindings array has length 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.ixvilia.kidstimer.utils.view.TextViewBoldFont mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;

    public ItemRecuclerIconPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecuclerIconPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which holds the observed Task.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x20 is set afterwards. That one bit still
                // refreshes everything: 0x20 is part of the 0x24 and 0x28 masks in
                // executeBindings, so the listener, the image and the text are all reapplied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // Returns false for any id the layout does not declare, so a caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        // These are the variables this layout uses. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.presenter == variableId) {
            setPresenter((com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter) variable);
        }
        else if (BR.task == variableId) {
            setTask((com.ixvilia.kidstimer.model.repo.Task) variable);
        }
        else if (BR.res == variableId) {
            setRes((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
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
    public void setPresenter(@Nullable com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so setting the presenter changes no
            // view. The click handler reads mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.ixvilia.kidstimer.model.repo.Task Task) {
        // updateRegistration moves the change listener in slot 0 from any previous Task to this
        // one. Passing null only drops the old registration.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }
    @Override
    public void setRes(@Nullable android.graphics.drawable.Drawable Res) {
        this.mRes = Res;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.res);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false.
                return onChangeTask((com.ixvilia.kidstimer.model.repo.Task) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(com.ixvilia.kidstimer.model.repo.Task Task, int fieldId) {
        // BR._all means the whole object changed. A change to any single property returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Raises the same bit as setTask. A whole-task change therefore schedules a
                    // pass, although no view in this binding reads the task.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during the pass
            // sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter presenter = mPresenter;
        com.ixvilia.kidstimer.model.repo.Task task = mTask;
        android.graphics.drawable.Drawable res = mRes;
        java.lang.String text = mText;
        java.lang.Integer position = mPosition;

        // 0x20 comes only from invalidateAll, so the listener is attached on the first pass and
        // after any full invalidation, not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
        }
        // Example: setRes ORs in 0x4, and 0x4 & 0x24 = 0x4, so the drawable is applied. setText's
        // 0x8 gives 0x8 & 0x24 = 0, so the image is not touched.
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, res);
        }
        // Likewise, 0x8 & 0x28 = 0x8 updates the text. A null text is passed on to the adapter as
        // is.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // task
        com.ixvilia.kidstimer.model.repo.Task task = mTask;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter presenter = mPresenter;



        // If no presenter has been set, the click is ignored. task and position are forwarded even
        // when they are null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.setTaskIcon(task, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): presenter
        flag 2 (0x4L): res
        flag 3 (0x8L): text
        flag 4 (0x10L): position
        flag 5 (0x20L): null
    flag mapping end*/
}
