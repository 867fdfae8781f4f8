/*
 * Gives typed access to the cancel, pay-later and pay-now text views of the
 * bottomsheet_fragment_reservation_payment_option layout. A binding comes from inflate, which
 * builds the layout, or from bind, which wraps a view already built from it. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to those that take one. Those
 * overloads pass the layout id and component to ViewDataBinding, which produces the binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the bottomsheet_fragment_reservation_payment_option layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class BottomsheetFragmentReservationPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayLater;

  @NonNull
  public final TextView tvPayNow;

  /**
   * Views must be passed in the order cancel, pay later, pay now, which is alphabetical and not
   * necessarily their order in the layout.
   */
  protected BottomsheetFragmentReservationPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvPayLater, TextView tvPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPayLater = tvPayLater;
    this.tvPayNow = tvPayNow;
  }

  @NonNull
  public static BottomsheetFragmentReservationPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is left detached with no parent, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetFragmentReservationPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot matters only when root is non-null; when it is true, the inflated view is added
    // to root during the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFragmentReservationPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFragmentReservationPaymentOptionBinding>inflateInternal(inflater, R.layout.bottomsheet_fragment_reservation_payment_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetFragmentReservationPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFragmentReservationPaymentOptionBinding>inflateInternal(inflater, R.layout.bottomsheet_fragment_reservation_payment_option, null, false, component);
  }

  public static BottomsheetFragmentReservationPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetFragmentReservationPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the library selects the binding class from
    // the layout id given here.
    return (BottomsheetFragmentReservationPaymentOptionBinding)bind(component, view, R.layout.bottomsheet_fragment_reservation_payment_option);
  }
}
