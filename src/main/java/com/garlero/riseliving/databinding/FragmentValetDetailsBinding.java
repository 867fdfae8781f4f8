/*
 * Declares the view fields and bindable variables of the valet details layout, together with
 * static ways to inflate or bind it. The concrete subclass passes every view into the constructor
 * once, and implements the two setters that store mClickListener and mServiceData and schedule a
 * rebind. The getters return whatever the setters last stored.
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

public abstract class FragmentValetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clValetContent;

  /**
   * A nested binding for the included comment layout, not a plain view. Its own views are reached
   * through it.
   */
  @NonNull
  public final com.garlero.riseliving.databinding.CommentLayoutBinding commentLayout;

  @NonNull
  public final android.widget.LinearLayout invalidMessageLay;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final android.widget.ProgressBar pbMain;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlValetRefresh;

  /**
   * Stays null until setClickListener runs, and the subclass applies it to both buttons when it
   * binds.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse.ServiceData mServiceData;

  /**
   * The parameter order has to match the argument order in the subclass's super call, because each
   * value is assigned by its position.
   */
  protected FragmentValetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.ImageView closeBtn,
      androidx.constraintlayout.widget.ConstraintLayout clValetContent,
      com.garlero.riseliving.databinding.CommentLayoutBinding commentLayout,
      android.widget.LinearLayout invalidMessageLay,
      androidx.core.widget.NestedScrollView nestedScroll,
      android.widget.ProgressBar pbMain,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlValetRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.closeBtn = closeBtn;
    this.clValetContent = clValetContent;
    this.commentLayout = commentLayout;
    this.invalidMessageLay = invalidMessageLay;
    this.nestedScroll = nestedScroll;
    this.pbMain = pbMain;
    this.srlValetRefresh = srlValetRefresh;
  }

  /**
   * Abstract so that the subclass can mark its own dirty bit and request a rebind as well as
   * storing the value.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setServiceData(@Nullable com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse.ServiceData serviceData);

  @Nullable
  public com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse.ServiceData getServiceData() {
    return mServiceData;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null when none was set.
   */
  @NonNull
  public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when it is true the inflated view is added to
    // root, and when it is false root only supplies layout params.
    return ViewDataBinding.<FragmentValetDetailsBinding>inflateInternal(inflater, R.layout.fragment_valet_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view's layout params are not applied, so the caller sizes the view
    // itself.
    return ViewDataBinding.<FragmentValetDetailsBinding>inflateInternal(inflater, R.layout.fragment_valet_details, null, false, component);
  }

  /**
   * Expects a view that was already inflated from fragment_valet_details, and returns its binding
   * rather than inflating anything.
   */
  public static FragmentValetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValetDetailsBinding)bind(component, view, R.layout.fragment_valet_details);
  }
}
