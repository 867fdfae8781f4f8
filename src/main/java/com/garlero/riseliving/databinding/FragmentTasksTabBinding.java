package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTasksTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvListCount;

  @NonNull
  public final ViewPager vpPager;

  protected FragmentTasksTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlTabs,
      TextView tvListCount,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTabs = tlTabs;
    this.tvListCount = tvListCount;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tasks_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTasksTabBinding>inflateInternal(inflater, R.layout.fragment_tasks_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tasks_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTasksTabBinding>inflateInternal(inflater, R.layout.fragment_tasks_tab, null, false, component);
  }

  public static FragmentTasksTabBinding bind(@NonNull View view) {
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
  public static FragmentTasksTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTasksTabBinding)bind(component, view, R.layout.fragment_tasks_tab);
  }
}
