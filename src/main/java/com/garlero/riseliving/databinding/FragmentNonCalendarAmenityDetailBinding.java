/*
 * Declares the binding for the non-calendar amenity detail layout: fifteen typed view handles plus
 * one bindable amenity item. The subclass passes the views into the constructor and implements
 * setAmenityNonCalendarData, which is how the item reaches tvStatus and tvTime.
 * getAmenityNonCalendarData returns the stored item, which is null until one is set. The static
 * inflate and bind overloads resolve to inflateInternal or the library bind with
 * fragment_non_calendar_amenity_detail, using the default component when none is given.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem;
import com.garlero.riseliving.utils.ScaleImageView;
import com.garlero.riseliving.utils.views.NestedWebView;

public abstract class FragmentNonCalendarAmenityDetailBinding extends ViewDataBinding {

    @Bindable
    protected AmenityNonCalendarItem mAmenityNonCalendarData;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnBookNow;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final ScaleImageView ivImage;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final LinearLayout llMaximumTime;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeLabel;
    @NonNull
    public final NestedWebView webViewContent;

    /**
     * The parameter order must match the slots the subclass passes, so reordering here needs the
     * same change there. _localFieldCount goes straight to ViewDataBinding.
     */
    public FragmentNonCalendarAmenityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Button btnBookNow
        , CollapsingToolbarLayout collapsingToolbar
        , View divider
        , ScaleImageView ivImage
        , ConstraintLayout layout
        , LinearLayout llMaximumTime
        , LinearLayout llStatus
        , NestedScrollView nestedScrollView
        , ProgressBar progressBar
        , Toolbar toolbar
        , TextView tvStatus
        , TextView tvTime
        , TextView tvTimeLabel
        , NestedWebView webViewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBookNow = btnBookNow;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
        this.ivImage = ivImage;
        this.layout = layout;
        this.llMaximumTime = llMaximumTime;
        this.llStatus = llStatus;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTimeLabel = tvTimeLabel;
        this.webViewContent = webViewContent;
    }

    /**
     * The implementation stores the item, which may be null, marks the binding dirty and requests
     * a rebind.
     */
    public abstract void setAmenityNonCalendarData(@Nullable com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem amenityNonCalendarData);
    @Nullable
    public com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem getAmenityNonCalendarData() {
        return mAmenityNonCalendarData;
    }

    @NonNull
  public static FragmentNonCalendarAmenityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    /**
     * parent supplies the layout params for the root; attachToParent decides whether the root is
     * also added to parent.
     */
    @NonNull
  public static FragmentNonCalendarAmenityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static FragmentNonCalendarAmenityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentNonCalendarAmenityDetailBinding>inflateInternal(inflater, R.layout.fragment_non_calendar_amenity_detail, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static FragmentNonCalendarAmenityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentNonCalendarAmenityDetailBinding>inflateInternal(inflater, R.layout.fragment_non_calendar_amenity_detail, null, false, component);
  }
    /**
     * view must be the root of a fragment_non_calendar_amenity_detail layout for the cast to hold.
     */
    public static FragmentNonCalendarAmenityDetailBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static FragmentNonCalendarAmenityDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentNonCalendarAmenityDetailBinding)bind(component, view, R.layout.fragment_non_calendar_amenity_detail);
  }
}
