/*
 * Declares the property contact row's eight views with ids as public final fields, plus two
 * bindable variables: a PropertyContact and an OnAssetsReloadListener. The constructor stores
 * views already found by a subclass. The setters are abstract, and the getters return the stored
 * values. The static inflate and bind methods all resolve list_item_property_contact, through
 * inflateInternal or bind, with the default or a given component.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemPropertyContactBinding extends ViewDataBinding {

    /**
     * Each view field is final, so it is fixed at construction; the layout must hold a view of the
     * matching type for every field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPropertyContactBlock;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleBlock;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    /**
     * ciCallView, ciSmsView and ciEmailView are plain ImageViews; nothing in this class binds a
     * variable to them.
     */
    @NonNull
    public final android.widget.ImageView ciCallView;
    @NonNull
    public final android.widget.ImageView ciSmsView;
    @NonNull
    public final android.widget.ImageView ciEmailView;

    /**
     * Protected so that subclass setters can write it; callers read it back through
     * getPropertyContact.
     */
    @androidx.databinding.Bindable
    protected com.garlero.riseliving.ui.resident.contacts.model.PropertyContact mPropertyContact;
    @androidx.databinding.Bindable
    protected com.garlero.riseliving.interfaces.OnAssetsReloadListener mOnAssetsReloadListener;

    public ListItemPropertyContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPropertyContactBlock
        , android.widget.ImageView ivProfile
        , androidx.constraintlayout.widget.ConstraintLayout clTitleBlock
        , android.widget.TextView tvName
        , android.widget.TextView tvSubTitle
        , android.widget.ImageView ciCallView
        , android.widget.ImageView ciSmsView
        , android.widget.ImageView ciEmailView
    ) {
        // Views are passed in the order the fields are declared; swapping two arguments of the
        // same type would bind the wrong view with no error.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPropertyContactBlock = clPropertyContactBlock;
        this.ivProfile = ivProfile;
        this.clTitleBlock = clTitleBlock;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
        this.ciCallView = ciCallView;
        this.ciSmsView = ciSmsView;
        this.ciEmailView = ciEmailView;
    }

    /**
     * Abstract: the subclass stores the value and updates the views.
     */
    public abstract void setPropertyContact(@Nullable com.garlero.riseliving.ui.resident.contacts.model.PropertyContact propertyContact);

    /**
     * Returns the value last stored; null before any set.
     */
    @Nullable
    public com.garlero.riseliving.ui.resident.contacts.model.PropertyContact getPropertyContact() {
        return mPropertyContact;
    }

    public abstract void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener);

    @Nullable
    public com.garlero.riseliving.interfaces.OnAssetsReloadListener getOnAssetsReloadListener() {
        return mOnAssetsReloadListener;
    }

    @NonNull
  public static ListItemPropertyContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // No parent and not attached; the caller adds the root to a hierarchy.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static ListItemPropertyContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // parent only lends layout params when attachToParent is false.
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    /**
     * Lets a caller pass its own binding component instead of the default.
     */
    @NonNull
  @Deprecated
  public static ListItemPropertyContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemPropertyContactBinding>inflateInternal(inflater, R.layout.list_item_property_contact, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static ListItemPropertyContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemPropertyContactBinding>inflateInternal(inflater, R.layout.list_item_property_contact, null, false, component);
  }
    public static ListItemPropertyContactBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static ListItemPropertyContactBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of list_item_property_contact for the cast to hold.
    return (ListItemPropertyContactBinding)bind(component, view, R.layout.list_item_property_contact);
  }
}
