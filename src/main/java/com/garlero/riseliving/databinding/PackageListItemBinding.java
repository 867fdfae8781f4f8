package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.ui.util.data.DataManager;

public abstract class PackageListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectNotPicked;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clPackInfo;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView txtCarrier;

  @NonNull
  public final TextView txtLocation;

  @Bindable
  protected DataManager mDataManagerObject;

  @Bindable
  protected Boolean mIsResident;

  @Bindable
  protected Boolean mIsRiseReceiveEnable;

  @Bindable
  protected int mItemPosition;

  @Bindable
  protected AdditionalPackageItem mPackageItem;

  protected PackageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectNotPicked,
      ConstraintLayout clChild,
      ConstraintLayout clPackInfo,
      TextView tvSelectAll,
      TextView txtCarrier,
      TextView txtLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectNotPicked = cbSelectNotPicked;
    this.clChild = clChild;
    this.clPackInfo = clPackInfo;
    this.tvSelectAll = tvSelectAll;
    this.txtCarrier = txtCarrier;
    this.txtLocation = txtLocation;
  }

  public abstract void setDataManagerObject(@Nullable DataManager dataManagerObject);

  @Nullable
  public DataManager getDataManagerObject() {
    return mDataManagerObject;
  }

  public abstract void setIsResident(@Nullable Boolean isResident);

  @Nullable
  public Boolean getIsResident() {
    return mIsResident;
  }

  public abstract void setIsRiseReceiveEnable(@Nullable Boolean isRiseReceiveEnable);

  @Nullable
  public Boolean getIsRiseReceiveEnable() {
    return mIsRiseReceiveEnable;
  }

  public abstract void setItemPosition(@Nullable int itemPosition);

  @Nullable
  public int getItemPosition() {
    return mItemPosition;
  }

  public abstract void setPackageItem(@Nullable AdditionalPackageItem packageItem);

  @Nullable
  public AdditionalPackageItem getPackageItem() {
    return mPackageItem;
  }

  @NonNull
  public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.package_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, R.layout.package_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.package_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, R.layout.package_list_item, null, false, component);
  }

  public static PackageListItemBinding bind(@NonNull View view) {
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
  public static PackageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PackageListItemBinding)bind(component, view, R.layout.package_list_item);
  }
}
