/*
 * Gives callers typed access to the three rows of the fragment_chat_type_picker layout. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * Those calls build the concrete subclass, which locates the rows and passes them to the
 * constructor. The row fields are final and set once there, so callers can read llDirect, llGroup
 * and llCancel as soon as inflate or bind returns. Overloads without a component argument fill it
 * with DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentChatTypePickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llDirect;
    @NonNull
    public final android.widget.LinearLayout llGroup;
    @NonNull
    public final android.widget.LinearLayout llCancel;

    /**
     * Takes views the subclass has already located; _localFieldCount goes to the base class as the
     * number of observed fields, and the subclass passes 0.
     */
    public FragmentChatTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDirect
        , android.widget.LinearLayout llGroup
        , android.widget.LinearLayout llCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDirect = llDirect;
        this.llGroup = llGroup;
        this.llCancel = llCancel;
    }

    @NonNull
  public static FragmentChatTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    /**
     * With attachToParent true the inflated layout is added to parent; with a null parent the root
     * stays detached.
     */
    @NonNull
  public static FragmentChatTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    /**
     * Every inflate overload ends here or in the overload below, always with this layout id.
     */
    @NonNull
  @Deprecated
  public static FragmentChatTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentChatTypePickerBinding>inflateInternal(inflater, R.layout.fragment_chat_type_picker, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static FragmentChatTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentChatTypePickerBinding>inflateInternal(inflater, R.layout.fragment_chat_type_picker, null, false, component);
  }
    /**
     * Wraps a view already inflated from this layout and casts the result to this type.
     */
    public static FragmentChatTypePickerBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static FragmentChatTypePickerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentChatTypePickerBinding)bind(component, view, R.layout.fragment_chat_type_picker);
  }
}
