/*
 * Declares the typed binding for the fragment_work_order_list layout: two view references set once
 * by the constructor, a userType variable held for its subclass, and static inflate and bind
 * factories. All factories end in ViewDataBinding.inflateInternal or bind with this layout's id,
 * and the shorter overloads only supply DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Binding for the fragment_work_order_list layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class FragmentWorkOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWOChipView;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Written only by the subclass setter and read back unchanged by getUserType; null until set.
   */
  @Bindable
  protected Integer mUserType;

  /**
   * The view arguments arrive already located and cast; _localFieldCount is how many observable
   * slots the base class tracks.
   */
  protected FragmentWorkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWOChipView, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWOChipView = rvWOChipView;
    this.tvNoResults = tvNoResults;
  }

  /**
   * The concrete binding stores the value, marks its dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setUserType(@Nullable Integer userType);

  @Nullable
  public Integer getUserType() {
    return mUserType;
  }

  /**
   * Inflates with no parent, so the returned root is attached to nothing.
   */
  @NonNull
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root before returning.
   */
  @NonNull
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderListBinding>inflateInternal(inflater, R.layout.fragment_work_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderListBinding>inflateInternal(inflater, R.layout.fragment_work_order_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the deprecated overload casts the result to this
   * type.
   */
  public static FragmentWorkOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOrderListBinding)bind(component, view, R.layout.fragment_work_order_list);
  }
}
