/*
 * Holds typed references to the eleven views of the activity_select_resident layout and supplies
 * the static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding's bind with the same id. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass finds each view
 * and hands it to the constructor, and the fields are final, so they never change afterwards. The
 * layout declares no bindable variables, so this type exposes no setters.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivitySelectResidentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Stores each view once. _localFieldCount tells the base class how many observable fields it
   * must track, and the subclass passes 0 because nothing here is observed.
   */
  public ActivitySelectResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnNext, ConstraintLayout clSearch,
      EditText etSearchQuery, FrameLayout frameLayout, ImageView ivVoiceSearch,
      CoordinatorLayout mainLayout, RecyclerView rvData, Toolbar toolbar, View toolbarShadow,
      TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.clSearch = clSearch;
    this.etSearchQuery = etSearchQuery;
    this.frameLayout = frameLayout;
    this.ivVoiceSearch = ivVoiceSearch;
    this.mainLayout = mainLayout;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static ActivitySelectResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySelectResidentBinding>inflateInternal(inflater, R.layout.activity_select_resident, null, false, component);
  }

  @NonNull
  public static ActivitySelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, LayoutInflater uses root only to build
    // layout parameters for the inflated view and does not add the view to it.
    return ViewDataBinding.<ActivitySelectResidentBinding>inflateInternal(inflater, R.layout.activity_select_resident, root, attachToRoot, component);
  }

  public static ActivitySelectResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in should have been inflated
    // from the activity_select_resident layout.
    return (ActivitySelectResidentBinding)bind(component, view, R.layout.activity_select_resident);
  }
}
