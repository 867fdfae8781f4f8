package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.materialspinner.MaterialSpinner;

/**
 * Binding for R.layout.activity_add_bank_account. It holds the form views and their
 * TextInputLayout wrappers, with no layout variables.
 */
public abstract class ActivityAddBankAccountBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final AutoCompleteTextView etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etRouting;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbIndividual;

  @NonNull
  public final RadioGroup rgHolderType;

  @NonNull
  public final MaterialSpinner spinnerAccountType;

  @NonNull
  public final TextInputLayout tilBankAccountHolder;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountHolderType;

  /**
   * Six EditText and five TextInputLayout parameters sit next to each other. A reordering here or
   * in the subclass compiles but puts the wrong view behind a field.
   */
  public ActivityAddBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnSubmit, ImageView divider,
      EditText etAccountNumber, AutoCompleteTextView etCountry, EditText etEmail,
      EditText etFirstName, EditText etHolderName, EditText etLastName, EditText etRouting,
      RadioButton rbCompany, RadioButton rbIndividual, RadioGroup rgHolderType,
      MaterialSpinner spinnerAccountType, TextInputLayout tilBankAccountHolder,
      TextInputLayout tilCountry, TextInputLayout tilEmail, TextInputLayout tilFirstName,
      TextInputLayout tilLastName, Toolbar toolbar, TextView tvAccountHolderType) {
    // Runs before any field assignment, as Java requires. The final fields are set exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.etAccountNumber = etAccountNumber;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHolderName = etHolderName;
    this.etLastName = etLastName;
    this.etRouting = etRouting;
    this.rbCompany = rbCompany;
    this.rbIndividual = rbIndividual;
    this.rgHolderType = rgHolderType;
    this.spinnerAccountType = spinnerAccountType;
    this.tilBankAccountHolder = tilBankAccountHolder;
    this.tilCountry = tilCountry;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.toolbar = toolbar;
    this.tvAccountHolderType = tvAccountHolderType;
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View)}
   *      instead.
   * @param component The binding component (or null).
   * @param view The view hierarchy to bind to.
   * @return A binding object, or null if binding fails.
   */
  @Deprecated
  public static ActivityAddBankAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view from a different layout fails, because the check uses
    // activity_add_bank_account.
    return ViewDataBinding.<ActivityAddBankAccountBinding>bind(component, view, R.layout.activity_add_bank_account);
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean)}
   *      instead.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The parent view (or null).
   * @param attachToRoot Whether the inflated view is attached to root.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   *      instead.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root element's layout_ attributes are not applied, because no parent is given.
    return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, null, false, component);
  }

  public static ActivityAddBankAccountBinding bind(@NonNull View view) {
    // Matches DataBindingUtil.bind(View) by passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
