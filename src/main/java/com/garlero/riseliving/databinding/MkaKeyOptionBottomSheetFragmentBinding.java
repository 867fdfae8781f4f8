/*
 * Gives typed access to the views of the mka_key_option_bottom_sheet_fragment layout: two
 * constraint-layout containers, two plain View dividers, and text views named tvHeader, tvDelete,
 * tvRegenerate and tvCancel. The constructor receives the views already found and stores them in
 * final fields. Static factories either inflate R.layout.mka_key_option_bottom_sheet_fragment
 * through ViewDataBinding.inflateInternal or wrap an existing root view through
 * ViewDataBinding.bind. The three non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class MkaKeyOptionBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Typed as a plain View, so only general View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View deleteDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRegenerate;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments have to arrive in
   * the order declared here.
   */
  public MkaKeyOptionBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, ConstraintLayout clTopLayout,
      View deleteDivider, View divider, TextView tvCancel, TextView tvDelete, TextView tvHeader,
      TextView tvRegenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clTopLayout = clTopLayout;
    this.deleteDivider = deleteDivider;
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvHeader = tvHeader;
    this.tvRegenerate = tvRegenerate;
  }

  @NonNull
  public static MkaKeyOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated content is added to root; with false root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MkaKeyOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MkaKeyOptionBottomSheetFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MkaKeyOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MkaKeyOptionBottomSheetFragmentBinding)ViewDataBinding.<MkaKeyOptionBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.mka_key_option_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MkaKeyOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout params from a container.
    return (MkaKeyOptionBottomSheetFragmentBinding)ViewDataBinding.<MkaKeyOptionBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.mka_key_option_bottom_sheet_fragment, null, false, component);
  }

  @Deprecated
  public static MkaKeyOptionBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view is expected to come from.
    return (MkaKeyOptionBottomSheetFragmentBinding)bind(component, view, R.layout.mka_key_option_bottom_sheet_fragment);
  }
}
