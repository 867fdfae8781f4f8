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
import com.garlero.riseliving.models.common.tasks.ResultTasks;

public abstract class ItemTaskResidentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTitle;

  @Bindable
  protected ResultTasks mTaskItem;

  protected ItemTaskResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTaskStatus,
      TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setTaskItem(@Nullable ResultTasks taskItem);

  @Nullable
  public ResultTasks getTaskItem() {
    return mTaskItem;
  }

  @NonNull
  public static ItemTaskResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_resident, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskResidentBinding>inflateInternal(inflater, R.layout.item_task_resident, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_resident, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskResidentBinding>inflateInternal(inflater, R.layout.item_task_resident, null, false, component);
  }

  public static ItemTaskResidentBinding bind(@NonNull View view) {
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
  public static ItemTaskResidentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskResidentBinding)bind(component, view, R.layout.item_task_resident);
  }
}
