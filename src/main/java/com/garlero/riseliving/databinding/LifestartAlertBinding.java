/*
 * Exposes the button and two text views of the lifestart alert layout and gives the static inflate
 * and bind entry points for it. It declares no bindable variables, so callers fill the views
 * directly through these fields. Overloads without a component argument pass DataBindingUtil's
 * default component and forward to the deprecated versions, which name R.layout.lifestart_alert.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class LifestartAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAlert;

  @NonNull
  public final android.widget.TextView tvAlert;

  @NonNull
  public final android.widget.TextView tvAlertDescription;

  protected LifestartAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAlert,
      android.widget.TextView tvAlert,
      android.widget.TextView tvAlertDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes these in from the mapped view array; being final, they always refer to
    // the views of this one inflation.
    this.btnAlert = btnAlert;
    this.tvAlert = tvAlert;
    this.tvAlertDescription = tvAlertDescription;
  }

  @NonNull
  public static LifestartAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifestartAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Honors attachToRoot: when true the layout is added to root, and when false root only
    // supplies layout params.
    return ViewDataBinding.<LifestartAlertBinding>inflateInternal(inflater, R.layout.lifestart_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LifestartAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifestartAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LifestartAlertBinding>inflateInternal(inflater, R.layout.lifestart_alert, null, false, component);
  }

  public static LifestartAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifestartAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from this layout.
    return (LifestartAlertBinding)bind(component, view, R.layout.lifestart_alert);
  }
}
