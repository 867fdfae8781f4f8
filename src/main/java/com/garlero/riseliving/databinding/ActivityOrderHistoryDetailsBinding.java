/*
 * Declares typed references to ten views of the order history details layout: two ConstraintLayout
 * sections, an avatar image with its progress bar, two RecyclerViews, the toolbar and three text
 * labels. It also offers static inflate and bind entry points. Inflate overloads end in
 * inflateInternal with the activity_order_history_details layout id, and bind overloads end in the
 * base bind with that id. Overloads without a component use the default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Abstract, so only a subclass that has found the views can create it.
 */
public abstract class ActivityOrderHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRefundHistory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVendorDetails;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ProgressBar progressBarAvatar;

  /**
   * rvDetails and rvTransactions share a type, as do clRefundHistory and clVendorDetails, so only
   * the argument order tells them apart when the subclass builds this.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetails;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTransactions;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Fields are assigned once, in the order the parameters are declared.
   */
  protected ActivityOrderHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRefundHistory,
      androidx.constraintlayout.widget.ConstraintLayout clVendorDetails,
      android.widget.ImageView ivAvatar,
      android.widget.ProgressBar progressBarAvatar,
      androidx.recyclerview.widget.RecyclerView rvDetails,
      androidx.recyclerview.widget.RecyclerView rvTransactions,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvDate,
      android.widget.TextView tvTotal,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefundHistory = clRefundHistory;
    this.clVendorDetails = clVendorDetails;
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.rvDetails = rvDetails;
    this.rvTransactions = rvTransactions;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_order_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityOrderHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_order_history_details, null, false, component);
  }

  public static ActivityOrderHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so the view passed must be a root of that layout for
    // the cast to hold.
    return (ActivityOrderHistoryDetailsBinding)bind(component, view, R.layout.activity_order_history_details);
  }
}
