/*
 * Holds typed references to the seven views with ids on the reservation disclaimer screen: a PDF
 * view, its progress bar, the disclaimer text, a title, a terms checkbox, a book text and a back
 * image. Instances come from the inflate overloads, which all reach inflateInternal with
 * fragment_reservation_disclaimer, or from bind on an already inflated view of that layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.pdfviewer.PDFView;

/**
 * Binding for the fragment_reservation_disclaimer layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentReservationDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvTitle;

  protected FragmentReservationDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbTerms, TextView disclaimerText, ImageView ivBack, PDFView pdfView, ProgressBar progressMain, TextView tvBook, TextView tvTitle) {
    // The views arrive already found and cast by the subclass; none is looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.disclaimerText = disclaimerText;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.progressMain = progressMain;
    this.tvBook = tvBook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root at once; with false, root is used only
    // for layout params and adding the view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_reservation_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentReservationDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_reservation_disclaimer, null, false, component);
  }

  public static FragmentReservationDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentReservationDisclaimerBinding)bind(component, view, R.layout.fragment_reservation_disclaimer);
  }
}
