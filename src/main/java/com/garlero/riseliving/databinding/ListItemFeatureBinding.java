package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory;

public abstract class ListItemFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeatureProfile;

  @NonNull
  public final TextView tvFeatureName;

  @NonNull
  public final TextView tvUnreadCount;

  @Bindable
  protected FeatureServiceCategory mFeatureItem;

  @Bindable
  protected OnAssetsReloadListener mOnAssetsReloadListener;

  protected ListItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeatureProfile,
      TextView tvFeatureName,
      TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeatureProfile = ivFeatureProfile;
    this.tvFeatureName = tvFeatureName;
    this.tvUnreadCount = tvUnreadCount;
  }

  public abstract void setFeatureItem(@Nullable FeatureServiceCategory featureItem);

  @Nullable
  public FeatureServiceCategory getFeatureItem() {
    return mFeatureItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_feature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeatureBinding>inflateInternal(inflater, R.layout.list_item_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_feature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFeatureBinding>inflateInternal(inflater, R.layout.list_item_feature, null, false, component);
  }

  public static ListItemFeatureBinding bind(@NonNull View view) {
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
  public static ListItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFeatureBinding)bind(component, view, R.layout.list_item_feature);
  }
}
