/*
 * Gives typed access to the reject-reservations dialog, whose only view with an id is the reason
 * text field. Every inflate overload ends in inflateInternal with the dialog_reject_reservations
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component first. bind instead wraps a view that was already inflated from that layout. The
 * subclass looks up the field once, in its constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the dialog_reject_reservations layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class DialogRejectReservationsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  /**
   * Only the subclass constructor calls this, passing the EditText it found by id.
   */
  protected DialogRejectReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
  }

  @NonNull
  public static DialogRejectReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRejectReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. When it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRejectReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRejectReservationsBinding>inflateInternal(inflater, R.layout.dialog_reject_reservations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRejectReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the dialog root gets no layout parameters from a container.
    return ViewDataBinding.<DialogRejectReservationsBinding>inflateInternal(inflater, R.layout.dialog_reject_reservations, null, false, component);
  }

  public static DialogRejectReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRejectReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (DialogRejectReservationsBinding)bind(component, view, R.layout.dialog_reject_reservations);
  }
}
