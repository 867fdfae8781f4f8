/*
 * Exposes the messages screen's add button, outer layout, tab strip, toolbar shadow and pager as
 * final fields, each set once by the subclass constructor. The factory methods either inflate
 * R.layout.fragment_messages or bind an existing tree of that layout, and they use the default
 * component when the caller omits one. Unlike the other views, mainLayout is the layout root
 * itself, so callers can reach the root both through this field and through getRoot.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are passed alphabetically, btnAdd first; the subclass pulls them from slots 4, 0, 1,
   * 2 and 3 in that order.
   */
  public FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, ConstraintLayout mainLayout, TabLayout tlTabs, View toolbarShadow,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolbarShadow = toolbarShadow;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates fragment_messages and returns its
    // binding already typed.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_messages tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_messages, because the library chooses the binding by that
    // layout id before the cast.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
