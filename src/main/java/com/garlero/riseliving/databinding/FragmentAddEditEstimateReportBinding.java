package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentAddEditEstimateReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveEstimateReport;

  @NonNull
  public final ConstraintLayout clEstimateLabor;

  @NonNull
  public final ConstraintLayout clEstimateMaterial;

  @NonNull
  public final RecyclerView rvLabors;

  @NonNull
  public final RecyclerView rvMaterials;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentAddEditEstimateReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveEstimateReport,
      ConstraintLayout clEstimateLabor,
      ConstraintLayout clEstimateMaterial,
      RecyclerView rvLabors,
      RecyclerView rvMaterials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveEstimateReport = btnSaveEstimateReport;
    this.clEstimateLabor = clEstimateLabor;
    this.clEstimateMaterial = clEstimateMaterial;
    this.rvLabors = rvLabors;
    this.rvMaterials = rvMaterials;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentAddEditEstimateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_estimate_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditEstimateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditEstimateReportBinding>inflateInternal(inflater, R.layout.fragment_add_edit_estimate_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditEstimateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_estimate_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditEstimateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditEstimateReportBinding>inflateInternal(inflater, R.layout.fragment_add_edit_estimate_report, null, false, component);
  }

  public static FragmentAddEditEstimateReportBinding bind(@NonNull View view) {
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
  public static FragmentAddEditEstimateReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddEditEstimateReportBinding)bind(component, view, R.layout.fragment_add_edit_estimate_report);
  }
}
