/*
 * Gives typed access to the do-not-disturb screen's single RecyclerView and to the ways of
 * inflating or binding that layout. Each inflate or bind overload without a component fetches
 * DataBindingUtil's default component. It passes that component to its deprecated twin, which does
 * the work through ViewDataBinding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ActivityDoNotDisturbBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDoNotDisturb;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; rvDoNotDisturb is
   * final and set only here.
   */
  protected ActivityDoNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDoNotDisturb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDoNotDisturb = rvDoNotDisturb;
  }

  @NonNull
  public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoNotDisturbBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form inflates with no parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ActivityDoNotDisturbBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb, null, false, component);
  }

  public static ActivityDoNotDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoNotDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_do_not_disturb, since that layout id is passed along;
    // the result is cast to this type.
    return (ActivityDoNotDisturbBinding)bind(component, view, R.layout.activity_do_not_disturb);
  }
}
