/*
 * Exposes seven views of the fragment_add_bulk_guest layout as final, non-null fields: two
 * LinearLayouts, three ImageViews and two TextViews. A subclass finds the views and passes them to
 * the constructor, which stores them after the base class takes the root. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_add_bulk_guest id. The overloads
 * without a component fill in DataBindingUtil's default.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentAddBulkGuestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvEnterManual;

  /**
   * Views are stored in parameter order after the base class records the component, root and
   * observed-field count; a subclass must match this order.
   */
  public FragmentAddBulkGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageView ivAdd, ImageView ivCancel, ImageView ivMail, LinearLayout llAdd,
      LinearLayout llSelect, TextView tvEnterManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivAdd = ivAdd;
    this.ivCancel = ivCancel;
    this.ivMail = ivMail;
    this.llAdd = llAdd;
    this.llSelect = llSelect;
    this.tvEnterManual = tvEnterManual;
  }

  @NonNull
  public static FragmentAddBulkGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBulkGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only shapes the root's layout params; with true the tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBulkGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBulkGuestBinding>inflateInternal(inflater, R.layout.fragment_add_bulk_guest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddBulkGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddBulkGuestBinding>inflateInternal(inflater, R.layout.fragment_add_bulk_guest, null, false, component);
  }

  public static FragmentAddBulkGuestBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBulkGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by this layout id, so the result is cast.
    return (FragmentAddBulkGuestBinding)bind(component, view, R.layout.fragment_add_bulk_guest);
  }
}
