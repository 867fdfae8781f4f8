/*
 * Holds typed references to the views of the activity_messages_staff layout. These are an app bar
 * with a toolbar, a microphone image, a tab row, a toolbar shadow, a ViewPager and an add button,
 * all inside a CoordinatorLayout root. Static factories inflate R.layout.activity_messages_staff
 * via ViewDataBinding.inflateInternal, or wrap an existing root via ViewDataBinding.bind. In both
 * cases the runtime supplies the concrete subclass. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class ActivityMessagesStaffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ImageView ivMicro;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Stores the eight views handed over by the subclass. appBarLayout, toolbarShadow and the others
   * are matched by position, so the order of arguments matters.
   */
  public ActivityMessagesStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btnAdd, ImageView ivMicro,
      CoordinatorLayout mainLayout, TabLayout tlTabs, Toolbar toolbar, View toolbarShadow,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAdd = btnAdd;
    this.ivMicro = ivMicro;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root. With a null root,
    // attachToRoot has no parent to act on.
    return ViewDataBinding.<ActivityMessagesStaffBinding>inflateInternal(inflater, R.layout.activity_messages_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and lacks parent layout params.
    return ViewDataBinding.<ActivityMessagesStaffBinding>inflateInternal(inflater, R.layout.activity_messages_staff, null, false, component);
  }

  public static ActivityMessagesStaffBinding bind(@NonNull View view) {
    // Attaches to a view tree inflated outside these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_messages_staff layout.
    return (ActivityMessagesStaffBinding)bind(component, view, R.layout.activity_messages_staff);
  }
}
