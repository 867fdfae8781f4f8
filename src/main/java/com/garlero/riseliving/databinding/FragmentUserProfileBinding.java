/*
 * Declares the twenty-six typed views of the fragment_user_profile layout and a bindable
 * DataManager variable, plus the static factories that inflate or bind that layout. The view
 * fields are final and filled once by the protected constructor, which a subclass calls. The
 * manager is written only through the abstract setManager and read back through getManager. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_user_profile and cast the result to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null, and is assigned exactly once in the
   * constructor, so callers can keep and use these references without null checks.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardCollapseProfilePicture;

  @NonNull
  public final androidx.cardview.widget.CardView cardProfilePicture;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollapseProfilePicture;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpandProfilePicture;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserProfileRoot;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineExpandedCardView;

  /**
   * Eight ImageView fields follow, and the constructor takes them in this same order.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCollapseProfile;

  @NonNull
  public final android.widget.ImageView ivExpandedQRCode;

  @NonNull
  public final android.widget.ImageView ivExpandProfile;

  @NonNull
  public final android.widget.ImageView ivProfilePicture;

  @NonNull
  public final android.widget.ImageView ivQRCode;

  @NonNull
  public final android.widget.ImageView ivRetry;

  @NonNull
  public final android.widget.ImageView ivUserProfileBackgroundImage;

  @NonNull
  public final android.widget.LinearLayout llHolderRectangle;

  @NonNull
  public final android.widget.ProgressBar progressBarExpandedQR;

  @NonNull
  public final android.widget.ProgressBar progressBarProfilePicture;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUserProfileOptions;

  /**
   * Seven TextView fields follow, and like the images, their constructor parameters all share one
   * type.
   */
  @NonNull
  public final android.widget.TextView tvEditProfile;

  @NonNull
  public final android.widget.TextView tvGeneratePinCode;

  @NonNull
  public final android.widget.TextView tvResetPinCode;

  @NonNull
  public final android.widget.TextView tvResidentName;

  @NonNull
  public final android.widget.TextView tvTenant;

  @NonNull
  public final android.widget.TextView tvUniquePinCode;

  @NonNull
  public final android.widget.TextView tvUniquePinCodeLabel;

  /**
   * Stays null until setManager is called, and getManager returns it as is.
   */
  @Bindable
  protected com.garlero.riseliving.ui.util.data.DataManager mManager;

  /**
   * Parameters arrive in field order and are copied one to one. Within each group the types match
   * (eight ImageViews, seven TextViews, four ConstraintLayouts, two CardViews, two ProgressBars),
   * so swapping two of the same type compiles but binds the wrong views.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardCollapseProfilePicture,
      androidx.cardview.widget.CardView cardProfilePicture,
      androidx.constraintlayout.widget.ConstraintLayout clCollapseProfilePicture,
      androidx.constraintlayout.widget.ConstraintLayout clExpandProfilePicture,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.constraintlayout.widget.ConstraintLayout clUserProfileRoot,
      androidx.constraintlayout.widget.Guideline guidelineExpandedCardView,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCollapseProfile,
      android.widget.ImageView ivExpandedQRCode,
      android.widget.ImageView ivExpandProfile,
      android.widget.ImageView ivProfilePicture,
      android.widget.ImageView ivQRCode,
      android.widget.ImageView ivRetry,
      android.widget.ImageView ivUserProfileBackgroundImage,
      android.widget.LinearLayout llHolderRectangle,
      android.widget.ProgressBar progressBarExpandedQR,
      android.widget.ProgressBar progressBarProfilePicture,
      androidx.recyclerview.widget.RecyclerView rvUserProfileOptions,
      android.widget.TextView tvEditProfile,
      android.widget.TextView tvGeneratePinCode,
      android.widget.TextView tvResetPinCode,
      android.widget.TextView tvResidentName,
      android.widget.TextView tvTenant,
      android.widget.TextView tvUniquePinCode,
      android.widget.TextView tvUniquePinCodeLabel) {
    // The parent constructor runs with the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCollapseProfilePicture = cardCollapseProfilePicture;
    this.cardProfilePicture = cardProfilePicture;
    this.clCollapseProfilePicture = clCollapseProfilePicture;
    this.clExpandProfilePicture = clExpandProfilePicture;
    this.clRoot = clRoot;
    this.clUserProfileRoot = clUserProfileRoot;
    this.guidelineExpandedCardView = guidelineExpandedCardView;
    this.ivBack = ivBack;
    this.ivCollapseProfile = ivCollapseProfile;
    this.ivExpandedQRCode = ivExpandedQRCode;
    this.ivExpandProfile = ivExpandProfile;
    this.ivProfilePicture = ivProfilePicture;
    this.ivQRCode = ivQRCode;
    this.ivRetry = ivRetry;
    this.ivUserProfileBackgroundImage = ivUserProfileBackgroundImage;
    this.llHolderRectangle = llHolderRectangle;
    this.progressBarExpandedQR = progressBarExpandedQR;
    this.progressBarProfilePicture = progressBarProfilePicture;
    this.rvUserProfileOptions = rvUserProfileOptions;
    this.tvEditProfile = tvEditProfile;
    this.tvGeneratePinCode = tvGeneratePinCode;
    this.tvResetPinCode = tvResetPinCode;
    this.tvResidentName = tvResidentName;
    this.tvTenant = tvTenant;
    this.tvUniquePinCode = tvUniquePinCode;
    this.tvUniquePinCodeLabel = tvUniquePinCodeLabel;
  }

  /**
   * Abstract so the concrete binding decides how a new manager is stored and reflected in the
   * views. Null is allowed by the annotation.
   */
  public abstract void setManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager manager);

  @Nullable
  public com.garlero.riseliving.ui.util.data.DataManager getManager() {
    return mManager;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaviour depends on whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed on unchanged, and with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the layout root gets no layout params from a parent and is
    // attached nowhere.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from fragment_user_profile.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
