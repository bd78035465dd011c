/*
 * Binds the settings layout, which has no variables or expressions. A static table maps each view
 * id to a slot; mapBindings fills a 22-slot array from the root, and the constructor casts each
 * slot into the parent's parameter order. invalidateAll sets the single dirty bit and requests a
 * pass, executeBindings only clears it, and setVariable returns true for any id without storing
 * anything.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 21 follow this table. Slot 0 is the root, which needs no entry here.
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.ll_top, 1);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.back, 2);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.cl_switchers, 3);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.cl_sett_1, 4);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.sw_timer_background, 5);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.cl_sett_3, 6);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.sw_active_task, 7);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.separator, 8);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq, 9);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.cl_faq_1, 10);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq_1, 11);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq_desc_1, 12);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.cl_faq_2, 13);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq_2, 14);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq_desc_2, 15);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.cl_faq_3, 16);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq_3, 17);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq_desc_3, 18);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.cl_faq_4, 19);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq_4, 20);
        sViewsWithIds.put(com.ixvilia.kidstimer.R.id.tv_faq_desc_4, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own parameter order, while the slots follow the table
        // order, so each cast picks a slot out of sequence. For example, back comes from slot 2,
        // clFaq1 from slot 10, swActiveTask from slot 7 and swTimerBackground from slot 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.view.View) bindings[8]
                , (android.widget.Switch) bindings[7]
                , (android.widget.Switch) bindings[5]
                , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[9]
                , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[11]
                , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[14]
                , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[17]
                , (com.ixvilia.kidstimer.utils.view.TextViewBoldFont) bindings[20]
                , (com.ixvilia.kidstimer.utils.view.TextViewMediumFont) bindings[12]
                , (com.ixvilia.kidstimer.utils.view.TextViewMediumFont) bindings[15]
                , (com.ixvilia.kidstimer.utils.view.TextViewMediumFont) bindings[18]
                , (com.ixvilia.kidstimer.utils.view.TextViewMediumFont) bindings[21]
        );
        // The root is the only view here whose tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This links the binding to the root so a later bind on that view finds it.
        setRootTag(root);
        // This schedules one pass that has no views to update and only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from invalidateAll until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, yet every variableId gets true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the other methods use, so a
            // concurrent invalidateAll either lands before this pass or sets the bit again for the
            // next one.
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
