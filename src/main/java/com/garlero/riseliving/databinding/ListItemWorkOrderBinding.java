/*
 * Exposes the avatar image and three linear-layout containers of list_item_work_order as final
 * typed fields, and provides static factories to inflate that layout or wrap an existing view of
 * it. The fields hold no data of their own. Any content has to be set on the views from outside,
 * because the paired subclass writes nothing to them. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_work_order, and the
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ListItemWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llBelowContainer;

  @NonNull
  public final LinearLayout llRightContainer;

  @NonNull
  public final LinearLayout llRightEndContainer;

  /**
   * The parameters come in field order, which is not the slot order of the array the subclass
   * fills.
   */
  public ListItemWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, LinearLayout llBelowContainer, LinearLayout llRightContainer,
      LinearLayout llRightEndContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llBelowContainer = llBelowContainer;
    this.llRightContainer = llRightContainer;
    this.llRightEndContainer = llRightEndContainer;
  }

  @NonNull
  public static ListItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemWorkOrderBinding)ViewDataBinding.<ListItemWorkOrderBinding>inflateInternal(inflater, R.layout.list_item_work_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row's root gets no container layout params.
    return (ListItemWorkOrderBinding)ViewDataBinding.<ListItemWorkOrderBinding>inflateInternal(inflater, R.layout.list_item_work_order, null, false, component);
  }

  @Deprecated
  public static ListItemWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ListItemWorkOrderBinding)bind(component, view, R.layout.list_item_work_order);
  }
}
