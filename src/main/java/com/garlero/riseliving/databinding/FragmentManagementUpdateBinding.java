/*
 * Exposes the views of the fragment_management_update layout as typed final fields and holds one
 * bindable click listener, leaving how that listener is applied to a concrete subclass. Callers
 * get an instance either by inflating the layout through one of the inflate overloads or by
 * wrapping an already inflated root with bind. Every path ends in a ViewDataBinding static helper
 * called with R.layout.fragment_management_update. The view fields are set once in the constructor
 * and cannot be swapped later, while mClickListener changes only through the abstract setter.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class FragmentManagementUpdateBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ConstraintLayout toolBarHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Holds the last listener given to setClickListener. getClickListener returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view arguments arrive already found in the inflated layout. This constructor passes the
   * component, root and observed-field count to ViewDataBinding, then only stores the views.
   */
  public FragmentManagementUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, CoordinatorLayout mainLayout, TabLayout tlTabs,
      ConstraintLayout toolBarHeader, TextView tvTitle, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolBarHeader = toolBarHeader;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagementUpdateBinding>inflateInternal(inflater, R.layout.fragment_management_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentManagementUpdateBinding>inflateInternal(inflater, R.layout.fragment_management_update, null, false, component);
  }

  public static FragmentManagementUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static FragmentManagementUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout. The cast narrows the ViewDataBinding
    // that the helper returns.
    return (FragmentManagementUpdateBinding)bind(component, view, R.layout.fragment_management_update);
  }
}
