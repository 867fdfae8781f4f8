/*
 * Holds typed references to the views of the activity_valid_guests layout and offers static entry
 * points that inflate that layout or wrap a view already inflated from it. Each entry point
 * resolves through R.layout.activity_valid_guests, so the subclass registered for that layout
 * fills the final fields through the constructor. The fields are plain views: three RecyclerViews,
 * each with a TextView heading field, plus a button, a progress bar and the app bar with its
 * toolbar. The class keeps no state beyond these references.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivityValidGuestsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAddShedule;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDataAlready;

  @NonNull
  public final RecyclerView rvDataInvalid;

  @NonNull
  public final RecyclerView rvDataValid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlreadyGuests;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvValidGuests;

  /**
   * Only stores references. Parameters follow the field names in alphabetical order, not layout
   * order, so the subclass passes bindings[1], then bindings[9] for btnAddShedule, then
   * bindings[10]. The subclass passes a _localFieldCount of 0.
   */
  public ActivityValidGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnAddShedule, ProgressBar progressBar,
      RecyclerView rvDataAlready, RecyclerView rvDataInvalid, RecyclerView rvDataValid,
      Toolbar toolbar, TextView tvAlreadyGuests, TextView tvInvalid, TextView tvValidGuests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddShedule = btnAddShedule;
    this.progressBar = progressBar;
    this.rvDataAlready = rvDataAlready;
    this.rvDataInvalid = rvDataInvalid;
    this.rvDataValid = rvDataValid;
    this.toolbar = toolbar;
    this.tvAlreadyGuests = tvAlreadyGuests;
    this.tvInvalid = tvInvalid;
    this.tvValidGuests = tvValidGuests;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityValidGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result gets no container layout params until it is attached.
   */
  @NonNull
  public static ActivityValidGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal chooses the implementation by layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityValidGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValidGuestsBinding>inflateInternal(inflater, R.layout.activity_valid_guests, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false, so the tree stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityValidGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValidGuestsBinding>inflateInternal(inflater, R.layout.activity_valid_guests, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_valid_guests, since the lookup is
   * keyed on that layout id.
   */
  public static ActivityValidGuestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValidGuestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding was looked up for this layout's id.
    return (ActivityValidGuestsBinding)bind(component, view, R.layout.activity_valid_guests);
  }
}
