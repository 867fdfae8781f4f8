package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityStaffHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout clHeaderMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivHeaderNotifications;

  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvToolbarTitle;

  protected ActivityStaffHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      BottomNavigationView bottomNavigationView,
      ConstraintLayout clHeaderMain,
      FrameLayout frameLayout,
      ImageView ivAttachment,
      ImageView ivHeaderNotifications,
      CircularImageView ivProfile,
      ImageView ivSearch,
      ImageView ivSend,
      ProgressBar progressBarAvatar,
      Toolbar toolbar,
      TextView tvDone,
      TextView tvNotificationCount,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.clHeaderMain = clHeaderMain;
    this.frameLayout = frameLayout;
    this.ivAttachment = ivAttachment;
    this.ivHeaderNotifications = ivHeaderNotifications;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.ivSend = ivSend;
    this.progressBarAvatar = progressBarAvatar;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.tvNotificationCount = tvNotificationCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_staff_host, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffHostBinding>inflateInternal(inflater, R.layout.activity_staff_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_staff_host, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStaffHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffHostBinding>inflateInternal(inflater, R.layout.activity_staff_host, null, false, component);
  }

  public static ActivityStaffHostBinding bind(@NonNull View view) {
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
  public static ActivityStaffHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStaffHostBinding)bind(component, view, R.layout.activity_staff_host);
  }
}
