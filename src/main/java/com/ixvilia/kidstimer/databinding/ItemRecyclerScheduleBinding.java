/*
 * Holds the views of one item_recycler_schedule row and the two bindable values that row takes, a
 * Schedule and a ScheduleListPresenter. Its views include a SwipeRevealLayout named srl,
 * FrameLayouts named edit and remove, a CardView, a play icon, and bold text views for title,
 * time, description and viewTask. The constructor stores each view once in a final field, so later
 * code reads them without lookups. The setters are abstract, leaving the concrete binding to
 * decide which views each value marks for rebinding. Static inflate overloads resolve the layout
 * through DataBindingUtil with or without a parent, and bind wraps a view already inflated from
 * it.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Schedule;
import com.ixvilia.kidstimer.ui.schedulesList.ScheduleListPresenter;
import com.ixvilia.kidstimer.utils.view.TextViewBoldFont;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRecyclerScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView c1;

  @NonNull
  public final CircleImageView c2;

  @NonNull
  public final CircleImageView c3;

  @NonNull
  public final CircleImageView c4;

  @NonNull
  public final CircleImageView c5;

  @NonNull
  public final CircleImageView c6;

  @NonNull
  public final CircleImageView c7;

  @NonNull
  public final CircleImageView c8;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextViewBoldFont description;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View oval;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrameLayout remove;

  @NonNull
  public final View rightSheet;

  /**
   * Typed as SwipeRevealLayout from the com.chauthai library, so callers can use its API directly
   * without casting.
   */
  @NonNull
  public final SwipeRevealLayout srl;

  @NonNull
  public final View taskCount;

  @NonNull
  public final TextViewBoldFont time;

  @NonNull
  public final TextViewBoldFont title;

  @NonNull
  public final View view;

  @NonNull
  public final TextViewBoldFont viewTask;

  /**
   * Null until setSchedule is called on the concrete binding. Layout expressions see null before
   * then.
   */
  @Bindable
  protected Schedule mSchedule;

  /**
   * Also null until set. getPresenter returns whatever was last passed to setPresenter, including
   * null.
   */
  @Bindable
  protected ScheduleListPresenter mPresenter;

  /**
   * The concrete binding passes _localFieldCount to size the base class's table of observed
   * fields. The views arrive already found and cast, in the order the layout declares them.
   */
  protected ItemRecyclerScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView c1, CircleImageView c2, CircleImageView c3,
      CircleImageView c4, CircleImageView c5, CircleImageView c6, CircleImageView c7,
      CircleImageView c8, CardView card, ImageView clock, TextViewBoldFont description,
      FrameLayout edit, FrameLayout flContainer, View oval, ImageView playIcon,
      FrameLayout remove, View rightSheet, SwipeRevealLayout srl, View taskCount,
      TextViewBoldFont time, TextViewBoldFont title, View view, TextViewBoldFont viewTask) {
    // Must run first, because the base class sets up the root and its field table before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.card = card;
    this.clock = clock;
    this.description = description;
    this.edit = edit;
    this.flContainer = flContainer;
    this.oval = oval;
    this.playIcon = playIcon;
    this.remove = remove;
    this.rightSheet = rightSheet;
    this.srl = srl;
    this.taskCount = taskCount;
    this.time = time;
    this.title = title;
    this.view = view;
    this.viewTask = viewTask;
  }

  /**
   * The implementation is expected to store the value, mark it dirty and request a rebind. The
   * views update on the next executeBindings rather than at once.
   */
  public abstract void setSchedule(@Nullable Schedule schedule);

  public abstract void setPresenter(@Nullable ScheduleListPresenter presenter);

  @Nullable
  public Schedule getSchedule() {
    return mSchedule;
  }

  @Nullable
  public ScheduleListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRecyclerScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the row to
    // its parent.
    return DataBindingUtil.<ItemRecyclerScheduleBinding>inflate(inflater, R.layout.item_recycler_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and false, so layout_ attributes on the row's root are not
    // applied.
    return DataBindingUtil.<ItemRecyclerScheduleBinding>inflate(inflater, R.layout.item_recycler_schedule, null, false, component);
  }

  public static ItemRecyclerScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecyclerScheduleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id picks the binding class. The cast assumes the view is the root of an
    // item_recycler_schedule inflation.
    return (ItemRecyclerScheduleBinding)bind(component, view, R.layout.item_recycler_schedule);
  }
}
