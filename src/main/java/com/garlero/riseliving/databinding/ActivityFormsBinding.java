/*
 * Declares typed references to the four id'd views of the forms layout, plus static entry points
 * that inflate that layout or bind an existing view. Every inflate overload ends in
 * inflateInternal with the activity_forms layout id, and every bind overload ends in the base bind
 * with the same id. The overloads without a component pass the default component.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ActivityFormsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Subclasses pass in the views they found; each field is set once here and is final afterward.
     */
    public ActivityFormsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.tabs.TabLayout tlTabs
        , androidx.viewpager.widget.ViewPager vpPager
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tlTabs = tlTabs;
        this.vpPager = vpPager;
        this.progressBar = progressBar;
    }

    @NonNull
  public static ActivityFormsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static ActivityFormsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static ActivityFormsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent true, the new root is added to that parent; when
    // attach is false the parent still supplies layout params.
    return androidx.databinding.ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static ActivityFormsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return androidx.databinding.ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, null, false, component);
  }
    public static ActivityFormsBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static ActivityFormsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The lookup uses the activity_forms id, so the view must be the root of that layout for this
    // cast to hold.
    return (ActivityFormsBinding)bind(component, view, R.layout.activity_forms);
  }
}
