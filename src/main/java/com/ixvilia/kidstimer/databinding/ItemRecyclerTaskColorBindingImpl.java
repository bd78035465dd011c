package com.ixvilia.kidstimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixvilia.kidstimer.BR;

/**
 * Binds one colour swatch. The swatch shows the colour, and a click passes it to the presenter
 * for the task. Dirty bits: 0x1 presenter, 0x2 color, 0x4 task, 0x8 full rebind.
 */
public class ItemRecyclerTaskColorBindingImpl extends ItemRecyclerTaskColorBinding implements com.ixvilia.kidstimer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their tags in slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemRecyclerTaskColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root FrameLayout and the swatch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerTaskColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: no Task property is read here, the click passes the task itself.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.colorItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvilia.kidstimer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the mask 0xa too, so the first pass sets the listener and the image.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter) variable);
        }
        else if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (BR.task == variableId) {
            setTask((com.ixvilia.kidstimer.model.repo.Task) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable com.ixvilia.kidstimer.model.repo.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Presenter and task update no view; the click handler reads them when a click happens.
        java.lang.Integer color = mColor;
        int colorSafeUnbox = 0;

        // 0xa is the color bit 0x2 plus the full-rebind bit 0x8. A null color draws as 0
        // (transparent).
        if ((dirtyFlags & 0xaL) != 0) {
            colorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(color);
            ImageViewBindingAdapter.setImageDrawable(this.colorItem, Converters.convertColorToDrawable(colorSafeUnbox));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.colorItem.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer color = mColor;
        com.ixvilia.kidstimer.model.repo.Task task = mTask;
        com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter presenter = mPresenter;

        // A click with no presenter does nothing. A null color is passed as 0, and the task is
        // passed as it stands.
        if ((presenter) != (null)) {
            presenter.setTaskColor(androidx.databinding.ViewDataBinding.safeUnbox(color), task);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): color
        flag 2 (0x4L): task
        flag 3 (0x8L): null
    flag mapping end*/
}
