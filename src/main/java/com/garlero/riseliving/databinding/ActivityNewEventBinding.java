/*
 * Holds typed references to the views of the new-event screen layout, so callers can reach widgets
 * without calling findViewById. The static bind and inflate methods pass
 * R.layout.activity_new_event to the ViewDataBinding base helpers and cast the result to this
 * type. Overloads that take no component fill in DataBindingUtil.getDefaultComponent(), so every
 * path ends in the deprecated component-taking variants. The field values come only from the
 * constructor, which ActivityNewEventBindingImpl calls with the views it has mapped out of the
 * inflated tree. Because every field is final, a binding instance always points at one fixed view
 * tree.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Abstract base for the new-event screen binding; it declares the view fields and the static
 * factories, while ActivityNewEventBindingImpl fills the fields and handles dirty-flag tracking.
 */
public abstract class ActivityNewEventBinding extends ViewDataBinding {
  /**
   * ActivityNewEventBindingImpl fills this from binding slot 0, the root of the mapped tree, and
   * clears its tag after mapping.
   */
  @NonNull
  public final ConstraintLayout clAddEditEventContainer;

  /**
   * Filled from slot 1, which sIncludes in the Impl marks as the view that hosts the included
   * make-post layout.
   */
  @NonNull
  public final ConstraintLayout clMakePost;

  /**
   * The Impl casts binding slot 27 to a GridView for this field.
   */
  @NonNull
  public final GridView daySelectorWeakly;

  @NonNull
  public final AutoCompleteTextView etDescription;

  @NonNull
  public final AutoCompleteTextView etEnterTitle;

  @NonNull
  public final AutoCompleteTextView etLocation;

  @NonNull
  public final EditText etTrackRSVP;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomRepeatMandatorySelection;

  @NonNull
  public final ImageView ivRepeatEndMandatorySelection;

  @NonNull
  public final ImageView ivRepeatWeekDayMandatorySelection;

  /**
   * A nested binding object rather than a View; the Impl takes it from slot 2, registers it as a
   * contained binding and observes it as local field 0, so its changes mark this binding dirty.
   */
  @NonNull
  public final LayoutMakePostVisibleBinding layoutMakePostVisible;

  @NonNull
  public final LinearLayout llAddPdfs;

  @NonNull
  public final LinearLayout llAddPictures;

  @NonNull
  public final LinearLayout llAllDayEvent;

  @NonNull
  public final LinearLayout llCustomRepeatType;

  @NonNull
  public final LinearLayout llEnableComments;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llHowLongRepeat;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llRepeatEndDate;

  @NonNull
  public final LinearLayout llRsvp;

  @NonNull
  public final LinearLayout llSEndEmail;

  @NonNull
  public final LinearLayout llSendPushNotifications;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llTrackRSVP;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvPdfs;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Switch switchAllDayEvent;

  @NonNull
  public final Switch switchEnableComments;

  @NonNull
  public final Switch switchRSVP;

  @NonNull
  public final Switch switchSendEmail;

  @NonNull
  public final Switch switchSendPushNotifications;

  @NonNull
  public final Switch switchTrackRSVP;

  @NonNull
  public final TextInputLayout tiDescription;

  @NonNull
  public final TextInputLayout tiEnterTitle;

  @NonNull
  public final TextInputLayout tiLocation;

  @NonNull
  public final TextView tvCustomRepeatType;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHowLongRepeat;

  @NonNull
  public final TextView tvRSVPInfo;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeekRepeatSelection;

  /**
   * The Impl fills this from slot 6, which it maps from R.id.view5.
   */
  @NonNull
  public final ImageView view5;

  /**
   * The parameter order must match the order of the casts in ActivityNewEventBindingImpl, or a
   * view lands in the wrong field or a cast fails. _localFieldCount sets how many observable
   * fields the base class tracks; the Impl passes 1, for the included make-post binding.
   */
  public ActivityNewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddEditEventContainer, ConstraintLayout clMakePost,
      GridView daySelectorWeakly, AutoCompleteTextView etDescription,
      AutoCompleteTextView etEnterTitle, AutoCompleteTextView etLocation, EditText etTrackRSVP,
      FragmentContainerView fragmentContainer, CircularImageView ivAvatar, ImageView ivBack,
      ImageView ivCustomRepeatMandatorySelection, ImageView ivRepeatEndMandatorySelection,
      ImageView ivRepeatWeekDayMandatorySelection,
      LayoutMakePostVisibleBinding layoutMakePostVisible, LinearLayout llAddPdfs,
      LinearLayout llAddPictures, LinearLayout llAllDayEvent, LinearLayout llCustomRepeatType,
      LinearLayout llEnableComments, LinearLayout llEndDate, LinearLayout llHowLongRepeat,
      LinearLayout llRepeat, LinearLayout llRepeatEndDate, LinearLayout llRsvp,
      LinearLayout llSEndEmail, LinearLayout llSendPushNotifications, LinearLayout llStartDate,
      LinearLayout llTrackRSVP, ProgressBar progressBarAvatar, RecyclerView rvPdfs,
      RecyclerView rvPhoto, Switch switchAllDayEvent, Switch switchEnableComments,
      Switch switchRSVP, Switch switchSendEmail, Switch switchSendPushNotifications,
      Switch switchTrackRSVP, TextInputLayout tiDescription, TextInputLayout tiEnterTitle,
      TextInputLayout tiLocation, TextView tvCustomRepeatType, TextView tvDone, TextView tvEndDate,
      TextView tvHowLongRepeat, TextView tvRSVPInfo, TextView tvRepeat, TextView tvRepeatEndDate,
      TextView tvStartDate, TextView tvTitle, TextView tvUserName, TextView tvWeekRepeatSelection,
      ImageView view5) {
    // The base class must be set up first; after that each final field is assigned exactly once
    // from its argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddEditEventContainer = clAddEditEventContainer;
    this.clMakePost = clMakePost;
    this.daySelectorWeakly = daySelectorWeakly;
    this.etDescription = etDescription;
    this.etEnterTitle = etEnterTitle;
    this.etLocation = etLocation;
    this.etTrackRSVP = etTrackRSVP;
    this.fragmentContainer = fragmentContainer;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCustomRepeatMandatorySelection = ivCustomRepeatMandatorySelection;
    this.ivRepeatEndMandatorySelection = ivRepeatEndMandatorySelection;
    this.ivRepeatWeekDayMandatorySelection = ivRepeatWeekDayMandatorySelection;
    this.layoutMakePostVisible = layoutMakePostVisible;
    this.llAddPdfs = llAddPdfs;
    this.llAddPictures = llAddPictures;
    this.llAllDayEvent = llAllDayEvent;
    this.llCustomRepeatType = llCustomRepeatType;
    this.llEnableComments = llEnableComments;
    this.llEndDate = llEndDate;
    this.llHowLongRepeat = llHowLongRepeat;
    this.llRepeat = llRepeat;
    this.llRepeatEndDate = llRepeatEndDate;
    this.llRsvp = llRsvp;
    this.llSEndEmail = llSEndEmail;
    this.llSendPushNotifications = llSendPushNotifications;
    this.llStartDate = llStartDate;
    this.llTrackRSVP = llTrackRSVP;
    this.progressBarAvatar = progressBarAvatar;
    this.rvPdfs = rvPdfs;
    this.rvPhoto = rvPhoto;
    this.switchAllDayEvent = switchAllDayEvent;
    this.switchEnableComments = switchEnableComments;
    this.switchRSVP = switchRSVP;
    this.switchSendEmail = switchSendEmail;
    this.switchSendPushNotifications = switchSendPushNotifications;
    this.switchTrackRSVP = switchTrackRSVP;
    this.tiDescription = tiDescription;
    this.tiEnterTitle = tiEnterTitle;
    this.tiLocation = tiLocation;
    this.tvCustomRepeatType = tvCustomRepeatType;
    this.tvDone = tvDone;
    this.tvEndDate = tvEndDate;
    this.tvHowLongRepeat = tvHowLongRepeat;
    this.tvRSVPInfo = tvRSVPInfo;
    this.tvRepeat = tvRepeat;
    this.tvRepeatEndDate = tvRepeatEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWeekRepeatSelection = tvWeekRepeatSelection;
    this.view5 = view5;
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static ActivityNewEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves a binding for the view under this layout id; the cast assumes that
   * binding is of this type.
   */
  @Deprecated
  public static ActivityNewEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewEventBinding)bind(component, view, R.layout.activity_new_event);
  }

  /**
   * Shortcut that adds the default component and then reaches the variant that inflates with no
   * parent.
   */
  @NonNull
  public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and passes the parent and attach flag on unchanged.
   */
  @NonNull
  public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and wraps it in a binding; with attachToRoot true the new view is added to
   * root as well as bound.
   */
  @Deprecated
  @NonNull
  public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewEventBinding)inflateInternal(inflater, R.layout.activity_new_event, root, attachToRoot, component);
  }

  /**
   * Deprecated form that takes an explicit component and inflates without a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view, and LayoutInflater then applies no
    // layout params from a parent to its root.
    return (ActivityNewEventBinding)inflateInternal(inflater, R.layout.activity_new_event, null, false, component);
  }
}
