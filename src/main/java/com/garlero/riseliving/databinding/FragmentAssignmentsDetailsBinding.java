/*
 * Declares the typed view references and the one bindable value for the assignment details layout,
 * plus static ways to inflate or bind it. Subclasses pass the views to the protected constructor,
 * which stores each in a final field. They also implement setAssignmentDetailResponse. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which build the binding from R.layout.fragment_assignments_details; bind does
 * the same for a view that is already inflated.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentAssignmentsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  /**
   * This is an included layout's binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final com.garlero.riseliving.databinding.CommentLayoutBinding commentLayout;

  @NonNull
  public final android.widget.FrameLayout flCarouselImage;

  @NonNull
  public final android.widget.ImageView ivAssignment;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomFields;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPDFs;

  /**
   * Also an included layout's binding, for the toolbar layout.
   */
  @NonNull
  public final com.garlero.riseliving.databinding.ToolbarMenuBinding toolbar;

  @NonNull
  public final android.widget.TextView tvCommentsLikes;

  /**
   * Written by the subclass setter; the getter returns null until a response has been set.
   */
  @Bindable
  protected com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse mAssignmentDetailResponse;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass may watch; the
   * subclass in this package passes 0.
   */
  protected FragmentAssignmentsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTitle,
      com.garlero.riseliving.databinding.CommentLayoutBinding commentLayout,
      android.widget.FrameLayout flCarouselImage,
      android.widget.ImageView ivAssignment,
      androidx.core.widget.NestedScrollView nestedScroll,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView rvCustomFields,
      androidx.recyclerview.widget.RecyclerView rvPDFs,
      com.garlero.riseliving.databinding.ToolbarMenuBinding toolbar,
      android.widget.TextView tvCommentsLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.commentLayout = commentLayout;
    this.flCarouselImage = flCarouselImage;
    this.ivAssignment = ivAssignment;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvCustomFields = rvCustomFields;
    this.rvPDFs = rvPDFs;
    this.toolbar = toolbar;
    this.tvCommentsLikes = tvCommentsLikes;
  }

  /**
   * The implementation stores the value and marks it dirty; views change on the next binding pass,
   * not during this call.
   */
  public abstract void setAssignmentDetailResponse(@Nullable com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse assignmentDetailResponse);

  @Nullable
  public com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse getAssignmentDetailResponse() {
    return mAssignmentDetailResponse;
  }

  @NonNull
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; either way the returned binding
    // is of this type.
    return ViewDataBinding.<FragmentAssignmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignments_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from a container are not applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentAssignmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignments_details, null, false, component);
  }

  public static FragmentAssignmentsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_assignments_details layout.
    return (FragmentAssignmentsDetailsBinding)bind(component, view, R.layout.fragment_assignments_details);
  }
}
