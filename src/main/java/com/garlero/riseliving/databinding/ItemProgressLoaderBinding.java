/*
 * Declares the binding for the item_progress_loader layout. It holds the loader ProgressBar and
 * the bindable isLoader value, and leaves setIsLoader to ItemProgressLoaderBindingImpl. The
 * inflate and bind methods that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind R.layout.item_progress_loader through
 * ViewDataBinding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemProgressLoaderBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbLoader;
    /**
     * Written only by the subclass setter and read by getIsLoader, so it reads false until
     * setIsLoader is called.
     */
    @Bindable
    protected boolean mIsLoader;
    @SuppressWarnings("unchecked")
    public ItemProgressLoaderBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount,
                                        ProgressBar pbLoader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoader = pbLoader;
    }
    /**
     * ItemProgressLoaderBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setIsLoader(boolean isLoader);
    public boolean getIsLoader() {
        return mIsLoader;
    }

    @NonNull
    public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgressLoaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_progress_loader, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemProgressLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_progress_loader, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemProgressLoaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_progress_loader, rather than inflating
        // a new one.
        return (ItemProgressLoaderBinding)bind(bindingComponent, view, R.layout.item_progress_loader);
    }

}
