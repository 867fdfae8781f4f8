/*
 * Typed holder for the door list layout, with a background container and a RecyclerView as its
 * fields. The static inflate and bind methods pass this layout's resource id to inflateInternal or
 * bind and return the result typed as this class.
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

/**
 * Being abstract, this class can only be built by a subclass, which passes in both views.
 */
public abstract class FragmentSaltoSvnDoorListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * clBackground and rvData are assigned in parameter order after the base constructor has run.
   */
  protected FragmentSaltoSvnDoorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBackground,
      androidx.recyclerview.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.rvData = rvData;
  }

  @NonNull
  public static FragmentSaltoSvnDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaltoSvnDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSaltoSvnDoorListBinding>inflateInternal(inflater, R.layout.fragment_salto_svn_door_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaltoSvnDoorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaltoSvnDoorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentSaltoSvnDoorListBinding>inflateInternal(inflater, R.layout.fragment_salto_svn_door_list, null, false, component);
  }

  public static FragmentSaltoSvnDoorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaltoSvnDoorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast narrows the result to this class.
    return (FragmentSaltoSvnDoorListBinding)bind(component, view, R.layout.fragment_salto_svn_door_list);
  }
}
