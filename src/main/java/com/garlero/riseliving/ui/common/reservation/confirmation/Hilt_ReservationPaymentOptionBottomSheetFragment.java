/*
 * Base class for ReservationPaymentOptionBottomSheetFragment that connects a bottom sheet dialog
 * fragment to Hilt. On attach it wraps the host context in a component-aware wrapper, then injects
 * the fragment once through the FragmentComponent injector. getContext, layout inflation and the
 * default view model factory all work through that same wrapper and component. The component
 * manager is created lazily under a lock, and the injected flag stops repeated attaches from
 * injecting again.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationPaymentOptionBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in componentManager shows other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first built; while it is false, getContext
   * returns null whenever the underlying fragment context is null.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  /**
   * Create the FragmentComponentManager instance. By default, uses {@link FragmentComponentManager}, subclasses may customize this class and return a different manager instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override()
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override()
  public Context getContext() {
    // Before attach the super context is null and the flag is still false, so callers get null
    // instead of a wrapper built around no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Get the fragment component manager which provides the corresponding component for the fragment.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This is a no-op if called more than once.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper and the flag are set together only on the first call, so later attaches keep
      // the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Setting the flag before the injector call means any later attach skips injection.
    if (!injected) {
      injected = true;
      ((ReservationPaymentOptionBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectReservationPaymentOptionBottomSheetFragment(UnsafeCasts.<ReservationPaymentOptionBottomSheetFragment>unsafeCast(this));
    }
  }

  @MainThread()
  @CallSuper()
  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure that we check that this fragment was created and attached to the correct parent
    // component.
    ContextWrapper newContext = componentContext;
    // True when no wrapper exists yet or the wrapper resolves to this same activity; checkState
    // throws IllegalStateException when it is false, for example when the fragment is attached to
    // a second activity.
    boolean badContext = newContext == null || FragmentComponentManager.findActivity(newContext) == activity;
    Preconditions.checkState(badContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper()
  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapped context gives views inflated by this fragment access
    // to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory serves view models registered with Hilt and receives the superclass
    // factory for all other view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
