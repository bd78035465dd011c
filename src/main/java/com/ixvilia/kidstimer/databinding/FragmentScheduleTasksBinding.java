/*
 * Holds references to the schedule-tasks screen's views, along with the bindable schedule and
 * presenter that concrete subclasses fill in. Each view reference is set once by the constructor
 * from the slots its subclass maps. The inflate overloads all load
 * R.layout.fragment_schedule_tasks through DataBindingUtil, using the default component when none
 * is given. The bind overloads attach a binding to a view that has already been inflated.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Schedule;
import com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter;
import com.ixvilia.kidstimer.utils.view.TextViewBoldFont;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FragmentScheduleTasksBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView disable;

  @NonNull
  public final ExpandableLayout editPopup;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ExpandableLayout taskPicker;

  @NonNull
  public final RecyclerView taskPickerRecycler;

  @NonNull
  public final TextViewBoldFont title;

  /**
   * Current schedule, written by the subclass setSchedule and returned by getSchedule; may be
   * null.
   */
  @Bindable
  protected Schedule mSchedule;

  /**
   * Current presenter, written by the subclass setPresenter and returned by getPresenter; may be
   * null.
   */
  @Bindable
  protected ScheduleTasksPresenter mPresenter;

  /**
   * The _localFieldCount argument is passed straight to ViewDataBinding; the view arguments are
   * stored unchanged in the final fields.
   */
  protected FragmentScheduleTasksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addFab, ImageView back, ImageView disable, ExpandableLayout editPopup,
      FrameLayout frameLayout, FrameLayout frameLayout2, RecyclerView recycler,
      ExpandableLayout taskPicker, RecyclerView taskPickerRecycler, TextViewBoldFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.back = back;
    this.disable = disable;
    this.editPopup = editPopup;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.recycler = recycler;
    this.taskPicker = taskPicker;
    this.taskPickerRecycler = taskPickerRecycler;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the value in mSchedule and requests a rebind.
   */
  public abstract void setSchedule(@Nullable Schedule schedule);

  @Nullable
  public Schedule getSchedule() {
    return mSchedule;
  }

  public abstract void setPresenter(@Nullable ScheduleTasksPresenter presenter);

  @Nullable
  public ScheduleTasksPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentScheduleTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentScheduleTasksBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (FragmentScheduleTasksBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_tasks, null, false, component);
  }

  public static FragmentScheduleTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleTasksBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result to this type, so the view must have been inflated from
    // fragment_schedule_tasks.
    return (FragmentScheduleTasksBinding)bind(component, view, R.layout.fragment_schedule_tasks);
  }
}
