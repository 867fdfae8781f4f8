/*
 * Gives typed, final access to the five TextViews of the create_charge_bottomsheet layout and
 * offers static factories that inflate the layout or bind an existing view to it. The no-component
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the component-taking ones,
 * which call ViewDataBinding's bind or inflateInternal with R.layout.create_charge_bottomsheet and
 * cast the result. Fields are set only once, in the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class CreateChargeBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateAutomatically;

  @NonNull
  public final TextView tvCreateManually;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMsg;

  /**
   * All five views share the TextView type, so the parameter order here and the cast order in the
   * subclass must agree; a mismatch compiles but swaps the texts the fields point at.
   */
  public CreateChargeBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvCreateAutomatically,
      TextView tvCreateManually, TextView tvHeading, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCreateAutomatically = tvCreateAutomatically;
    this.tvCreateManually = tvCreateManually;
    this.tvHeading = tvHeading;
    this.tvMsg = tvMsg;
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static CreateChargeBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateChargeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the new view to root.
   */
  @NonNull
  public static CreateChargeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands component, view and the layout id to the base bind and casts its result.
   */
  @Deprecated
  public static CreateChargeBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateChargeBottomsheetBinding)bind(component, view, R.layout.create_charge_bottomsheet);
  }

  @NonNull
  @Deprecated
  public static CreateChargeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step for the parent-taking inflate overloads; component is forwarded unchanged.
    return (CreateChargeBottomsheetBinding)inflateInternal(inflater, R.layout.create_charge_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreateChargeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false attachToRoot to the four-argument form.
    return (CreateChargeBottomsheetBinding)inflateInternal(inflater, R.layout.create_charge_bottomsheet, null, false, component);
  }
}
