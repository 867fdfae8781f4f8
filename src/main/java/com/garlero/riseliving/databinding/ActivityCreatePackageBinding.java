/*
 * Holds final references to the 21 views of the activity_create_package layout. These are eight
 * ConstraintLayouts, three RecyclerViews, five TextViews, three plain Views, one ImageView and one
 * Button. Unlike the other base bindings, it has no nested binding field. A subclass sets every
 * reference once through the constructor. Callers get an instance from bind for an existing
 * hierarchy or from an inflate overload. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with this
 * layout id and cast the result.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class ActivityCreatePackageBinding extends ViewDataBinding {

  /*
  * Data binding for the activity_create_package layout.
  * Holds the views of the layout as fields and offers static methods to bind
  * an existing view or inflate the layout.
  * */

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clCarrier;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPackageImage;

  @NonNull
  public final ConstraintLayout clPickupLocation;

  @NonNull
  public final ConstraintLayout clResident;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ImageView ivClose;

  /**
   * The lists are exposed as bare RecyclerViews; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView rvCarrier;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvPickupLocation;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvPackageImage;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvSelectResident;

  @NonNull
  public final TextView tvSelectUnit;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewResident;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewUnit;

  /**
   * One argument per field, in declaration order after the component, root and local field count.
   * Each is stored as passed, so the order must match exactly.
   */
  public ActivityCreatePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ConstraintLayout clAddImage,
      ConstraintLayout clCarrier, ConstraintLayout clContainer, ConstraintLayout clPackageImage,
      ConstraintLayout clPickupLocation, ConstraintLayout clResident, ConstraintLayout clTopBar,
      ConstraintLayout clUnit, ImageView ivClose, RecyclerView rvCarrier, RecyclerView rvPhoto,
      RecyclerView rvPickupLocation, TextView tvCarrier, TextView tvPackageImage,
      TextView tvPickupLocation, TextView tvSelectResident, TextView tvSelectUnit,
      View viewResident, View viewSeperator, View viewUnit) {
    // The superclass keeps the component, root and local field count; the lines below only store
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clAddImage = clAddImage;
    this.clCarrier = clCarrier;
    this.clContainer = clContainer;
    this.clPackageImage = clPackageImage;
    this.clPickupLocation = clPickupLocation;
    this.clResident = clResident;
    this.clTopBar = clTopBar;
    this.clUnit = clUnit;
    this.ivClose = ivClose;
    this.rvCarrier = rvCarrier;
    this.rvPhoto = rvPhoto;
    this.rvPickupLocation = rvPickupLocation;
    this.tvCarrier = tvCarrier;
    this.tvPackageImage = tvPackageImage;
    this.tvPickupLocation = tvPickupLocation;
    this.tvSelectResident = tvSelectResident;
    this.tvSelectUnit = tvSelectUnit;
    this.viewResident = viewResident;
    this.viewSeperator = viewSeperator;
    this.viewUnit = viewUnit;
  }

  /**
   * Binds an already inflated activity_create_package view with the default component.
   */
  public static ActivityCreatePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the hierarchy is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_package.
    return (ActivityCreatePackageBinding)bind(component, view, R.layout.activity_create_package);
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast here to this class.
    return (ActivityCreatePackageBinding)inflateInternal(inflater, R.layout.activity_create_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // parent itself.
    return (ActivityCreatePackageBinding)inflateInternal(inflater, R.layout.activity_create_package, null, false, component);
  }
}
