/*
 * Declares typed fields for the settings layout's views: a back image, a top frame, containers for
 * the settings rows and the FAQ items, two switches, a separator, and FAQ title and description
 * texts. The constructor assigns each field once from views that a subclass passes in a fixed
 * order. Static inflate and bind overloads resolve R.layout.fragment_settings through
 * DataBindingUtil and cast the result, using the default component when none is given. No data
 * variables are declared.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.utils.view.TextViewBoldFont;
import com.ixvilia.kidstimer.utils.view.TextViewMediumFont;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clFaq1;

  @NonNull
  public final ConstraintLayout clFaq2;

  @NonNull
  public final ConstraintLayout clFaq3;

  @NonNull
  public final ConstraintLayout clFaq4;

  @NonNull
  public final ConstraintLayout clSett1;

  @NonNull
  public final ConstraintLayout clSett3;

  @NonNull
  public final ConstraintLayout clSwitchers;

  @NonNull
  public final FrameLayout llTop;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Both switches are the framework android.widget.Switch class.
   */
  @NonNull
  public final Switch swActiveTask;

  @NonNull
  public final Switch swTimerBackground;

  @NonNull
  public final TextViewBoldFont tvFaq;

  @NonNull
  public final TextViewBoldFont tvFaq1;

  @NonNull
  public final TextViewBoldFont tvFaq2;

  @NonNull
  public final TextViewBoldFont tvFaq3;

  @NonNull
  public final TextViewBoldFont tvFaq4;

  @NonNull
  public final TextViewMediumFont tvFaqDesc1;

  @NonNull
  public final TextViewMediumFont tvFaqDesc2;

  @NonNull
  public final TextViewMediumFont tvFaqDesc3;

  @NonNull
  public final TextViewMediumFont tvFaqDesc4;

  /**
   * Parameters of the same type sit next to each other, such as clFaq1 to clFaq4 or tvFaqDesc1 to
   * tvFaqDesc4. A subclass that swaps two of them compiles but fills the fields with the wrong
   * views.
   */
  protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout clFaq1, ConstraintLayout clFaq2,
      ConstraintLayout clFaq3, ConstraintLayout clFaq4, ConstraintLayout clSett1,
      ConstraintLayout clSett3, ConstraintLayout clSwitchers, FrameLayout llTop, View separator,
      Switch swActiveTask, Switch swTimerBackground, TextViewBoldFont tvFaq,
      TextViewBoldFont tvFaq1, TextViewBoldFont tvFaq2, TextViewBoldFont tvFaq3,
      TextViewBoldFont tvFaq4, TextViewMediumFont tvFaqDesc1, TextViewMediumFont tvFaqDesc2,
      TextViewMediumFont tvFaqDesc3, TextViewMediumFont tvFaqDesc4) {
    // _localFieldCount sizes the base class's table of observed objects; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clFaq1 = clFaq1;
    this.clFaq2 = clFaq2;
    this.clFaq3 = clFaq3;
    this.clFaq4 = clFaq4;
    this.clSett1 = clSett1;
    this.clSett3 = clSett3;
    this.clSwitchers = clSwitchers;
    this.llTop = llTop;
    this.separator = separator;
    this.swActiveTask = swActiveTask;
    this.swTimerBackground = swTimerBackground;
    this.tvFaq = tvFaq;
    this.tvFaq1 = tvFaq1;
    this.tvFaq2 = tvFaq2;
    this.tvFaq3 = tvFaq3;
    this.tvFaq4 = tvFaq4;
    this.tvFaqDesc1 = tvFaqDesc1;
    this.tvFaqDesc2 = tvFaqDesc2;
    this.tvFaqDesc3 = tvFaqDesc3;
    this.tvFaqDesc4 = tvFaqDesc4;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return (FragmentSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return (FragmentSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_settings, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the binding mapper which implementation to create for this view.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
