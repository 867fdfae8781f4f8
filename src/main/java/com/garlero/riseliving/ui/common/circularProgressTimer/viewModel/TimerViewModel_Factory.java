/*
 * Creates TimerViewModel objects, which take no constructor arguments, so the factory holds no
 * providers. create returns one shared factory from InstanceHolder, while get and newInstance
 * build a new view model on every call.
 */
package com.garlero.riseliving.ui.common.circularProgressTimer.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  @Override
  public TimerViewModel get() {
    return newInstance();
  }

  public static TimerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerViewModel newInstance() {
    return new TimerViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Loaded on first use of create, so the shared factory exists only once it is asked for.
     */
    public static final TimerViewModel_Factory INSTANCE = new TimerViewModel_Factory();
  }
}
