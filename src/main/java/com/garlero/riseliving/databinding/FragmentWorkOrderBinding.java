/*
 * Declares the views of the work order layout and a nullable userType variable, and offers static
 * inflate and bind entry points that all resolve to fragment_work_order. The subclass provides
 * every view through the constructor and implements setUserType. getUserType returns the last
 * stored value, or null if nothing was stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_work_order layout; each field holds one view with an id, found once at inflate or bind time, or the binding of an included layout. The variables are kept for the screen that sets them.
 */
public abstract class FragmentWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewEntry;

  @NonNull
  public final Button btnBack;

  /**
   * Named as in the layout id; the spelling must match R.id.btnUndarstand.
   */
  @NonNull
  public final Button btnUndarstand;

  /**
   * The binding of the included app header, so its views are reached through it.
   */
  @NonNull
  public final AppHeaderLayoutBinding layoutAppHeader;

  @NonNull
  public final TabLayout tlTabsType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ViewPager vpPager;

  /**
   * A boxed Integer, so null means no user type has been set, as opposed to any number.
   */
  @Bindable
  protected Integer mUserType;

  /**
   * Fields are assigned by position. The subclass passes slots in an order that differs from the
   * layout order, so the call and this signature must change together.
   */
  protected FragmentWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddNewEntry, Button btnBack, Button btnUndarstand, AppHeaderLayoutBinding layoutAppHeader, TabLayout tlTabsType, TextView tvDescription, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewEntry = btnAddNewEntry;
    this.btnBack = btnBack;
    this.btnUndarstand = btnUndarstand;
    this.layoutAppHeader = layoutAppHeader;
    this.tlTabsType = tlTabsType;
    this.tvDescription = tvDescription;
    this.vpPager = vpPager;
  }

  /**
   * Abstract so that the subclass also sets its dirty bit and requests a rebind.
   */
  public abstract void setUserType(@Nullable Integer userType);

  @Nullable
  public Integer getUserType() {
    return mUserType;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view's layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when it is true the view is added to root, and
    // when it is false root only supplies layout params.
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_work_order, and does not inflate
   * anything.
   */
  public static FragmentWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOrderBinding)bind(component, view, R.layout.fragment_work_order);
  }
}
