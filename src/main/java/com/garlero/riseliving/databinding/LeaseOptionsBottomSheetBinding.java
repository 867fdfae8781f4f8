/*
 * Exposes the three views of the lease options bottom sheet layout and the click listener bound
 * into it, and gives the static entry points that turn that layout into a binding. Each inflate
 * and bind overload without a component argument supplies DataBindingUtil's default component and
 * forwards to its deprecated twin, which names R.layout.lease_options_bottom_sheet so the base
 * class builds the matching binding. The subclass fills the view fields through the constructor
 * and applies mClickListener to the close icon when it rebinds.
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

public abstract class LeaseOptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvHeader;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected LeaseOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvHeader = tvHeader;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaseOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.lease_options_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root is not attached and gets no layout params from a container.
    return ViewDataBinding.<LeaseOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.lease_options_bottom_sheet, null, false, component);
  }

  public static LeaseOptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaseOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (LeaseOptionsBottomSheetBinding)bind(component, view, R.layout.lease_options_bottom_sheet);
  }
}
