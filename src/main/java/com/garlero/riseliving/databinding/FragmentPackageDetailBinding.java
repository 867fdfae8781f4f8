/*
 * Holds typed references to every view of the package detail layout plus three data variables: a
 * package item and two flags that decide what the layout shows. Callers get an instance through
 * the static inflate or bind methods. These all end in ViewDataBinding with
 * R.layout.fragment_package_detail and return the concrete subclass the binding library creates
 * for that layout. That subclass passes the located views into the constructor here. Its setters
 * write the protected m-prefixed fields, and the getters here read them back. No value is copied
 * into a view in this class; that happens in the subclass's binding pass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;

public abstract class FragmentPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMarkSignOff;

  @NonNull
  public final Button btnSignOff;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clAdditionalPackage;

  @NonNull
  public final ConstraintLayout clChangeLocation;

  @NonNull
  public final ConstraintLayout clPackInfo;

  @NonNull
  public final ConstraintLayout clQrCode;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * A nested binding for an included layout rather than a plain view, so it carries its own
   * variables and pending bindings.
   */
  @NonNull
  public final CommentLayoutPackagesBinding commentLayout;

  @NonNull
  public final ConstraintLayout cvChangePackageStatus;

  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final ImageView ivChangeLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ObservableScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout's top ConstraintLayout, the same view the binding was inflated or bound on.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdditionalPackage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAdditionalPackage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLuxerCode;

  @NonNull
  public final TextView tvMarkUnpicked;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvPackageLocation;

  @NonNull
  public final TextView tvResidentName;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitId;

  @NonNull
  public final TextView txtCarrier;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Last value given to setPackageItem; while it is null the subclass hides the carrier and
   * location rows and shows an empty location text.
   */
  @Bindable
  protected AdditionalPackageItem mPackageItem;

  /**
   * Stays false until setIsResident is called, so a fresh binding renders as if not resident.
   */
  @Bindable
  protected boolean mIsResident;

  /**
   * Also false by default; the subclass only honours it while mIsResident is false.
   */
  @Bindable
  protected boolean mIsRiseReceiveEnable;

  /**
   * Stores each view the subclass has already located, so the parameter order must match the order
   * in which the subclass passes its array slots; _localFieldCount counts the observed child
   * objects, which the subclass gives as 1 for the included comment layout.
   */
  public FragmentPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMarkSignOff, Button btnSignOff, CheckBox cbSelectAll, ConstraintLayout clActivity,
      ConstraintLayout clAdditionalPackage, ConstraintLayout clChangeLocation,
      ConstraintLayout clPackInfo, ConstraintLayout clQrCode, ConstraintLayout clTopView,
      CommentLayoutPackagesBinding commentLayout, ConstraintLayout cvChangePackageStatus,
      FragmentContainerView fcViewComment, ViewPageIndicator indicator, ImageView ivChangeLocation,
      ImageView ivClose, ImageView ivQRCode, ObservableScrollView nestedScroll,
      ProgressBar progressBar, ConstraintLayout rootView, RecyclerView rvAdditionalPackage,
      Toolbar toolbar, TextView tvActivity, TextView tvAdditionalPackage, TextView tvLocation, TextView tvLuxerCode,
      TextView tvMarkUnpicked, TextView tvNewComment, TextView tvPackageLocation,
      TextView tvResidentName, TextView tvSelectAll, TextView tvTitle, TextView tvUnitId,
      TextView txtCarrier, ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkSignOff = btnMarkSignOff;
    this.btnSignOff = btnSignOff;
    this.cbSelectAll = cbSelectAll;
    this.clActivity = clActivity;
    this.clAdditionalPackage = clAdditionalPackage;
    this.clChangeLocation = clChangeLocation;
    this.clPackInfo = clPackInfo;
    this.clQrCode = clQrCode;
    this.clTopView = clTopView;
    this.commentLayout = commentLayout;
    this.cvChangePackageStatus = cvChangePackageStatus;
    this.fcViewComment = fcViewComment;
    this.indicator = indicator;
    this.ivChangeLocation = ivChangeLocation;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvAdditionalPackage = rvAdditionalPackage;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvAdditionalPackage = tvAdditionalPackage;
    this.tvLocation = tvLocation;
    this.tvLuxerCode = tvLuxerCode;
    this.tvMarkUnpicked = tvMarkUnpicked;
    this.tvNewComment = tvNewComment;
    this.tvPackageLocation = tvPackageLocation;
    this.tvResidentName = tvResidentName;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.tvUnitId = tvUnitId;
    this.txtCarrier = txtCarrier;
    this.vpImages = vpImages;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setPackageItem(@Nullable AdditionalPackageItem packageItem);

  /**
   * Returns the stored field directly, so it reflects the latest setter call even before the views
   * have been rebound.
   */
  @Nullable
  public AdditionalPackageItem getPackageItem() {
    return mPackageItem;
  }

  public abstract void setIsResident(boolean isResident);

  public boolean getIsResident() {
    return mIsResident;
  }

  public abstract void setIsRiseReceiveEnable(boolean isRiseReceiveEnable);

  public boolean getIsRiseReceiveEnable() {
    return mIsRiseReceiveEnable;
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent, attachToRoot false and the
   * default binding component.
   */
  @NonNull
  public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_package_detail and returns the binding for it;
    // component is handed through to the binding it creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with a null parent and attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_package_detail; the view is expected to be
   * that layout's root.
   */
  public static FragmentPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (FragmentPackageDetailBinding)bind(component, view, R.layout.fragment_package_detail);
  }
}
