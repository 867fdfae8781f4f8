/*
 * Exposes the six id-bearing views of activity_allowed_residents as final, non-null fields and
 * provides the static inflate and bind factories for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_allowed_residents, and binding an
 * existing view goes through ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class ActivityAllowedResidentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Only the view is stored. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order. tvCancel, tvDone and tvTitle are all TextViews, so
   * their positions must match the field list or the fields point at each other's views.
   */
  public ActivityAllowedResidentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchQuery, LinearLayout linearLayout2,
      RecyclerView rvData, TextView tvCancel, TextView tvDone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchQuery = etSearchQuery;
    this.linearLayout2 = linearLayout2;
    this.rvData = rvData;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAllowedResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As in LayoutInflater, attachToRoot decides whether the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowedResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAllowedResidentsBinding>inflateInternal(inflater, R.layout.activity_allowed_residents, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAllowedResidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowedResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityAllowedResidentsBinding>inflateInternal(inflater, R.layout.activity_allowed_residents, null, false, bindingComponent);
  }

  public static ActivityAllowedResidentsBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_allowed_residents layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowedResidentsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAllowedResidentsBinding)bind(bindingComponent, view, R.layout.activity_allowed_residents);
  }
}
