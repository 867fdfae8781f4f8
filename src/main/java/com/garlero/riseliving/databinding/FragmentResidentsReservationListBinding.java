/*
 * Typed holder for the residents reservation list layout, with ivClose as its only view field. The
 * static inflate and bind methods all pass this layout's resource id to inflateInternal or bind.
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
 * Being abstract, this class is built only through a subclass, which supplies the view.
 */
public abstract class FragmentResidentsReservationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The base arguments come first, followed by the single view that is stored in ivClose.
   */
  protected FragmentResidentsReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentResidentsReservationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidentsReservationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentResidentsReservationListBinding>inflateInternal(inflater, R.layout.fragment_residents_reservation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResidentsReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidentsReservationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentResidentsReservationListBinding>inflateInternal(inflater, R.layout.fragment_residents_reservation_list, null, false, component);
  }

  public static FragmentResidentsReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidentsReservationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast narrows the result to this class.
    return (FragmentResidentsReservationListBinding)bind(component, view, R.layout.fragment_residents_reservation_list);
  }
}
