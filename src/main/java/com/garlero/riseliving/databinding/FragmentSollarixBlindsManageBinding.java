/*
 * Holds ten views of fragment_sollarix_blinds_manage, among them a CustomVerticalSeekBar and two
 * SmartHomeComponent views, and offers static factories for it. The bind overloads wrap a view
 * tree already inflated from this layout, and the inflate overloads create a new one. The forms
 * without a component pass DataBindingUtil's default component to the deprecated forms, which do
 * the work through the base class's bind and inflateInternal.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.customSeekBar.CustomVerticalSeekBar;
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent;

/**
 * Holds the views of fragment_sollarix_blinds_manage. Each field is assigned once, in the
 * constructor, and is annotated as never null.
 */
public abstract class FragmentSollarixBlindsManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomVerticalSeekBar sbRange;

  @NonNull
  public final SmartHomeComponent shcTurnOff;

  @NonNull
  public final SmartHomeComponent shcTurnOn;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view5;

  /**
   * The subclass passes the views found in the layout in this parameter order, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public FragmentSollarixBlindsManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clContainerToolbar,
      ImageView ivBack, ConstraintLayout rootView, CustomVerticalSeekBar sbRange,
      SmartHomeComponent shcTurnOff, SmartHomeComponent shcTurnOn, TextView tvCurrentStatus,
      TextView tvTitle, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clContainerToolbar = clContainerToolbar;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.sbRange = sbRange;
    this.shcTurnOff = shcTurnOff;
    this.shcTurnOn = shcTurnOn;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  /**
   * Expects a view inflated from fragment_sollarix_blinds_manage, and the layout id passed on
   * picks which binding class is built for it.
   */
  public static FragmentSollarixBlindsManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSollarixBlindsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSollarixBlindsManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base call returns a general ViewDataBinding.
    return (FragmentSollarixBlindsManageBinding)bind(component, view, R.layout.fragment_sollarix_blinds_manage);
  }

  @Deprecated
  @NonNull
  public static FragmentSollarixBlindsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view.
    return (FragmentSollarixBlindsManageBinding)inflateInternal(inflater, R.layout.fragment_sollarix_blinds_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSollarixBlindsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSollarixBlindsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSollarixBlindsManageBinding)inflateInternal(inflater, R.layout.fragment_sollarix_blinds_manage, null, false, component);
  }
}
