/*
 * Declares the typed view and variable fields for the staff work order detail screen and the
 * static ways to obtain them. inflate builds a new view tree from fragment_staff_workorder_detail,
 * while bind attaches to an existing one. Each call without a component forwards to an overload
 * using DataBindingUtil.getDefaultComponent(). Three bindable variables, a shared click listener,
 * a visibility flag and the work order item, are held here and read through getters. Their setters
 * are abstract, so the subclass decides how a new value reaches the views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.google.android.material.tabs.TabLayout;

/**
 * Callers hold this abstract type; the concrete instance comes from inflate or bind.
 */
public abstract class FragmentStaffWorkorderDetailBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; each is marked non-null, so they
   * are meant to hold every view the layout declares.
   */
  @NonNull
  public final Button btnAcceptWorkOrder;

  @NonNull
  public final Button btnApproveWorkOrder;

  @NonNull
  public final Button btnChangeStatus;

  @NonNull
  public final Button btnCompleteCloseWorkOrder;

  @NonNull
  public final Button btnDeclineWorkOrder;

  @NonNull
  public final Button btnHoldResumeWorkOrderInProgress;

  @NonNull
  public final Button btnHoldResumeWorkOrderPending;

  @NonNull
  public final Button btnPaymentReport;

  @NonNull
  public final Button btnReopenWorkOrder;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clAmountDue;

  @NonNull
  public final ConstraintLayout clAmountPaid;

  @NonNull
  public final ConstraintLayout clCompleteCloseCTA;

  @NonNull
  public final ConstraintLayout clHeaderInfo;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountDueLabel;

  @NonNull
  public final TextView tvWorkOrderName;

  @NonNull
  public final TextView tvWorkOrderStatus;

  @NonNull
  public final ViewPager vpPager;

  /**
   * A single listener is shared by several buttons; the handler must tell clicks apart by the view
   * it receives.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsClosingNotesVisibleToStaff;

  /**
   * The item is the source of the header's name and status text.
   */
  @Bindable
  protected WorkOrderItemData mWorkOrderItem;

  /**
   * The subclass passes the views in this exact order, and each one must match its parameter's
   * type.
   */
  protected FragmentStaffWorkorderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcceptWorkOrder,
      Button btnApproveWorkOrder,
      Button btnChangeStatus,
      Button btnCompleteCloseWorkOrder,
      Button btnDeclineWorkOrder,
      Button btnHoldResumeWorkOrderInProgress,
      Button btnHoldResumeWorkOrderPending,
      Button btnPaymentReport,
      Button btnReopenWorkOrder,
      ConstraintLayout clActions,
      ConstraintLayout clAmountDue,
      ConstraintLayout clAmountPaid,
      ConstraintLayout clCompleteCloseCTA,
      ConstraintLayout clHeaderInfo,
      TabLayout tlTabs,
      Toolbar toolbar,
      TextView tvAmountDue,
      TextView tvAmountDueLabel,
      TextView tvWorkOrderName,
      TextView tvWorkOrderStatus,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptWorkOrder = btnAcceptWorkOrder;
    this.btnApproveWorkOrder = btnApproveWorkOrder;
    this.btnChangeStatus = btnChangeStatus;
    this.btnCompleteCloseWorkOrder = btnCompleteCloseWorkOrder;
    this.btnDeclineWorkOrder = btnDeclineWorkOrder;
    this.btnHoldResumeWorkOrderInProgress = btnHoldResumeWorkOrderInProgress;
    this.btnHoldResumeWorkOrderPending = btnHoldResumeWorkOrderPending;
    this.btnPaymentReport = btnPaymentReport;
    this.btnReopenWorkOrder = btnReopenWorkOrder;
    this.clActions = clActions;
    this.clAmountDue = clAmountDue;
    this.clAmountPaid = clAmountPaid;
    this.clCompleteCloseCTA = clCompleteCloseCTA;
    this.clHeaderInfo = clHeaderInfo;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountDueLabel = tvAmountDueLabel;
    this.tvWorkOrderName = tvWorkOrderName;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
    this.vpPager = vpPager;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same contract as setClickListener: store, mark dirty, schedule a rebind.
   */
  public abstract void setIsClosingNotesVisibleToStaff(@Nullable Boolean isClosingNotesVisibleToStaff);

  @Nullable
  public Boolean getIsClosingNotesVisibleToStaff() {
    return mIsClosingNotesVisibleToStaff;
  }

  /**
   * A null item is accepted; a rebind then shows no name and a status of 0.
   */
  public abstract void setWorkOrderItem(@Nullable WorkOrderItemData workOrderItem);

  @Nullable
  public WorkOrderItemData getWorkOrderItem() {
    return mWorkOrderItem;
  }

  @NonNull
  public static FragmentStaffWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, the root is only used for layout parameters and the
    // returned view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_workorder_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding DataBindingUtil creates
    // for it.
    return ViewDataBinding.<FragmentStaffWorkorderDetailBinding>inflateInternal(inflater, R.layout.fragment_staff_workorder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the parent and false for attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_workorder_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffWorkorderDetailBinding>inflateInternal(inflater, R.layout.fragment_staff_workorder_detail, null, false, component);
  }

  public static FragmentStaffWorkorderDetailBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, not on an arbitrary view.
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
  public static FragmentStaffWorkorderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this type; the layout id selects which binding class is
    // produced.
    return (FragmentStaffWorkorderDetailBinding)bind(component, view, R.layout.fragment_staff_workorder_detail);
  }
}
