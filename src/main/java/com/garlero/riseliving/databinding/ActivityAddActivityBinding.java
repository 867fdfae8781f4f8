package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Binding for R.layout.activity_add_activity. It holds one final field for each view with an id,
 * and it declares no layout variables.
 */
public abstract class ActivityAddActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AutoCompleteTextView edLocation;

  @NonNull
  public final EditText etCorrectiveAction;

  @NonNull
  public final EditText etEnterDescription;

  @NonNull
  public final EditText etEnterTitle;

  @NonNull
  public final AutoCompleteTextView etStaff;

  @NonNull
  public final AutoCompleteTextView etUnitNumber;

  @NonNull
  public final EditText etUnsafe;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStaff;

  @NonNull
  public final ImageView ivUnitNumber;

  @NonNull
  public final LinearLayout llActivityType;

  @NonNull
  public final LinearLayout llAddPictures;

  @NonNull
  public final LinearLayout llCategoryAddActivity;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSelectUnitNumber;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvCategoryAddActivity;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order must match the cast order in the subclass constructor. The three
   * AutoCompleteTextView and four EditText parameters share types, so swapping two of them still
   * compiles but wires the wrong view to the field.
   */
  public ActivityAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnSubmit, AutoCompleteTextView edLocation,
      EditText etCorrectiveAction, EditText etEnterDescription, EditText etEnterTitle,
      AutoCompleteTextView etStaff, AutoCompleteTextView etUnitNumber, EditText etUnsafe,
      CircularImageView ivAvatar, ImageView ivLocation, ImageView ivStaff, ImageView ivUnitNumber,
      LinearLayout llActivityType, LinearLayout llAddPictures, LinearLayout llCategoryAddActivity,
      LinearLayout llLocation, LinearLayout llSelectUnitNumber, LinearLayout llStaff,
      ProgressBar progressBarAvatar, RecyclerView rvPhoto, Toolbar toolbar, TextView tvActivityType,
      TextView tvCategoryAddActivity, TextView tvUserName) {
    // The local field count sets how many observable fields the base class tracks. The subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.edLocation = edLocation;
    this.etCorrectiveAction = etCorrectiveAction;
    this.etEnterDescription = etEnterDescription;
    this.etEnterTitle = etEnterTitle;
    this.etStaff = etStaff;
    this.etUnitNumber = etUnitNumber;
    this.etUnsafe = etUnsafe;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.ivStaff = ivStaff;
    this.ivUnitNumber = ivUnitNumber;
    this.llActivityType = llActivityType;
    this.llAddPictures = llAddPictures;
    this.llCategoryAddActivity = llCategoryAddActivity;
    this.llLocation = llLocation;
    this.llSelectUnitNumber = llSelectUnitNumber;
    this.llStaff = llStaff;
    this.progressBarAvatar = progressBarAvatar;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvActivityType = tvActivityType;
    this.tvCategoryAddActivity = tvCategoryAddActivity;
    this.tvUserName = tvUserName;
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View)}
   *      instead.
   * @param component The binding component (or null).
   * @param view The view hierarchy to bind to.
   * @return A binding object, or null if binding fails.
   */
  @Deprecated
  public static ActivityAddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the binding to activity_add_activity, so a view inflated from any other
    // layout cannot bind here.
    return ViewDataBinding.<ActivityAddActivityBinding>bind(component, view, R.layout.activity_add_activity);
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean)}
   *      instead.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The parent view (or null).
   * @param attachToRoot Whether the inflated view is attached to root.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has effect when root is non-null. With a null root, the inflated view is
    // returned without a parent.
    return ViewDataBinding.<ActivityAddActivityBinding>inflateInternal(inflater, R.layout.activity_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so this overload behaves the same as the
    // component-taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   *      instead.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not resolve the root element's layout_ attributes
    // against a parent. The caller must set layout params if they matter.
    return ViewDataBinding.<ActivityAddActivityBinding>inflateInternal(inflater, R.layout.activity_add_activity, null, false, component);
  }

  public static ActivityAddActivityBinding bind(@NonNull View view) {
    // Uses the default component, which matches what DataBindingUtil.bind(View) would pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

}
