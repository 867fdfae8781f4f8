package com.garlero.riseliving;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAccessLogRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAddEditLaborRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAddEditMaterialRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAddTaskRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAmenitiesListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAmenityFilterRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesBankAccountListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesBluboxRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesChangeLanguageRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesChangePasswordRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesCompleteTaskRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesConfirmReservationRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesCreateReservationRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesEditProfileRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesEstimateReportRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesDallanexRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesLoginRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesMindBodyClassesDetailRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesMindBodyClassesListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesMindbodyInformationRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesNewsFeedRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesPaymentRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesPropertyContactRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesPropertyListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesReservationBookingRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesResidentListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesResidentReservationListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSettingsRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSharedTaskRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSignUpStepOneRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesStaffReservationListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesTaskDetailsRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesTaskListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesUnitListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesUserProfileRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesVisitorRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesWorkOrderListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesWorkOrderRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesWorkorderManagerRepositoryFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideBankAccountsAndCardsUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideBookClassButtonUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideCancelClassButtonUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideEnableEmailUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideEnableFirstAndLastNameUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideEnableInputFieldUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideGetCountriesUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideHeaderDateFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideMindbodyClassTimingsUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideMindbodyConfigurationFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideMindbodyRegisterButtonUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvidePayForClassButtonUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvidePaymentSettingUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideShowBankAccountsUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideShowCreditCardFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideShowPayViaBankButtonUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideStartAndEndDateUseCaseFactory;
import com.garlero.riseliving.di.module.UseCaseModule_ProvideStartAndEndTimeUseCaseFactory;
import com.garlero.riseliving.di.module.staff.RequestModule_ProvideResidentValetDetailsRequestFactory;
import com.garlero.riseliving.di.module.staff.RequestModule_ProvideaddValetRequestFactory;
import com.garlero.riseliving.models.resident.valet.AddValetRequest;
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository;
import com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel;
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel;
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel;
import com.garlero.riseliving.ui.common.changePassword.IChangePasswordRepository;
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel;
import com.garlero.riseliving.ui.common.change_language.IChangeLanguageRepository;
import com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel;
import com.garlero.riseliving.ui.common.comments.repository.CommentRepository;
import com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel;
import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository;
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel;
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel;
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository;
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel;
import com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel;
import com.garlero.riseliving.ui.common.editProfile.EnableEmailUseCase;
import com.garlero.riseliving.ui.common.editProfile.EnableFirstAndLastNameUseCase;
import com.garlero.riseliving.ui.common.editProfile.EnableInputFieldUseCase;
import com.garlero.riseliving.ui.common.editProfile.IEditProfileRepository;
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel;
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel;
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel;
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository;
import com.garlero.riseliving.ui.common.events.repository.EventRepository;
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository;
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel;
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel;
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel;
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository;
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel;
import com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel;
import com.garlero.riseliving.ui.common.reservation.amenity.IAmenitiesListRepository;
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel;
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel;
import com.garlero.riseliving.ui.common.reservation.confirmation.IConfirmReservationRepository;
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel;
import com.garlero.riseliving.ui.common.reservation.createreservation.ICreateReservationRepository;
import com.garlero.riseliving.ui.common.reservation.details.IReservationBookingDetailRepository;
import com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel;
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel;
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel;
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel;
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository;
import com.garlero.riseliving.ui.common.settings.ISettingsRepository;
import com.garlero.riseliving.ui.common.settings.SettingsViewModel;
import com.garlero.riseliving.ui.common.shared.SharedRepository;
import com.garlero.riseliving.ui.common.shared.SharedViewModel;
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository;
import com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel;
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository;
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel;
import com.garlero.riseliving.ui.common.userProfile.IUserProfileRepository;
import com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel;
import com.garlero.riseliving.ui.common.visitor.repository.IVisitorRepository;
import com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel;
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository;
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel;
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository;
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel;
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository;
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel;
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository;
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel;
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository;
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.repository.SaltoSvnRepository;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel;
import com.garlero.riseliving.ui.resident.automation.schlage.repository.SchlageRepository;
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.BookClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.CancelClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyClassTimingsUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyRegisterButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.PayForClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailViewModel;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.HeaderDateUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.IStartAndEndDateUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.FetchMindbodyConfigurationUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.RegisterMindbodyUserUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel;
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel;
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository;
import com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel;
import com.garlero.riseliving.ui.resident.discover.repository.DiscoverRepository;
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel;
import com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel;
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository;
import com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel;
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository;
import com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel;
import com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel;
import com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel;
import com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel;
import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository;
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel;
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel;
import com.garlero.riseliving.ui.resident.notifications.repository.NotificationsRepository;
import com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel;
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.IBankAccountListRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetPublicKeys;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.BankPaymentEnabledUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.CardPaymentEnabledUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchBankAccountsAndCards;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSettingUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSourceUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowBankAccountsUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowCreditCard;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowPayViaBankButtonUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel;
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository;
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository;
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel;
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel;
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel;
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository;
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel;
import com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel;
import com.garlero.riseliving.ui.resident.schindler.repository.SchindlerRepository;
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel;
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository;
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel;
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository.UnitResidentRepository;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepository;
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel;
import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository;
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel;
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel;
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel;
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel;
import com.garlero.riseliving.ui.staff.reservations.filters.IAmenityFilterRepository;
import com.garlero.riseliving.ui.staff.reservations.reservationList.IStaffReservationListRepository;
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel;
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository;
import com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel;
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository;
import com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel;
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.IWorkorderManagerRepository;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.IEstimateReportRepository;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

import io.realm.Realm;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the component implementations that Hilt uses to resolve the app's view models and the
 * activity-level builders.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * The view-model-level component. Each instance carries the singleton component and one
   * SavedStateHandle, and its providers read both of them.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Root of the dependencies used by the branches in get(). Most singletons reach view models
     * through this reference.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Belongs to one ViewModelCImpl, so each view model built through it sees its own handle. Of
     * the branches in get(), only EditProfileViewModel (id 25) receives it.
     */
    public final SavedStateHandle savedStateHandle;

    // Builds the view model or use case that belongs to the given id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the switch branch in get(). The numbering follows the view model class names in
       * alphabetical order, so adding a view model in the middle shifts every later id, and
       * whatever creates these providers must shift with it.
       */
      public final int id;

      /**
       * Every branch casts to T without a check. The caller must pair each id with the view model
       * type listed here. A wrong pairing surfaces as a ClassCastException where the result is
       * used, not inside this method.
       */
      @Override
      public final T get() {
        // The fields are copied into locals once, so each branch reads them without repeated field
        // access.
        ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
        SingletonCImpl singletonCImpl = this.singletonCImpl;
        int id = this.id;
        switch (id) {
          case 0: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            AssignmentsRepository repository = new AssignmentsRepository(context, serverAPI, manager, helper, realm);
            // Branch 12 builds AssignmentsRepository with an identical argument list. Keep the two
            // in step.
            return (T) new AddAssignmentsViewModel(repository);
          }
          case 1: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            // addCardAdyenRepository() is called three times, and each result goes to a different
            // consumer: the countries use case, GetPublicKeys and the view model itself. They
            // share one repository only if that method hands back the same object each time.
            GetCountriesList list = UseCaseModule_ProvideGetCountriesUseCaseFactory.provideGetCountriesUseCase(singletonCImpl.addCardAdyenRepository());
            AddCardAdyenRepository repository = viewModelCImpl.singletonCImpl.addCardAdyenRepository();
            GetPublicKeys keys = new GetPublicKeys(repository);
            AddCardAdyenRepository repository1 = singletonCImpl.addCardAdyenRepository();
            // The arguments must stay in this order: application, countries list, keys,
            // repository.
            return (T) new AddCardAdyenViewModel(application, list, keys, repository1);
          }
          case 2: {
            // The chat repository comes from the view-model component. Branches 2, 17, 18 and 33
            // all obtain it the same way.
            ChatRepository repository = ViewModelCImpl._$$Nest$mchatRepository(viewModelCImpl);
            return (T) new AddChatViewModel(repository);
          }
          case 3: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAddEditWorkOrderRepository repository = RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory.providesAddEditNormalWorkOrderRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            IUnitListRepositoryImpl impl = RepositoryModule_ProvidesUnitListRepositoryFactory.providesUnitListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            // The emergency work-order view model gets the same work-order repository wiring as
            // branch 7, plus a unit-list repository. A change to either factory's arguments must
            // be made in both branches.
            return (T) new AddEditEmergencyWorkOrderViewModel(application, repository, impl);
          }
          case 4: {
            // Branches 4, 28 and 30 take the event repository from the view-model component. Only
            // 28 and 30 also build an EventDBRepository.
            EventRepository repository = ViewModelCImpl._$$Nest$meventRepository(viewModelCImpl);
            return (T) new AddEditEventViewModel(repository);
          }
          case 5: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAddEditLaborRepository repository = RepositoryModule_ProvidesAddEditLaborRepositoryFactory.providesAddEditLaborRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new AddEditLaborViewModel(application, repository);
          }
          case 6: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAddEditMaterialRepository repository = RepositoryModule_ProvidesAddEditMaterialRepositoryFactory.providesAddEditMaterialRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new AddEditMaterialViewModel(application, repository);
          }
          case 7: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAddEditWorkOrderRepository repository = RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory.providesAddEditNormalWorkOrderRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new AddEditNormalWorkOrderViewModel(application, repository);
          }
          case 8: {
            IAddEditTaskRepository repository = RepositoryModule_ProvidesAddTaskRepositoryFactory.providesAddTaskRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new AddEditTaskViewModel(repository);
          }
          case 9: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAmenitiesListRepository repository = RepositoryModule_ProvidesAmenitiesListRepositoryFactory.providesAmenitiesListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new AmenitiesListViewModel(application, repository);
          }
          case 10: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IResidentReservationListRepository repository = RepositoryModule_ProvidesResidentReservationListRepositoryFactory.providesResidentReservationListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            // Wired with the resident reservation-list repository, the same as branch 62, not with
            // the amenities-list repository used in branch 9.
            return (T) new AmenityDetailsViewModel(application, repository);
          }
          case 11: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAmenityFilterRepository repository = RepositoryModule_ProvidesAmenityFilterRepositoryFactory.providesAmenityFilterRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new AmenityFilterViewModel(application, repository);
          }
          case 12: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            AssignmentsRepository repository = new AssignmentsRepository(context, serverAPI, manager, helper, realm);
            return (T) new AssignmentsViewModel(repository);
          }
          case 13: {
            IBankAccountListRepository repository = RepositoryModule_ProvidesBankAccountListRepositoryFactory.providesBankAccountListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI());
            return (T) new BankAccountListViewModel(repository);
          }
          case 14: {
            IBluboxRepository repository = RepositoryModule_ProvidesBluboxRepositoryFactory.providesBluboxRepository(singletonCImpl.context(),
                singletonCImpl.getServerResidentAPI(), singletonCImpl.dataManager(),
                singletonCImpl.dBHelper());
            // The access-log repository factory takes no arguments, unlike the Blubox repository
            // next to it.
            IAccessLogRepository repository1 = RepositoryModule_ProvidesAccessLogRepositoryFactory.providesAccessLogRepository();
            return (T) new BluboxViewModel(repository, repository1);
          }
          case 15: {
            IChangeLanguageRepository repository = RepositoryModule_ProvidesChangeLanguageRepositoryFactory.providesChangeLanguageRepository(singletonCImpl.context(),
                singletonCImpl.getServerAPI(), singletonCImpl.dataManager());
            return (T) new ChangeLanguageViewModel(repository);
          }
          case 16: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IChangePasswordRepository repository = RepositoryModule_ProvidesChangePasswordRepositoryFactory.providesChangePasswordRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI());
            return (T) new ChangePasswordViewModel(application, repository);
          }
          case 17: {
            ChatRepository repository = ViewModelCImpl._$$Nest$mchatRepository(viewModelCImpl);
            return (T) new ChatConversationViewModel(repository);
          }
          case 18: {
            ChatRepository repository = ViewModelCImpl._$$Nest$mchatRepository(viewModelCImpl);
            return (T) new ChatListViewModel(repository);
          }
          case 19: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            CommentRepository repository = new CommentRepository(context, serverAPI, serverResidentAPI);
            return (T) new CommentListViewModel(repository);
          }
          case 20: {
            ICompleteTaskRepository repository = RepositoryModule_ProvidesCompleteTaskRepositoryFactory.providesCompleteTaskRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new CompleteTaskViewModel(repository);
          }
          case 21: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IConfirmReservationRepository repository = RepositoryModule_ProvidesConfirmReservationRepositoryFactory.providesConfirmReservationRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new ConfirmReservationViewModel(application, repository);
          }
          case 22: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ICreateReservationRepository repository = RepositoryModule_ProvidesCreateReservationRepositoryFactory.providesCreateReservationRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new CreateReservationViewModel(application, repository);
          }
          case 23: {
            // The reservation repository is shared by the daily, hourly, slot and confirm view
            // models (branches 23, 35, 74 and 60).
            ReservationRepository repository = ViewModelCImpl._$$Nest$mreservationRepository(viewModelCImpl);
            return (T) new DailyAmenityViewModel(repository);
          }
          case 24: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            DiscoverRepository repository = new DiscoverRepository(context, serverAPI, manager);
            return (T) new DiscoverViewModel(repository);
          }
          case 25: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IEditProfileRepository repository = RepositoryModule_ProvidesEditProfileRepositoryFactory.providesEditProfileRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            // EnableInputFieldUseCase is built three times in this branch: once nested into the
            // first-and-last-name use case, once standalone for the view model, and once nested
            // into the email use case. A change to how it is provided has to be applied to all
            // three.
            EnableFirstAndLastNameUseCase enableFirstAndLastNameUseCase = UseCaseModule_ProvideEnableFirstAndLastNameUseCaseFactory.provideEnableFirstAndLastNameUseCase(singletonCImpl.dataManager(),
                singletonCImpl.dBHelper(),
                UseCaseModule_ProvideEnableInputFieldUseCaseFactory.provideEnableInputFieldUseCase(singletonCImpl.dBHelper()));
            EnableInputFieldUseCase enableInputFieldUseCase = UseCaseModule_ProvideEnableInputFieldUseCaseFactory.provideEnableInputFieldUseCase(singletonCImpl.dBHelper());
            EnableEmailUseCase enableEmailUseCase = UseCaseModule_ProvideEnableEmailUseCaseFactory.provideEnableEmailUseCase(singletonCImpl.dataManager(),
                singletonCImpl.dBHelper(),
                UseCaseModule_ProvideEnableInputFieldUseCaseFactory.provideEnableInputFieldUseCase(singletonCImpl.dBHelper()));
            // This is the only branch that reads the per-view-model SavedStateHandle. A view model
            // that needs saved state must take it from viewModelCImpl, never from the singleton
            // component.
            SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
            return (T) new EditProfileViewModel(application, repository, enableFirstAndLastNameUseCase,
                enableInputFieldUseCase, enableEmailUseCase, savedStateHandle);
          }
          case 26: {
            IEstimateReportRepository repository = RepositoryModule_ProvidesEstimateReportRepositoryFactory.providesEstimateReportRepository(singletonCImpl.context(),
                singletonCImpl.getServerAPI());
            return (T) new EstimateReportViewModel(repository);
          }
          case 27: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            // This Realm-backed event store has no network dependency. The cache view model can
            // work from local data alone.
            EventDBRepository repository = new EventDBRepository(helper, realm);
            return (T) new EventCacheViewModel(repository);
          }
          case 28: {
            EventRepository repository = ViewModelCImpl._$$Nest$meventRepository(viewModelCImpl);
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            EventDBRepository repository1 = new EventDBRepository(helper, realm);
            return (T) new EventDetailViewModel(repository, repository1);
          }
          case 29:
            // Has no dependencies, so nothing is resolved from either component.
            return (T) new EventFilterViewModel();
          case 30: {
            EventRepository repository = ViewModelCImpl._$$Nest$meventRepository(viewModelCImpl);
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            EventDBRepository repository1 = new EventDBRepository(helper, realm);
            return (T) new EventListViewModel(repository, repository1);
          }
          case 31: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            DataManager manager = singletonCImpl1.dataManager();
            DBHelper helper = singletonCImpl1.dBHelper();
            FeatureRepository repository = new FeatureRepository(context, manager, helper);
            return (T) new FeatureViewModel(repository);
          }
          case 32: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            DBHelper helper = singletonCImpl1.dBHelper();
            FeaturesRepository repository = new FeaturesRepository(context, serverAPI, manager, helper);
            // Written with its full package name because a different FeatureViewModel, from the
            // resident features package, is imported and used in branch 31.
            return (T) new com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel(repository);
          }
          case 33: {
            ChatRepository repository = ViewModelCImpl._$$Nest$mchatRepository(viewModelCImpl);
            return (T) new GroupDetailViewModel(repository);
          }
          case 34: {
            // The resident home repository comes from the singleton component, not from a module
            // factory. Branches 34, 57, 75 and 86 use it.
            IResidentHomeRepository repository = SingletonCImpl._$$Nest$miResidentHomeRepository(singletonCImpl);
            return (T) new HomePageFeedViewModel(repository);
          }
          case 35: {
            ReservationRepository repository = ViewModelCImpl._$$Nest$mreservationRepository(viewModelCImpl);
            return (T) new HourlyAmenityViewModel(repository);
          }
          case 36: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ISmartHomeRepository repository = RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory.providesSollarixSmartHomeRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI(),
                singletonCImpl.dBHelper());
            // Branches 36 and 37 call the same smart-home factory with the same arguments. Each
            // call produces the repository for one view model only.
            return (T) new SollarixSmartHomeSharedViewModel(application, repository);
          }
          case 37: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ISmartHomeRepository repository = RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory.providesSollarixSmartHomeRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI(),
                singletonCImpl.dBHelper());
            return (T) new SollarixSmartHomeViewModel(application, repository);
          }
          case 38: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IDallanexRepository repository = RepositoryModule_ProvidesDallanexRepositoryFactory.providesDallanexRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI(),
                singletonCImpl.dBHelper());
            return (T) new DallanexViewModel(application, repository);
          }
          case 39: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ILoginRepository repository = RepositoryModule_ProvidesLoginRepositoryFactory.providesLoginRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new LoginUserViewModel(application, repository);
          }
          case 40: {
            DBHelper helper = singletonCImpl.dBHelper();
            IMindbodyClassDetailRepository repository = RepositoryModule_ProvidesMindBodyClassesDetailRepositoryFactory.providesMindBodyClassesDetailRepository(singletonCImpl.context(),
                singletonCImpl.getServerResidentAPI(), singletonCImpl.dataManager());
            // The register use case wraps a host repository taken from the singleton component.
            // Branch 42 wires it the same way, so the two view models agree on where registration
            // goes.
            IMindbodyHostRepository repository1 = viewModelCImpl.singletonCImpl.iMindbodyHostRepository();
            RegisterMindbodyUserUseCase registerMindbodyUserUseCase = new RegisterMindbodyUserUseCase(repository1);
            MindbodyRegisterButtonUseCase mindbodyRegisterButtonUseCase = UseCaseModule_ProvideMindbodyRegisterButtonUseCaseFactory.provideMindbodyRegisterButtonUseCase();
            BookClassButtonUseCase bookClassButtonUseCase = UseCaseModule_ProvideBookClassButtonUseCaseFactory.provideBookClassButtonUseCase();
            CancelClassButtonUseCase cancelClassButtonUseCase = UseCaseModule_ProvideCancelClassButtonUseCaseFactory.provideCancelClassButtonUseCase();
            // The class-timings use case gets its own StartAndEndTimeUseCase built inline. It does
            // not share the one created in branch 41.
            MindbodyClassTimingsUseCase mindbodyClassTimingsUseCase = UseCaseModule_ProvideMindbodyClassTimingsUseCaseFactory.provideMindbodyClassTimingsUseCase(UseCaseModule_ProvideStartAndEndTimeUseCaseFactory.provideStartAndEndTimeUseCase());
            PayForClassButtonUseCase payForClassButtonUseCase = UseCaseModule_ProvidePayForClassButtonUseCaseFactory.providePayForClassButtonUseCase();
            // DBHelper is the first constructor argument. It is read before the other dependencies
            // are created, but none of them depends on it.
            return (T) new MindbodyClassDetailViewModel(helper, repository, registerMindbodyUserUseCase,
                mindbodyRegisterButtonUseCase, bookClassButtonUseCase, cancelClassButtonUseCase,
                mindbodyClassTimingsUseCase, payForClassButtonUseCase);
          }
          case 41: {
            IMindbodyClassesListRepository repository = RepositoryModule_ProvidesMindBodyClassesListRepositoryFactory.providesMindBodyClassesListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI());
            HeaderDateUseCase headerDateUseCase = UseCaseModule_ProvideHeaderDateFactory.provideHeaderDate();
            IStartAndEndDateUseCase startAndEndDateUseCase = UseCaseModule_ProvideStartAndEndDateUseCaseFactory.provideStartAndEndDateUseCase(singletonCImpl.dataManager());
            StartAndEndTimeUseCase startAndEndTimeUseCase = UseCaseModule_ProvideStartAndEndTimeUseCaseFactory.provideStartAndEndTimeUseCase();
            return (T) new MindbodyClassesListViewModel(repository, headerDateUseCase, startAndEndDateUseCase,
                startAndEndTimeUseCase);
          }
          case 42: {
            // iMindbodyHostRepository() is called three times in this branch: for the
            // configuration use case, for the register use case and for the view model.
            FetchMindbodyConfigurationUseCase fetchMindbodyConfigurationUseCase = UseCaseModule_ProvideMindbodyConfigurationFactory.provideMindbodyConfiguration(singletonCImpl.iMindbodyHostRepository());
            IMindbodyHostRepository repository = viewModelCImpl.singletonCImpl.iMindbodyHostRepository();
            RegisterMindbodyUserUseCase registerMindbodyUserUseCase = new RegisterMindbodyUserUseCase(repository);
            IMindbodyHostRepository repository1 = singletonCImpl.iMindbodyHostRepository();
            return (T) new MindbodyHostViewModel(fetchMindbodyConfigurationUseCase, registerMindbodyUserUseCase,
                repository1);
          }
          case 43: {
            IMindbodyInformationRepository repository = RepositoryModule_ProvidesMindbodyInformationRepositoryFactory.providesMindbodyInformationRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper());
            return (T) new MindbodyInformationViewModel(repository);
          }
          case 44: {
            INewsFeedFilterRepository repository = RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory.providesNewsFeedFilterRepository(singletonCImpl.dataManager());
            return (T) new NewsFeedFilterViewModel(repository);
          }
          case 45: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            INewsFeedRepository repository = RepositoryModule_ProvidesNewsFeedRepositoryFactory.providesNewsFeedRepository(singletonCImpl.context(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new NewsFeedViewModel(application, repository);
          }
          case 46: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DBHelper helper = singletonCImpl1.dBHelper();
            NotificationsRepository repository = new NotificationsRepository(application, serverResidentAPI, helper);
            return (T) new NotificationsViewModel(repository);
          }
          case 47: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DBHelper helper = singletonCImpl1.dBHelper();
            // Branches 47 and 58 build LeaseRenewalRepository the same way, from the resident API
            // and DBHelper only.
            LeaseRenewalRepository repository = new LeaseRenewalRepository(serverResidentAPI, helper);
            return (T) new OfferDetailsViewModel(repository);
          }
          case 48: {
            Context context = singletonCImpl.context();
            DataManager manager = singletonCImpl.dataManager();
            ServerResidentAPI serverResidentAPI = singletonCImpl.getServerResidentAPI();
            // Three separate OneTimePaymentRepositoryImpl objects are created with new in this
            // branch: one here, one for the payment-setting use case and one for the
            // payment-source use case. The three use cases never hold the same repository object,
            // so state kept inside one is not seen by the others.
            FetchBankAccountsAndCards cards = UseCaseModule_ProvideBankAccountsAndCardsUseCaseFactory.provideBankAccountsAndCardsUseCase(new OneTimePaymentRepositoryImpl(context,
                manager, serverResidentAPI));
            CardPaymentEnabledUseCase cardPaymentEnabledUseCase = UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory.provideCardPaymentEnabledUseCase(singletonCImpl.dataManager());
            BankPaymentEnabledUseCase bankPaymentEnabledUseCase = UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory.provideBankPaymentEnabledUseCase(singletonCImpl.dataManager());
            // The card-enabled use case passed in here is a second one built inside the argument
            // list. It is not the cardPaymentEnabledUseCase just created and given to the view
            // model.
            ShowCreditCard card = UseCaseModule_ProvideShowCreditCardFactory.provideShowCreditCard(singletonCImpl.dataManager(),
                UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory.provideCardPaymentEnabledUseCase(singletonCImpl.dataManager()));
            // The bank-enabled use case is built again here and once more for the pay-via-bank
            // button. The view model therefore receives three bank-enabled use cases that come
            // from three separate factory calls.
            ShowBankAccountsUseCase showBankAccountsUseCase = UseCaseModule_ProvideShowBankAccountsUseCaseFactory.provideShowBankAccountsUseCase(singletonCImpl.dataManager(),
                UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory.provideBankPaymentEnabledUseCase(singletonCImpl.dataManager()));
            ShowPayViaBankButtonUseCase showPayViaBankButtonUseCase = UseCaseModule_ProvideShowPayViaBankButtonUseCaseFactory.provideShowPayViaBankButtonUseCase(UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory.provideBankPaymentEnabledUseCase(singletonCImpl.dataManager()));
            Context context1 = singletonCImpl.context();
            DataManager manager1 = singletonCImpl.dataManager();
            ServerResidentAPI serverResidentAPI1 = singletonCImpl.getServerResidentAPI();
            FetchPaymentSettingUseCase fetchPaymentSettingUseCase = UseCaseModule_ProvidePaymentSettingUseCaseFactory.providePaymentSettingUseCase(new OneTimePaymentRepositoryImpl(context1,
                manager1, serverResidentAPI1));
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context2 = singletonCImpl1.context();
            DataManager manager2 = singletonCImpl1.dataManager();
            ServerResidentAPI serverResidentAPI2 = singletonCImpl1.getServerResidentAPI();
            OneTimePaymentRepositoryImpl impl = new OneTimePaymentRepositoryImpl(context2, manager2, serverResidentAPI2);
            FetchPaymentSourceUseCase fetchPaymentSourceUseCase = new FetchPaymentSourceUseCase(impl);
            // The arguments follow the constructor's parameter order. Several of them come from
            // the same factories, so swapping two of the same type would still compile.
            return (T) new OneTimePaymentViewModel(cards, cardPaymentEnabledUseCase, bankPaymentEnabledUseCase, card,
                showBankAccountsUseCase, showPayViaBankButtonUseCase, fetchPaymentSettingUseCase,
                fetchPaymentSourceUseCase);
          }
          case 49: {
            // Branches 49 to 52 all take the package repository from the view-model component.
            PackageRepository repository = ViewModelCImpl._$$Nest$mpackageRepository(viewModelCImpl);
            return (T) new PackageAdditionalViewModel(repository);
          }
          case 50: {
            PackageRepository repository = ViewModelCImpl._$$Nest$mpackageRepository(viewModelCImpl);
            return (T) new PackageDetailViewModel(repository);
          }
          case 51: {
            PackageRepository repository = ViewModelCImpl._$$Nest$mpackageRepository(viewModelCImpl);
            return (T) new PackageLocationViewModel(repository);
          }
          case 52: {
            PackageRepository repository = ViewModelCImpl._$$Nest$mpackageRepository(viewModelCImpl);
            return (T) new PackageViewModel(repository);
          }
          case 53: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            // Branches 53 and 77 build PaymentRepository with the same three arguments. Branch 55
            // instead uses the IPaymentRepository from the repository module.
            PaymentRepository repository = new PaymentRepository(context, serverResidentAPI, manager);
            return (T) new PaymentLedgerTransactionViewModel(repository);
          }
          case 54: {
            IWorkOrderDetailRepository repository = RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory.providesWorkOrderDetailRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            // Takes the work-order detail repository with the same five arguments as branch 87.
            // Change both branches together.
            return (T) new PaymentReportViewModel(repository);
          }
          case 55: {
            IPaymentRepository repository = RepositoryModule_ProvidesPaymentRepositoryFactory.providesPaymentRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI());
            return (T) new PaymentViewModel(repository);
          }
          case 56: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IPropertyContactRepository repository = RepositoryModule_ProvidesPropertyContactRepositoryFactory.providesPropertyContactRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI());
            return (T) new PropertyContactViewModel(application, repository);
          }
          case 57: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IResidentHomeRepository repository = SingletonCImpl._$$Nest$miResidentHomeRepository(singletonCImpl);
            return (T) new QuickActionViewModel(application, repository);
          }
          case 58: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DBHelper helper = singletonCImpl1.dBHelper();
            LeaseRenewalRepository repository = new LeaseRenewalRepository(serverResidentAPI, helper);
            return (T) new RenewalListViewModel(repository);
          }
          case 59: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IReservationBookingDetailRepository repository = RepositoryModule_ProvidesReservationBookingRepositoryFactory.providesReservationBookingRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new ReservationBookingDetailViewModel(application, repository);
          }
          case 60: {
            ReservationRepository repository = ViewModelCImpl._$$Nest$mreservationRepository(viewModelCImpl);
            return (T) new ReservationConfirmViewModel(repository);
          }
          case 61: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAmenitiesListRepository repository = RepositoryModule_ProvidesAmenitiesListRepositoryFactory.providesAmenitiesListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            // Uses the same amenities-list wiring as branch 9.
            return (T) new ReservationSharedViewModel(application, repository);
          }
          case 62: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IResidentReservationListRepository repository = RepositoryModule_ProvidesResidentReservationListRepositoryFactory.providesResidentReservationListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new ResidentReservationListViewModel(application, repository);
          }
          case 63: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            SaltoSvnRepository repository = new SaltoSvnRepository(context, serverResidentAPI, manager);
            return (T) new SaltoSvnViewModel(repository);
          }
          case 64: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            // The Schindler repository receives only a context and the resident API, with no local
            // storage or DataManager.
            SchindlerRepository repository = new SchindlerRepository(context, serverResidentAPI);
            return (T) new SchindlerViewModel(repository);
          }
          case 65: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            SchlageRepository repository = new SchlageRepository(context, serverResidentAPI, serverAPI, manager);
            return (T) new SchlageViewModel(repository);
          }
          case 66: {
            ISelectPropertyRepository repository = RepositoryModule_ProvidesPropertyListRepositoryFactory.providesPropertyListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper());
            return (T) new SelectPropertyViewModel(repository);
          }
          case 67: {
            ISelectResidentRepository repository = RepositoryModule_ProvidesResidentListRepositoryFactory.providesResidentListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new SelectResidentViewModel(repository);
          }
          case 68: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DBHelper helper = singletonCImpl1.dBHelper();
            DataManager manager = singletonCImpl1.dataManager();
            Realm realm = singletonCImpl1.realm();
            UnitListRepository repository = new UnitListRepository(serverAPI, helper, manager, realm);
            // SelectUnitViewModel takes two unit-list repositories. The concrete
            // UnitListRepository is built here with a Realm, and the interface-typed one comes
            // from the repository module without Realm. Keep both parameters in this order.
            IUnitListRepositoryImpl impl = RepositoryModule_ProvidesUnitListRepositoryFactory.providesUnitListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new SelectUnitViewModel(repository, impl);
          }
          case 69: {
            ISettingsRepository repository = RepositoryModule_ProvidesSettingsRepositoryFactory.providesSettingsRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new SettingsViewModel(repository);
          }
          case 70: {
            ISharedTaskRespository respository = RepositoryModule_ProvidesSharedTaskRepositoryFactory.providesSharedTaskRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            ICompleteTaskRepository repository = RepositoryModule_ProvidesCompleteTaskRepositoryFactory.providesCompleteTaskRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            IAddEditTaskRepository repository1 = RepositoryModule_ProvidesAddTaskRepositoryFactory.providesAddTaskRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            ITaskDetailsRepository repository2 = RepositoryModule_ProvidesTaskDetailsRepositoryFactory.providesTaskDetailsRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            // The four task repositories are passed in constructor order: shared, complete,
            // add/edit, details. Each is wired the same way as in the branches that use it alone
            // (20, 8, 78).
            return (T) new SharedTaskViewModel(respository, repository, repository1, repository2);
          }
          case 71: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = singletonCImpl1.context();
            DBHelper helper = singletonCImpl1.dBHelper();
            DataManager manager = singletonCImpl1.dataManager();
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            SharedRepository repository = new SharedRepository(context, helper, manager, serverResidentAPI);
            return (T) new SharedViewModel(repository);
          }
          case 72: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ISignUpStepOneRepository repository = RepositoryModule_ProvidesSignUpStepOneRepositoryFactory.providesSignUpStepOneRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new SignUpStepOneViewModel(application, repository);
          }
          case 73: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ISignUpStepTwoRepository repository = RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory.providesSignUpStepTwoRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new SignUpStepTwoViewModel(application, repository);
          }
          case 74: {
            ReservationRepository repository = ViewModelCImpl._$$Nest$mreservationRepository(viewModelCImpl);
            return (T) new SlotAmenityViewModel(repository);
          }
          case 75: {
            IResidentHomeRepository repository = SingletonCImpl._$$Nest$miResidentHomeRepository(singletonCImpl);
            return (T) new SocialFeedViewModel(repository);
          }
          case 76: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IStaffReservationListRepository repository = RepositoryModule_ProvidesStaffReservationListRepositoryFactory.providesStaffReservationListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new StaffReservationListViewModel(application, repository);
          }
          case 77: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            PaymentRepository repository = new PaymentRepository(context, serverResidentAPI, manager);
            return (T) new StripeViewModel(repository);
          }
          case 78: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ITaskDetailsRepository repository = RepositoryModule_ProvidesTaskDetailsRepositoryFactory.providesTaskDetailsRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new TaskDetailsViewModel(application, repository);
          }
          case 79: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ITaskListRepository repository = RepositoryModule_ProvidesTaskListRepositoryFactory.providesTaskListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new TaskListViewModel(application, repository);
          }
          case 80:
            // Has no dependencies, so nothing is resolved from either component.
            return (T) new TimerViewModel();
          case 81: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            DataManager manager = singletonCImpl1.dataManager();
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            UnitResidentRepository repository = new UnitResidentRepository(context, manager, serverResidentAPI);
            return (T) new UnitResidentViewModel(repository);
          }
          case 82: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IUserProfileRepository repository = RepositoryModule_ProvidesUserProfileRepositoryFactory.providesUserProfileRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new UserProfileViewModel(application, repository);
          }
          case 83: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            AddValetRequest request = RequestModule_ProvideaddValetRequestFactory.provideaddValetRequest(singletonCImpl1.requestModule);
            ValetRepository repository = new ValetRepository(serverResidentAPI, manager, request);
            return (T) new ValetListViewModel(repository);
          }
          case 84: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            AddValetRequest request = RequestModule_ProvideaddValetRequestFactory.provideaddValetRequest(singletonCImpl1.requestModule);
            ValetRepository repository = new ValetRepository(serverResidentAPI, manager, request);
            // The valet details request is read through this.singletonCImpl, while the repository
            // above uses viewModelCImpl.singletonCImpl. Both come from the same requestModule
            // field name.
            ResidentValetDetailsRequest request1 = RequestModule_ProvideResidentValetDetailsRequestFactory.provideResidentValetDetailsRequest(singletonCImpl.requestModule);
            DataManager manager1 = singletonCImpl.dataManager();
            // Two DataManager references reach this view model: one inside ValetRepository and one
            // passed directly.
            return (T) new ValetViewModel(repository, request1, manager1);
          }
          case 85: {
            IVisitorRepository repository = RepositoryModule_ProvidesVisitorRepositoryFactory.providesVisitorRepository(singletonCImpl.context(),
                singletonCImpl.getServerAPI());
            return (T) new VisitorViewModel(repository);
          }
          case 86: {
            IResidentHomeRepository repository = SingletonCImpl._$$Nest$miResidentHomeRepository(singletonCImpl);
            return (T) new WeatherViewModel(repository);
          }
          case 87: {
            IWorkOrderDetailRepository repository = RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory.providesWorkOrderDetailRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new WorkOrderDetailViewModel(repository);
          }
          case 88: {
            IWorkOrderListRepository repository = RepositoryModule_ProvidesWorkOrderListRepositoryFactory.providesWorkOrderListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new WorkOrderListViewModel(repository);
          }
          case 89: {
            // Unlike the other work-order repositories, this one is built from DBHelper alone.
            IWorkOrderRepository repository = RepositoryModule_ProvidesWorkOrderRepositoryFactory.providesWorkOrderRepository(singletonCImpl.dBHelper());
            return (T) new WorkOrderViewModel(repository);
          }
          case 90: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IWorkorderManagerRepository repository = RepositoryModule_ProvidesWorkorderManagerRepositoryFactory.providesWorkorderManagerRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI());
            return (T) new WorkorderManagerViewModel(application, repository);
          }
          default:
            // Only ids 0 to 90 are valid. A provider built with any other id is accepted at
            // construction and fails here on its first get().
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The activity-level component. It keeps references to its singleton and activity-retained
   * parents so that the builders it hands out can pass them on.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Lets fragment builders receive this component as their activity parent without passing this
     * from inside a method.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder that carries all three parent components. Fragments get
      // the activity's bindings along with the retained and singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Only view models whose keys are in this set are routed to the builder below. Others fall
      // back to the default view model factory.
      Set<String> viewModelKeys = getViewModelKeys();
      ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      // The builder is given the singleton and activity-retained components but never this
      // activity component. View models can therefore outlive the activity instance without
      // holding a reference to it.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys,
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      // Returns a new builder on every call, with the same two parents as the factory above, so
      // view models never reach activity-scoped bindings.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }
}
