/*
 * Sets App's injected field mRealm from a Realm provider, taking a fresh value from the provider
 * on each injectMembers call.
 */
package com.garlero.riseliving;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class App_MembersInjector implements MembersInjector<App> {
  public final Provider<Realm> mRealmProvider;

  public App_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<App> create(Provider<Realm> mRealmProvider) {
    return new App_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The Realm is fetched at call time, so App holds whatever the provider returns when
    // Hilt_App's injection runs, not a value captured at construction.
    injectMRealm(instance, mRealmProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.App.mRealm")
  public static void injectMRealm(App instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }
}
