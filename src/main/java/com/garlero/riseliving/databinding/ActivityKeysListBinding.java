/*
 * Exposes the views of the activity_keys_list layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_keys_list, and
 * both bind overloads go through ViewDataBinding.bind with the same layout id. The concrete
 * instance therefore comes from the data binding runtime, not from this abstract class. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class ActivityKeysListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnModeOpens;

  @NonNull
  public final TextView btnStartStopScanning;

  @NonNull
  public final CardView clInfo;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clScanningView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvScanMode;

  /**
   * Stores views that the subclass has already located in the inflated tree, one per field, in the
   * same order as the parameters. _localFieldCount is passed to ViewDataBinding unchanged. Passing
   * the views in the wrong order would put a view of the wrong type in a field, so the order must
   * match the subclass exactly.
   */
  public ActivityKeysListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnModeOpens, TextView btnStartStopScanning, CardView clInfo, ConstraintLayout clParent,
      ConstraintLayout clScanningView, RecyclerView rvData, Toolbar toolbar, TextView tvEnable,
      TextView tvInfo, TextView tvNoResults, TextView tvScanMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModeOpens = btnModeOpens;
    this.btnStartStopScanning = btnStartStopScanning;
    this.clInfo = clInfo;
    this.clParent = clParent;
    this.clScanningView = clScanningView;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvEnable = tvEnable;
    this.tvInfo = tvInfo;
    this.tvNoResults = tvNoResults;
    this.tvScanMode = tvScanMode;
  }

  @NonNull
  public static ActivityKeysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default binding component instead of asking the
    // caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With a non-null root and attachToRoot true, the inflated
    // layout is added to root. With root null, attachToRoot has no parent to act on.
    return ViewDataBinding.<ActivityKeysListBinding>inflateInternal(inflater, R.layout.activity_keys_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. Parent layout params are not applied, and
    // the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityKeysListBinding>inflateInternal(inflater, R.layout.activity_keys_list, null, false, component);
  }

  public static ActivityKeysListBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere, for example by setContentView, rather than by the
    // inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeysListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for
    // R.layout.activity_keys_list, so view should be the root of that layout.
    return (ActivityKeysListBinding)bind(component, view, R.layout.activity_keys_list);
  }
}
