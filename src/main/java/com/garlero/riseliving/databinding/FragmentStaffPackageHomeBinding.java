package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStaffPackageHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScanPackage;

  @NonNull
  public final Button btnSignOff;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clPackageEventButton;

  @NonNull
  public final ImageView ivPackageSearch;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TabLayout tlPackageTabs;

  @NonNull
  public final TextView tvPackageListCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final ViewPager vpPager;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentStaffPackageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScanPackage,
      Button btnSignOff,
      CheckBox cbSelectAll,
      ConstraintLayout clPackageEventButton,
      ImageView ivPackageSearch,
      LinearLayout llSelectAll,
      TabLayout tlPackageTabs,
      TextView tvPackageListCount,
      TextView tvSelectAll,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanPackage = btnScanPackage;
    this.btnSignOff = btnSignOff;
    this.cbSelectAll = cbSelectAll;
    this.clPackageEventButton = clPackageEventButton;
    this.ivPackageSearch = ivPackageSearch;
    this.llSelectAll = llSelectAll;
    this.tlPackageTabs = tlPackageTabs;
    this.tvPackageListCount = tvPackageListCount;
    this.tvSelectAll = tvSelectAll;
    this.vpPager = vpPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentStaffPackageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_package_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffPackageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffPackageHomeBinding>inflateInternal(inflater, R.layout.fragment_staff_package_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffPackageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_package_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffPackageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffPackageHomeBinding>inflateInternal(inflater, R.layout.fragment_staff_package_home, null, false, component);
  }

  public static FragmentStaffPackageHomeBinding bind(@NonNull View view) {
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
  public static FragmentStaffPackageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStaffPackageHomeBinding)bind(component, view, R.layout.fragment_staff_package_home);
  }
}
