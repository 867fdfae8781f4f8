package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.Labor;

public abstract class ItemEstimateLaborBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLaborAmount;

  @NonNull
  public final TextView tvLaborName;

  @NonNull
  public final TextView tvRemove;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Labor mLaborItem;

  protected ItemEstimateLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEdit,
      TextView tvLaborAmount,
      TextView tvLaborName,
      TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvLaborAmount = tvLaborAmount;
    this.tvLaborName = tvLaborName;
    this.tvRemove = tvRemove;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLaborItem(@Nullable Labor laborItem);

  @Nullable
  public Labor getLaborItem() {
    return mLaborItem;
  }

  @NonNull
  public static ItemEstimateLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_estimate_labor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemEstimateLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEstimateLaborBinding>inflateInternal(inflater, R.layout.item_estimate_labor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEstimateLaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_estimate_labor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemEstimateLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEstimateLaborBinding>inflateInternal(inflater, R.layout.item_estimate_labor, null, false, component);
  }

  public static ItemEstimateLaborBinding bind(@NonNull View view) {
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
  public static ItemEstimateLaborBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEstimateLaborBinding)bind(component, view, R.layout.item_estimate_labor);
  }
}
