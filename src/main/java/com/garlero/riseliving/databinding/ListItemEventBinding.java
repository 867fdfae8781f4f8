/*
 * Gives typed access to the list_item_event layout through inflate and bind overloads. Each
 * overload passes this layout's id to ViewDataBinding, which creates the concrete subclass. Unlike
 * the other item layouts, no view is exposed as a field here; the subclass keeps its bound views
 * private. Two bindable variables, an event item and a reload listener, are stored for the
 * subclass to read during its binding pass.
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
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.ui.common.events.list.model.EventItem;

/**
 * Binding for the list_item_event layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ListItemEventBinding extends ViewDataBinding {
  /**
   * The subclass reads the text views' values and the image address from this item. Set it through
   * setEventItem so a rebind is scheduled.
   */
  @Bindable
  protected EventItem mEventItem;

  /**
   * The subclass binds the event image only while this listener is non-null; it is passed along to
   * the image adapter.
   */
  @Bindable
  protected OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * Takes no views, because the subclass locates and holds every bound view itself.
   */
  protected ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEventItem(@Nullable EventItem eventItem);

  @Nullable
  public EventItem getEventItem() {
    return mEventItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, so the caller must add it to a
    // container.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, null, false, component);
  }

  public static ListItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_event; the cast narrows the general binding found for
    // that layout id.
    return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
  }
}
