/*
 * Base binding for the item_market_place_category row. It keeps the row's one bindable value, a
 * MarketPlaceCategoryResult, which the subclass sets and the getter here returns. The static
 * inflate and bind entry points all reach ViewDataBinding's inflateInternal or bind with the
 * item_market_place_category layout id. These use the default component unless one is passed. No
 * view is exposed as a field.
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
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult;

/**
 * Binding for the item_market_place_category layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemMarketPlaceCategoryBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setter; until then it is null.
   */
  @Bindable
  protected MarketPlaceCategoryResult mMarketPlaceCategoryItem;

  /**
   * No view arguments are taken, so any views the subclass writes stay private to it.
   */
  protected ItemMarketPlaceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMarketPlaceCategoryItem(@Nullable MarketPlaceCategoryResult marketPlaceCategoryItem);

  @Nullable
  public MarketPlaceCategoryResult getMarketPlaceCategoryItem() {
    // Returns the last value set, which may be null.
    return mMarketPlaceCategoryItem;
  }

  @NonNull
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless forms inflate with a null root and attachToRoot false, leaving the row
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters to the inflater, and attachToRoot decides whether the
    // row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketPlaceCategoryBinding>inflateInternal(inflater, R.layout.item_market_place_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketPlaceCategoryBinding>inflateInternal(inflater, R.layout.item_market_place_category, null, false, component);
  }

  public static ItemMarketPlaceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_market_place_category layout for the result to be this
    // binding type.
    return (ItemMarketPlaceCategoryBinding)bind(component, view, R.layout.item_market_place_category);
  }
}
