/*
 * Holds typed references to the views of the activity_valet_list layout and provides static entry
 * points that inflate that layout or wrap a view already inflated from it. All of them resolve
 * through R.layout.activity_valet_list, so the subclass registered for that layout fills the final
 * fields through the constructor. Every field is a plain view, with no nested bindings, and the
 * class has no other state.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivityValetListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvListCount;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Only stores references. Parameters follow the field names in alphabetical order, so the
   * subclass reads slots such as bindings[1] and then bindings[3]. The subclass passes a
   * _localFieldCount of 0 because nothing is observed.
   */
  public ActivityValetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivSearch, ConstraintLayout mainLayout,
      SwipeRefreshLayout refreshLayout, RecyclerView rvData, Toolbar toolbar, View toolbarShadow,
      TextView tvListCount, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivSearch = ivSearch;
    this.mainLayout = mainLayout;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvListCount = tvListCount;
    this.tvNoResults = tvNoResults;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree stays detached.
   */
  @NonNull
  public static ActivityValetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which suits setContentView.
   */
  @NonNull
  public static ActivityValetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal chooses the implementation by layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityValetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValetListBinding>inflateInternal(inflater, R.layout.activity_valet_list, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityValetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValetListBinding>inflateInternal(inflater, R.layout.activity_valet_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_valet_list, since the lookup is
   * keyed on that layout id.
   */
  public static ActivityValetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding was looked up for this layout's id.
    return (ActivityValetListBinding)bind(component, view, R.layout.activity_valet_list);
  }
}
