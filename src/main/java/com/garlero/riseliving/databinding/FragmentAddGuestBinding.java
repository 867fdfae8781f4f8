/*
 * Gives typed access to four views of the fragment_add_guest layout, three LinearLayouts and a
 * TextView, held in final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * class's bind lookup. Overloads without a component argument fill in DataBindingUtil's default
 * component before delegating.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentAddGuestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llSelect;
    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final android.widget.LinearLayout llAddMultiply;
    @NonNull
    public final android.widget.TextView btnCancel;

    /**
     * Views arrive by position and are stored as given, so callers must keep the declared order;
     * swapping two of the LinearLayouts still compiles but points a field at the wrong widget.
     */
    public FragmentAddGuestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llSelect
        , android.widget.LinearLayout llAdd
        , android.widget.LinearLayout llAddMultiply
        , android.widget.TextView btnCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelect = llSelect;
        this.llAdd = llAdd;
        this.llAddMultiply = llAddMultiply;
        this.btnCancel = btnCancel;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout params are not
     * resolved against a container.
     */
    @NonNull
  public static FragmentAddGuestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    /**
     * When parent is non-null, attachToParent decides whether the new root is added to it; with a
     * null parent the flag has no effect.
     */
    @NonNull
  public static FragmentAddGuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static FragmentAddGuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentAddGuestBinding>inflateInternal(inflater, R.layout.fragment_add_guest, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static FragmentAddGuestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentAddGuestBinding>inflateInternal(inflater, R.layout.fragment_add_guest, null, false, component);
  }
    /**
     * The cast in the overload below assumes view is the root of a fragment_add_guest hierarchy.
     */
    public static FragmentAddGuestBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static FragmentAddGuestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentAddGuestBinding)bind(component, view, R.layout.fragment_add_guest);
  }
}
