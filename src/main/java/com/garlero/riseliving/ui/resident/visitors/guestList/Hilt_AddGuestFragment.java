/*
 * Connects AddGuestFragment, a bottom sheet dialog, to Hilt. On attach it wraps the host context
 * in a component-aware ContextWrapper, then injects fields once through the fragment component.
 * The component manager is created lazily under a lock and then reused. getContext and
 * onGetLayoutInflater both return wrapped contexts, so views and lookups can reach the fragment's
 * component, and the default view model factory is routed through Hilt.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList;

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

public abstract class Hilt_AddGuestFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManagerHolder {

  /**
   * Null until the first attach; after that it is set once and reused. onAttach(Activity) checks
   * it against each new activity.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context at the same moment componentContext is created. While it is false,
   * getContext returns null once the fragment is detached.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so fields are filled only once, even though onAttach can run more than once. It
   * is not synchronized, so it relies on main-thread callers.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
      // Once the fragment is detached, super.getContext() is null. Returning null here matches a
      // plain fragment, unless the flag read from the host turns this off.
      if (super.getContext() == null && !disableGetContextFix){
          return null;
      }
      initializeComponentContext();
      return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models with Hilt bindings are built by Hilt, while the
    // superclass factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
              FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
      if (!injected) {
          // The flag is set before the injector runs, so a re-entrant call cannot inject a second
          // time.
          injected = true;
          ((AddGuestFragment_GeneratedInjector) generatedComponent()).injectAddGuestFragment(UnsafeCasts.<AddGuestFragment>unsafeCast(this));
      }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Uses double-checked locking. The volatile field makes a finished manager visible to other
    // threads, and the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached to a different activity than the one its existing wrapped
    // context came from, because componentContext is never rebuilt.
    Preconditions.checkState(
            componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
