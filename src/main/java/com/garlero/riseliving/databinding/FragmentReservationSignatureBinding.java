/*
 * Holds typed references to the six views with ids on the reservation signature screen: a
 * signature pad, a placeholder, question and clear texts, and confirm and reject buttons. The
 * inflate overloads all reach inflateInternal with fragment_reservation_signature, and bind wraps
 * a view already inflated from that layout, so both paths yield the same field set.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.signature.views.SignaturePad;

/**
 * Binding for the fragment_reservation_signature layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentReservationSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvQuestion;

  protected FragmentReservationSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, Button btnReject, SignaturePad signaturePad, TextView tvClear, TextView tvPlaceHolder, TextView tvQuestion) {
    // Each argument is stored as given; the subclass supplies them cast from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.signaturePad = signaturePad;
    this.tvClear = tvClear;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the view comes back detached and has no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root at once; with false, root is used only to
    // build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationSignatureBinding>inflateInternal(inflater, R.layout.fragment_reservation_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attach.
    return ViewDataBinding.<FragmentReservationSignatureBinding>inflateInternal(inflater, R.layout.fragment_reservation_signature, null, false, component);
  }

  public static FragmentReservationSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentReservationSignatureBinding)bind(component, view, R.layout.fragment_reservation_signature);
  }
}
