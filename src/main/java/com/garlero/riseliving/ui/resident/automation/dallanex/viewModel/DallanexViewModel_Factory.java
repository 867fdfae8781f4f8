package com.garlero.riseliving.ui.resident.automation.dallanex.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Declares no scope, so each get() creates a new DallanexViewModel. Keeping one instance across
 * configuration changes is the ViewModel store's job, not this factory's.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallanexViewModel_Factory implements Factory<DallanexViewModel> {
    public final Provider<Application> contextProvider;

    /**
     * Bound to the IDallanexRepository interface, so the implementation received depends on the
     * component's binding for that interface.
     */
    public final Provider<IDallanexRepository> repoProvider;

    public DallanexViewModel_Factory(Provider<Application> contextProvider,
                                  Provider<IDallanexRepository> repoProvider) {
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public DallanexViewModel get() {
        return newInstance(contextProvider.get(), repoProvider.get());
    }

    public static DallanexViewModel_Factory create(Provider<Application> contextProvider,
                                                Provider<IDallanexRepository> repoProvider) {
        return new DallanexViewModel_Factory(contextProvider, repoProvider);
    }

    public static DallanexViewModel newInstance(Application application, IDallanexRepository repo) {
        return new DallanexViewModel(application, repo);
    }
}
