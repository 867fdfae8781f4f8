/*
 * Exposes the estimate report detail screen's fourteen views and two bound variables: a shared
 * View.OnClickListener and the Estimation being shown. The setters are abstract.
 * FragmentEstimateReportDetailBindingImpl stores each value, flags it dirty and schedules a
 * rebind. That rebind puts the listener on the three buttons and renders the estimation's notes,
 * time, labor total and material total. The getters return the last stored value, or null. Every
 * static inflate and bind method resolves to R.layout.fragment_estimate_report_detail, using
 * DataBindingUtil's default component when none is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.tasks.estimation.Estimation;

public abstract class FragmentEstimateReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEstimateReport;

  @NonNull
  public final Button btnApproveEstimate;

  @NonNull
  public final Button btnRejectEstimate;

  @NonNull
  public final ConstraintLayout clEstimateApproval;

  @NonNull
  public final ConstraintLayout clEstimateApprovalCTA;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivRejected;

  /**
   * The binding sets no adapter or data on this list. The same holds for clStatus, ivRejected and
   * the two status TextViews, which the caller must configure.
   */
  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final TextView tvEstimateStatus;

  @NonNull
  public final TextView tvEstimateStatusMessage;

  @NonNull
  public final TextView tvEstimatedNotes;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvLaborAmount;

  @NonNull
  public final TextView tvMaterialAmount;

  /**
   * One listener is set on all three buttons, so its handler receives clicks from each of them and
   * can tell them apart by the clicked view's id.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Passed as stored, possibly null, to the EstimateReportBindingKt functions on each bind. Those
   * functions decide how a null report is shown.
   */
  @Bindable
  protected Estimation mEstimateReport;

  /**
   * Views arrive already mapped and in alphabetical field order. The casts in the subclass
   * constructor must keep the same order.
   */
  protected FragmentEstimateReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddEstimateReport,
      Button btnApproveEstimate,
      Button btnRejectEstimate,
      ConstraintLayout clEstimateApproval,
      ConstraintLayout clEstimateApprovalCTA,
      ConstraintLayout clStatus,
      ImageView ivRejected,
      RecyclerView rvAttachment,
      TextView tvEstimateStatus,
      TextView tvEstimateStatusMessage,
      TextView tvEstimatedNotes,
      TextView tvEstimatedTime,
      TextView tvLaborAmount,
      TextView tvMaterialAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEstimateReport = btnAddEstimateReport;
    this.btnApproveEstimate = btnApproveEstimate;
    this.btnRejectEstimate = btnRejectEstimate;
    this.clEstimateApproval = clEstimateApproval;
    this.clEstimateApprovalCTA = clEstimateApprovalCTA;
    this.clStatus = clStatus;
    this.ivRejected = ivRejected;
    this.rvAttachment = rvAttachment;
    this.tvEstimateStatus = tvEstimateStatus;
    this.tvEstimateStatusMessage = tvEstimateStatusMessage;
    this.tvEstimatedNotes = tvEstimatedNotes;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvLaborAmount = tvLaborAmount;
    this.tvMaterialAmount = tvMaterialAmount;
  }

  /**
   * The implementation records the listener and requests a rebind that sets it on the three
   * buttons. A null listener removes their click handlers.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Storing a new Estimation rebinds only the four detail TextViews. The buttons keep their
   * current listener.
   */
  public abstract void setEstimateReport(@Nullable Estimation estimateReport);

  @Nullable
  public Estimation getEstimateReport() {
    return mEstimateReport;
  }

  @NonNull
  public static FragmentEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_estimate_report_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimateReportDetailBinding>inflateInternal(inflater, R.layout.fragment_estimate_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_estimate_report_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimateReportDetailBinding>inflateInternal(inflater, R.layout.fragment_estimate_report_detail, null, false, component);
  }

  public static FragmentEstimateReportDetailBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from fragment_estimate_report_detail for the
    // cast in the two-argument overload to hold.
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
  public static FragmentEstimateReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEstimateReportDetailBinding)bind(component, view, R.layout.fragment_estimate_report_detail);
  }
}
