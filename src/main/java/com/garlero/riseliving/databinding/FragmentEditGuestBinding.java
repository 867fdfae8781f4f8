/*
 * Holds typed references to the four LinearLayout rows of the fragment_edit_guest layout, and
 * provides static methods that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_edit_guest, filling in DataBindingUtil's
 * default component when none is passed. bind goes through ViewDataBinding.bind with the same
 * layout id. FragmentEditGuestBindingImpl finds the views in the view tree and passes them to the
 * constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentEditGuestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llEditInfo;
    @NonNull
    public final android.widget.LinearLayout llEditShedule;
    @NonNull
    public final android.widget.LinearLayout llDelete;
    @NonNull
    public final android.widget.LinearLayout llCancel;

    /**
     * The views arrive already found by the subclass. _localFieldCount is the number of observable
     * fields the binding watches, and FragmentEditGuestBindingImpl passes zero.
     */
    public FragmentEditGuestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEditInfo
        , android.widget.LinearLayout llEditShedule
        , android.widget.LinearLayout llDelete
        , android.widget.LinearLayout llCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEditInfo = llEditInfo;
        this.llEditShedule = llEditShedule;
        this.llDelete = llDelete;
        this.llCancel = llCancel;
    }

    @NonNull
  public static FragmentEditGuestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Delegates to the component overload with the default DataBindingComponent, so the layout
      // is inflated without a parent and is not attached.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static FragmentEditGuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static FragmentEditGuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_edit_guest under parent. When attachToParent is false, parent only
    // supplies layout parameters for the root.
    return androidx.databinding.ViewDataBinding.<FragmentEditGuestBinding>inflateInternal(inflater, R.layout.fragment_edit_guest, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static FragmentEditGuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentEditGuestBinding>inflateInternal(inflater, R.layout.fragment_edit_guest, null, false, component);
  }
    public static FragmentEditGuestBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static FragmentEditGuestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from fragment_edit_guest.
    return (FragmentEditGuestBinding)bind(component, view, R.layout.fragment_edit_guest);
  }
}
