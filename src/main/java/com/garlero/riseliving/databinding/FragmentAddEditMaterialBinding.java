/*
 * Declares the view fields of the add/edit material layout and the static entry points that create
 * or attach its binding. The constructor receives views that have already been found and stores
 * each in a public final field, after passing the root, the binding component and the local field
 * count to ViewDataBinding. Each inflate overload ends in inflateInternal with
 * fragment_add_edit_material, and both bind overloads end in ViewDataBinding's bind with the same
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * The class is abstract, so instances come only from inflate or bind, which return a concrete
 * subclass with the views filled in.
 */
public abstract class FragmentAddEditMaterialBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a view reference never changes for the
   * life of the binding.
   */
  @NonNull
  public final AutoCompleteTextView etMaterial;

  @NonNull
  public final AutoCompleteTextView etMaterialCategory;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMaterial;

  @NonNull
  public final AppCompatImageView ivMaterialCategory;

  @NonNull
  public final LinearLayout llBasicTax;

  @NonNull
  public final LinearLayout llBillable;

  @NonNull
  public final LinearLayout llMarkupTaxRate;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final SwitchCompat switchBasicTax;

  @NonNull
  public final SwitchCompat switchBillable;

  @NonNull
  public final SwitchCompat switchMarkupTaxRate;

  @NonNull
  public final AppCompatTextView tvBasicTask;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvMarkUpTax;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * A subclass must pass views in exactly this parameter order; several parameters share a type,
   * so swapping two of them still compiles but binds the wrong view to a field.
   */
  public FragmentAddEditMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView etMaterial, AutoCompleteTextView etMaterialCategory,
      AppCompatEditText etQuantity, CircularImageView ivAvatar, AppCompatImageView ivMaterial,
      AppCompatImageView ivMaterialCategory, LinearLayout llBasicTax, LinearLayout llBillable,
      LinearLayout llMarkupTaxRate, ProgressBar progressBarAvatar, SwitchCompat switchBasicTax,
      SwitchCompat switchBillable, SwitchCompat switchMarkupTaxRate,
      AppCompatTextView tvBasicTask, AppCompatTextView tvCost, AppCompatTextView tvMarkUpTax,
      AppCompatTextView tvTotalCost, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMaterial = etMaterial;
    this.etMaterialCategory = etMaterialCategory;
    this.etQuantity = etQuantity;
    this.ivAvatar = ivAvatar;
    this.ivMaterial = ivMaterial;
    this.ivMaterialCategory = ivMaterialCategory;
    this.llBasicTax = llBasicTax;
    this.llBillable = llBillable;
    this.llMarkupTaxRate = llMarkupTaxRate;
    this.progressBarAvatar = progressBarAvatar;
    this.switchBasicTax = switchBasicTax;
    this.switchBillable = switchBillable;
    this.switchMarkupTaxRate = switchMarkupTaxRate;
    this.tvBasicTask = tvBasicTask;
    this.tvCost = tvCost;
    this.tvMarkUpTax = tvMarkUpTax;
    this.tvTotalCost = tvTotalCost;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true, the inflated
    // root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditMaterialBinding>inflateInternal(inflater, R.layout.fragment_add_edit_material, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned binding's root
    // view to a container itself.
    return ViewDataBinding.<FragmentAddEditMaterialBinding>inflateInternal(inflater, R.layout.fragment_add_edit_material, null, false, component);
  }

  public static FragmentAddEditMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast assumes the view
    // came from fragment_add_edit_material.
    return (FragmentAddEditMaterialBinding)bind(component, view, R.layout.fragment_add_edit_material);
  }
}
