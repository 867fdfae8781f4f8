/*
 * Gives typed access to the add-entry button and the no-results text of the assignments list
 * layout. It creates the binding either by inflating that layout or by binding an existing root
 * view. Overloads without a component use DataBindingUtil's default one and end in inflateInternal
 * or bind with R.layout.fragment_assignments_list.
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

/**
 * Binding for the fragment_assignments_list layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentAssignmentsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewEntry;

  @NonNull
  public final TextView tvNoResults;

  /**
   * The subclass supplies the views it found and its local field count; the parent keeps the root
   * view.
   */
  protected FragmentAssignmentsListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddNewEntry, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewEntry = btnAddNewEntry;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentsListBinding>inflateInternal(inflater, R.layout.fragment_assignments_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragmentAssignmentsListBinding>inflateInternal(inflater, R.layout.fragment_assignments_list, null, false, component);
  }

  public static FragmentAssignmentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_assignments_list layout.
    return (FragmentAssignmentsListBinding)bind(component, view, R.layout.fragment_assignments_list);
  }
}
