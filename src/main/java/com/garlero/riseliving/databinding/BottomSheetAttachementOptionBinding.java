/*
 * Gives typed access to the attachment bottom sheet's three option TextViews (select from library,
 * take photo and upload PDF), plus a bindable click-listener variable. The subclass implements
 * setClickListener and sets the stored listener on the options. getClickListener returns whatever
 * was last stored, or null until a listener is set. The inflate and bind overloads create or wrap
 * the bottom_sheet_attachement_option tree, and the ones without a component delegate using
 * DataBindingUtil's default component.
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

public abstract class BottomSheetAttachementOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSelectFromLibrary;

  @NonNull
  public final android.widget.TextView tvTakePhoto;

  @NonNull
  public final android.widget.TextView tvUploadPDF;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected BottomSheetAttachementOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSelectFromLibrary,
      android.widget.TextView tvTakePhoto,
      android.widget.TextView tvUploadPDF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectFromLibrary = tvSelectFromLibrary;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUploadPDF = tvUploadPDF;
  }

  /**
   * Abstract so that the subclass can mark the listener dirty and schedule the pass that sets it
   * on the views.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomSheetAttachementOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAttachementOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only takes root's layout parameters.
    return ViewDataBinding.<BottomSheetAttachementOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_attachement_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAttachementOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAttachementOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAttachementOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_attachement_option, null, false, component);
  }

  public static BottomSheetAttachementOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAttachementOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout to this type.
    return (BottomSheetAttachementOptionBinding)bind(component, view, R.layout.bottom_sheet_attachement_option);
  }
}
