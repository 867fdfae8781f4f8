/*
 * Exposes the back button, label and list of the fragment_common_type layout as typed fields.
 * Every inflate and bind overload ends in inflateInternal or bind with that layout id. Those calls
 * create the concrete subclass, which passes the located views to the protected constructor.
 * Overloads without a component argument fill it with DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Binding for the fragment_common_type layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentCommonTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCommonType;

  @NonNull
  public final TextView tvCommonTypeLabel;

  /**
   * Protected, so an instance comes only from a subclass that has already located the three views;
   * nothing reassigns the fields afterwards.
   */
  protected FragmentCommonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvCommonType, TextView tvCommonTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCommonType = rvCommonType;
    this.tvCommonTypeLabel = tvCommonTypeLabel;
  }

  @NonNull
  public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; a null root leaves it detached.
   */
  @NonNull
  public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths reach inflateInternal with R.layout.fragment_common_type, here or in the
   * one-argument overload below.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonTypeBinding>inflateInternal(inflater, R.layout.fragment_common_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonTypeBinding>inflateInternal(inflater, R.layout.fragment_common_type, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this returns its binding through the default
   * component.
   */
  public static FragmentCommonTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this layout id to the concrete type.
    return (FragmentCommonTypeBinding)bind(component, view, R.layout.fragment_common_type);
  }
}
