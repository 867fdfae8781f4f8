/*
 * Holds typed references to the views of the custom-layout screen: a heading text, a list, and a
 * button row with reject and confirm buttons split by a guideline. Static factories either inflate
 * R.layout.fragment_custom_layout or attach to a view already inflated from it. Each overload
 * without a component argument takes the default component from DataBindingUtil and forwards to
 * the one that takes it, which calls the base class and casts the result. The constructor only
 * stores what it is given, so which view fills each field is up to the calling subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final Button btnReject;

  /**
   * A Guideline is a ConstraintLayout positioning helper with no visible content; it is kept here
   * like any other view with an id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The root view of the layout itself, not a child, so it equals the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvDesiredLayout;

  @NonNull
  public final TextView tvAddOnAmenities;

  /**
   * _localFieldCount goes to the base class as is; the subclass passes 0 because no fields are
   * observed.
   */
  public FragmentCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout btnContainer, Button btnReject, Guideline guideline,
      ConstraintLayout rootLayout, RecyclerView rvDesiredLayout, TextView tvAddOnAmenities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnReject = btnReject;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.rvDesiredLayout = rvDesiredLayout;
    this.tvAddOnAmenities = tvAddOnAmenities;
  }

  public static FragmentCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; the view is attached only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view should be the root of fragment_custom_layout.
    return (FragmentCustomLayoutBinding)bind(bindingComponent, view, R.layout.fragment_custom_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentCustomLayoutBinding)inflateInternal(inflater, R.layout.fragment_custom_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overload reached inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root's parent layout parameters are ignored and the returned view is
    // left unattached.
    return (FragmentCustomLayoutBinding)inflateInternal(inflater, R.layout.fragment_custom_layout, null, false, bindingComponent);
  }
}
