/*
 * Holds a typed reference to every view with an id in the app_header_layout resource, so callers
 * reach the toolbars, counters, profile images, tabs and filter list without looking views up by
 * id. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_header_layout. Every bind overload ends in ViewDataBinding.bind with that same
 * layout id. The overloads that take no component only add DataBindingUtil.getDefaultComponent().
 * The object returned at runtime is a concrete subclass such as AppHeaderLayoutBindingImpl, whose
 * constructor fills these fields from an array of mapped views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * The class is abstract so that a subclass can carry the rebind logic. Every field is public final
 * and set once in the constructor, so a view reference never changes for the life of the binding.
 */
public abstract class AppHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The root view of the layout: AppHeaderLayoutBindingImpl fills it from slot 0 of the mapped
   * array, the slot kept for the root.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clCommunityAction;

  @NonNull
  public final ConstraintLayout clHeaderMain;

  @NonNull
  public final ConstraintLayout clPhotoWrapper;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final AppCompatImageView ivEmergencyCall;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final ImageView ivHeaderNotifications;

  @NonNull
  public final ImageView ivHeaderNotificationsPlaceHolder;

  @NonNull
  public final ImageView ivMenu;

  /**
   * This and the other two profile fields are typed as the app's CircularImageView, so the mapped
   * view must be that class, not a plain ImageView, or the subclass's cast fails.
   */
  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final CircularImageView ivProfilePlaceHolder;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final ImageView ivTextLogoPlaceHolder;

  @NonNull
  public final ImageView ivToolbarTitle;

  @NonNull
  public final CircularImageView ivUserProfile;

  @NonNull
  public final ProgressBar pbCountProducts;

  @NonNull
  public final ProgressBar pbUserProfile;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final ProgressBar progressBarAvatarPlaceHolder;

  /**
   * Only the reference is kept; nothing here sets an adapter or layout manager, so callers must
   * attach them before items show.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarBack;

  @NonNull
  public final Toolbar toolbarDefault;

  @NonNull
  public final TextView tvCommunityToolbarTitle;

  @NonNull
  public final TextView tvCountProducts;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvNotificationCountPlaceHolder;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Parameters come in the same order as the fields, and each is stored unchanged without a null
   * check. The subclass's cast list must keep this order, because swapping two arguments of the
   * same type, such as two TextViews, would compile and bind the wrong view.
   */
  public AppHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clCart, ConstraintLayout clCommunityAction,
      ConstraintLayout clHeaderMain, ConstraintLayout clPhotoWrapper, ImageView icCamera,
      ImageView ivAdd, AppCompatImageView ivAttachment, ImageView ivCart,
      AppCompatImageView ivEmergencyCall, ImageView ivFilter, ImageView ivHeaderImage,
      ImageView ivHeaderNotifications, ImageView ivHeaderNotificationsPlaceHolder,
      ImageView ivMenu, CircularImageView ivProfile, CircularImageView ivProfilePlaceHolder,
      ImageView ivSearch, AppCompatImageView ivSend, ImageView ivTextLogoPlaceHolder,
      ImageView ivToolbarTitle, CircularImageView ivUserProfile, ProgressBar pbCountProducts,
      ProgressBar pbUserProfile, ProgressBar progressBarAvatar,
      ProgressBar progressBarAvatarPlaceHolder, RecyclerView rvFilter, TabLayout tlTabs,
      Toolbar toolbar, Toolbar toolbarBack, Toolbar toolbarDefault,
      TextView tvCommunityToolbarTitle, TextView tvCountProducts, TextView tvNotificationCount,
      TextView tvNotificationCountPlaceHolder, TextView tvToolbarTitle) {
    // _localFieldCount tells ViewDataBinding how many observable objects to track;
    // AppHeaderLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clCart = clCart;
    this.clCommunityAction = clCommunityAction;
    this.clHeaderMain = clHeaderMain;
    this.clPhotoWrapper = clPhotoWrapper;
    this.icCamera = icCamera;
    this.ivAdd = ivAdd;
    this.ivAttachment = ivAttachment;
    this.ivCart = ivCart;
    this.ivEmergencyCall = ivEmergencyCall;
    this.ivFilter = ivFilter;
    this.ivHeaderImage = ivHeaderImage;
    this.ivHeaderNotifications = ivHeaderNotifications;
    this.ivHeaderNotificationsPlaceHolder = ivHeaderNotificationsPlaceHolder;
    this.ivMenu = ivMenu;
    this.ivProfile = ivProfile;
    this.ivProfilePlaceHolder = ivProfilePlaceHolder;
    this.ivSearch = ivSearch;
    this.ivSend = ivSend;
    this.ivTextLogoPlaceHolder = ivTextLogoPlaceHolder;
    this.ivToolbarTitle = ivToolbarTitle;
    this.ivUserProfile = ivUserProfile;
    this.pbCountProducts = pbCountProducts;
    this.pbUserProfile = pbUserProfile;
    this.progressBarAvatar = progressBarAvatar;
    this.progressBarAvatarPlaceHolder = progressBarAvatarPlaceHolder;
    this.rvFilter = rvFilter;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarDefault = toolbarDefault;
    this.tvCommunityToolbarTitle = tvCommunityToolbarTitle;
    this.tvCountProducts = tvCountProducts;
    this.tvNotificationCount = tvNotificationCount;
    this.tvNotificationCountPlaceHolder = tvNotificationCountPlaceHolder;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
   * to a parent itself; with true, the inflated tree is added to root at once.
   */
  @NonNull
  public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout_ attributes on the root view are not turned into
   * LayoutParams until the caller attaches it.
   */
  @NonNull
  public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four-argument inflation goes through here, so the layout id has to be right in only this
    // call and its two-argument twin below.
    return ViewDataBinding.<AppHeaderLayoutBinding>inflateInternal(inflater, R.layout.app_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Works the same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<AppHeaderLayoutBinding>inflateInternal(inflater, R.layout.app_header_layout, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The view must come from app_header_layout, because
   * the layout id passed on decides which binding is built for it.
   */
  public static AppHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout's id and returns the
    // result cast to this type.
    return (AppHeaderLayoutBinding)bind(component, view, R.layout.app_header_layout);
  }
}
