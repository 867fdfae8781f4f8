/*
 * Declares typed, non-null references to the views with ids in the activity_add_chat layout, with
 * static inflate and bind helpers that return this type. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those in turn call
 * inflateInternal or bind with R.layout.activity_add_chat. This layout has no includes, so every
 * field is a view.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivityAddChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnAddParticipant;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etGroupDescription;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View participantsDividerTop;

  /**
   * Only the RecyclerView is exposed here; its adapter and layout manager are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow the field names alphabetically, and a subclass must pass its array casts in
   * that order.
   */
  public ActivityAddChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btnAddParticipant, View divider,
      EditText etGroupDescription, EditText etGroupName, NestedScrollView nestedScrollView,
      View participantsDividerTop, RecyclerView rvParticipants, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddParticipant = btnAddParticipant;
    this.divider = divider;
    this.etGroupDescription = etGroupDescription;
    this.etGroupName = etGroupName;
    this.nestedScrollView = nestedScrollView;
    this.participantsDividerTop = participantsDividerTop;
    this.rvParticipants = rvParticipants;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as if root were null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {{@link #inflate(LayoutInflater, ViewGroup, boolean)}} instead
   */
  @Deprecated
  @NonNull
  public static ActivityAddChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_add_chat layout id.
    return ViewDataBinding.<ActivityAddChatBinding>inflateInternal(inflater, R.layout.activity_add_chat, root, attachToRoot, component);
  }

  /**
   * @deprecated use {{@link #inflate(LayoutInflater)}} instead
   */
  @Deprecated
  @NonNull
  public static ActivityAddChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddChatBinding>inflateInternal(inflater, R.layout.activity_add_chat, null, false, component);
  }

  public static ActivityAddChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {{@link #bind(View)}} instead
   */
  @Deprecated
  public static ActivityAddChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_add_chat and casts the result to this type.
    return (ActivityAddChatBinding)bind(component, view, R.layout.activity_add_chat);
  }
}
