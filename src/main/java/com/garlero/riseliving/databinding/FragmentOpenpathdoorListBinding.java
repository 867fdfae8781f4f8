/*
 * Holds direct references to the three views with ids in the fragment_openpathdoor_list layout and
 * offers static factories that either inflate that layout or bind a root view that is already
 * inflated. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_openpathdoor_list. The concrete subclass that the data binding mapper creates
 * then fills the final fields once, in its constructor, and callers reach the views through these
 * fields instead of findViewById.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentOpenpathdoorListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvHeading;

  /**
   * Protected, so only a subclass builds it. The subclass passes in views it has already located
   * in the inflated tree, and the fields are never reassigned.
   */
  protected FragmentOpenpathdoorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBackground,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.rvData = rvData;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenpathdoorListBinding>inflateInternal(inflater, R.layout.fragment_openpathdoor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenpathdoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates with no parent, so the root takes no layout params from a
    // container and the caller must attach it.
    return ViewDataBinding.<FragmentOpenpathdoorListBinding>inflateInternal(inflater, R.layout.fragment_openpathdoor_list, null, false, component);
  }

  public static FragmentOpenpathdoorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenpathdoorListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_openpathdoor_list; the result of the base bind
    // is cast to this type.
    return (FragmentOpenpathdoorListBinding)bind(component, view, R.layout.fragment_openpathdoor_list);
  }
}
