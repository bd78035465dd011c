/*
 * Abstract binding for the saved-task row layout. It holds the bold-font title view and the title
 * variable, and offers static inflate and bind factories. Every factory goes through
 * DataBindingUtil with the item_recycler_task_picker layout id, and DataBindingUtil picks the
 * binding class for that layout. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_recycler_task_picker: one saved-task title. The single variable is the title
 * text; clicks are handled by the adapter. The getter returns the last value set, or null.
 */
public abstract class ItemRecyclerTaskPickerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass maps;
     * ItemRecyclerTaskPickerBindingImpl passes binding slot 1.
     */
    @NonNull
    public final com.ixvilia.kidstimer.utils.view.TextViewBoldFont title;

    @Bindable
    protected java.lang.String mTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
     */
    protected ItemRecyclerTaskPickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.ixvilia.kidstimer.utils.view.TextViewBoldFont title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * In the Impl, this stores the value, sets a dirty bit and requests a rebind, so the text
     * changes on the next executeBindings, not at once.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemRecyclerTaskPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclerTaskPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemRecyclerTaskPickerBinding>inflate(inflater, com.ixvilia.kidstimer.R.layout.item_recycler_task_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerTaskPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclerTaskPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent, no parent layout params are applied, and the caller must attach the
        // returned root itself.
        return androidx.databinding.DataBindingUtil.<ItemRecyclerTaskPickerBinding>inflate(inflater, com.ixvilia.kidstimer.R.layout.item_recycler_task_picker, null, false, component);
    }
    public static ItemRecyclerTaskPickerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecyclerTaskPickerBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from item_recycler_task_picker.
        return (ItemRecyclerTaskPickerBinding)bind(component, view, com.ixvilia.kidstimer.R.layout.item_recycler_task_picker);
    }
}
