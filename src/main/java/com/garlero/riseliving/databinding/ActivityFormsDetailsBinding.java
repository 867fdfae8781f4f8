package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Holds the views of activity_forms_details. Each field is one view from that layout, set once at
 * construction and never reassigned.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityFormsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView view5;

  /**
   * Arguments pair by position with the casts in ActivityFormsDetailsBindingImpl. Reordering
   * either side hands a view to the wrong field or fails with a ClassCastException.
   */
  public ActivityFormsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, CircularImageView ivAvatar, ImageView ivBack, ConstraintLayout mainLayout,
      ProgressBar progressBar, ProgressBar progressBarAvatar, RecyclerView rvData,
      ConstraintLayout toolbar, TextView tvDate, ExpandCollapseTextView tvDescription,
      TextView tvUserName, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.progressBarAvatar = progressBarAvatar;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvUserName = tvUserName;
    this.view5 = view5;
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static ActivityFormsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for activity_forms_details is of this type.
    return (ActivityFormsDetailsBinding)bind(component, view, R.layout.activity_forms_details);
  }

  @NonNull
  public static ActivityFormsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFormsDetailsBinding)inflateInternal(inflater, R.layout.activity_forms_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that would come from a parent
    // are not applied to the root view.
    return (ActivityFormsDetailsBinding)inflateInternal(inflater, R.layout.activity_forms_details, null, false, component);
  }
}
