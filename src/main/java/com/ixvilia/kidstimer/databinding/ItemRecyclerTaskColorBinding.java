/*
 * Declares the typed handle for the task color item layout: one CircleImageView field, colorItem,
 * plus presenter, color and task variables held in @Bindable fields. The setters are abstract and
 * the getters return the stored fields. The static inflate and bind methods create a binding for
 * item_recycler_task_color, or attach one to an existing view, using DataBindingUtil's default
 * component when none is passed.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A subclass must supply the three setters, which decide how a new value marks bits and requests a
 * rebind.
 */
public abstract class ItemRecyclerTaskColorBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView colorItem;

    @Bindable
    protected com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter mPresenter;
    /**
     * The color is a boxed Integer, so it can be null.
     */
    @Bindable
    protected java.lang.Integer mColor;
    @Bindable
    protected com.ixvilia.kidstimer.model.repo.Task mTask;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable objects a subclass
     * watches.
     */
    protected ItemRecyclerTaskColorBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        de.hdodenhof.circleimageview.CircleImageView colorItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorItem = colorItem;
    }

    public abstract void setPresenter(@Nullable com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter Presenter);
    @Nullable
    public com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setColor(@Nullable java.lang.Integer Color);
    @Nullable
    public java.lang.Integer getColor() {
        return mColor;
    }
    public abstract void setTask(@Nullable com.ixvilia.kidstimer.model.repo.Task Task);
    @Nullable
    public com.ixvilia.kidstimer.model.repo.Task getTask() {
        return mTask;
    }

    /**
     * Delegates with the default component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemRecyclerTaskColorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any binding adapters come from the given component instead of the default.
     */
    @NonNull
    public static ItemRecyclerTaskColorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemRecyclerTaskColorBinding>inflate(inflater, com.ixvilia.kidstimer.R.layout.item_recycler_task_color, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerTaskColorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static ItemRecyclerTaskColorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemRecyclerTaskColorBinding>inflate(inflater, com.ixvilia.kidstimer.R.layout.item_recycler_task_color, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_recycler_task_color, using the
     * default component.
     */
    public static ItemRecyclerTaskColorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type because the shared bind returns the base ViewDataBinding.
     */
    public static ItemRecyclerTaskColorBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemRecyclerTaskColorBinding)bind(component, view, com.ixvilia.kidstimer.R.layout.item_recycler_task_color);
    }
}
