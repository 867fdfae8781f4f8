/*
 * Gives typed access to the list_item_attachment layout. The inflate and bind overloads all end in
 * ViewDataBinding with this layout's id, which yields the concrete subclass. That subclass locates
 * five views and hands them to the constructor here, where they become public final fields. One
 * bindable variable holds the Document for the row, and the subclass turns it into view content.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.newsfeed.Document;

/**
 * Binding for the list_item_attachment layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ListItemAttachmentBinding extends ViewDataBinding {
  /**
   * The container and the three image views below are found by id and exposed for callers; the
   * binding pass never writes to any of them.
   */
  @NonNull
  public final ConstraintLayout clAttachmentBlock;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAttachmentTitle;

  /**
   * The subclass reads this field to fill tvAttachmentTitle. It should be set through
   * setDocumentItem, because writing the field directly skips the dirty bit and the rebind.
   */
  @Bindable
  protected Document mDocumentItem;

  /**
   * The subclass passes its bindings slots in exactly this parameter order (container, attachment,
   * delete, edit, title). Swapping ivDelete and ivEdit here would silently swap the two icons.
   */
  protected ListItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAttachmentBlock, ImageView ivAttachment, ImageView ivDelete, ImageView ivEdit, TextView tvAttachmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttachmentBlock = clAttachmentBlock;
    this.ivAttachment = ivAttachment;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvAttachmentTitle = tvAttachmentTitle;
  }

  /**
   * Declared abstract so the implementation can flag the variable dirty and request a rebind along
   * with storing it.
   */
  public abstract void setDocumentItem(@Nullable Document documentItem);

  @Nullable
  public Document getDocumentItem() {
    return mDocumentItem;
  }

  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAttachmentBinding>inflateInternal(inflater, R.layout.list_item_attachment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without a
    // container's layout params, so the caller must attach it.
    return ViewDataBinding.<ListItemAttachmentBinding>inflateInternal(inflater, R.layout.list_item_attachment, null, false, component);
  }

  public static ListItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_attachment; the cast narrows the general binding
    // looked up by that layout id.
    return (ListItemAttachmentBinding)bind(component, view, R.layout.list_item_attachment);
  }
}
