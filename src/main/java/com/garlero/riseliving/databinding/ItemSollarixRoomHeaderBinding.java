/*
 * Declares the typed handle for the room header layout, holding the bindable room item and
 * offering static factories that inflate that layout or bind a view already inflated from it. The
 * setter is abstract, so subclasses decide how a new item reaches the views.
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

public abstract class ItemSollarixRoomHeaderBinding extends ViewDataBinding {
  @Bindable
  protected com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom mSollarixRoomItem;

  protected ItemSollarixRoomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule the view update; the getter below returns only the
   * stored value, which may be null.
   */
  public abstract void setSollarixRoomItem(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom sollarixRoomItem);

  @Nullable
  public com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom getSollarixRoomItem() {
    return mSollarixRoomItem;
  }

  @NonNull
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; the overloads that take an Object component all end
    // in inflateInternal or bind with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root provides layout params and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemSollarixRoomHeaderBinding>inflateInternal(inflater, R.layout.item_sollarix_room_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemSollarixRoomHeaderBinding>inflateInternal(inflater, R.layout.item_sollarix_room_header, null, false, component);
  }

  public static ItemSollarixRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSollarixRoomHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the result is cast to this type.
    return (ItemSollarixRoomHeaderBinding)bind(component, view, R.layout.item_sollarix_room_header);
  }
}
