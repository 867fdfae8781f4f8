/*
 * Abstract binding for view_post_type that exposes a CheckBox and its ConstraintLayout along with
 * one bindable NewsFeedFilterPostTypeFilter. The setter is left to the subclass so that storing a
 * value also schedules a rebind. The static inflate and bind forms pass this layout's id to
 * ViewDataBinding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter;

/**
 * Binding for the view_post_type layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ViewPostTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPostCheck;

  @NonNull
  public final ConstraintLayout clPostCheck;

  /**
   * Written through setPostType, which keeps the dirty flags in step with the value.
   */
  @Bindable
  protected NewsFeedFilterPostTypeFilter mPostType;

  /**
   * Views are stored in parameter order: the CheckBox first, then the ConstraintLayout.
   */
  protected ViewPostTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbPostCheck, ConstraintLayout clPostCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPostCheck = cbPostCheck;
    this.clPostCheck = clPostCheck;
  }

  /**
   * Implementations must store the value and request a rebind, or the checkbox and text stay
   * stale.
   */
  public abstract void setPostType(@Nullable NewsFeedFilterPostTypeFilter postType);

  @Nullable
  public NewsFeedFilterPostTypeFilter getPostType() {
    // Returns the last value set, possibly null; no copy is made.
    return mPostType;
  }

  @NonNull
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the result's type.
    return ViewDataBinding.<ViewPostTypeBinding>inflateInternal(inflater, R.layout.view_post_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPostTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no LayoutParams from a container.
    return ViewDataBinding.<ViewPostTypeBinding>inflateInternal(inflater, R.layout.view_post_type, null, false, component);
  }

  public static ViewPostTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view_post_type to this type.
    return (ViewPostTypeBinding)bind(component, view, R.layout.view_post_type);
  }
}
