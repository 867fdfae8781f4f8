/*
 * Base binding type for the fragment_mindbody_information layout. Its final fields expose a
 * ConstraintLayout, a ProgressBar, two TextViews, a plain View and two WebViews, and the
 * constructor sets each of them once. Callers get an instance through the static inflate or bind
 * methods, which all lead to ViewDataBinding's inflateInternal or bind with this layout's resource
 * id. The overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass supplies the views in constructor order.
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

public abstract class FragmentMindbodyInformationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeatMap;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvHeatMap;

  @NonNull
  public final android.view.View viewHeader;

  @NonNull
  public final android.webkit.WebView webViewContent;

  @NonNull
  public final android.webkit.WebView webViewHeatMapContent;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentMindbodyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutHeatMap,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvClose,
      android.widget.TextView tvHeatMap,
      android.view.View viewHeader,
      android.webkit.WebView webViewContent,
      android.webkit.WebView webViewHeatMapContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeatMap = layoutHeatMap;
    this.progressBar = progressBar;
    this.tvClose = tvClose;
    this.tvHeatMap = tvHeatMap;
    this.viewHeader = viewHeader;
    this.webViewContent = webViewContent;
    this.webViewHeatMapContent = webViewHeatMapContent;
  }

  @NonNull
  public static FragmentMindbodyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindbodyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMindbodyInformationBinding>inflateInternal(inflater, R.layout.fragment_mindbody_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMindbodyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindbodyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is attached nowhere, and the
    // layout params on the XML root are not applied.
    return ViewDataBinding.<FragmentMindbodyInformationBinding>inflateInternal(inflater, R.layout.fragment_mindbody_information, null, false, component);
  }

  public static FragmentMindbodyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMindbodyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this existing view; the
    // result is cast to this type.
    return (FragmentMindbodyInformationBinding)bind(component, view, R.layout.fragment_mindbody_information);
  }
}
