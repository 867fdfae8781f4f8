/*
 * Tells Hilt how to build the use cases for profile editing, one-time rent payment, card country
 * lists and the Mindbody class screens, all in the application-wide component. Each provider only
 * calls a constructor, and Hilt resolves the parameters from other bindings. Several use cases
 * here are fed by others built in this module, such as the show-card and show-bank checks that sit
 * on top of the payment-enabled checks. No provider carries a scope annotation, so every injection
 * point receives a fresh instance rather than a shared one. The order of the functions does not
 * matter, because Dagger builds the graph from parameter and return types.
 */
package com.garlero.riseliving.di.module

import com.garlero.riseliving.ui.common.editProfile.EnableEmailUseCase
import com.garlero.riseliving.ui.common.editProfile.EnableFirstAndLastNameUseCase
import com.garlero.riseliving.ui.common.editProfile.EnableInputFieldUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.BookClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.CancelClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyClassTimingsUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyRegisterButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.PayForClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.HeaderDateUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.IStartAndEndDateUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndDateUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.FetchMindbodyConfigurationUseCase
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.BankPaymentEnabledUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.CardPaymentEnabledUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchBankAccountsAndCards
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSettingUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowBankAccountsUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowCreditCard
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowPayViaBankButtonUseCase
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declared as an object so Dagger can call its providers without first creating a module instance.
 */
@InstallIn(SingletonComponent::class)
@Module
object UseCaseModule {
    //Edit profile Use cases
    @Provides
    fun provideEnableEmailUseCase(
        dataManager: DataManager,
        dbHelper: DBHelper,
        enableInputFieldUseCase: EnableInputFieldUseCase
    ): EnableEmailUseCase {
        // Both this provider and the first-and-last-name provider take an EnableInputFieldUseCase
        // that Hilt builds through provideEnableInputFieldUseCase below; since it is unscoped,
        // each consumer gets its own instance.
        return EnableEmailUseCase(dataManager, dbHelper, enableInputFieldUseCase)
    }

    @Provides
    fun provideEnableFirstAndLastNameUseCase(
        dataManager: DataManager,
        dbHelper: DBHelper,
        enableInputFieldUseCase: EnableInputFieldUseCase
    ): EnableFirstAndLastNameUseCase {
        return EnableFirstAndLastNameUseCase(dataManager, dbHelper, enableInputFieldUseCase)
    }

    @Provides
    fun provideEnableInputFieldUseCase(dbHelper: DBHelper): EnableInputFieldUseCase {
        return EnableInputFieldUseCase(dbHelper)
    }

    //OneTimePayment
    @Provides
    fun provideBankAccountsAndCardsUseCase(repository: OneTimePaymentRepositoryImpl): FetchBankAccountsAndCards {
        // The repository is requested as the concrete OneTimePaymentRepositoryImpl rather than an
        // interface, so Hilt must be able to construct that class itself; the payment-setting
        // provider below depends on it the same way.
        return FetchBankAccountsAndCards(repository)
    }

    @Provides
    fun providePaymentSettingUseCase(repository: OneTimePaymentRepositoryImpl): FetchPaymentSettingUseCase {
        return FetchPaymentSettingUseCase(repository)
    }

    @Provides
    fun provideBankPaymentEnabledUseCase(manager: DataManager): BankPaymentEnabledUseCase {
        return BankPaymentEnabledUseCase(manager)
    }

    @Provides
    fun provideCardPaymentEnabledUseCase(manager: DataManager): CardPaymentEnabledUseCase {
        return CardPaymentEnabledUseCase(manager)
    }

    @Provides
    fun provideShowCreditCard(
        manager: DataManager,
        cardPaymentEnabledUseCase: CardPaymentEnabledUseCase
    ): ShowCreditCard {
        // ShowCreditCard receives the card-enabled check built by
        // provideCardPaymentEnabledUseCase, while ShowBankAccountsUseCase and
        // ShowPayViaBankButtonUseCase are wired the same way to BankPaymentEnabledUseCase, so
        // changing how an enabled check is built affects every use case that depends on it.
        return ShowCreditCard(manager, cardPaymentEnabledUseCase)
    }

    @Provides
    fun provideShowBankAccountsUseCase(
        manager: DataManager,
        bankPaymentEnabledUseCase: BankPaymentEnabledUseCase
    ): ShowBankAccountsUseCase {
        return ShowBankAccountsUseCase(manager, bankPaymentEnabledUseCase)
    }

    @Provides
    fun provideShowPayViaBankButtonUseCase(bankPaymentEnabled: BankPaymentEnabledUseCase): ShowPayViaBankButtonUseCase {
        return ShowPayViaBankButtonUseCase(bankPaymentEnabled)
    }

    @Provides
    fun provideGetCountriesUseCase(repo: AddCardAdyenRepository): GetCountriesList {
        return GetCountriesList(repo)
    }

    //Mindbody
    @Provides
    fun provideStartAndEndDateUseCase(dataManager: DataManager): IStartAndEndDateUseCase {
        // Binds the IStartAndEndDateUseCase interface to the DataManager-backed
        // StartAndEndDateUseCase, so consumers that ask for the interface receive this
        // implementation.
        return StartAndEndDateUseCase(dataManager)
    }

    @Provides
    fun provideStartAndEndTimeUseCase(): StartAndEndTimeUseCase {
        return StartAndEndTimeUseCase()
    }

    //Mindbody Class screen
    @Provides
    fun provideMindbodyClassTimingsUseCase(useCase: StartAndEndTimeUseCase): MindbodyClassTimingsUseCase {
        // The timings use case wraps the StartAndEndTimeUseCase produced by the provider above.
        return MindbodyClassTimingsUseCase(useCase)
    }

    @Provides
    fun provideMindbodyRegisterButtonUseCase(): MindbodyRegisterButtonUseCase {
        // These button and header use cases take no constructor arguments, so their providers only
        // create a new instance for each injection.
        return MindbodyRegisterButtonUseCase()
    }

    @Provides
    fun providePayForClassButtonUseCase(): PayForClassButtonUseCase {
        return PayForClassButtonUseCase()
    }

    @Provides
    fun provideBookClassButtonUseCase(): BookClassButtonUseCase {
        return BookClassButtonUseCase()
    }

    @Provides
    fun provideCancelClassButtonUseCase(): CancelClassButtonUseCase {
        return CancelClassButtonUseCase()
    }

    @Provides
    fun provideHeaderDate(): HeaderDateUseCase {
        return HeaderDateUseCase()
    }

    @Provides
    fun provideMindbodyConfiguration(repo: IMindbodyHostRepository): FetchMindbodyConfigurationUseCase {
        // The configuration fetch depends on the IMindbodyHostRepository interface, which Hilt
        // resolves from whatever binding supplies that type.
        return FetchMindbodyConfigurationUseCase(repo)
    }
}
