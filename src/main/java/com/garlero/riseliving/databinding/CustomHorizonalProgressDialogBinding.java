/*
 * Keeps final references to the card, progress bar and message text of the
 * custom_horizonal_progress_dialog layout and supplies static bind and inflate factories for it.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones, which call ViewDataBinding's bind or inflateInternal with
 * R.layout.custom_horizonal_progress_dialog and cast the returned binding to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class CustomHorizonalProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSigning;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvProgressMessage;

  /**
   * The three views have distinct types, so a wrong cast order in the subclass fails at run time
   * with a ClassCastException instead of silently swapping views.
   */
  public CustomHorizonalProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSigning, ProgressBar pbLoader, TextView tvProgressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSigning = cvSigning;
    this.pbLoader = pbLoader;
    this.tvProgressMessage = tvProgressMessage;
  }

  /**
   * Binds a view already built from this layout, using the default component.
   */
  public static CustomHorizonalProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomHorizonalProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null it supplies layout params, and attachToRoot true also adds the view to
   * root.
   */
  @NonNull
  public static CustomHorizonalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards component, view and the layout id to the base bind, then casts the result.
   */
  @Deprecated
  public static CustomHorizonalProgressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomHorizonalProgressDialogBinding)bind(component, view, R.layout.custom_horizonal_progress_dialog);
  }

  @NonNull
  @Deprecated
  public static CustomHorizonalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Endpoint of the parent-taking inflate path; component is passed through as given.
    return (CustomHorizonalProgressDialogBinding)inflateInternal(inflater, R.layout.custom_horizonal_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomHorizonalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and false.
    return (CustomHorizonalProgressDialogBinding)inflateInternal(inflater, R.layout.custom_horizonal_progress_dialog, null, false, component);
  }
}
