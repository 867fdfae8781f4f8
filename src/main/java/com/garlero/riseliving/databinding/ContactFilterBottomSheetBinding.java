/*
 * Holds final, typed references to the thirteen views of the contact_filter_bottom_sheet layout,
 * plus static factories that inflate that layout or bind an existing view to it. Every factory
 * delegates down to ViewDataBinding's bind or inflateInternal with
 * R.layout.contact_filter_bottom_sheet and casts the returned binding to this type, so callers
 * reach each view through a field instead of a lookup. The fields are assigned only in the
 * constructor, so each reference stays fixed for the life of the binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ContactFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * Root container of the layout; the concrete subclass passes binding slot 0 here and clears its
   * tag after construction.
   */
  @NonNull
  public final FrameLayout contactFilter;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup rgProperty;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RadioButton sortName;

  @NonNull
  public final RadioButton sortNameReverse;

  @NonNull
  public final RadioButton sortUnit;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPropertyHeader;

  @NonNull
  public final TextView tvSortHeader;

  /**
   * Parameter order must match the casts in the subclass: two AppCompatButtons, three RadioButtons
   * and four TextViews share a type, so swapping two of them still compiles but wires each field
   * to the wrong view.
   */
  public ContactFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnReset, FrameLayout contactFilter, View divider,
      RadioGroup rgProperty, RadioGroup rgSort, RadioButton sortName, RadioButton sortNameReverse,
      RadioButton sortUnit, TextView tvClose, TextView tvHeader, TextView tvPropertyHeader,
      TextView tvSortHeader) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.contactFilter = contactFilter;
    this.divider = divider;
    this.rgProperty = rgProperty;
    this.rgSort = rgSort;
    this.sortName = sortName;
    this.sortNameReverse = sortNameReverse;
    this.sortUnit = sortUnit;
    this.tvClose = tvClose;
    this.tvHeader = tvHeader;
    this.tvPropertyHeader = tvPropertyHeader;
    this.tvSortHeader = tvSortHeader;
  }

  /**
   * For a view already inflated from this layout; it fills in the default component and takes the
   * two-argument bind path.
   */
  public static ContactFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, LayoutInflater takes layout params from it, and attachToRoot true also
   * adds the inflated view to root.
   */
  @NonNull
  public static ContactFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component, view and this layout's id to the base bind and casts the ViewDataBinding it
   * returns.
   */
  @Deprecated
  public static ContactFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactFilterBottomSheetBinding)bind(component, view, R.layout.contact_filter_bottom_sheet);
  }

  @NonNull
  @Deprecated
  public static ContactFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point for both parent-taking inflate overloads; component is passed through
    // unchanged.
    return (ContactFilterBottomSheetBinding)inflateInternal(inflater, R.layout.contact_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the result carries no parent layout params until the
    // caller attaches it.
    return (ContactFilterBottomSheetBinding)inflateInternal(inflater, R.layout.contact_filter_bottom_sheet, null, false, component);
  }
}
