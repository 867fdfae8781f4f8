/*
 * Declares typed, non-null references to the activity_add_guest_from_contacts layout's views:
 * name, email and phone inputs, their matching TextViews, toolbar controls and a ProgressBar. It
 * also offers static ways to create the binding. inflate overloads without a component supply
 * DataBindingUtil's default one and delegate to the component-taking overloads, which call
 * inflateInternal with R.layout.activity_add_guest_from_contacts. bind wraps a view already
 * inflated from that layout. A subclass fills each field once, through the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.PhoneNumberEditText;

public abstract class ActivityAddGuestFromContactsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etEmailName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * Typed as the app's PhoneNumberEditText rather than EditText, so that class's own members are
   * reachable without a cast.
   */
  @NonNull
  public final PhoneNumberEditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEditEmail;

  @NonNull
  public final TextView tvEditFirstName;

  @NonNull
  public final TextView tvEditLastName;

  @NonNull
  public final TextView tvEditPhoneNumber;

  @NonNull
  public final TextView tvNext;

  /**
   * Arguments follow the field names in alphabetical order, from divider to tvNext; a subclass
   * must pass its casts in that order, or views land in the wrong fields.
   */
  public ActivityAddGuestFromContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, EditText etEmailName, EditText etFirstName,
      EditText etLastName, PhoneNumberEditText etPhoneNumber, ImageView ivBack, ImageView ivNext,
      LinearLayout llToolbar, ProgressBar progressBar, TextView tvEditEmail,
      TextView tvEditFirstName, TextView tvEditLastName, TextView tvEditPhoneNumber,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etEmailName = etEmailName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.tvEditEmail = tvEditEmail;
    this.tvEditFirstName = tvEditFirstName;
    this.tvEditLastName = tvEditLastName;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAddGuestFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddGuestFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {{@link #inflate(LayoutInflater, ViewGroup, boolean)}} instead
   */
  @Deprecated
  @NonNull
  public static ActivityAddGuestFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_add_guest_from_contacts layout id.
    return ViewDataBinding.<ActivityAddGuestFromContactsBinding>inflateInternal(inflater, R.layout.activity_add_guest_from_contacts, root, attachToRoot, component);
  }

  /**
   * @deprecated use {{@link #inflate(LayoutInflater)}} instead
   */
  @Deprecated
  @NonNull
  public static ActivityAddGuestFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGuestFromContactsBinding>inflateInternal(inflater, R.layout.activity_add_guest_from_contacts, null, false, component);
  }

  public static ActivityAddGuestFromContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {{@link #bind(View)}} instead
   */
  @Deprecated
  public static ActivityAddGuestFromContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to
    // ActivityAddGuestFromContactsBinding.
    return (ActivityAddGuestFromContactsBinding)bind(component, view, R.layout.activity_add_guest_from_contacts);
  }
}
