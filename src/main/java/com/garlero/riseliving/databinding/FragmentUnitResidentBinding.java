/*
 * Declares the typed view fields and the click-listener variable of the fragment_unit_resident
 * layout, plus the static entry points that produce a binding for it. Each inflate or bind
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_unit_resident. A concrete subclass supplies setClickListener and fills the
 * four view fields through the protected constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentUnitResidentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUnitTenant;

  @NonNull
  public final android.widget.TextView tvMyTenant;

  @NonNull
  public final android.widget.TextView tvNoResults;

  @NonNull
  public final android.widget.TextView tvTenantCount;

  /**
   * Held here so getClickListener can read it. Only the subclass setter writes it, and it stays
   * null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The three TextView parameters share a type, so passing them out of order compiles but wires
   * the wrong views.
   */
  protected FragmentUnitResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvUnitTenant,
      android.widget.TextView tvMyTenant,
      android.widget.TextView tvNoResults,
      android.widget.TextView tvTenantCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnitTenant = rvUnitTenant;
    this.tvMyTenant = tvMyTenant;
    this.tvNoResults = tvNoResults;
    this.tvTenantCount = tvTenantCount;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params, and the
    // inflated view is not added to it.
    return ViewDataBinding.<FragmentUnitResidentBinding>inflateInternal(inflater, R.layout.fragment_unit_resident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return ViewDataBinding.<FragmentUnitResidentBinding>inflateInternal(inflater, R.layout.fragment_unit_resident, null, false, component);
  }

  public static FragmentUnitResidentBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitResidentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnitResidentBinding)bind(component, view, R.layout.fragment_unit_resident);
  }
}
