/*
 * Holds typed references to the nine views of the fragment_addon layout and provides the static
 * methods that inflate or bind it. No bindable variables are declared, so views are set up by code
 * that reads these fields directly. The constructor only stores the views it receives from the
 * concrete subclass. The shorter inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the overloads that take an explicit component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentAddonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvAddOnAmenity;

  @NonNull
  public final TextView tvAddOnAmenities;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores each view as given. The concrete class passes its root slot as rootLayout, so that
   * field refers to the layout root.
   */
  public FragmentAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout btnContainer, Button btnReject, ConstraintLayout clTotal,
      Guideline guideline, ConstraintLayout rootLayout, RecyclerView rvAddOnAmenity,
      TextView tvAddOnAmenities, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnReject = btnReject;
    this.clTotal = clTotal;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.rvAddOnAmenity = rvAddOnAmenity;
    this.tvAddOnAmenities = tvAddOnAmenities;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddonBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_addon; it returns the binding tied to that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding type to create for the inflated views.
    return ViewDataBinding.<FragmentAddonBinding>inflateInternal(inflater, R.layout.fragment_addon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddonBinding>inflateInternal(inflater, R.layout.fragment_addon, null, false, component);
  }

  @Deprecated
  public static FragmentAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_addon on the view and casts it to this type.
    return (FragmentAddonBinding)bind(component, view, R.layout.fragment_addon);
  }
}
