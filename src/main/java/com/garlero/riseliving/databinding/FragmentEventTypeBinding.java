/*
 * Typed access to the views of the fragment_event_type layout: three CheckBoxes, three
 * LinearLayouts, a back ImageView and a Toolbar. Each view is a final, non-null field set once by
 * the constructor. The static inflate overloads create the layout, and bind wraps a view that has
 * already been inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which accept an
 * explicit component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentEventTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAttending;

  @NonNull
  public final CheckBox cbMySubmission;

  @NonNull
  public final CheckBox cbPastEvent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAttending;

  @NonNull
  public final LinearLayout llPastEvent;

  @NonNull
  public final LinearLayout llSubmission;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in views they have already located. _localFieldCount is the number of observed
   * fields that the subclass tracks and goes straight to ViewDataBinding.
   */
  public FragmentEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAttending, CheckBox cbMySubmission, CheckBox cbPastEvent, ImageView ivBack,
      LinearLayout llAttending, LinearLayout llPastEvent, LinearLayout llSubmission,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAttending = cbAttending;
    this.cbMySubmission = cbMySubmission;
    this.cbPastEvent = cbPastEvent;
    this.ivBack = ivBack;
    this.llAttending = llAttending;
    this.llPastEvent = llPastEvent;
    this.llSubmission = llSubmission;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new view is returned unattached, with no
    // parent to supply layout parameters.
    return ViewDataBinding.<FragmentEventTypeBinding>inflateInternal(inflater, R.layout.fragment_event_type, null, false, component);
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but lets the caller supply a parent and choose whether the
    // view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentEventTypeBinding>inflateInternal(inflater, R.layout.fragment_event_type, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_event_type layout.
   */
  public static FragmentEventTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout id; it is cast to the
    // concrete type here.
    return (FragmentEventTypeBinding)bind(component, view, R.layout.fragment_event_type);
  }
}
