/*
 * Declares typed view fields for the activity_bulk_guests layout: an app bar, a toolbar, a list,
 * an add-entry button and a progress bar. It also supplies static entry points that create a
 * binding or attach one to an existing view, all resolving that layout through ViewDataBinding.
 * ActivityBulkGuestsBindingImpl fills the fields through the constructor, and callers then reach
 * views through them instead of looking them up by id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivityBulkGuestsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAddNewEntry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the five views as given, in parameter order. _localFieldCount is forwarded to
   * ViewDataBinding, and the Impl passes 0.
   */
  public ActivityBulkGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnAddNewEntry, ProgressBar progressBar,
      RecyclerView rvData, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddNewEntry = btnAddNewEntry;
    this.progressBar = progressBar;
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBulkGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulkGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root itself, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityBulkGuestsBinding>inflateInternal(inflater, R.layout.activity_bulk_guests, null, false, component);
  }

  @NonNull
  public static ActivityBulkGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes layout parameters from that parent but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulkGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBulkGuestsBinding>inflateInternal(inflater, R.layout.activity_bulk_guests, root, attachToRoot, component);
  }

  /**
   * The view must be the root inflated from activity_bulk_guests.
   */
  public static ActivityBulkGuestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkGuestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (ActivityBulkGuestsBinding)bind(component, view, R.layout.activity_bulk_guests);
  }
}
