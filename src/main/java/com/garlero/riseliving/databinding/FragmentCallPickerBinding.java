/*
 * Holds the eight named views of the fragment_call_picker layout, a set of image and text views
 * plus a cancel text view, and keeps no bindable state. Its static factories either inflate the
 * layout, with or without a parent, or wrap a view tree that is already inflated. All of them pass
 * R.layout.fragment_call_picker to ViewDataBinding, so the returned object is the concrete
 * subclass for this layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentCallPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivCall1;

  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final TextView tvCallDorrman;

  @NonNull
  public final TextView tvCallMenagementOffice;

  @NonNull
  public final TextView tvEmail;

  /**
   * Views are taken by position; the four ImageViews and the four TextViews share types, so
   * swapping two arguments would compile and silently put the wrong view in a field.
   */
  public FragmentCallPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageView ivCall1, ImageView ivCall2, ImageView ivCancel,
      ImageView ivMail, TextView tvCallDorrman, TextView tvCallMenagementOffice,
      TextView tvEmail) {
    // The base class is set up first; the fields are final and are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivCall1 = ivCall1;
    this.ivCall2 = ivCall2;
    this.ivCancel = ivCancel;
    this.ivMail = ivMail;
    this.tvCallDorrman = tvCallDorrman;
    this.tvCallMenagementOffice = tvCallMenagementOffice;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static FragmentCallPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component path and gives the same result as the four-argument form when no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentCallPickerBinding>inflateInternal(inflater, R.layout.fragment_call_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentCallPickerBinding>inflateInternal(inflater, R.layout.fragment_call_picker, null, false, component);
  }

  public static FragmentCallPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return (FragmentCallPickerBinding)bind(component, view, R.layout.fragment_call_picker);
  }
}
