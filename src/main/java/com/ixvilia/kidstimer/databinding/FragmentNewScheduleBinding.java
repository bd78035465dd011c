/*
 * Declares the view references and bindable variables for the schedule edit layout, along with
 * factory methods that inflate it or attach to an existing view. Subclasses implement the setters
 * for isEdit, schedule and presenter, and the getters here return the protected fields. The
 * inflate overloads without a component fall back to DataBindingUtil's default component. All of
 * them use R.layout.fragment_new_schedule and cast the result to this type.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Schedule;
import com.ixvilia.kidstimer.ui.schedule_edit.EditSchedulePresenter;
import com.ixvilia.kidstimer.utils.view.EditTextViewMediumFont;
import com.ixvilia.kidstimer.utils.view.TextViewBoldFont;

public abstract class FragmentNewScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button create;

  @NonNull
  public final EditTextViewMediumFont edDescription;

  @NonNull
  public final EditTextViewMediumFont edName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final View line;

  @NonNull
  public final TextViewBoldFont tvDescription;

  @NonNull
  public final TextViewBoldFont tvNameTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected Schedule mSchedule;

  @Bindable
  protected EditSchedulePresenter mPresenter;

  /**
   * Receives views a subclass has already located and keeps them in final fields. _localFieldCount
   * tells the base class how many observable values the subclass may register.
   */
  protected FragmentNewScheduleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button create, EditTextViewMediumFont edDescription,
      EditTextViewMediumFont edName, FrameLayout frameLayout, ImageView iv1, ImageView iv2,
      View line, TextViewBoldFont tvDescription, TextViewBoldFont tvNameTitle, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.create = create;
    this.edDescription = edDescription;
    this.edName = edName;
    this.frameLayout = frameLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.line = line;
    this.tvDescription = tvDescription;
    this.tvNameTitle = tvNameTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setIsEdit(@Nullable Boolean IsEdit);

  @Nullable
  public Boolean getIsEdit() {
    // Returns the field as it stands, which is null until something assigns it.
    return mIsEdit;
  }

  public abstract void setSchedule(@Nullable Schedule Schedule);

  @Nullable
  public Schedule getSchedule() {
    return mSchedule;
  }

  public abstract void setPresenter(@Nullable EditSchedulePresenter Presenter);

  @Nullable
  public EditSchedulePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new tree is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((FragmentNewScheduleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_schedule, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so layout params that depend on a parent are not
    // applied to the root view.
    return ((FragmentNewScheduleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_schedule, null, false, component));
  }

  /**
   * Attaches to a view that was already inflated from fragment_new_schedule, using the default
   * component.
   */
  public static FragmentNewScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewScheduleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_new_schedule; the bind overloads never
    // inflate anything themselves.
    return (FragmentNewScheduleBinding)bind(component, view, R.layout.fragment_new_schedule);
  }
}
