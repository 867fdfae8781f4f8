/*
 * Holds typed references to the views of the fragment_select_property layout and gives two ways to
 * get them: inflate builds a new view tree from the layout, and bind wraps a tree that already
 * exists. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_select_property, and the caller gets back whatever
 * subclass the data binding library builds for that layout. The view fields are final and set once
 * in the constructor, so callers read them directly instead of looking views up by id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Abstract, so the views must come from a subclass such as FragmentSelectPropertyBindingImpl that
 * resolves them from the inflated tree.
 */
public abstract class FragmentSelectPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearchQuery;

  @NonNull
  public final AppCompatImageView ivVoiceSearch;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvNoResults;

  /**
   * Stores the six views exactly as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentSelectPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, AppCompatEditText etSearchQuery, AppCompatImageView ivVoiceSearch,
      CoordinatorLayout mainLayout, RecyclerView rvData, AppCompatTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearchQuery = etSearchQuery;
    this.ivVoiceSearch = ivVoiceSearch;
    this.mainLayout = mainLayout;
    this.rvData = rvData;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a ViewGroup itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentSelectPropertyBinding>inflateInternal(inflater, R.layout.fragment_select_property, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentSelectPropertyBinding>inflateInternal(inflater, R.layout.fragment_select_property, null, false, component);
  }

  public static FragmentSelectPropertyBinding bind(@NonNull View view) {
    // Uses the default binding component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; the result is then
    // cast to this type.
    return (FragmentSelectPropertyBinding)bind(component, view, R.layout.fragment_select_property);
  }
}
