/*
 * Declares typed fields for the activity_call layout's views. These include the accept, decline
 * and end call controls, the microphone, video and volume toggles, a connecting animation and
 * label, a call timer, a user name and two video surfaces. Static inflate and bind entry points
 * resolve that layout through ViewDataBinding. A subclass fills every field through the
 * constructor, and callers then reach the views through these fields instead of looking them up by
 * id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garlero.riseliving.R;
import com.twilio.video.VideoView;

public abstract class ActivityCallBinding extends ViewDataBinding {
  /**
   * This field is a ConstraintLayout, not a Button, so any click handling is set on the layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout btnApprove;

  @NonNull
  public final ImageView btnCallAccept;

  @NonNull
  public final ImageView btnCallDecline;

  @NonNull
  public final ImageView btnCallEnd;

  @NonNull
  public final ImageView btnMicrophone;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final ConstraintLayout clCallDecline;

  /**
   * clMainCall, clStartCall, clVideoCallMain and clCallDecline are all ConstraintLayouts, so the
   * compiler cannot tell them apart in the constructor.
   */
  @NonNull
  public final ConstraintLayout clMainCall;

  @NonNull
  public final ConstraintLayout clStartCall;

  @NonNull
  public final ConstraintLayout clVideoCallMain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCallControlAcceptDeclineBtnSet;

  @NonNull
  public final LinearLayout llCallControlBtnSet;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * A LottieAnimationView from the imported Lottie library, so its playback is driven through that
   * library's animation methods.
   */
  @NonNull
  public final LottieAnimationView pbLottieView;

  @NonNull
  public final TextView tvConnectingCall;

  @NonNull
  public final TextView tvGrantAccess;

  /**
   * This field is a Chronometer rather than a plain TextView, so besides showing text it can count
   * elapsed time with setBase, start and stop.
   */
  @NonNull
  public final Chronometer tvTimer;

  @NonNull
  public final TextView tvUserName;

  /**
   * Both video fields use the imported com.twilio.video.VideoView. Importing
   * android.widget.VideoView instead would change the type of both fields.
   */
  @NonNull
  public final VideoView videoViewDelivery;

  @NonNull
  public final VideoView videoViewResident;

  /**
   * All 22 views are positional, and several share a type (ImageView, ConstraintLayout,
   * VideoView). A swapped pair still compiles and binds the wrong view.
   */
  public ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnApprove, ImageView btnCallAccept, ImageView btnCallDecline,
      ImageView btnCallEnd, ImageView btnMicrophone, ImageView btnVideo, ImageView btnVolume,
      ConstraintLayout clCallDecline, ConstraintLayout clMainCall, ConstraintLayout clStartCall,
      ConstraintLayout clVideoCallMain, ImageView ivLogo,
      LinearLayout llCallControlAcceptDeclineBtnSet, LinearLayout llCallControlBtnSet,
      LinearLayout llUserName,
      LottieAnimationView pbLottieView, TextView tvConnectingCall, TextView tvGrantAccess,
      Chronometer tvTimer, TextView tvUserName, VideoView videoViewDelivery,
      VideoView videoViewResident) {
    // Passes the observed-field count up to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnCallAccept = btnCallAccept;
    this.btnCallDecline = btnCallDecline;
    this.btnCallEnd = btnCallEnd;
    this.btnMicrophone = btnMicrophone;
    this.btnVideo = btnVideo;
    this.btnVolume = btnVolume;
    this.clCallDecline = clCallDecline;
    this.clMainCall = clMainCall;
    this.clStartCall = clStartCall;
    this.clVideoCallMain = clVideoCallMain;
    this.ivLogo = ivLogo;
    this.llCallControlAcceptDeclineBtnSet = llCallControlAcceptDeclineBtnSet;
    this.llCallControlBtnSet = llCallControlBtnSet;
    this.llUserName = llUserName;
    this.pbLottieView = pbLottieView;
    this.tvConnectingCall = tvConnectingCall;
    this.tvGrantAccess = tvGrantAccess;
    this.tvTimer = tvTimer;
    this.tvUserName = tvUserName;
    this.videoViewDelivery = videoViewDelivery;
    this.videoViewResident = videoViewResident;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root, for example
    // through setContentView.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root. With attachToRoot false, the caller
    // still adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on activity_call resolving to a subclass of ActivityCallBinding.
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
