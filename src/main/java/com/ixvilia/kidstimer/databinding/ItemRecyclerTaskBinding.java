/*
 * Declares the typed handle for the task row layout. Its public final fields expose the layout's
 * views, and its protected @Bindable fields hold the bound variables. The setters are abstract, so
 * a subclass decides how a change marks bits and rebinds; the getters only return the stored
 * fields. The static inflate and bind methods create a binding for item_recycler_task, or attach
 * one to an already inflated view, and use DataBindingUtil's default component when none is
 * passed.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Each view field is final and assigned once in the constructor, so it refers to the same view for
 * the life of the binding.
 */
public abstract class ItemRecyclerTaskBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.ImageView clock;
    @NonNull
    public final com.ixvilia.kidstimer.utils.view.TextViewBoldFont description;
    @NonNull
    public final android.widget.FrameLayout edit;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView forward;
    @NonNull
    public final com.ixvilia.kidstimer.utils.view.TextViewBoldFont position;
    @NonNull
    public final android.widget.FrameLayout remove;
    @NonNull
    public final com.chauthai.swipereveallayout.SwipeRevealLayout srl;
    @NonNull
    public final android.widget.ImageView taskIcon;
    @NonNull
    public final com.ixvilia.kidstimer.utils.view.TextViewBoldFont time;
    @NonNull
    public final com.ixvilia.kidstimer.utils.view.TextViewBoldFont title;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;

    /**
     * Position and color are boxed Integers, so either can be null and must be unboxed with care.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Integer mColor;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected com.ixvilia.kidstimer.model.repo.Task mTask;
    @Bindable
    protected com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter mPresenter;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass watches. The
     * views are stored in parameter order, so callers must pass them in exactly this order.
     */
    protected ItemRecyclerTaskBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView card, android.widget.ImageView clock,
        com.ixvilia.kidstimer.utils.view.TextViewBoldFont description, android.widget.FrameLayout edit,
        android.widget.FrameLayout flContainer, android.widget.ImageView forward,
        com.ixvilia.kidstimer.utils.view.TextViewBoldFont position, android.widget.FrameLayout remove,
        com.chauthai.swipereveallayout.SwipeRevealLayout srl, android.widget.ImageView taskIcon,
        com.ixvilia.kidstimer.utils.view.TextViewBoldFont time, com.ixvilia.kidstimer.utils.view.TextViewBoldFont title,
        android.view.View view1, android.view.View view2, android.view.View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.clock = clock;
        this.description = description;
        this.edit = edit;
        this.flContainer = flContainer;
        this.forward = forward;
        this.position = position;
        this.remove = remove;
        this.srl = srl;
        this.taskIcon = taskIcon;
        this.time = time;
        this.title = title;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * The getter returns the field directly. Only the subclass setter can mark the value dirty.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setColor(@Nullable Integer Color);
    @Nullable
    public Integer getColor() {
        return mColor;
    }
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    public abstract void setTask(@Nullable com.ixvilia.kidstimer.model.repo.Task Task);
    @Nullable
    public com.ixvilia.kidstimer.model.repo.Task getTask() {
        return mTask;
    }
    public abstract void setPresenter(@Nullable com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter Presenter);
    @Nullable
    public com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Delegates with the default component. With attachToRoot true, LayoutInflater adds the new
     * view to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemRecyclerTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any binding adapters come from the component passed here, not from the default.
     */
    @NonNull
    public static ItemRecyclerTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemRecyclerTaskBinding>inflate(inflater, com.ixvilia.kidstimer.R.layout.item_recycler_task, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, the same as passing a null root and false.
     */
    @NonNull
    public static ItemRecyclerTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclerTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemRecyclerTaskBinding>inflate(inflater, com.ixvilia.kidstimer.R.layout.item_recycler_task, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_recycler_task, using the default
     * component.
     */
    public static ItemRecyclerTaskBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type because the shared bind returns the base ViewDataBinding.
     */
    public static ItemRecyclerTaskBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemRecyclerTaskBinding)bind(component, view, com.ixvilia.kidstimer.R.layout.item_recycler_task);
    }
}
