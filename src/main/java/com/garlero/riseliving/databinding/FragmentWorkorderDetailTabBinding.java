package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;

public abstract class FragmentWorkorderDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clYardiWorkOrderId;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvCustomQuestion;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvEditWorkOrder;

  @NonNull
  public final TextView tvResidentNameLabel;

  @NonNull
  public final TextView tvWorkOrderId;

  @NonNull
  public final TextView tvWorkOrderIdLabel;

  @NonNull
  public final TextView tvYardiId;

  @Bindable
  protected String mDueDate;

  @Bindable
  protected WorkOrderItemData mWorkOrderItem;

  protected FragmentWorkorderDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clYardiWorkOrderId,
      RecyclerView rvAttachment,
      RecyclerView rvCustomQuestion,
      RecyclerView rvPhoto,
      TextView tvDescription,
      TextView tvDueDate,
      TextView tvEditWorkOrder,
      TextView tvResidentNameLabel,
      TextView tvWorkOrderId,
      TextView tvWorkOrderIdLabel,
      TextView tvYardiId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clYardiWorkOrderId = clYardiWorkOrderId;
    this.rvAttachment = rvAttachment;
    this.rvCustomQuestion = rvCustomQuestion;
    this.rvPhoto = rvPhoto;
    this.tvDescription = tvDescription;
    this.tvDueDate = tvDueDate;
    this.tvEditWorkOrder = tvEditWorkOrder;
    this.tvResidentNameLabel = tvResidentNameLabel;
    this.tvWorkOrderId = tvWorkOrderId;
    this.tvWorkOrderIdLabel = tvWorkOrderIdLabel;
    this.tvYardiId = tvYardiId;
  }

  public abstract void setDueDate(@Nullable String dueDate);

  @Nullable
  public String getDueDate() {
    return mDueDate;
  }

  public abstract void setWorkOrderItem(@Nullable WorkOrderItemData workOrderItem);

  @Nullable
  public WorkOrderItemData getWorkOrderItem() {
    return mWorkOrderItem;
  }

  @NonNull
  public static FragmentWorkorderDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_workorder_detail_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkorderDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkorderDetailTabBinding>inflateInternal(inflater, R.layout.fragment_workorder_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkorderDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_workorder_detail_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkorderDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkorderDetailTabBinding>inflateInternal(inflater, R.layout.fragment_workorder_detail_tab, null, false, component);
  }

  public static FragmentWorkorderDetailTabBinding bind(@NonNull View view) {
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
  public static FragmentWorkorderDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkorderDetailTabBinding)bind(component, view, R.layout.fragment_workorder_detail_tab);
  }
}
