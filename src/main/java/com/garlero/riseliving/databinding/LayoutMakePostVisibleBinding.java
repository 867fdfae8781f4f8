/*
 * Holds typed references to the views of the post visibility layout. These are three radio buttons
 * for entire property, my tenant and specific resident, the containers for the last two, their
 * labels and count texts, and a separator view. The inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.layout_make_post_visible, which creates the concrete binding and
 * passes the found views to the constructor. Nothing in this class links the radio buttons'
 * checked states or fills the count texts, so callers do that through the fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Abstract: callers hold this type and read its final fields after inflate or bind returns.
 */
public abstract class LayoutMakePostVisibleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyTenant;

  @NonNull
  public final ConstraintLayout clSpecificResident;

  @NonNull
  public final RadioButton rbEntireProperty;

  @NonNull
  public final RadioButton rbMyTenant;

  @NonNull
  public final RadioButton rbSpecificResident;

  @NonNull
  public final TextView tvEntireProperty;

  @NonNull
  public final TextView tvEveryoneInBuilding;

  @NonNull
  public final TextView tvMakePostVisible;

  @NonNull
  public final TextView tvMyTenant;

  @NonNull
  public final TextView tvSelectedResident;

  @NonNull
  public final TextView tvSelectedResidentCount;

  @NonNull
  public final TextView tvSpecificResident;

  @NonNull
  public final TextView tvVisiblePeople;

  @NonNull
  public final TextView tvVisiblePeopleCount;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Arguments are stored in the given order with no checks. Passing two views of the same type in
   * swapped order would compile and silently swap the fields.
   */
  public LayoutMakePostVisibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMyTenant, ConstraintLayout clSpecificResident,
      RadioButton rbEntireProperty, RadioButton rbMyTenant, RadioButton rbSpecificResident,
      TextView tvEntireProperty, TextView tvEveryoneInBuilding, TextView tvMakePostVisible,
      TextView tvMyTenant, TextView tvSelectedResident, TextView tvSelectedResidentCount,
      TextView tvSpecificResident, TextView tvVisiblePeople, TextView tvVisiblePeopleCount,
      View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyTenant = clMyTenant;
    this.clSpecificResident = clSpecificResident;
    this.rbEntireProperty = rbEntireProperty;
    this.rbMyTenant = rbMyTenant;
    this.rbSpecificResident = rbSpecificResident;
    this.tvEntireProperty = tvEntireProperty;
    this.tvEveryoneInBuilding = tvEveryoneInBuilding;
    this.tvMakePostVisible = tvMakePostVisible;
    this.tvMyTenant = tvMyTenant;
    this.tvSelectedResident = tvSelectedResident;
    this.tvSelectedResidentCount = tvSelectedResidentCount;
    this.tvSpecificResident = tvSpecificResident;
    this.tvVisiblePeople = tvVisiblePeople;
    this.tvVisiblePeopleCount = tvVisiblePeopleCount;
    this.viewSeperator = viewSeperator;
  }

  /**
   * Delegates with the default component. With attachToRoot false, the parent only lends layout
   * params and the caller must add the view.
   */
  @NonNull
  public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMakePostVisibleBinding>inflateInternal(inflater, R.layout.layout_make_post_visible, null, false, component);
  }

  /**
   * Every inflate overload ends here, and component is handed on unchanged, even if null.
   */
  @Deprecated
  @NonNull
  public static LayoutMakePostVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMakePostVisibleBinding>inflateInternal(inflater, R.layout.layout_make_post_visible, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout and uses the default component.
   */
  public static LayoutMakePostVisibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMakePostVisibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (LayoutMakePostVisibleBinding)bind(component, view, R.layout.layout_make_post_visible);
  }
}
