/*
 * Holds the three views of the item_range_price_layout layout: its ConstraintLayout container and
 * the price and title text views. The class declares no bindable variables, so callers set the
 * text on tvPrice and tvTitle directly. The inflate and bind methods that take no component pass
 * the default DataBindingComponent to the deprecated overloads. Those overloads inflate or bind
 * R.layout.item_range_price_layout through ViewDataBinding.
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

public abstract class ItemRangePriceLayoutBinding extends ViewDataBinding {

    /**
     * ItemRangePriceLayoutBindingImpl passes the layout's root as this container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Only stores the view references; _localFieldCount is passed through to ViewDataBinding
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public ItemRangePriceLayoutBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount,
                                        androidx.constraintlayout.widget.ConstraintLayout clItem,
                                        android.widget.TextView tvPrice,
                                        android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRangePriceLayoutBinding bind(@NonNull View view) {
        // Expects a view that was inflated from item_range_price_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_range_price_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is neither attached nor given parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_range_price_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemRangePriceLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRangePriceLayoutBinding)bind(bindingComponent, view, R.layout.item_range_price_layout);
    }

}
