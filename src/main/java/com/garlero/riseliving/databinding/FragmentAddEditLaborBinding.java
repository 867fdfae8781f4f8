/*
 * Holds typed references to the views of the labor add/edit layout: time pickers, rate and notes
 * inputs, three switches with their rows, avatar and cost labels. It also offers static inflate
 * and bind entry points that all resolve to R.layout.fragment_add_edit_labor. It declares no
 * bindable variables, so a concrete subclass only has to supply the views to the protected
 * constructor. Callers either inflate a new view tree or bind one that already exists. The short
 * overloads forward DataBindingUtil.getDefaultComponent() to the overloads that take a component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddEditLaborBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actHour;

  @NonNull
  public final AutoCompleteTextView actMinute;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clMinute;

  @NonNull
  public final AutoCompleteTextView etLaborRate;

  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final AppCompatEditText etRatePerHour;

  /**
   * Typed as the project's CircularImageView, so whoever constructs this binding must pass a view
   * of that class for the avatar.
   */
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHour;

  @NonNull
  public final AppCompatImageView ivLaborRate;

  @NonNull
  public final AppCompatImageView ivMinute;

  @NonNull
  public final LinearLayout llBasicTax;

  @NonNull
  public final LinearLayout llBillable;

  @NonNull
  public final LinearLayout llMarkupTaxRate;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final Switch switchBasicTax;

  @NonNull
  public final Switch switchBillable;

  @NonNull
  public final Switch switchMarkupTaxRate;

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
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass tracks. The view arguments must arrive in exactly this order: several share a type
   * (three AutoCompleteTextViews, three Switches, five AppCompatTextViews), so swapping two would
   * still compile but wire the wrong view to a field.
   */
  protected FragmentAddEditLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actHour,
      AutoCompleteTextView actMinute,
      ConstraintLayout clHour,
      ConstraintLayout clMinute,
      AutoCompleteTextView etLaborRate,
      AppCompatEditText etNotes,
      AppCompatEditText etRatePerHour,
      CircularImageView ivAvatar,
      AppCompatImageView ivHour,
      AppCompatImageView ivLaborRate,
      AppCompatImageView ivMinute,
      LinearLayout llBasicTax,
      LinearLayout llBillable,
      LinearLayout llMarkupTaxRate,
      ProgressBar progressBarAvatar,
      Switch switchBasicTax,
      Switch switchBillable,
      Switch switchMarkupTaxRate,
      AppCompatTextView tvBasicTask,
      AppCompatTextView tvCost,
      AppCompatTextView tvMarkUpTax,
      AppCompatTextView tvTotalCost,
      AppCompatTextView tvUserName) {
    // The base constructor must run before any final field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored as passed; the @NonNull annotations are not checked at runtime, so
    // a null argument would only fail later, when the field is used.
    this.actHour = actHour;
    this.actMinute = actMinute;
    this.clHour = clHour;
    this.clMinute = clMinute;
    this.etLaborRate = etLaborRate;
    this.etNotes = etNotes;
    this.etRatePerHour = etRatePerHour;
    this.ivAvatar = ivAvatar;
    this.ivHour = ivHour;
    this.ivLaborRate = ivLaborRate;
    this.ivMinute = ivMinute;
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
  public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_labor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters. A null root gives neither.
    return ViewDataBinding.<FragmentAddEditLaborBinding>inflateInternal(inflater, R.layout.fragment_add_edit_labor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_labor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the no-parent overload above; the caller is responsible
    // for adding the returned root view.
    return ViewDataBinding.<FragmentAddEditLaborBinding>inflateInternal(inflater, R.layout.fragment_add_edit_labor, null, false, component);
  }

  public static FragmentAddEditLaborBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from fragment_add_edit_labor, for example one
    // returned by a plain LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddEditLaborBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view; the result is then
    // cast to this type.
    return (FragmentAddEditLaborBinding)bind(component, view, R.layout.fragment_add_edit_labor);
  }
}
