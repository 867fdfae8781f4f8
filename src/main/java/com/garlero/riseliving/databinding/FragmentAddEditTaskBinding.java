package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.AddEditTaskRequest;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddEditTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEdit;

  @NonNull
  public final EditText etEnterDescription;

  @NonNull
  public final EditText etEnterTitle;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llAssignedToStaffBlock;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPriority;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvAsignStaff;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userDetailLayout;

  @Bindable
  protected AddEditTaskRequest mTaskItem;

  protected FragmentAddEditTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddEdit,
      EditText etEnterDescription,
      EditText etEnterTitle,
      CircularImageView ivAvatar,
      LinearLayout llAssignedToStaffBlock,
      LinearLayout llDate,
      LinearLayout llPriority,
      ProgressBar progressBarAvatar,
      TextView tvAsignStaff,
      TextView tvFinish,
      TextView tvPriority,
      TextView tvUserName,
      LinearLayout userDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEdit = btnAddEdit;
    this.etEnterDescription = etEnterDescription;
    this.etEnterTitle = etEnterTitle;
    this.ivAvatar = ivAvatar;
    this.llAssignedToStaffBlock = llAssignedToStaffBlock;
    this.llDate = llDate;
    this.llPriority = llPriority;
    this.progressBarAvatar = progressBarAvatar;
    this.tvAsignStaff = tvAsignStaff;
    this.tvFinish = tvFinish;
    this.tvPriority = tvPriority;
    this.tvUserName = tvUserName;
    this.userDetailLayout = userDetailLayout;
  }

  public abstract void setTaskItem(@Nullable AddEditTaskRequest taskItem);

  @Nullable
  public AddEditTaskRequest getTaskItem() {
    return mTaskItem;
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditTaskBinding>inflateInternal(inflater, R.layout.fragment_add_edit_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditTaskBinding>inflateInternal(inflater, R.layout.fragment_add_edit_task, null, false, component);
  }

  public static FragmentAddEditTaskBinding bind(@NonNull View view) {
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
  public static FragmentAddEditTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddEditTaskBinding)bind(component, view, R.layout.fragment_add_edit_task);
  }
}
