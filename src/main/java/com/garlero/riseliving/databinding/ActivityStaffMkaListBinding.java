/*
 * Gives typed access to the views of the activity_staff_mka_list layout: a toolbar, a tab bar with
 * a shadow view, an info card with its texts, a revoked-credential label and a LockableViewPager.
 * Instances come from the inflate overloads, which inflate the layout resource, or from bind,
 * which wraps an existing view. The overloads without a component argument use DataBindingUtil's
 * default component. The concrete subclass resolves the views and passes them to the protected
 * constructor in alphabetical field order, which is not the order of the views in the layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ActivityStaffMkaListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView clInfo;

  @NonNull
  public final android.view.View tabsShadow;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlSchlageDoorTabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvEnable;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvMobileKeyCredentialRevoked;

  /**
   * Held as LockableViewPager rather than a plain ViewPager, so code using this binding can call
   * that class's own methods without casting.
   */
  @NonNull
  public final com.garlero.riseliving.utils.views.LockableViewPager vpPager;

  /**
   * Parameters follow the field names alphabetically, clInfo through vpPager; the subclass has to
   * reorder its slots to match, since clInfo sits at slot 4 and the toolbar at slot 1.
   */
  protected ActivityStaffMkaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView clInfo,
      android.view.View tabsShadow,
      com.google.android.material.tabs.TabLayout tlSchlageDoorTabs,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvEnable,
      android.widget.TextView tvInfo,
      android.widget.TextView tvMobileKeyCredentialRevoked,
      com.garlero.riseliving.utils.views.LockableViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.tabsShadow = tabsShadow;
    this.tlSchlageDoorTabs = tlSchlageDoorTabs;
    this.toolbar = toolbar;
    this.tvEnable = tvEnable;
    this.tvInfo = tvInfo;
    this.tvMobileKeyCredentialRevoked = tvMobileKeyCredentialRevoked;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityStaffMkaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffMkaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root and root is returned by the
    // inflater; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityStaffMkaListBinding>inflateInternal(inflater, R.layout.activity_staff_mka_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffMkaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffMkaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false means the returned root view is detached and has no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivityStaffMkaListBinding>inflateInternal(inflater, R.layout.activity_staff_mka_list, null, false, component);
  }

  public static ActivityStaffMkaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffMkaListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding for this layout id, so the result is cast to the
    // layout's own binding type.
    return (ActivityStaffMkaListBinding)bind(component, view, R.layout.activity_staff_mka_list);
  }
}
