package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem;

public abstract class ItemAvailableBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AmenityNonCalendarItem mAmenityNonCalendarItem;

  protected ItemAvailableBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      ProgressBar progressBarImage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.progressBarImage = progressBarImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setAmenityNonCalendarItem(@Nullable AmenityNonCalendarItem amenityNonCalendarItem);

  @Nullable
  public AmenityNonCalendarItem getAmenityNonCalendarItem() {
    return mAmenityNonCalendarItem;
  }

  @NonNull
  public static ItemAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_available_booking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableBookingBinding>inflateInternal(inflater, R.layout.item_available_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_available_booking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableBookingBinding>inflateInternal(inflater, R.layout.item_available_booking, null, false, component);
  }

  public static ItemAvailableBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAvailableBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvailableBookingBinding)bind(component, view, R.layout.item_available_booking);
  }
}
