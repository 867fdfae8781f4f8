/*
 * Declares the typed view holder for one chat-list row. It holds an avatar with its progress bar,
 * a delete icon, an overlay view and a comment text view, plus one bindable Chat variable set
 * through an abstract setter. Inflate and bind all route to ViewDataBinding with the item_people
 * layout id. The concrete subclass fills the comment, the user name and the time from the Chat.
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

/**
 * Of the five public views only tvComment receives data from the Chat in the subclass; the other
 * four keep their layout state unless a caller changes them.
 */
public abstract class ItemPeopleBinding extends ViewDataBinding {
  @NonNull
  public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.view.View overlayView;

  @NonNull
  public final android.widget.ProgressBar progressBarAvatar;

  @NonNull
  public final android.widget.TextView tvComment;

  /**
   * Null until set; the subclass setter writes it, and the getter reads it back without touching
   * any view.
   */
  @Bindable
  protected com.garlero.riseliving.ui.resident.messages.chats.Chat mChatItem;

  /**
   * The subclass locates the five views before this runs, so every field is final and non-null
   * from construction.
   */
  protected ItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garlero.riseliving.utils.CircularImageView ivAvatar,
      android.widget.ImageView ivDelete,
      android.view.View overlayView,
      android.widget.ProgressBar progressBarAvatar,
      android.widget.TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.overlayView = overlayView;
    this.progressBarAvatar = progressBarAvatar;
    this.tvComment = tvComment;
  }

  public abstract void setChatItem(@Nullable com.garlero.riseliving.ui.resident.messages.chats.Chat chatItem);

  @Nullable
  public com.garlero.riseliving.ui.resident.messages.chats.Chat getChatItem() {
    return mChatItem;
  }

  /**
   * For adapters: pass the parent with attachToRoot false so layout parameters come from the
   * parent while the list attaches the row.
   */
  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout_ attributes are dropped, so the three-argument form suits
   * rows placed in a list.
   */
  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_people using the default component; the cast below
   * holds only for that layout.
   */
  public static ItemPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPeopleBinding)bind(component, view, R.layout.item_people);
  }
}
