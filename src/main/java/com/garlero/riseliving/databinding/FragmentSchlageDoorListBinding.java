/*
 * Exposes six views of the fragment_schlage_door_list layout as final fields and offers static
 * ways to inflate that layout or to attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards it to
 * the deprecated overload that takes the component as Object. That overload passes the layout id
 * to ViewDataBinding.inflateInternal or bind. The fields are set once, in the protected
 * constructor, which a subclass calls with the views it has located.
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

public abstract class FragmentSchlageDoorListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDataNearBy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDataOnline;

  @NonNull
  public final android.widget.TextView tvHeading;

  @NonNull
  public final android.widget.TextView tvHeadingNearBy;

  @NonNull
  public final android.widget.TextView tvHeadingOnline;

  /**
   * Subclasses pass the views in this fixed parameter order. The count of fields they observe goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentSchlageDoorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBackground,
      androidx.recyclerview.widget.RecyclerView rvDataNearBy,
      androidx.recyclerview.widget.RecyclerView rvDataOnline,
      android.widget.TextView tvHeading,
      android.widget.TextView tvHeadingNearBy,
      android.widget.TextView tvHeadingOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.rvDataNearBy = rvDataNearBy;
    this.rvDataOnline = rvDataOnline;
    this.tvHeading = tvHeading;
    this.tvHeadingNearBy = tvHeadingNearBy;
    this.tvHeadingOnline = tvHeadingOnline;
  }

  /**
   * With a parent given and attachToRoot false, the parent only supplies layout parameters. The
   * inflated root is returned in both cases.
   */
  @NonNull
  public static FragmentSchlageDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchlageDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchlageDoorListBinding>inflateInternal(inflater, R.layout.fragment_schlage_door_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchlageDoorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSchlageDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchlageDoorListBinding>inflateInternal(inflater, R.layout.fragment_schlage_door_list, null, false, component);
  }

  /**
   * Uses the default component, as the non-deprecated inflate overloads do.
   */
  public static FragmentSchlageDoorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this view and the
   * fragment_schlage_door_list layout id.
   */
  @Deprecated
  public static FragmentSchlageDoorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchlageDoorListBinding)bind(component, view, R.layout.fragment_schlage_door_list);
  }
}
