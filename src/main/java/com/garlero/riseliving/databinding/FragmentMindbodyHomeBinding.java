/*
 * Holds references to the back and register icons, a tab strip and a view pager of the home
 * layout, with static factories that inflate that layout or wrap an existing view. Every factory
 * goes through ViewDataBinding with R.layout.fragment_mindbody_home, and no bindable variables are
 * declared.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentMindbodyHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivRegisterUser;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTabs;

  /**
   * Uses the androidx ViewPager, so it takes a PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * Stores the views handed in by the subclass in parameter order; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FragmentMindbodyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivRegisterUser,
      com.google.android.material.tabs.TabLayout tlTabs,
      androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRegisterUser = ivRegisterUser;
    this.tlTabs = tlTabs;
    this.vpPager = vpPager;
  }

  /**
   * Even when attachToRoot is false, root lets the inflater build layout params for the inflated
   * view.
   */
  @NonNull
  public static FragmentMindbodyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindbodyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The other inflate forms end here; component may be null.
    return ViewDataBinding.<FragmentMindbodyHomeBinding>inflateInternal(inflater, R.layout.fragment_mindbody_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMindbodyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindbodyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMindbodyHomeBinding>inflateInternal(inflater, R.layout.fragment_mindbody_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static FragmentMindbodyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMindbodyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_mindbody_home.
    return (FragmentMindbodyHomeBinding)bind(component, view, R.layout.fragment_mindbody_home);
  }
}
