/*
 * Creates SelectUnitViewModel objects from two repository providers, a UnitListRepository and an
 * IUnitListRepositoryImpl. get reads both providers and passes the values to newInstance, which
 * calls the view model's constructor. The factory keeps the providers rather than their values, so
 * each build asks them again.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel;

import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectUnitViewModel_Factory implements Factory<SelectUnitViewModel> {

    public final Provider<UnitListRepository> unitListRepositoryProvider;

    public final Provider<IUnitListRepositoryImpl> repoProvider;

    public SelectUnitViewModel_Factory(Provider<UnitListRepository> unitListRepositoryProvider,
            Provider<IUnitListRepositoryImpl> repoProvider) {
        this.unitListRepositoryProvider = unitListRepositoryProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public SelectUnitViewModel get() {
        // The factory holds no instance, so each get call constructs another view model.
        return newInstance(unitListRepositoryProvider.get(), repoProvider.get());
    }

    public static SelectUnitViewModel_Factory create(
            Provider<UnitListRepository> unitListRepositoryProvider,
            Provider<IUnitListRepositoryImpl> repoProvider) {
        return new SelectUnitViewModel_Factory(unitListRepositoryProvider, repoProvider);
    }

    /**
     * The two repositories are passed in the order the constructor declares them, with no null
     * check.
     */
    public static SelectUnitViewModel newInstance(UnitListRepository unitListRepository,
            IUnitListRepositoryImpl repo) {
        return new SelectUnitViewModel(unitListRepository, repo);
    }
}
