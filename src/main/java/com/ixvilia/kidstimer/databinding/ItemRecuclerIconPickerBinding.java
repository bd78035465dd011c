/*
 * Declares the bindable state of one icon-picker row in item_recucler_icon_picker: a
 * CreateTaskPresenter, a Task, a Drawable and a String to show, and the row's position. The
 * setters are abstract so the concrete binding can mark its own dirty bits and schedule a rebind.
 * The getters return the stored fields unchanged. The static inflate and bind overloads resolve
 * the layout through DataBindingUtil, the same way the other bindings here do.
 */
package com.ixvilia.kidstimer.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Task;
import com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter;

public abstract class ItemRecuclerIconPickerBinding extends ViewDataBinding {
  @Bindable
  protected CreateTaskPresenter mPresenter;

  @Bindable
  protected Task mTask;

  @Bindable
  protected Drawable mRes;

  @Bindable
  protected String mText;

  /**
   * A boxed Integer, so it may be null. The click path forwards it to the presenter as is.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass supplies the count of observed fields. ItemRecuclerIconPickerBindingImpl passes
   * 1, for the Task.
   */
  protected ItemRecuclerIconPickerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter stores its value and requests a rebind. Values take effect in the views on the
   * next executeBindings, not at once.
   */
  public abstract void setPresenter(@Nullable CreateTaskPresenter presenter);

  public abstract void setTask(@Nullable Task task);

  public abstract void setRes(@Nullable Drawable res);

  public abstract void setText(@Nullable String text);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public Drawable getRes() {
    return mRes;
  }

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @Nullable
  public CreateTaskPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemRecuclerIconPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecuclerIconPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params, and the row is returned
    // unattached.
    return DataBindingUtil.<ItemRecuclerIconPickerBinding>inflate(inflater, R.layout.item_recucler_icon_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecuclerIconPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecuclerIconPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so layout_ attributes on the row's root are not applied.
    return DataBindingUtil.<ItemRecuclerIconPickerBinding>inflate(inflater, R.layout.item_recucler_icon_picker, null, false, component);
  }

  public static ItemRecuclerIconPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecuclerIconPickerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id picks the binding class. The cast assumes the view was inflated from
    // item_recucler_icon_picker.
    return (ItemRecuclerIconPickerBinding)bind(component, view, R.layout.item_recucler_icon_picker);
  }
}
