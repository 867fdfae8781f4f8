/*
 * Gives typed handles to the views of the fragment_status_filter layout, along with the static
 * entry points that create them. A caller gets a binding in one of two ways: inflate the layout
 * through an inflate overload, or wrap an already inflated view with bind. Both paths end in the
 * library helpers (bind or inflateInternal) with the same layout id, and the result is cast to
 * this type. The concrete subclass assigns the final view fields once, in its constructor, so they
 * never change for the life of the binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentStatusFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view5;

  /**
   * Takes views the subclass has already looked up. Several parameters share a type, so passing
   * two in swapped order would still compile and bind the wrong view. The local field count goes
   * to the base class unchanged.
   */
  public FragmentStatusFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, ConstraintLayout clContainerToolbar, ConstraintLayout clToolBar,
      FrameLayout frameLayout, ImageView ivBack, ConstraintLayout rootView, RecyclerView rvData,
      TextView tvNoResults, TextView tvTitle, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clContainerToolbar = clContainerToolbar;
    this.clToolBar = clToolBar;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  /**
   * Wraps a view that was already inflated from fragment_status_filter, using the process-wide
   * default binding component.
   */
  public static FragmentStatusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusFilterBinding)bind(component, view, R.layout.fragment_status_filter);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the new view is also
   * added to root.
   */
  @NonNull
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that need a parent are not applied and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStatusFilterBinding)inflateInternal(inflater, R.layout.fragment_status_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (FragmentStatusFilterBinding)inflateInternal(inflater, R.layout.fragment_status_filter, null, false, component);
  }
}
