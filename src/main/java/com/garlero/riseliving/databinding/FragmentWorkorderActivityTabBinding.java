/*
 * Declares the typed binding for fragment_workorder_activity_tab: sixteen view fields, one of them
 * the CommentLayoutBinding of an included layout rather than a view, and two variables, a click
 * listener and a WorkOrderItemData. The constructor only stores references the subclass has
 * already located and cast. The subclass implements both setters and decides which views each
 * variable drives. Every inflate and bind overload resolves this layout's id through
 * ViewDataBinding, and those without a component argument supply DataBindingUtil's default one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;

/**
 * Subclasses fill every field once in the constructor, and callers use the fields instead of
 * looking views up by id.
 */
public abstract class FragmentWorkorderActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApprovalStatus;

  @NonNull
  public final ConstraintLayout clAssignedTo;

  @NonNull
  public final ConstraintLayout clOnHoldPending;

  @NonNull
  public final ConstraintLayout clOnHoldProgress;

  @NonNull
  public final ConstraintLayout clResumedPending;

  @NonNull
  public final ConstraintLayout clResumedProgress;

  /**
   * The subclass shows this row only when the work order has a non-empty start date and a non-null
   * starter; otherwise it is GONE.
   */
  @NonNull
  public final ConstraintLayout clStartedDate;

  /**
   * A nested binding for the included comment_layout rather than a view; the subclass forwards
   * invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final CommentLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fcViewComment;

  /**
   * Gets mClickListener as its click listener whenever that variable is set or everything is
   * invalidated.
   */
  @NonNull
  public final ImageView ivAddEstimate;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvActivity;

  /**
   * Its text is written from mWorkOrderItem by the subclass.
   */
  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvRequested;

  /**
   * Null until setClickListener runs; the getter returns the last value set, null included.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until set; the subclass accepts null and then hides the start-date row.
   */
  @Bindable
  protected WorkOrderItemData mWorkOrderItem;

  /**
   * Argument order must match the subclass call, which passes bindings slots 2 to 16 plus the
   * included binding from slot 1; the casts there, not here, catch a type mismatch.
   */
  protected FragmentWorkorderActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApprovalStatus,
      ConstraintLayout clAssignedTo,
      ConstraintLayout clOnHoldPending,
      ConstraintLayout clOnHoldProgress,
      ConstraintLayout clResumedPending,
      ConstraintLayout clResumedProgress,
      ConstraintLayout clStartedDate,
      CommentLayoutBinding commentLayout,
      ConstraintLayout constraintLayout,
      FragmentContainerView fcViewComment,
      ImageView ivAddEstimate,
      NestedScrollView nestedScroll,
      TextView tvActivity,
      TextView tvAssignedTo,
      TextView tvNewComment,
      TextView tvRequested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApprovalStatus = clApprovalStatus;
    this.clAssignedTo = clAssignedTo;
    this.clOnHoldPending = clOnHoldPending;
    this.clOnHoldProgress = clOnHoldProgress;
    this.clResumedPending = clResumedPending;
    this.clResumedProgress = clResumedProgress;
    this.clStartedDate = clStartedDate;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.ivAddEstimate = ivAddEstimate;
    this.nestedScroll = nestedScroll;
    this.tvActivity = tvActivity;
    this.tvAssignedTo = tvAssignedTo;
    this.tvNewComment = tvNewComment;
    this.tvRequested = tvRequested;
  }

  /**
   * The subclass stores the listener, marks its dirty bit and schedules a rebind; only
   * ivAddEstimate uses it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * A new item refreshes clStartedDate's visibility and every text derived from the work order on
   * the next pass.
   */
  public abstract void setWorkOrderItem(@Nullable WorkOrderItemData workOrderItem);

  @Nullable
  public WorkOrderItemData getWorkOrderItem() {
    return mWorkOrderItem;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root may still supply layout
   * params to the inflated root.
   */
  @NonNull
  public static FragmentWorkorderActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_workorder_activity_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkorderActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkorderActivityTabBinding>inflateInternal(inflater, R.layout.fragment_workorder_activity_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkorderActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_workorder_activity_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkorderActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkorderActivityTabBinding>inflateInternal(inflater, R.layout.fragment_workorder_activity_tab, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout; the deprecated overload casts the result to
   * this type.
   */
  public static FragmentWorkorderActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWorkorderActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkorderActivityTabBinding)bind(component, view, R.layout.fragment_workorder_activity_tab);
  }
}
