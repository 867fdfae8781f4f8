/*
 * Abstract binding for the account-info dialog, holding a header, three TextInputLayouts each
 * paired with an EditText for first name, last name and email, and cancel and submit buttons. The
 * bind and inflate overloads pass dialog_user_account_info to ViewDataBinding and cast the result.
 * The default component is filled in when the caller gives none. The root view has no field and is
 * reached through getRoot.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

public abstract class DialogUserAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * The parameters are in alphabetical order by field name, so the subclass maps layout slots to
   * these positions. For example, btnCancel comes first even though it sits near the end of the
   * layout.
   */
  public DialogUserAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, EditText etEmail, EditText etFirstName,
      EditText etLastName, TextView headerText, TextInputLayout tilEmail,
      TextInputLayout tilFirstName, TextInputLayout tilLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.headerText = headerText;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
  }

  public static DialogUserAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind; the view must be the root of this layout.
    return (DialogUserAccountInfoBinding)bind(component, view, R.layout.dialog_user_account_info);
  }

  @NonNull
  public static DialogUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives a root and attach flag but no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here, with the layout id fixed.
    return (DialogUserAccountInfoBinding)inflateInternal(inflater, R.layout.dialog_user_account_info, root, attachToRoot, component);
  }
}
