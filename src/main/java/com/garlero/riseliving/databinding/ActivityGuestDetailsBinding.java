/*
 * Gives typed access to the views of the activity_guest_details layout through public final
 * fields, one field for each view that has an id. Callers obtain an instance only through the
 * static bind and inflate methods. Each of these ends in either ViewDataBinding's bind, which
 * wraps a hierarchy that already exists, or inflateInternal, which inflates the layout resource
 * first, and then casts the result to this type. The class itself only stores references.
 * ActivityGuestDetailsBindingImpl finds the views in the hierarchy and passes them to the
 * constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

/**
 * Abstract so that callers depend only on the view fields, while the concrete subclass handles
 * lookup and the rebind cycle.
 */
public abstract class ActivityGuestDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so callers can read it without
   * null checks or a fresh findViewById.
   */
  @NonNull
  public final AutoCompleteTextView actHost;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final ConstraintLayout clFloor;

  @NonNull
  public final ConstraintLayout clGuestCategory;

  @NonNull
  public final ConstraintLayout clHost;

  @NonNull
  public final ConstraintLayout clSuite;

  @NonNull
  public final ConstraintLayout clVisitDetails;

  @NonNull
  public final EditText etNoteToStaff;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivHostMandatory;

  @NonNull
  public final ConstraintLayout llNoteToStaff;

  @NonNull
  public final LinearLayout llScheduleHost;

  @NonNull
  public final ConstraintLayout llUnitLockAccess;

  @NonNull
  public final LinearLayout llVisitorPermission;

  /**
   * Filled from the view whose id is neested_scroll; the field name is that id in camel case.
   */
  @NonNull
  public final ScrollView neestedScroll;

  @NonNull
  public final TextView notifyOthersDescriptiontv;

  @NonNull
  public final TextView notifyOtherstv;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvVisitDetails;

  @NonNull
  public final Switch switchUnitLockAccess;

  @NonNull
  public final Switch switchVisitorPermission;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddNewEmail;

  @NonNull
  public final TextView tvAddNewVisit;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryView;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorLabel;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvSuite;

  @NonNull
  public final TextView tvSuiteLabel;

  @NonNull
  public final TextView tvVisitorUnitLockAccess;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. A subclass must pass
   * them in exactly this order: seven parameters are ConstraintLayout and eleven are TextView, so
   * a swapped pair still compiles but wires the wrong view to a field.
   */
  public ActivityGuestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actHost, AppBarLayout appBarLayout, Button btnSaveChanges,
      ConstraintLayout clFloor, ConstraintLayout clGuestCategory, ConstraintLayout clHost,
      ConstraintLayout clSuite, ConstraintLayout clVisitDetails, EditText etNoteToStaff,
      FrameLayout frameLayout, ImageView ivHost, ImageView ivHostMandatory,
      ConstraintLayout llNoteToStaff, LinearLayout llScheduleHost,
      ConstraintLayout llUnitLockAccess, LinearLayout llVisitorPermission, ScrollView neestedScroll,
      TextView notifyOthersDescriptiontv, TextView notifyOtherstv, RecyclerView rvEmail,
      RecyclerView rvVisitDetails, Switch switchUnitLockAccess, Switch switchVisitorPermission,
      Toolbar toolbar, AppCompatTextView tvAddNewEmail, TextView tvAddNewVisit, TextView tvCategory,
      TextView tvCategoryView, TextView tvFloor, TextView tvFloorLabel, TextView tvHost,
      TextView tvSuite, TextView tvSuiteLabel, TextView tvVisitorUnitLockAccess) {
    // _localFieldCount sizes the superclass's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actHost = actHost;
    this.appBarLayout = appBarLayout;
    this.btnSaveChanges = btnSaveChanges;
    this.clFloor = clFloor;
    this.clGuestCategory = clGuestCategory;
    this.clHost = clHost;
    this.clSuite = clSuite;
    this.clVisitDetails = clVisitDetails;
    this.etNoteToStaff = etNoteToStaff;
    this.frameLayout = frameLayout;
    this.ivHost = ivHost;
    this.ivHostMandatory = ivHostMandatory;
    this.llNoteToStaff = llNoteToStaff;
    this.llScheduleHost = llScheduleHost;
    this.llUnitLockAccess = llUnitLockAccess;
    this.llVisitorPermission = llVisitorPermission;
    this.neestedScroll = neestedScroll;
    this.notifyOthersDescriptiontv = notifyOthersDescriptiontv;
    this.notifyOtherstv = notifyOtherstv;
    this.rvEmail = rvEmail;
    this.rvVisitDetails = rvVisitDetails;
    this.switchUnitLockAccess = switchUnitLockAccess;
    this.switchVisitorPermission = switchVisitorPermission;
    this.toolbar = toolbar;
    this.tvAddNewEmail = tvAddNewEmail;
    this.tvAddNewVisit = tvAddNewVisit;
    this.tvCategory = tvCategory;
    this.tvCategoryView = tvCategoryView;
    this.tvFloor = tvFloor;
    this.tvFloorLabel = tvFloorLabel;
    this.tvHost = tvHost;
    this.tvSuite = tvSuite;
    this.tvSuiteLabel = tvSuiteLabel;
    this.tvVisitorUnitLockAccess = tvVisitorUnitLockAccess;
  }

  /**
   * Wraps a hierarchy already inflated from activity_guest_details, using the default component
   * held by DataBindingUtil, which is null unless the app has set one.
   */
  public static ActivityGuestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new hierarchy. root supplies layout params and, only when attachToRoot is true,
   * also becomes the parent.
   */
  @NonNull
  public static ActivityGuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the library builds a binding for this layout id, so the view must
   * come from activity_guest_details.
   */
  @Deprecated
  public static ActivityGuestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGuestDetailsBinding)bind(component, view, R.layout.activity_guest_details);
  }

  @Deprecated
  @NonNull
  public static ActivityGuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource through DataBindingUtil and returns the binding it
    // creates for that layout, which is narrowed here to this type.
    return (ActivityGuestDetailsBinding)inflateInternal(inflater, R.layout.activity_guest_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * window or view itself.
   */
  @NonNull
  public static ActivityGuestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false. With no parent,
    // LayoutInflater ignores the layout_ attributes on the XML root.
    return (ActivityGuestDetailsBinding)inflateInternal(inflater, R.layout.activity_guest_details, null, false, component);
  }
}
