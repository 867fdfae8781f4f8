/*
 * Gives typed handles to the views of the fragment_support layout and holds one bindable value, a
 * UserProfileMaster called profileMaster. Callers obtain the binding through the same pattern as
 * other layouts: inflate the layout, or bind an existing view. Every overload funnels into the
 * library's bind or inflateInternal with R.layout.fragment_support and casts the result. The
 * profile setter is abstract, so the concrete subclass decides how the value is stored and whether
 * views react; getProfileMaster simply reads the protected field back.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clExportDallanexLogs;

  @NonNull
  public final ConstraintLayout clGetSupport;

  @NonNull
  public final ConstraintLayout clResetMobileAccess;

  @NonNull
  public final ConstraintLayout clSendLockFeedback;

  @NonNull
  public final ConstraintLayout clSubmitYourIdea;

  /**
   * The subclass fills this from binding slot 0 rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout clSupportFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEditProfileLabel;

  @NonNull
  public final TextView tvExportDallanexLogs;

  @NonNull
  public final TextView tvGetSupport;

  @NonNull
  public final TextView tvResetMobileAccess;

  @NonNull
  public final TextView tvSendLockFeedback;

  @NonNull
  public final TextView tvSubmitYourIdea;

  @NonNull
  public final View viewGetSupport;

  @NonNull
  public final View viewResetMobileAccess;

  @NonNull
  public final View viewSendLockFeedback;

  @NonNull
  public final View viewSubmitYourIdea;

  /**
   * Holds the last profile passed to setProfileMaster and is null until one is set. The Bindable
   * annotation lets the library assign profileMaster a binding variable id.
   */
  @Bindable
  protected UserProfileMaster mProfileMaster;

  /**
   * Parameters are in alphabetical order by field name, not slot order. Many share a type (six
   * ConstraintLayouts, six TextViews, five Views), so a positional mistake in the subclass
   * compiles silently and binds the wrong view.
   */
  public FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clExportDallanexLogs, ConstraintLayout clGetSupport,
      ConstraintLayout clResetMobileAccess, ConstraintLayout clSendLockFeedback,
      ConstraintLayout clSubmitYourIdea, ConstraintLayout clSupportFragment, View divider,
      Toolbar editProfileToolbar, ImageView ivBack, TextView tvEditProfileLabel,
      TextView tvExportDallanexLogs, TextView tvGetSupport, TextView tvResetMobileAccess,
      TextView tvSendLockFeedback, TextView tvSubmitYourIdea, View viewGetSupport,
      View viewResetMobileAccess, View viewSendLockFeedback, View viewSubmitYourIdea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clExportDallanexLogs = clExportDallanexLogs;
    this.clGetSupport = clGetSupport;
    this.clResetMobileAccess = clResetMobileAccess;
    this.clSendLockFeedback = clSendLockFeedback;
    this.clSubmitYourIdea = clSubmitYourIdea;
    this.clSupportFragment = clSupportFragment;
    this.divider = divider;
    this.editProfileToolbar = editProfileToolbar;
    this.ivBack = ivBack;
    this.tvEditProfileLabel = tvEditProfileLabel;
    this.tvExportDallanexLogs = tvExportDallanexLogs;
    this.tvGetSupport = tvGetSupport;
    this.tvResetMobileAccess = tvResetMobileAccess;
    this.tvSendLockFeedback = tvSendLockFeedback;
    this.tvSubmitYourIdea = tvSubmitYourIdea;
    this.viewGetSupport = viewGetSupport;
    this.viewResetMobileAccess = viewResetMobileAccess;
    this.viewSendLockFeedback = viewSendLockFeedback;
    this.viewSubmitYourIdea = viewSubmitYourIdea;
  }

  /**
   * Accepts null. The implementation decides whether setting a value schedules a rebind.
   */
  public abstract void setProfileMaster(@Nullable UserProfileMaster profileMaster);

  @Nullable
  public UserProfileMaster getProfileMaster() {
    // Returns exactly what was last set, or null if nothing has been set.
    return mProfileMaster;
  }

  /**
   * Wraps a view that was already inflated from fragment_support, using the default binding
   * component.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent-dependent layout parameters are dropped and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSupportBinding)inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (FragmentSupportBinding)inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }
}
