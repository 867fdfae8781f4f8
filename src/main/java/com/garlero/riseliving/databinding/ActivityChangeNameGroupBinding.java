/*
 * Holds the EditText and Toolbar of activity_change_name_group and offers the static inflate and
 * bind entry points. The one- and three-argument inflate calls add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with this layout id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the activity_change_name_group layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ActivityChangeNameGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * shown passes 0.
   */
  protected ActivityChangeNameGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etGroupName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGroupName = etGroupName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangeNameGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeNameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityChangeNameGroupBinding>inflateInternal(inflater, R.layout.activity_change_name_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNameGroupBinding>inflateInternal(inflater, R.layout.activity_change_name_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_name_group, using the default component.
   */
  public static ActivityChangeNameGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout-id lookup returning a binding of this type for this layout.
    return (ActivityChangeNameGroupBinding)bind(component, view, R.layout.activity_change_name_group);
  }
}
