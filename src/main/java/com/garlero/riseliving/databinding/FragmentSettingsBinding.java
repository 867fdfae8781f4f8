/*
 * Gives typed references to the views of the fragment_settings layout and holds one bindable
 * UserProfileMaster variable. It also offers static bind and inflate factories that return a
 * binding for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, and those hand
 * R.layout.fragment_settings to ViewDataBinding. The concrete subclass supplies every view through
 * the constructor in one fixed argument order and implements setProfileMaster. Callers read the
 * public view fields after inflation and may set the profile at any time.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserProfileMaster;

/**
 * Abstract, so the subclass decides how variables reach the views. Every view field is final and
 * assigned once in the constructor, so a binding instance refers to the same view objects for its
 * whole life.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setProfileMaster in the subclass. It stays null until a profile
   * is set, and getProfileMaster returns it as stored.
   */
  @Bindable
  protected UserProfileMaster mProfileMaster;

  /**
   * Each view field matches a view id in the layout, and the subclass maps ids to constructor
   * arguments. Changing an id therefore means updating the field, the constructor parameter and
   * the subclass's id table together.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clChangeLanguage;

  @NonNull
  public final ConstraintLayout clDeleteAccount;

  @NonNull
  public final ConstraintLayout clManageAppPermission;

  @NonNull
  public final ConstraintLayout clManageLocationSettings;

  @NonNull
  public final ConstraintLayout clManageNotificationSetting;

  @NonNull
  public final ConstraintLayout clMessaging;

  @NonNull
  public final ConstraintLayout clProximityNotification;

  @NonNull
  public final ConstraintLayout clSettingsFragment;

  @NonNull
  public final ConstraintLayout clVisitors;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeLanguage;

  @NonNull
  public final ImageView ivManageAppPermission;

  @NonNull
  public final ImageView ivNextManageLocationSettings;

  @NonNull
  public final ImageView ivNextManageNotificationSettings;

  @NonNull
  public final LinearLayout llDisplayOnVisitorKiosk;

  @NonNull
  public final LinearLayout llGroupChat;

  @NonNull
  public final LinearLayout llPublicChat;

  @NonNull
  public final LinearLayout llVisitorCall;

  @NonNull
  public final LinearLayout llVisitorCallVideo;

  @NonNull
  public final Switch switchDisplayOnVisitorKiosk;

  @NonNull
  public final Switch switchGroupChat;

  @NonNull
  public final Switch switchProximityNotification;

  @NonNull
  public final Switch switchPublicChat;

  @NonNull
  public final Switch switchVisitorCall;

  @NonNull
  public final Switch switchVisitorCallVideo;

  @NonNull
  public final TextView tvBackgroundScanning;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEditProfileLabel;

  @NonNull
  public final TextView tvMChangeLanguage;

  @NonNull
  public final TextView tvManageAppPermission;

  @NonNull
  public final TextView tvManageLocationSetting;

  @NonNull
  public final TextView tvManageNotificationSetting;

  @NonNull
  public final TextView tvMessagingLabel;

  @NonNull
  public final TextView tvProximityNotification;

  @NonNull
  public final TextView tvSaveSettings;

  @NonNull
  public final TextView tvVisitorsLabel;

  @NonNull
  public final View viewDeleteAccount;

  @NonNull
  public final View viewManageLocationSettings;

  /**
   * This is a separate field from viewManageNotificationSettings below, and the two names differ
   * only by the trailing s. The subclass fills them from different slots, 36 and 40, so they hold
   * two different views.
   */
  @NonNull
  public final View viewManageNotificationSetting;

  @NonNull
  public final View viewManageNotificationSettings;

  @NonNull
  public final View viewMessaging;

  @NonNull
  public final View viewProximityNotification;

  @NonNull
  public final View viewVisitors;

  /**
   * Takes the binding component, the root view and the observed-field count for ViewDataBinding,
   * then every view in one fixed positional order. The subclass casts its mapped array into
   * exactly this order. Inserting, removing or reordering a parameter without changing those casts
   * would store the wrong view in a field or fail with ClassCastException.
   */
  public FragmentSettingsBinding(Object obj, View view, int i, AppBarLayout appBarLayout, ConstraintLayout clChangeLanguage, ConstraintLayout clDeleteAccount, ConstraintLayout clManageAppPermission, ConstraintLayout clManageLocationSettings, ConstraintLayout clManageNotificationSetting, ConstraintLayout clMessaging, ConstraintLayout clProximityNotification, ConstraintLayout clSettingsFragment, ConstraintLayout clVisitors, View divider, Toolbar editProfileToolbar, ImageView ivBack, ImageView ivChangeLanguage, ImageView ivManageAppPermission, ImageView ivNextManageLocationSettings, ImageView ivNextManageNotificationSettings, LinearLayout llDisplayOnVisitorKiosk, LinearLayout llGroupChat, LinearLayout llPublicChat, LinearLayout llVisitorCall, LinearLayout llVisitorCallVideo, Switch switchDisplayOnVisitorKiosk, Switch switchGroupChat, Switch switchProximityNotification, Switch switchPublicChat, Switch switchVisitorCall, Switch switchVisitorCallVideo, TextView tvBackgroundScanning, TextView tvDeleteAccount, TextView tvEditProfileLabel, TextView tvMChangeLanguage, TextView tvManageAppPermission, TextView tvManageLocationSetting, TextView tvManageNotificationSetting, TextView tvMessagingLabel, TextView tvProximityNotification, TextView tvSaveSettings, TextView tvVisitorsLabel, View viewDeleteAccount, View viewManageLocationSettings, View viewManageNotificationSetting, View viewManageNotificationSettings, View viewMessaging, View viewProximityNotification, View viewVisitors) {
    // The int is the number of local observable fields that the base class tracks; the subclass
    // passes 0.
    super(obj, view, i);
    this.appBarLayout = appBarLayout;
    this.clChangeLanguage = clChangeLanguage;
    this.clDeleteAccount = clDeleteAccount;
    this.clManageAppPermission = clManageAppPermission;
    this.clManageLocationSettings = clManageLocationSettings;
    this.clManageNotificationSetting = clManageNotificationSetting;
    this.clMessaging = clMessaging;
    this.clProximityNotification = clProximityNotification;
    this.clSettingsFragment = clSettingsFragment;
    this.clVisitors = clVisitors;
    this.divider = divider;
    this.editProfileToolbar = editProfileToolbar;
    this.ivBack = ivBack;
    this.ivChangeLanguage = ivChangeLanguage;
    this.ivManageAppPermission = ivManageAppPermission;
    this.ivNextManageLocationSettings = ivNextManageLocationSettings;
    this.ivNextManageNotificationSettings = ivNextManageNotificationSettings;
    this.llDisplayOnVisitorKiosk = llDisplayOnVisitorKiosk;
    this.llGroupChat = llGroupChat;
    this.llPublicChat = llPublicChat;
    this.llVisitorCall = llVisitorCall;
    this.llVisitorCallVideo = llVisitorCallVideo;
    this.switchDisplayOnVisitorKiosk = switchDisplayOnVisitorKiosk;
    this.switchGroupChat = switchGroupChat;
    this.switchProximityNotification = switchProximityNotification;
    this.switchPublicChat = switchPublicChat;
    this.switchVisitorCall = switchVisitorCall;
    this.switchVisitorCallVideo = switchVisitorCallVideo;
    this.tvBackgroundScanning = tvBackgroundScanning;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEditProfileLabel = tvEditProfileLabel;
    this.tvMChangeLanguage = tvMChangeLanguage;
    this.tvManageAppPermission = tvManageAppPermission;
    this.tvManageLocationSetting = tvManageLocationSetting;
    this.tvManageNotificationSetting = tvManageNotificationSetting;
    this.tvMessagingLabel = tvMessagingLabel;
    this.tvProximityNotification = tvProximityNotification;
    this.tvSaveSettings = tvSaveSettings;
    this.tvVisitorsLabel = tvVisitorsLabel;
    this.viewDeleteAccount = viewDeleteAccount;
    this.viewManageLocationSettings = viewManageLocationSettings;
    this.viewManageNotificationSetting = viewManageNotificationSetting;
    this.viewManageNotificationSettings = viewManageNotificationSettings;
    this.viewMessaging = viewMessaging;
    this.viewProximityNotification = viewProximityNotification;
    this.viewVisitors = viewVisitors;
  }

  /**
   * Wraps an already inflated fragment_settings root using whatever
   * DataBindingUtil.getDefaultComponent() returns. That value is null unless a default component
   * has been set.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The boolean is attachToParent and is forwarded unchanged. When it is true, the inflated root
   * is added to viewGroup; when it is false, viewGroup only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public UserProfileMaster getProfileMaster() {
    return this.mProfileMaster;
  }

  /**
   * FragmentSettingsBindingImpl implements this, and its setVariable routes variable id 68 here.
   */
  public abstract void setProfileMaster(@Nullable UserProfileMaster userProfileMaster);

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to this
   * type.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object obj) {
    return (FragmentSettingsBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_settings);
  }

  /**
   * Inflates R.layout.fragment_settings through ViewDataBinding.inflateInternal, passing parent,
   * attachToParent and the component straight through.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_settings, viewGroup, z, obj);
  }

  /**
   * Inflates with a null parent and no attachment, so the root has no parent layout parameters
   * until the caller adds it to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_settings, null, false, obj);
  }

  /**
   * Shortest entry point: no parent, no attachment and the default component.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }
}
