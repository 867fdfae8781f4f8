/*
 * Creates EventFilterViewModel objects, which need no dependencies. Because the factory holds no
 * state, create returns the single instance in InstanceHolder, whose field is initialised when
 * that nested class is first used. get calls newInstance, so every call yields a new view model.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventFilterViewModel_Factory implements Factory<EventFilterViewModel> {
  @Override
  public EventFilterViewModel get() {
    return newInstance();
  }

  public static EventFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventFilterViewModel newInstance() {
    return new EventFilterViewModel();
  }

  public static final class InstanceHolder {
    public static final EventFilterViewModel_Factory INSTANCE = new EventFilterViewModel_Factory();
  }
}
