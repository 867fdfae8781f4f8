/*
 * Exposes the single weather text view of a home feed list item and the feed item bound into it.
 * The subclass implements setHomeNewsFeedItem and, on rebind, passes the whole item to a
 * temperature adapter for that view. The static inflate and bind overloads resolve against
 * R.layout.list_home_weather_item, and those without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ListHomeWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWeather;

  /**
   * This is the same item type as in the feed item layout, but here the subclass hands the whole
   * object, possibly null, to the adapter instead of one of its fields.
   */
  @Bindable
  protected com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem mHomeNewsFeedItem;

  protected ListHomeWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWeather = tvWeather;
  }

  public abstract void setHomeNewsFeedItem(@Nullable com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem homeNewsFeedItem);

  @Nullable
  public com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem getHomeNewsFeedItem() {
    return mHomeNewsFeedItem;
  }

  @NonNull
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListHomeWeatherItemBinding>inflateInternal(inflater, R.layout.list_home_weather_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeWeatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root is detached and
    // carries no parent layout params.
    return ViewDataBinding.<ListHomeWeatherItemBinding>inflateInternal(inflater, R.layout.list_home_weather_item, null, false, component);
  }

  public static ListHomeWeatherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeWeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from this layout.
    return (ListHomeWeatherItemBinding)bind(component, view, R.layout.list_home_weather_item);
  }
}
