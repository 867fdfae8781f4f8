/*
 * Abstract binding for the bank-account verification dialog. It holds a title, an info text, two
 * amount fields, their container and button row, and later and verify buttons. The bind and
 * inflate overloads pass dialog_verify_bank_account to ViewDataBinding and cast the result to this
 * type. DataBindingUtil's default component is used when the caller supplies none.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class DialogVerifyBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etAmount1;

  @NonNull
  public final EditText etAmount2;

  @NonNull
  public final LinearLayout infoCont;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns the eight views it is given. The parameters are in alphabetical order by field
   * name, so a subclass must pass each mapped slot to the matching position, for example btnLater
   * first and tvTitle last.
   */
  public DialogVerifyBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLater, Button btnVerify, EditText etAmount1,
      EditText etAmount2, LinearLayout infoCont, LinearLayout llButtons, TextView tvInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnVerify = btnVerify;
    this.etAmount1 = etAmount1;
    this.etAmount2 = etAmount2;
    this.infoCont = infoCont;
    this.llButtons = llButtons;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds to an already inflated view using the default component; nothing is inflated.
   */
  public static DialogVerifyBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyBankAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogVerifyBankAccountBinding)bind(component, view, R.layout.dialog_verify_bank_account);
  }

  @NonNull
  public static DialogVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a detached tree that the caller must add to a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and attach flag while still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the fixed layout id and the
    // result is cast to this binding.
    return (DialogVerifyBankAccountBinding)inflateInternal(inflater, R.layout.dialog_verify_bank_account, root, attachToRoot, component);
  }
}
