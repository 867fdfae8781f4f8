package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem;

public abstract class AmenityFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FilterAmenityItem mAmenityItem;

  protected AmenityFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvTitle = tvTitle;
  }

  public abstract void setAmenityItem(@Nullable FilterAmenityItem amenityItem);

  @Nullable
  public FilterAmenityItem getAmenityItem() {
    return mAmenityItem;
  }

  @NonNull
  public static AmenityFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amenity_filter_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AmenityFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmenityFilterListItemBinding>inflateInternal(inflater, R.layout.amenity_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AmenityFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amenity_filter_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AmenityFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmenityFilterListItemBinding>inflateInternal(inflater, R.layout.amenity_filter_list_item, null, false, component);
  }

  public static AmenityFilterListItemBinding bind(@NonNull View view) {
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
  public static AmenityFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmenityFilterListItemBinding)bind(component, view, R.layout.amenity_filter_list_item);
  }
}
