/*
 * Typed handle for the valet row layout. It holds the tvTitle view, a bindable ValetItem, and
 * static factories that inflate R.layout.item_valet_resident or bind an existing view of it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the actual inflation or binding.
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

public abstract class ItemValetResidentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Returned by getItem and read by the subclass's bind step, which takes the item's title and
   * message from it.
   */
  @Bindable
  protected com.garlero.riseliving.ui.resident.valet.model.ValetItem mItem;

  protected ItemValetResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the title view is public; the layout's message text view is held privately by the
    // subclass.
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. A null item clears
   * both texts on the next bind.
   */
  public abstract void setItem(@Nullable com.garlero.riseliving.ui.resident.valet.model.ValetItem item);

  @Nullable
  public com.garlero.riseliving.ui.resident.valet.model.ValetItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemValetResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValetResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValetResidentBinding>inflateInternal(inflater, R.layout.item_valet_resident, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValetResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValetResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the layout_ params in the XML are not applied until the caller
    // adds the view.
    return ViewDataBinding.<ItemValetResidentBinding>inflateInternal(inflater, R.layout.item_valet_resident, null, false, component);
  }

  public static ItemValetResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValetResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of creating one.
    return (ItemValetResidentBinding)bind(component, view, R.layout.item_valet_resident);
  }
}
