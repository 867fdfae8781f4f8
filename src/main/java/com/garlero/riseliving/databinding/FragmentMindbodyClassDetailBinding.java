package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassDetailUIState;

/**
 * Gives the Mindbody class detail screen typed access to its app bar, toolbar, image, label,
 * button, divider and progress views. It also carries one bindable variable, the screen's
 * MindbodyClassDetailUIState. Callers inflate R.layout.fragment_mindbody_class_detail or bind an
 * existing tree of it, and then supply state through setUiState. The subclass decides how that
 * state is stored and reflected. The view fields are fixed at construction, while the state is a
 * separate, replaceable, nullable value that getUiState reads back.
 */
public abstract class FragmentMindbodyClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBookClass;

  @NonNull
  public final Button btnCancelEnrollment;

  @NonNull
  public final Button btnPayForClass;

  @NonNull
  public final Button btnRegisterToMindbody;

  @NonNull
  public final ConstraintLayout clBottomBlock;

  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final ImageView dividerLineBottom;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClassDetailImage;

  @NonNull
  public final LinearLayoutCompat llPaymentRequired;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMindbodyClassDetailImage;

  @NonNull
  public final TextView tvAvailableSpots;

  @NonNull
  public final TextView tvAvailableSpotsLabel;

  @NonNull
  public final TextView tvClassDescription;

  @NonNull
  public final TextView tvClassDetails;

  @NonNull
  public final TextView tvClassInstructor;

  @NonNull
  public final TextView tvClassInstructorLabel;

  @NonNull
  public final TextView tvClassLocation;

  @NonNull
  public final TextView tvClassLocationLabel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassPaymentRequiredLabel;

  @NonNull
  public final TextView tvClassTimings;

  @NonNull
  public final TextView tvEnrollUsingMindbodyPortalLabel;

  @NonNull
  public final TextView tvNoSpotsAvailableLabel;

  @Bindable
  protected MindbodyClassDetailUIState mUiState;

  /**
   * The 27 view arguments follow the fields' alphabetical order, from appBarLayout to
   * tvNoSpotsAvailableLabel. mUiState is not a parameter, so it keeps Java's default null until it
   * is assigned.
   */
  public FragmentMindbodyClassDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnBookClass,
      Button btnCancelEnrollment, Button btnPayForClass, Button btnRegisterToMindbody,
      ConstraintLayout clBottomBlock, ImageView dividerLine, ImageView dividerLineBottom,
      Toolbar editProfileToolbar, ImageView ivBack, ImageView ivClassDetailImage,
      LinearLayoutCompat llPaymentRequired, ProgressBar progressBar,
      ProgressBar progressBarMindbodyClassDetailImage, TextView tvAvailableSpots,
      TextView tvAvailableSpotsLabel, TextView tvClassDescription, TextView tvClassDetails,
      TextView tvClassInstructor, TextView tvClassInstructorLabel, TextView tvClassLocation,
      TextView tvClassLocationLabel, TextView tvClassName, TextView tvClassPaymentRequiredLabel,
      TextView tvClassTimings, TextView tvEnrollUsingMindbodyPortalLabel,
      TextView tvNoSpotsAvailableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBookClass = btnBookClass;
    this.btnCancelEnrollment = btnCancelEnrollment;
    this.btnPayForClass = btnPayForClass;
    this.btnRegisterToMindbody = btnRegisterToMindbody;
    this.clBottomBlock = clBottomBlock;
    this.dividerLine = dividerLine;
    this.dividerLineBottom = dividerLineBottom;
    this.editProfileToolbar = editProfileToolbar;
    this.ivBack = ivBack;
    this.ivClassDetailImage = ivClassDetailImage;
    this.llPaymentRequired = llPaymentRequired;
    this.progressBar = progressBar;
    this.progressBarMindbodyClassDetailImage = progressBarMindbodyClassDetailImage;
    this.tvAvailableSpots = tvAvailableSpots;
    this.tvAvailableSpotsLabel = tvAvailableSpotsLabel;
    this.tvClassDescription = tvClassDescription;
    this.tvClassDetails = tvClassDetails;
    this.tvClassInstructor = tvClassInstructor;
    this.tvClassInstructorLabel = tvClassInstructorLabel;
    this.tvClassLocation = tvClassLocation;
    this.tvClassLocationLabel = tvClassLocationLabel;
    this.tvClassName = tvClassName;
    this.tvClassPaymentRequiredLabel = tvClassPaymentRequiredLabel;
    this.tvClassTimings = tvClassTimings;
    this.tvEnrollUsingMindbodyPortalLabel = tvEnrollUsingMindbodyPortalLabel;
    this.tvNoSpotsAvailableLabel = tvNoSpotsAvailableLabel;
  }

  /**
   * Abstract, so the subclass chooses how to store the value and signal the change; null is
   * allowed by the annotation.
   */
  public abstract void setUiState(@Nullable MindbodyClassDetailUIState uiState);

  /**
   * Returns the field directly, so callers get the same instance that was last stored, or null
   * before any assignment.
   */
  @Nullable
  public MindbodyClassDetailUIState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentMindbodyClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMindbodyClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the caller's parent and attach choice pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindbodyClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mindbody_class_detail and returns the binding for its
    // root, already typed to this class.
    return ViewDataBinding.<FragmentMindbodyClassDetailBinding>inflateInternal(inflater, R.layout.fragment_mindbody_class_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMindbodyClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned tree has no parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMindbodyClassDetailBinding>inflateInternal(inflater, R.layout.fragment_mindbody_class_detail, null, false, component);
  }

  public static FragmentMindbodyClassDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMindbodyClassDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds for view, which is then cast to this
    // type; view should be the root of fragment_mindbody_class_detail.
    return (FragmentMindbodyClassDetailBinding)bind(component, view, R.layout.fragment_mindbody_class_detail);
  }
}
