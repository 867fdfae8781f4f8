/*
 * Declares the package-search screen's view references and the static ways to obtain them. The
 * inflate overloads create the layout together with its binding, and the bind overloads attach a
 * binding to a view that is already inflated. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call into ViewDataBinding with
 * R.layout.layout_package_search, so the library creates the binding registered for that layout.
 * Each view field is final and set once by the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;

public abstract class LayoutPackageSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clCarrier;

  @NonNull
  public final ConstraintLayout clPackageDateView;

  @NonNull
  public final ConstraintLayout clPackageDates;

  @NonNull
  public final ConstraintLayout clPickupLocation;

  @NonNull
  public final ConstraintLayout clResident;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Root of the layout: the implementation passes slot 0 of its mapped views here and clears its
   * tag.
   */
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialCalendarView mcvPackageDateCalendar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCarrier;

  @NonNull
  public final RecyclerView rvPickupLocation;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvSelectResident;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewResident;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewUnit;

  /**
   * Parameters follow alphabetical field order rather than layout order, so a subclass must pass
   * each view in exactly this position. A wrong position either fails that subclass's cast or
   * silently swaps two views of the same type.
   */
  public LayoutPackageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clCarrier, ConstraintLayout clPackageDateView,
      ConstraintLayout clPackageDates, ConstraintLayout clPickupLocation,
      ConstraintLayout clResident, ConstraintLayout clTopBar, ConstraintLayout clTopLayout,
      ConstraintLayout clUnit, ImageView ivClose, MaterialCalendarView mcvPackageDateCalendar,
      NestedScrollView nestedScrollView, RecyclerView rvCarrier, RecyclerView rvPickupLocation,
      TextView tvCarrier, TextView tvPickupLocation, TextView tvSelectResident,
      TextView tvSelectUnit, TextView tvSelectedDate, TextView tvTitle, View viewDate,
      View viewResident, View viewSeperator, View viewUnit) {
    // The implementation passes 0 for _localFieldCount because this layout watches no observable
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clCarrier = clCarrier;
    this.clPackageDateView = clPackageDateView;
    this.clPackageDates = clPackageDates;
    this.clPickupLocation = clPickupLocation;
    this.clResident = clResident;
    this.clTopBar = clTopBar;
    this.clTopLayout = clTopLayout;
    this.clUnit = clUnit;
    this.ivClose = ivClose;
    this.mcvPackageDateCalendar = mcvPackageDateCalendar;
    this.nestedScrollView = nestedScrollView;
    this.rvCarrier = rvCarrier;
    this.rvPickupLocation = rvPickupLocation;
    this.tvCarrier = tvCarrier;
    this.tvPickupLocation = tvPickupLocation;
    this.tvSelectResident = tvSelectResident;
    this.tvSelectUnit = tvSelectUnit;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTitle = tvTitle;
    this.viewDate = viewDate;
    this.viewResident = viewResident;
    this.viewSeperator = viewSeperator;
    this.viewUnit = viewUnit;
  }

  @NonNull
  public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding through the four-argument overload keeps a single path to inflateInternal, with
    // the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPackageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<LayoutPackageSearchBinding>inflateInternal(inflater, R.layout.layout_package_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached, and its root
    // layout attributes aren't resolved against any parent.
    return ViewDataBinding.<LayoutPackageSearchBinding>inflateInternal(inflater, R.layout.layout_package_search, null, false, component);
  }

  @Deprecated
  public static LayoutPackageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_package_search for the cast of the returned binding to hold.
    return (LayoutPackageSearchBinding)bind(component, view, R.layout.layout_package_search);
  }
}
