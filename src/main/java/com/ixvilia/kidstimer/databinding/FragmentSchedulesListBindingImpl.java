/*
 * Binds the schedules-list layout, which has no variables and no binding expressions. The
 * constructor fills a 10-slot array through mapBindings and passes the views to the parent in its
 * parameter order. The dirty-flag methods still follow the usual rebind cycle: invalidateAll sets
 * one bit and requests a pass, and executeBindings only clears it. setVariable returns true for
 * any id and stores nothing.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSchedulesListBindingImpl extends FragmentSchedulesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root, slot 0, is not in this table; the constructor takes it from bindings[0].
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.frameLayout, 1);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.recycler, 2);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.fl_fab_cotainer, 3);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.add_fab, 4);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.rfal, 5);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.share, 6);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.fab_bg, 7);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.fab_icon, 8);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.support, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSchedulesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids mapped above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSchedulesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why the onFieldChange
        // switch has no cases.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout) bindings[5]
                , (com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton) bindings[6]
                , (com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton) bindings[9]
        );
        // The root is kept only so its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single bit, so one binding pass is scheduled that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, yet any variableId gets true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the bits is all this pass does, so hasPendingBindings returns false afterwards
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
