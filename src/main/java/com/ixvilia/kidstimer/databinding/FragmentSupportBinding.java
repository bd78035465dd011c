/*
 * Holds typed references to the views of the fragment_support layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.fragment_support, and both bind overloads go
 * through ViewDataBinding.bind with the same layout id, so the library's mapper decides which
 * concrete binding fills these fields. The fields are final and set once in the constructor, so
 * callers read the views directly after inflation instead of looking them up by id.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.utils.view.TextViewBoldFont;
import com.ixvilia.kidstimer.utils.view.TextViewMediumFont;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextViewBoldFont btnSupport;

  @NonNull
  public final TextViewBoldFont contact;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final LinearLayout iconsNew;

  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final TextViewBoldFont someText1;

  @NonNull
  public final TextViewMediumFont supportText;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount sizes the base
   * class's table of observed fields, and FragmentSupportBindingImpl passes zero here.
   */
  protected FragmentSupportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Barrier barrier, TextViewBoldFont btnSupport,
      TextViewBoldFont contact, LinearLayout icons, LinearLayout iconsNew, FrameLayout llTop,
      ImageView next, ImageView prev, TextViewBoldFont someText1, TextViewMediumFont supportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.barrier = barrier;
    this.btnSupport = btnSupport;
    this.contact = contact;
    this.icons = icons;
    this.iconsNew = iconsNew;
    this.llTop = llTop;
    this.next = next;
    this.prev = prev;
    this.someText1 = someText1;
    this.supportText = supportText;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true the inflated tree is added to root. If it is false, root only
    // supplies layout params for the returned view.
    return DataBindingUtil.<FragmentSupportBinding>inflate(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root has no parent. The layout_ attributes
    // on the XML root are not applied, because there is no container to resolve them against.
    return DataBindingUtil.<FragmentSupportBinding>inflate(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSupportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the mapper which binding class to build. The cast assumes the view is
    // the root of a fragment_support inflation.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
