/*
 * Supplies ContactRequest from ListRequestModule.provideContactsRequest. That method takes no
 * arguments, so this factory needs only the module and no Context provider.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.staff.ContactRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The bare qualifier and scope metadata mean the binding is unqualified and unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListRequestModule_ProvideContactsRequestFactory implements Factory<ContactRequest> {
  public final ListRequestModule module;

  public ListRequestModule_ProvideContactsRequestFactory(ListRequestModule module) {
    this.module = module;
  }

  @Override
  public ContactRequest get() {
    // Each call invokes the module method again, and nothing is cached.
    return provideContactsRequest(module);
  }

  public static ListRequestModule_ProvideContactsRequestFactory create(ListRequestModule module) {
    return new ListRequestModule_ProvideContactsRequestFactory(module);
  }

  public static ContactRequest provideContactsRequest(ListRequestModule instance) {
    // Rejects a null ContactRequest with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRequest());
  }
}
