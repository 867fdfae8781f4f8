/*
 * Declares the typed holder for the resident work order detail layout. Every view the code reaches
 * is a public final field, filled once by the protected constructor from views that a concrete
 * subclass supplies. Three bindable variables hold a click listener, an approver flag and the work
 * order data. The setters are abstract, so storing a variable and any rebinding it causes belong
 * to the subclass, while the getters only read the protected fields. The static inflate and bind
 * methods pass this layout's resource id to inflateInternal or bind and return the result typed as
 * this class.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;

/**
 * Being abstract, this class can only be built through a subclass, while callers hold this type
 * and reach views through its fields without casts or id lookups.
 */
public abstract class FragmentResidentWorkorderDetailBinding extends ViewDataBinding {
  /**
   * The six buttons come as approve and decline pairs for the estimate, the resident approver and
   * the tenant, and nothing in this class attaches any behaviour to them.
   */
  @NonNull
  public final Button btnApproveWorkOrderEstimate;

  @NonNull
  public final Button btnDeclineWorkOrderEstimate;

  @NonNull
  public final Button btnResidentApproverApproveWorkOrder;

  @NonNull
  public final Button btnResidentApproverDeclineWorkOrder;

  @NonNull
  public final Button btnTenantApproveWorkOrder;

  @NonNull
  public final Button btnTenantDeclineWorkOrder;

  /**
   * The ConstraintLayout fields from here to clYardiWorkOrderId give code one container view per
   * section whose visibility or contents it can change as a unit.
   */
  @NonNull
  public final ConstraintLayout clAmountDue;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clEstimatedNotes;

  @NonNull
  public final ConstraintLayout clEstimatedTime;

  @NonNull
  public final ConstraintLayout clHeaderInfo;

  @NonNull
  public final ConstraintLayout clIdDescription;

  @NonNull
  public final ConstraintLayout clLaborAmount;

  @NonNull
  public final ConstraintLayout clMaterialAmount;

  @NonNull
  public final ConstraintLayout clProblem;

  @NonNull
  public final ConstraintLayout clRatingView;

  @NonNull
  public final ConstraintLayout clRejection;

  @NonNull
  public final ConstraintLayout clRejectionReason;

  @NonNull
  public final ConstraintLayout clResidentApproval;

  @NonNull
  public final ConstraintLayout clSubTenant;

  @NonNull
  public final ConstraintLayout clTenantApproval;

  @NonNull
  public final ConstraintLayout clTotalAmount;

  @NonNull
  public final ConstraintLayout clWorkOrderApproval;

  @NonNull
  public final ConstraintLayout clWorkOrderEstimates;

  @NonNull
  public final ConstraintLayout clYardiWorkOrderId;

  /**
   * Unlike the other fields, this holds a binding object for another layout rather than a view, so
   * that layout's views are reached through its own fields.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  /**
   * A FragmentContainerView is a view that hosts a fragment, so this field refers to the
   * container, not to the fragment shown in it.
   */
  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The rating bar is kept as a typed field so that its rating value can be read or set without a
   * cast.
   */
  @NonNull
  public final AppCompatRatingBar rbWorkOrderRating;

  /**
   * This is whichever view the subclass passes as rootView; it is separate from the _root given to
   * the super constructor, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the three list views needs an adapter and a layout manager before it shows any rows,
   * and none is set in this class.
   */
  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvEstimateAttachment;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Text fields are declared as either TextView or AppCompatTextView, and the declared type
   * decides which methods callers can use without a cast.
   */
  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountDueLabel;

  @NonNull
  public final AppCompatTextView tvApprovalRequired;

  @NonNull
  public final AppCompatTextView tvCreatedDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionLabel;

  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final AppCompatTextView tvDueDateLabel;

  @NonNull
  public final TextView tvEstimateLabel;

  @NonNull
  public final AppCompatTextView tvEstimateReportStatus;

  @NonNull
  public final TextView tvEstimatedNotes;

  @NonNull
  public final TextView tvEstimatedNotesLabel;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvEstimatedTimeLabel;

  @NonNull
  public final TextView tvLaborAmount;

  @NonNull
  public final TextView tvLaborLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationLabel;

  @NonNull
  public final TextView tvMaterialAmount;

  @NonNull
  public final TextView tvMaterialLabel;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final AppCompatTextView tvProblem;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRejectionDate;

  @NonNull
  public final AppCompatTextView tvRejectionDateLabel;

  @NonNull
  public final AppCompatTextView tvRejectionReason;

  @NonNull
  public final AppCompatTextView tvRejectionReasonLabel;

  @NonNull
  public final AppCompatTextView tvRequestedLabel;

  @NonNull
  public final AppCompatTextView tvSubTenant;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final AppCompatTextView tvUploadAttachment;

  @NonNull
  public final TextView tvWorkOrderCategory;

  @NonNull
  public final AppCompatTextView tvWorkOrderId;

  @NonNull
  public final AppCompatTextView tvWorkOrderIdLabel;

  @NonNull
  public final AppCompatTextView tvWorkOrderStatus;

  @NonNull
  public final AppCompatTextView tvYardiId;

  @NonNull
  public final AppCompatTextView tvYardiIdLabel;

  /**
   * Like divider, this is typed as a plain View, so only View methods such as visibility changes
   * are available through it.
   */
  @NonNull
  public final View viewBottomDivider;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Because this is a boxed Boolean, it has three states: null until a value is stored, then true
   * or false.
   */
  @Bindable
  protected Boolean mIsWorkOrderApprover;

  /**
   * Holds the work order whose data the layout's expressions read, and stays null until a value is
   * stored.
   */
  @Bindable
  protected WorkOrderItemData mWorkOrderItem;

  protected FragmentResidentWorkorderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApproveWorkOrderEstimate,
      Button btnDeclineWorkOrderEstimate,
      Button btnResidentApproverApproveWorkOrder,
      Button btnResidentApproverDeclineWorkOrder,
      Button btnTenantApproveWorkOrder,
      Button btnTenantDeclineWorkOrder,
      ConstraintLayout clAmountDue,
      ConstraintLayout clContainer,
      ConstraintLayout clEstimatedNotes,
      ConstraintLayout clEstimatedTime,
      ConstraintLayout clHeaderInfo,
      ConstraintLayout clIdDescription,
      ConstraintLayout clLaborAmount,
      ConstraintLayout clMaterialAmount,
      ConstraintLayout clProblem,
      ConstraintLayout clRatingView,
      ConstraintLayout clRejection,
      ConstraintLayout clRejectionReason,
      ConstraintLayout clResidentApproval,
      ConstraintLayout clSubTenant,
      ConstraintLayout clTenantApproval,
      ConstraintLayout clTotalAmount,
      ConstraintLayout clWorkOrderApproval,
      ConstraintLayout clWorkOrderEstimates,
      ConstraintLayout clYardiWorkOrderId,
      CommentPostLayoutBinding commentLayout,
      ConstraintLayout constraintLayout,
      View divider,
      FragmentContainerView fcViewComment,
      ImageView ivClose,
      NestedScrollView nestedScroll,
      AppCompatRatingBar rbWorkOrderRating,
      ConstraintLayout rootView,
      RecyclerView rvAttachment,
      RecyclerView rvEstimateAttachment,
      RecyclerView rvPhoto,
      Toolbar toolbar,
      TextView tvActivity,
      TextView tvAmountDue,
      TextView tvAmountDueLabel,
      AppCompatTextView tvApprovalRequired,
      AppCompatTextView tvCreatedDate,
      AppCompatTextView tvDescription,
      AppCompatTextView tvDescriptionLabel,
      AppCompatTextView tvDueDate,
      AppCompatTextView tvDueDateLabel,
      TextView tvEstimateLabel,
      AppCompatTextView tvEstimateReportStatus,
      TextView tvEstimatedNotes,
      TextView tvEstimatedNotesLabel,
      TextView tvEstimatedTime,
      TextView tvEstimatedTimeLabel,
      TextView tvLaborAmount,
      TextView tvLaborLabel,
      AppCompatTextView tvLocation,
      AppCompatTextView tvLocationLabel,
      TextView tvMaterialAmount,
      TextView tvMaterialLabel,
      TextView tvNewComment,
      AppCompatTextView tvProblem,
      AppCompatTextView tvRating,
      AppCompatTextView tvRejectionDate,
      AppCompatTextView tvRejectionDateLabel,
      AppCompatTextView tvRejectionReason,
      AppCompatTextView tvRejectionReasonLabel,
      AppCompatTextView tvRequestedLabel,
      AppCompatTextView tvSubTenant,
      TextView tvTotalAmount,
      TextView tvTotalLabel,
      AppCompatTextView tvUploadAttachment,
      TextView tvWorkOrderCategory,
      AppCompatTextView tvWorkOrderId,
      AppCompatTextView tvWorkOrderIdLabel,
      AppCompatTextView tvWorkOrderStatus,
      AppCompatTextView tvYardiId,
      AppCompatTextView tvYardiIdLabel,
      View viewBottomDivider) {
    // The base constructor runs first and records the component and root before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApproveWorkOrderEstimate = btnApproveWorkOrderEstimate;
    this.btnDeclineWorkOrderEstimate = btnDeclineWorkOrderEstimate;
    this.btnResidentApproverApproveWorkOrder = btnResidentApproverApproveWorkOrder;
    this.btnResidentApproverDeclineWorkOrder = btnResidentApproverDeclineWorkOrder;
    this.btnTenantApproveWorkOrder = btnTenantApproveWorkOrder;
    this.btnTenantDeclineWorkOrder = btnTenantDeclineWorkOrder;
    this.clAmountDue = clAmountDue;
    this.clContainer = clContainer;
    this.clEstimatedNotes = clEstimatedNotes;
    this.clEstimatedTime = clEstimatedTime;
    this.clHeaderInfo = clHeaderInfo;
    this.clIdDescription = clIdDescription;
    this.clLaborAmount = clLaborAmount;
    this.clMaterialAmount = clMaterialAmount;
    this.clProblem = clProblem;
    this.clRatingView = clRatingView;
    this.clRejection = clRejection;
    this.clRejectionReason = clRejectionReason;
    this.clResidentApproval = clResidentApproval;
    this.clSubTenant = clSubTenant;
    this.clTenantApproval = clTenantApproval;
    this.clTotalAmount = clTotalAmount;
    this.clWorkOrderApproval = clWorkOrderApproval;
    this.clWorkOrderEstimates = clWorkOrderEstimates;
    this.clYardiWorkOrderId = clYardiWorkOrderId;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.fcViewComment = fcViewComment;
    this.ivClose = ivClose;
    this.nestedScroll = nestedScroll;
    this.rbWorkOrderRating = rbWorkOrderRating;
    this.rootView = rootView;
    this.rvAttachment = rvAttachment;
    this.rvEstimateAttachment = rvEstimateAttachment;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountDueLabel = tvAmountDueLabel;
    this.tvApprovalRequired = tvApprovalRequired;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvDueDate = tvDueDate;
    this.tvDueDateLabel = tvDueDateLabel;
    this.tvEstimateLabel = tvEstimateLabel;
    this.tvEstimateReportStatus = tvEstimateReportStatus;
    this.tvEstimatedNotes = tvEstimatedNotes;
    this.tvEstimatedNotesLabel = tvEstimatedNotesLabel;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvEstimatedTimeLabel = tvEstimatedTimeLabel;
    this.tvLaborAmount = tvLaborAmount;
    this.tvLaborLabel = tvLaborLabel;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvMaterialAmount = tvMaterialAmount;
    this.tvMaterialLabel = tvMaterialLabel;
    this.tvNewComment = tvNewComment;
    this.tvProblem = tvProblem;
    this.tvRating = tvRating;
    this.tvRejectionDate = tvRejectionDate;
    this.tvRejectionDateLabel = tvRejectionDateLabel;
    this.tvRejectionReason = tvRejectionReason;
    this.tvRejectionReasonLabel = tvRejectionReasonLabel;
    this.tvRequestedLabel = tvRequestedLabel;
    this.tvSubTenant = tvSubTenant;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalLabel = tvTotalLabel;
    this.tvUploadAttachment = tvUploadAttachment;
    this.tvWorkOrderCategory = tvWorkOrderCategory;
    this.tvWorkOrderId = tvWorkOrderId;
    this.tvWorkOrderIdLabel = tvWorkOrderIdLabel;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
    this.tvYardiId = tvYardiId;
    this.tvYardiIdLabel = tvYardiIdLabel;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * The subclass decides how the listener is stored and when views rebind, and the annotation
   * permits null to be passed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the field as it stands, which is null when nothing has been stored.
    return mClickListener;
  }

  /**
   * Because the parameter is a nullable Boolean, callers can pass null to leave the approver state
   * unknown.
   */
  public abstract void setIsWorkOrderApprover(@Nullable Boolean isWorkOrderApprover);

  @Nullable
  public Boolean getIsWorkOrderApprover() {
    // May return null, so callers should unbox it with care to avoid a NullPointerException.
    return mIsWorkOrderApprover;
  }

  /**
   * Takes the work order data the layout binds against, and the subclass decides when the views
   * pick up the change.
   */
  public abstract void setWorkOrderItem(@Nullable WorkOrderItemData workOrderItem);

  @Nullable
  public WorkOrderItemData getWorkOrderItem() {
    // Returns the stored work order, or null if none has been set yet.
    return mWorkOrderItem;
  }

  /**
   * This is the usual entry point for a fragment's onCreateView, with the container passed as
   * root.
   */
  @NonNull
  public static FragmentResidentWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set as the default on DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_resident_workorder_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResidentWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and wraps it in its binding; with attachToRoot true the view is added
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentResidentWorkorderDetailBinding>inflateInternal(inflater, R.layout.fragment_resident_workorder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResidentWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_resident_workorder_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResidentWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout parameters have nothing
    // to resolve against, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentResidentWorkorderDetailBinding>inflateInternal(inflater, R.layout.fragment_resident_workorder_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static FragmentResidentWorkorderDetailBinding bind(@NonNull View view) {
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
  public static FragmentResidentWorkorderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id, and the cast narrows the result to this class.
    return (FragmentResidentWorkorderDetailBinding)bind(component, view, R.layout.fragment_resident_workorder_detail);
  }
}
