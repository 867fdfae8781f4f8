/*
 * Exposes eight views of the fragment_add_bank_account layout as final, non-null fields: three
 * ImageViews, a ProgressBar and four TextViews. The constructor stores views that a subclass has
 * already found, after the base class takes the root; the layout root itself gets no field. Every
 * factory goes through ViewDataBinding.inflateInternal or bind with the fragment_add_bank_account
 * id. The overloads without a component use DataBindingUtil's default.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentAddBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enterManualDivider;

  @NonNull
  public final ImageView headerDivider;

  @NonNull
  public final ImageView instantDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnterManual;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstantVerification;

  /**
   * Parameters are stored in order, so a subclass must pass the views in exactly this sequence;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public FragmentAddBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView enterManualDivider, ImageView headerDivider,
      ImageView instantDivider, ProgressBar progressBar, TextView tvCancel, TextView tvEnterManual,
      TextView tvHeader, TextView tvInstantVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterManualDivider = enterManualDivider;
    this.headerDivider = headerDivider;
    this.instantDivider = instantDivider;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvEnterManual = tvEnterManual;
    this.tvHeader = tvHeader;
    this.tvInstantVerification = tvInstantVerification;
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the new
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBankAccountBinding>inflateInternal(inflater, R.layout.fragment_add_bank_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddBankAccountBinding>inflateInternal(inflater, R.layout.fragment_add_bank_account, null, false, component);
  }

  public static FragmentAddBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the fragment_add_bank_account id and returns it as a
    // ViewDataBinding, hence the cast.
    return (FragmentAddBankAccountBinding)bind(component, view, R.layout.fragment_add_bank_account);
  }
}
