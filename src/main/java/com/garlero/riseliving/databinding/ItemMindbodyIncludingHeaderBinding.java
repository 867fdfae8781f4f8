/*
 * Declares the binding for the item_mindbody_including_header layout, a class row that also
 * carries a date header. It exposes clClassListItem, holds one bindable MindbodyClassUiState and
 * offers static factories that inflate the layout or wrap an inflated root. The concrete subclass
 * implements setUiState and updates the views. getUiState returns whatever was last set, or null
 * before that.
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

public abstract class ItemMindbodyIncludingHeaderBinding extends ViewDataBinding {
  /**
   * Found by id in the inflated tree; it is a child of the root, not the root itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clClassListItem;

  /**
   * Uses the same BR.uiState id as ItemMindbodyBinding, so one setVariable(BR.uiState, state) call
   * fits either row binding.
   */
  @Bindable
  protected com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState mUiState;

  /**
   * The local field count passed up says how many observables the base class may track.
   */
  protected ItemMindbodyIncludingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clClassListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClassListItem = clClassListItem;
  }

  public abstract void setUiState(@Nullable com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState uiState);

  @Nullable
  public com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState getUiState() {
    return mUiState;
  }

  /**
   * Use with the list's parent and attachToRoot false, so layout parameters are applied but the
   * row is not added.
   */
  @NonNull
  public static ItemMindbodyIncludingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMindbodyIncludingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMindbodyIncludingHeaderBinding>inflateInternal(inflater, R.layout.item_mindbody_including_header, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout_ parameters are not applied.
   */
  @NonNull
  public static ItemMindbodyIncludingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMindbodyIncludingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMindbodyIncludingHeaderBinding>inflateInternal(inflater, R.layout.item_mindbody_including_header, null, false, component);
  }

  /**
   * The view must be the root of this header layout, not of item_mindbody, since the result is
   * cast to this type.
   */
  public static ItemMindbodyIncludingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMindbodyIncludingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMindbodyIncludingHeaderBinding)bind(component, view, R.layout.item_mindbody_including_header);
  }
}
