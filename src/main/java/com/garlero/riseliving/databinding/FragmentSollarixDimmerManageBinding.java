/*
 * Holds nine views of fragment_sollarix_dimmer_manage, including a plain SeekBar and a tvStatusCta
 * text view, and provides static bind and inflate factories. The overloads that are not deprecated
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those call the
 * base class with this layout's id and cast the result back to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Holds the views of fragment_sollarix_dimmer_manage. All fields are final and annotated non-null,
 * and they are set only in the constructor.
 */
public abstract class FragmentSollarixDimmerManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbRange;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvStatusCta;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view5;

  /**
   * Parameters arrive in the order the subclass reads them from its bindings array, and the base
   * constructor runs first before each view is stored.
   */
  public FragmentSollarixDimmerManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clContainerToolbar,
      ImageView ivBack, ConstraintLayout rootView, SeekBar sbRange, TextView tvCurrentStatus,
      TextView tvStatusCta, TextView tvTitle, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clContainerToolbar = clContainerToolbar;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.sbRange = sbRange;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvStatusCta = tvStatusCta;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new tree.
   */
  public static FragmentSollarixDimmerManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSollarixDimmerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and when attachToRoot is true the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSollarixDimmerManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, which is cast to this type.
    return (FragmentSollarixDimmerManageBinding)bind(component, view, R.layout.fragment_sollarix_dimmer_manage);
  }

  @Deprecated
  @NonNull
  public static FragmentSollarixDimmerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSollarixDimmerManageBinding)inflateInternal(inflater, R.layout.fragment_sollarix_dimmer_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSollarixDimmerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSollarixDimmerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates a detached tree whose layout parameters are not resolved
    // against any parent.
    return (FragmentSollarixDimmerManageBinding)inflateInternal(inflater, R.layout.fragment_sollarix_dimmer_manage, null, false, component);
  }
}
