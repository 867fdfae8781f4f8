/*
 * Concrete binding for fragment_settings. A static table gives each identified view a slot, and
 * the public constructor has ViewDataBinding.mapBindings walk the inflated hierarchy into a
 * 46-slot array. The private constructor then casts those slots into the parent's view fields. The
 * long field mDirtyFlags records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. The only variable handled is the profile, which
 * setVariable accepts under id 68 and stores through setProfileMaster.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserProfileMaster;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  /**
   * Maps each view id to its index in the bindings array. Slot 0 is not listed because mapBindings
   * puts the root view there, and the constructor reads it back as clSettingsFragment. For
   * example, R.id.clChangeLanguage maps to 39, and bindings[39] is the second ConstraintLayout
   * argument, so that view lands in clChangeLanguage.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * A non-zero value means bindings are pending. The methods below read and write it inside
   * synchronized blocks on this instance.
   */
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.appBarLayout, 1);
    sparseIntArray.put(R.id.editProfileToolbar, 2);
    sparseIntArray.put(R.id.ivBack, 3);
    sparseIntArray.put(R.id.tvEditProfileLabel, 4);
    sparseIntArray.put(R.id.tvSaveSettings, 5);
    sparseIntArray.put(R.id.divider, 6);
    sparseIntArray.put(R.id.clVisitors, 7);
    sparseIntArray.put(R.id.tvVisitorsLabel, 8);
    sparseIntArray.put(R.id.llVisitorCall, 9);
    sparseIntArray.put(R.id.switchVisitorCall, 10);
    sparseIntArray.put(R.id.llVisitorCallVideo, 11);
    sparseIntArray.put(R.id.switchVisitorCallVideo, 12);
    sparseIntArray.put(R.id.llDisplayOnVisitorKiosk, 13);
    sparseIntArray.put(R.id.switchDisplayOnVisitorKiosk, 14);
    sparseIntArray.put(R.id.view_visitors, 15);
    sparseIntArray.put(R.id.clMessaging, 16);
    sparseIntArray.put(R.id.tvMessagingLabel, 17);
    sparseIntArray.put(R.id.llPublicChat, 18);
    sparseIntArray.put(R.id.switchPublicChat, 19);
    sparseIntArray.put(R.id.llGroupChat, 20);
    sparseIntArray.put(R.id.switchGroupChat, 21);
    sparseIntArray.put(R.id.view_messaging, 22);
    sparseIntArray.put(R.id.clProximityNotification, 23);
    sparseIntArray.put(R.id.tvProximityNotification, 24);
    sparseIntArray.put(R.id.tvBackgroundScanning, 25);
    sparseIntArray.put(R.id.switchProximityNotification, 26);
    sparseIntArray.put(R.id.viewProximityNotification, 27);
    sparseIntArray.put(R.id.clManageLocationSettings, 28);
    sparseIntArray.put(R.id.tvManageLocationSetting, 29);
    sparseIntArray.put(R.id.ivNextManageLocationSettings, 30);
    sparseIntArray.put(R.id.viewManageLocationSettings, 31);
    sparseIntArray.put(R.id.clManageAppPermission, 32);
    sparseIntArray.put(R.id.tvManageAppPermission, 33);
    sparseIntArray.put(R.id.ivManageAppPermission, 34);
    sparseIntArray.put(R.id.clManageNotificationSetting, 35);
    sparseIntArray.put(R.id.viewManageNotificationSetting, 36);
    sparseIntArray.put(R.id.tvManageNotificationSetting, 37);
    sparseIntArray.put(R.id.ivNextManageNotificationSettings, 38);
    sparseIntArray.put(R.id.clChangeLanguage, 39);
    sparseIntArray.put(R.id.viewManageNotificationSettings, 40);
    sparseIntArray.put(R.id.tvMChangeLanguage, 41);
    sparseIntArray.put(R.id.ivChangeLanguage, 42);
    sparseIntArray.put(R.id.clDeleteAccount, 43);
    sparseIntArray.put(R.id.viewDeleteAccount, 44);
    sparseIntArray.put(R.id.tvDeleteAccount, 45);
  }

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
    // 46 is the array size: the root at index 0 plus the 45 ids numbered 1 to 45 above. A new
    // table entry needs the next index and this count raised by one, or its slot falls outside the
    // array.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 46, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  // Views are mapped once and handed to the super constructor.
  private FragmentSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // The index order here follows the parent's parameter list, not the id table. For instance,
    // bindings[0], the root, is passed ninth as clSettingsFragment, and bindings[15] goes last as
    // viewVisitors.
    super(dataBindingComponent, view, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[7], (View) bindings[6], (Toolbar) bindings[2], (ImageView) bindings[3], (ImageView) bindings[42], (ImageView) bindings[34], (ImageView) bindings[30], (ImageView) bindings[38], (LinearLayout) bindings[13], (LinearLayout) bindings[20], (LinearLayout) bindings[18], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (Switch) bindings[14], (Switch) bindings[21], (Switch) bindings[26], (Switch) bindings[19], (Switch) bindings[10], (Switch) bindings[12], (TextView) bindings[25], (TextView) bindings[45], (TextView) bindings[4], (TextView) bindings[41], (TextView) bindings[33], (TextView) bindings[29], (TextView) bindings[37], (TextView) bindings[17], (TextView) bindings[24], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[44], (View) bindings[31], (View) bindings[36], (View) bindings[40], (View) bindings[22], (View) bindings[27], (View) bindings[15]);
    // invalidateAll below replaces this value at once, so the flags hold 2 after construction.
    this.mDirtyFlags = -1;
    // Clears the root's tag once mapBindings has walked the hierarchy. setRootTag then records
    // this binding on the root view, so a later lookup from that view returns this instance.
    this.clSettingsFragment.setTag(null);
    setRootTag(view);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Sets the flags to 2 under the lock, then calls requestRebind so the framework schedules
    // executeBindings.
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 68 is handled; any other id returns false to signal that the variable is not part of
    // this layout. A value that is not a UserProfileMaster throws ClassCastException at the cast,
    // while null passes through to the setter.
    if (68 != variableId) {
      return false;
    }
    setProfileMaster((UserProfileMaster) variable);
    return true;
  }

  @Override
  public void setProfileMaster(@Nullable UserProfileMaster userProfileMaster) {
    this.mProfileMaster = userProfileMaster;
  }
}
