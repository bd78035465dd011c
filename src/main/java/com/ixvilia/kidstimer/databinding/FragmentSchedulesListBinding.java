/*
 * Declares the typed view fields of the schedules-list layout and the static factories that
 * inflate or bind it. The fields are assigned once by the constructor, which a subclass calls with
 * views it has already looked up. Each factory passes R.layout.fragment_schedules_list to
 * DataBindingUtil and casts the result, using the default component when none is given. No data
 * variables are declared for this layout.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.kidstimer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

public abstract class FragmentSchedulesListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final ImageView fabBg;

  @NonNull
  public final ImageView fabIcon;

  @NonNull
  public final FrameLayout flFabCotainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RapidFloatingActionLayout rfal;

  @NonNull
  public final RapidFloatingActionButton share;

  @NonNull
  public final RapidFloatingActionButton support;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount is the
   * number of observed objects; the shown subclass passes 0.
   */
  protected FragmentSchedulesListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addFab, ImageView fabBg, ImageView fabIcon,
      FrameLayout flFabCotainer, FrameLayout frameLayout, RecyclerView recycler,
      RapidFloatingActionLayout rfal, RapidFloatingActionButton share,
      RapidFloatingActionButton support) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.fabBg = fabBg;
    this.fabIcon = fabIcon;
    this.flFabCotainer = flFabCotainer;
    this.frameLayout = frameLayout;
    this.recycler = recycler;
    this.rfal = rfal;
    this.share = share;
    this.support = support;
  }

  @NonNull
  public static FragmentSchedulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchedulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root still supplies layout params but the inflated view is not
    // added to it.
    return (FragmentSchedulesListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedules_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchedulesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root element are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchedulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return (FragmentSchedulesListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedules_list, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_schedules_list; uses the default component.
   */
  public static FragmentSchedulesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSchedulesListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (FragmentSchedulesListBinding)bind(component, view, R.layout.fragment_schedules_list);
  }
}
