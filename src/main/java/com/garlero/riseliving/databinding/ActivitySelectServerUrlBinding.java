/*
 * Holds typed references to the five views of the activity_select_server_url layout, among them
 * the subdomain text field, its TextInputLayout wrapper and a RecyclerView. Its static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding's bind with this
 * layout's id. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The subclass resolves each view and passes it to the
 * constructor, and the fields are final, so they never change afterwards. There are no bindable
 * variables.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

public abstract class ActivitySelectServerUrlBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etEnterSubdomain;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextInputLayout tiEnterSubdomain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored exactly once. _localFieldCount is the number of observable fields the base
   * class tracks; the subclass passes 0.
   */
  public ActivitySelectServerUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, EditText etEnterSubdomain,
      RecyclerView rvData, TextInputLayout tiEnterSubdomain, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etEnterSubdomain = etEnterSubdomain;
    this.rvData = rvData;
    this.tiEnterSubdomain = tiEnterSubdomain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectServerUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false return a detached root, which the caller must then
    // place in the window or in a parent view.
    return ViewDataBinding.<ActivitySelectServerUrlBinding>inflateInternal(inflater, R.layout.activity_select_server_url, null, false, component);
  }

  @NonNull
  public static ActivitySelectServerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<ActivitySelectServerUrlBinding>inflateInternal(inflater, R.layout.activity_select_server_url, root, attachToRoot, component);
  }

  public static ActivitySelectServerUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectServerUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_server_url; a view from another
    // layout would give a different binding type.
    return (ActivitySelectServerUrlBinding)bind(component, view, R.layout.activity_select_server_url);
  }
}
