/*
 * Exposes the twelve views of the item_reachable layout as public final fields: an avatar image
 * with its progress bar, a ConstraintLayout, and nine text views. The root view is not among them.
 * The class declares no bindable variables, so callers set the content of these views directly.
 * The inflate and bind methods that take no component pass the default DataBindingComponent to the
 * deprecated overloads, which use R.layout.item_reachable.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemReachableBinding extends ViewDataBinding {

    /**
     * This is the app's own CircularImageView type, so casting to any other image view class would
     * fail when the binding is built.
     */
    @NonNull
    public final CircularImageView ivAvatar;
    @NonNull
    public final ProgressBar progressBarAvatar;
    /**
     * Found by id in slot 1, inside the root CardView, and distinct from that root.
     */
    @NonNull
    public final ConstraintLayout rlMenuItem;
    @NonNull
    public final TextView tvAddedBy;
    @NonNull
    public final TextView tvAddedByView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvEmailView;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneView;
    @NonNull
    public final TextView tvUnitNumber;
    @NonNull
    public final TextView tvUserName;
    /**
     * The parameter order fixes which array slot each field receives in ItemReachableBindingImpl.
     * Reordering the parameters here means reordering the casts there in the same way.
     */
    @SuppressWarnings("unchecked")
    public ItemReachableBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount,
                                        CircularImageView ivAvatar,
                                        ProgressBar progressBarAvatar,
                                        ConstraintLayout rlMenuItem,
                                        TextView tvAddedBy,
                                        TextView tvAddedByView,
                                        TextView tvDate,
                                        TextView tvEmail,
                                        TextView tvEmailView,
                                        TextView tvPhone,
                                        TextView tvPhoneView,
                                        TextView tvUnitNumber,
                                        TextView tvUserName
    ) {
        // _localFieldCount is passed through unchanged; ItemReachableBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.progressBarAvatar = progressBarAvatar;
        this.rlMenuItem = rlMenuItem;
        this.tvAddedBy = tvAddedBy;
        this.tvAddedByView = tvAddedByView;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvEmailView = tvEmailView;
        this.tvPhone = tvPhone;
        this.tvPhoneView = tvPhoneView;
        this.tvUnitNumber = tvUnitNumber;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemReachableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReachableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReachableBinding bind(@NonNull View view) {
        // Expects the root of a view inflated from item_reachable.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReachableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_reachable, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemReachableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_reachable, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemReachableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemReachableBinding)bind(bindingComponent, view, R.layout.item_reachable);
    }

}
