/*
 * Exposes thirteen views of the fragment_amenities layout as final fields: four ConstraintLayouts,
 * an EditText, five ImageViews, a ProgressBar and two TextViews. An instance comes from the
 * inflate overloads, which pass R.layout.fragment_amenities to ViewDataBinding.inflateInternal, or
 * from bind on an already inflated view. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the fragment_amenities layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ConstraintLayout clSearchToolbar;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMyReservation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar progressSearch;

  /**
   * Not the same as getRoot(): the concrete binding fills this field from slot 1 of its id map,
   * while the hierarchy's root sits in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field names, not layout order, so a caller must map each view
   * to its position; with five ImageViews in a row, a swapped pair compiles and is hard to spot.
   */
  protected FragmentAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainerToolbar, ConstraintLayout clSearchToolbar, ConstraintLayout clToolBar, EditText etSearch, ImageView ivBack, ImageView ivClose, ImageView ivFilter, ImageView ivMyReservation, ImageView ivSearch, ProgressBar progressSearch, ConstraintLayout rootView, TextView tvNoResults, TextView tvTitle) {
    // The local field count sizes the base class's tracking of observable fields; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerToolbar = clContainerToolbar;
    this.clSearchToolbar = clSearchToolbar;
    this.clToolBar = clToolBar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.ivMyReservation = ivMyReservation;
    this.ivSearch = ivSearch;
    this.progressSearch = progressSearch;
    this.rootView = rootView;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated view is added to it; a null
   * root leaves the view detached and the flag unused.
   */
  @NonNull
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenitiesBinding>inflateInternal(inflater, R.layout.fragment_amenities, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenitiesBinding>inflateInternal(inflater, R.layout.fragment_amenities, null, false, component);
  }

  /**
   * The cast in the overload below assumes view is the root of a fragment_amenities hierarchy.
   */
  public static FragmentAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAmenitiesBinding)bind(component, view, R.layout.fragment_amenities);
  }
}
