/*
 * Gives typed access to each view of the activity_class_details layout, and to the binding of the
 * alert layout included in it. A subclass fills every final field once, through the constructor.
 * Callers get an instance from bind, for a hierarchy already inflated from that layout, or from an
 * inflate overload, which builds the hierarchy first. Overloads without a component pass
 * DataBindingUtil's default component to the component-taking ones. Those hand the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result back to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.ScaleImageView;

public abstract class ActivityClassDetailsBinding extends ViewDataBinding {

  /*
  * Data binding for the activity_class_details layout.
  * Holds the views of the layout as fields and offers static methods to bind
  * an existing view or inflate the layout.
  * */

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnBookNow;

  /**
   * Unlike the other fields, this holds a nested binding object for the included layout rather
   * than a View, so the included views are reached through it.
   */
  @NonNull
  public final LifestartAlertBinding clAlert;

  @NonNull
  public final ConstraintLayout clLifeStartAlert;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ScaleImageView ivImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView neestedscroll;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailableSlots;

  @NonNull
  public final TextView tvAvailableSlotsView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnrolled;

  @NonNull
  public final TextView tvEnrolledView;

  @NonNull
  public final TextView tvInstructor;

  @NonNull
  public final TextView tvInstructorView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationView;

  @NonNull
  public final TextView tvReserved;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeView;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * argument per field in declaration order. The arguments are positional, so a subclass must pass
   * them in exactly this order, because each one is stored without any check.
   */
  public ActivityClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnBookNow, LifestartAlertBinding clAlert,
      ConstraintLayout clLifeStartAlert, CollapsingToolbarLayout collapsingToolbar, View divider,
      ScaleImageView ivImage, LinearLayout mainLayout, NestedScrollView neestedscroll,
      ProgressBar progressBarImage, Toolbar toolbar, TextView tvAvailableSlots,
      TextView tvAvailableSlotsView, TextView tvDate, TextView tvDateView, TextView tvDescription,
      TextView tvEnrolled, TextView tvEnrolledView, TextView tvInstructor,
      TextView tvInstructorView, TextView tvLocation, TextView tvLocationView, TextView tvReserved,
      TextView tvTime, TextView tvTimeView) {
    // The superclass keeps the component, root and local field count; the assignments that follow
    // only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBookNow = btnBookNow;
    this.clAlert = clAlert;
    this.clLifeStartAlert = clLifeStartAlert;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.ivImage = ivImage;
    this.mainLayout = mainLayout;
    this.neestedscroll = neestedscroll;
    this.progressBarImage = progressBarImage;
    this.toolbar = toolbar;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvAvailableSlotsView = tvAvailableSlotsView;
    this.tvDate = tvDate;
    this.tvDateView = tvDateView;
    this.tvDescription = tvDescription;
    this.tvEnrolled = tvEnrolled;
    this.tvEnrolledView = tvEnrolledView;
    this.tvInstructor = tvInstructor;
    this.tvInstructorView = tvInstructorView;
    this.tvLocation = tvLocation;
    this.tvLocationView = tvLocationView;
    this.tvReserved = tvReserved;
    this.tvTime = tvTime;
    this.tvTimeView = tvTimeView;
  }

  /**
   * Binds a view already inflated from activity_class_details, using the default component, by way
   * of the deprecated overload below.
   */
  public static ActivityClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_class_details under root, attaching it only when attachToRoot is true; root
   * may be null.
   */
  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast assumes the view
    // really came from activity_class_details.
    return (ActivityClassDetailsBinding)bind(component, view, R.layout.activity_class_details);
  }

  @Deprecated
  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast here to this
    // class.
    return (ActivityClassDetailsBinding)inflateInternal(inflater, R.layout.activity_class_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the component overload below.
   */
  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new hierarchy is returned detached.
    return (ActivityClassDetailsBinding)inflateInternal(inflater, R.layout.activity_class_details, null, false, component);
  }
}
