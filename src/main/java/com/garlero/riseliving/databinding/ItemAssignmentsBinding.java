/*
 * Declares the typed view fields and bindable variables for the item_assignments layout, along
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. Every inflate overload ends in inflateInternal with R.layout.item_assignments, and both bind
 * overloads end in ViewDataBinding.bind with the same id, so the layout is fixed here. The setters
 * are abstract: ItemAssignmentsBindingImpl stores the value, marks it dirty and schedules a
 * rebind, while the getters here only read the stored field back.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.assignments.model.Assignments;

/**
 * Binding for the item_assignments layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @Bindable
  protected Assignments mAssignmentItem;

  @Bindable
  protected boolean mIsLoader;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views arrive
   * already looked up, so this constructor only stores them.
   */
  protected ItemAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ProgressBar progressBarAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
  }

  public abstract void setAssignmentItem(@Nullable Assignments assignmentItem);

  @Nullable
  public Assignments getAssignmentItem() {
    return mAssignmentItem;
  }

  public abstract void setIsLoader(boolean isLoader);

  public boolean getIsLoader() {
    return mIsLoader;
  }

  @NonNull
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set, and
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssignmentsBinding>inflateInternal(inflater, R.layout.item_assignments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so no parent layout params
    // are applied to it.
    return ViewDataBinding.<ItemAssignmentsBinding>inflateInternal(inflater, R.layout.item_assignments, null, false, component);
  }

  public static ItemAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_assignments, since the base bind
    // looks up the binding class by that layout id.
    return (ItemAssignmentsBinding)bind(component, view, R.layout.item_assignments);
  }
}
