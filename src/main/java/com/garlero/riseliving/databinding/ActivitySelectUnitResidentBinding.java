/*
 * Holds typed references to the eleven views of the activity_select_unit_resident layout, plus one
 * bindable click listener. The caller supplies the listener through setClickListener, which the
 * subclass implements; the subclass later applies it to the views that the layout binds it to. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind with this layout's id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivitySelectUnitResidentBinding extends ViewDataBinding {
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
   * Current listener for the layout's clickListener variable. It is null until setClickListener is
   * called, and the subclass's setter is the only code shown that writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view fields are final and set once here. The listener is not a constructor argument
   * because it is supplied later through setClickListener.
   */
  public ActivitySelectUnitResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView btnNext,
      ConstraintLayout clSearch, EditText etSearchQuery, FrameLayout frameLayout,
      ImageView ivVoiceSearch, CoordinatorLayout mainLayout, RecyclerView rvData, Toolbar toolbar,
      View toolbarShadow, TextView tvNoResults) {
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

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so views see the new
   * listener only after the next executeBindings.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored field, which may still be null, not anything read back from the views.
    return mClickListener;
  }

  @NonNull
  public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the root detached for the caller to place.
    return ViewDataBinding.<ActivitySelectUnitResidentBinding>inflateInternal(inflater, R.layout.activity_select_unit_resident, null, false, component);
  }

  @NonNull
  public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectUnitResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectUnitResidentBinding>inflateInternal(inflater, R.layout.activity_select_unit_resident, root, attachToRoot, component);
  }

  public static ActivitySelectUnitResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUnitResidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view from activity_select_unit_resident, whose binding has this type.
    return (ActivitySelectUnitResidentBinding)bind(component, view, R.layout.activity_select_unit_resident);
  }
}
