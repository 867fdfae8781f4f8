/*
 * Wires the app's object graph for Hilt. A Builder collects module instances and creates
 * SingletonCImpl, which hands out retained-activity, activity, fragment, view, view-model and
 * service components, each holding a reference back to that singleton. Every dependency is built
 * on demand by calling module provider methods or constructors: Context, DataManager, Realm,
 * DBHelper, the two Retrofit API interfaces, repositories and use cases. The only DoubleCheck
 * wraps the retained lifecycle. ViewModelCImpl's SwitchingProvider creates view models by choosing
 * a construction branch from an integer id, and callers look view models up by class name. The
 * builder must receive an ApplicationContextModule before build().
 */
package com.garlero.riseliving;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.garlero.riseliving.di.module.NetworkModule;
import com.garlero.riseliving.di.module.NetworkModule_ProvideClientFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideInterceptorFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideInterceptorGlobalResponseFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideRetrofitFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideServerAPIFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideServerResidentAPIFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideServerUrlFactory;
import com.garlero.riseliving.di.module.RepositoryModule;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAccessLogRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAddAdyenCardRepositoryFactory;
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
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesDallanexRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesEditProfileRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesEstimateReportRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesLoginRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesMindBodyClassesDetailRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesMindBodyClassesListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesMindbodyHostRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesMindbodyInformationRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesNewsFeedRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesPaymentRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesPropertyContactRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesPropertyListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesReservationBookingRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesResidentHomeRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesResidentListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesResidentReservationListRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSettingsRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSharedTaskRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSignUpStepOneRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory;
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
import com.garlero.riseliving.di.module.UseCaseModule;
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
import com.garlero.riseliving.di.module.UtilsModule;
import com.garlero.riseliving.di.module.UtilsModule_ProvideApplicationFactory;
import com.garlero.riseliving.di.module.UtilsModule_ProvideRealmFactory;
import com.garlero.riseliving.di.module.UtilsModule_ProvideSharedPreferencesFactory;
import com.garlero.riseliving.di.module.resident.CommonModule;
import com.garlero.riseliving.di.module.resident.CommonModule_ProvideAddGuestRequestFactory;
import com.garlero.riseliving.di.module.resident.CommonModule_ProvideAddGuestScheduleRequestFactory;
import com.garlero.riseliving.di.module.resident.CommonModule_ProvideNotificationsRequestFactory;
import com.garlero.riseliving.di.module.resident.CommonModule_ProvideServiceDetailsRequestFactory;
import com.garlero.riseliving.di.module.resident.ReservationsModule;
import com.garlero.riseliving.di.module.resident.ReservationsModule_ProvideAddReservationsRequestFactory;
import com.garlero.riseliving.di.module.staff.DetailsRequestModule;
import com.garlero.riseliving.di.module.staff.DetailsRequestModule_ProvideActivityDetailsRequestFactory;
import com.garlero.riseliving.di.module.staff.DetailsRequestModule_ProvideValetDetailsRequestFactory;
import com.garlero.riseliving.di.module.staff.ListRequestModule;
import com.garlero.riseliving.di.module.staff.ListRequestModule_ProvideContactsRequestFactory;
import com.garlero.riseliving.di.module.staff.RequestModule;
import com.garlero.riseliving.di.module.staff.RequestModule_ProvideAddActivityComentRequestFactory;
import com.garlero.riseliving.di.module.staff.RequestModule_ProvideAddActivityRequestFactory;
import com.garlero.riseliving.di.module.staff.RequestModule_ProvideAddTaskRequestFactory;
import com.garlero.riseliving.di.module.staff.RequestModule_ProvideAddThreadRequestFactory;
import com.garlero.riseliving.di.module.staff.RequestModule_ProvideResidentValetDetailsRequestFactory;
import com.garlero.riseliving.di.module.staff.RequestModule_ProvideaddValetRequestFactory;
import com.garlero.riseliving.models.resident.common.NotificationsRequest;
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest;
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest;
import com.garlero.riseliving.models.resident.valet.AddValetRequest;
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest;
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest;
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest;
import com.garlero.riseliving.models.staff.AddActivityRequest;
import com.garlero.riseliving.models.staff.AddEditTaskRequest;
import com.garlero.riseliving.models.staff.AddThreadRequest;
import com.garlero.riseliving.models.staff.ContactRequest;
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest;
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest;
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService;
import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService_MembersInjector;
import com.garlero.riseliving.ui.base.BaseActivity;
import com.garlero.riseliving.ui.base.BaseActivityNew;
import com.garlero.riseliving.ui.base.BaseActivityNew_MembersInjector;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.garlero.riseliving.ui.base.BaseDialogFragment;
import com.garlero.riseliving.ui.base.BaseDialogFragment_MembersInjector;
import com.garlero.riseliving.ui.base.BaseFragment;
import com.garlero.riseliving.ui.base.BaseFragmentNew;
import com.garlero.riseliving.ui.base.BaseFragmentNew_MembersInjector;
import com.garlero.riseliving.ui.base.BaseFragment_MembersInjector;
import com.garlero.riseliving.ui.base.BaseTransparentDialogFragment;
import com.garlero.riseliving.ui.base.BaseTransparentDialogFragment_MembersInjector;
import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository;
import com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel;
import com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel;
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet;
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet_MembersInjector;
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel;
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.changePassword.IChangePasswordRepository;
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel;
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.change_language.IChangeLanguageRepository;
import com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel;
import com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.comments.repository.CommentRepository;
import com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel;
import com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository;
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel;
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel;
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository;
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel;
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel;
import com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.editProfile.EnableEmailUseCase;
import com.garlero.riseliving.ui.common.editProfile.EnableFirstAndLastNameUseCase;
import com.garlero.riseliving.ui.common.editProfile.EnableInputFieldUseCase;
import com.garlero.riseliving.ui.common.editProfile.IEditProfileRepository;
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel;
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel;
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel;
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.events.repository.EventDBRepository;
import com.garlero.riseliving.ui.common.events.repository.EventRepository;
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository;
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel;
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel;
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel;
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository;
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel;
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel;
import com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver;
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver_MembersInjector;
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver;
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver_MembersInjector;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.amenity.IAmenitiesListRepository;
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel;
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel;
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.confirmation.IConfirmReservationRepository;
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationPaymentOptionBottomSheetFragment;
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationPaymentOptionBottomSheetFragment_MembersInjector;
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel;
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.createreservation.ICreateReservationRepository;
import com.garlero.riseliving.ui.common.reservation.details.IReservationBookingDetailRepository;
import com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel;
import com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel;
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel;
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel;
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository;
import com.garlero.riseliving.ui.common.settings.ISettingsRepository;
import com.garlero.riseliving.ui.common.settings.SettingsViewModel;
import com.garlero.riseliving.ui.common.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.shared.SharedRepository;
import com.garlero.riseliving.ui.common.shared.SharedViewModel;
import com.garlero.riseliving.ui.common.shared.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository;
import com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel;
import com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository;
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel;
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.userProfile.IUserProfileRepository;
import com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel;
import com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.visitor.repository.IVisitorRepository;
import com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel;
import com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository;
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel;
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository;
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository;
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel;
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository;
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository;
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel;
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.repository.SaltoSvnRepository;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.automation.schlage.repository.SchlageRepository;
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel;
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.BookClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.CancelClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyClassTimingsUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyRegisterButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.PayForClassButtonUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailViewModel;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.HeaderDateUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.IStartAndEndDateUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.FetchMindbodyConfigurationUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.RegisterMindbodyUserUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel;
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository;
import com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel;
import com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.discover.repository.DiscoverRepository;
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel;
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel;
import com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository;
import com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel;
import com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository;
import com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel;
import com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel;
import com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel;
import com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel;
import com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository;
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel;
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel;
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.notifications.repository.NotificationsRepository;
import com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel;
import com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel;
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.IBankAccountListRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetPublicKeys;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository;
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository;
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel;
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel;
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel;
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository;
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel;
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel;
import com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.schindler.repository.SchindlerRepository;
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel;
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository;
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel;
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel;
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment_MembersInjector;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository.UnitResidentRepository;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment_MembersInjector;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepository;
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel;
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository;
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment;
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel;
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel;
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel;
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.reservations.filters.IAmenityFilterRepository;
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver;
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver_MembersInjector;
import com.garlero.riseliving.ui.staff.reservations.reservationList.IStaffReservationListRepository;
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel;
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository;
import com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel;
import com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository;
import com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel;
import com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel;
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.IWorkorderManagerRepository;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.IEstimateReportRepository;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. builder() starts construction, and every component and component
 * builder lives in a nested class below, each linked back to the root SingletonCImpl instance that
 * build() returns.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Returns a new Builder on each call. Module instances set on one builder therefore never leak
   * into another, and two builds from two builders produce two independent graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for build(). The eight fields stay null until a setter runs. build()
   * then replaces any field still null, except applicationContextModule, with a
   * default-constructed module.
   */
  public static final class Builder {
    /**
     * The one required module. build() throws if it is still null, because every Context,
     * Application, SharedPreferences, Realm and network binding in the graph is derived from the
     * context this module provides.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional from here down. Any module left null is default-constructed in build(), so a caller
     * only needs to set one when it wants to supply its own instance.
     */
    public CommonModule commonModule;

    public DetailsRequestModule detailsRequestModule;

    public ListRequestModule listRequestModule;

    public NetworkModule networkModule;

    public RequestModule requestModule;

    public ReservationsModule reservationsModule;

    public UtilsModule utilsModule;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so passing null cannot reset
     * a field to its default. Each setter returns the builder for chaining, and calling a setter
     * twice keeps the last value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The instance stored here is the one SingletonCImpl passes to the add-guest,
     * add-guest-schedule, notifications and service-details request providers.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Feeds getActivityDetailsRequest and getValetDetailsRequest in SingletonCImpl.
     */
    public Builder detailsRequestModule(DetailsRequestModule detailsRequestModule) {
      this.detailsRequestModule = Preconditions.checkNotNull(detailsRequestModule);
      return this;
    }

    /**
     * Feeds only getContactsRequest, which calls its provider without a Context.
     */
    public Builder listRequestModule(ListRequestModule listRequestModule) {
      this.listRequestModule = Preconditions.checkNotNull(listRequestModule);
      return this;
    }

    /**
     * The same network module instance is passed to every client, interceptor, server-URL,
     * Retrofit and API-interface provider call that retrofit(), getServerAPI() and
     * getServerResidentAPI() make.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Used by the staff request getters and by the valet view-model branches, ids 83 and 84, which
     * read it through the singleton.
     */
    public Builder requestModule(RequestModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    /**
     * Feeds only getAddReservationsRequestResident.
     */
    public Builder reservationsModule(ReservationsModule reservationsModule) {
      this.reservationsModule = Preconditions.checkNotNull(reservationsModule);
      return this;
    }

    /**
     * Supplies context(), the SharedPreferences inside every DataManager, and every Realm. Since
     * DBHelper is built over realm(), this module also backs every DBHelper.
     */
    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Only null-checks the argument and then drops it. DBHelper objects are always created by
     * SingletonCImpl.dBHelper() as new DBHelper(realm()), so an instance passed here never reaches
     * any consumer.
     */
    @Deprecated
    public Builder dBHelper(DBHelper dBHelper) {
      Preconditions.checkNotNull(dBHelper);
      return this;
    }

    /**
     * Only null-checks the argument and then drops it. Every DataManager is constructed in
     * SingletonCImpl.dataManager() from preferences returned by the utils module, so a DataManager
     * handed to the builder is not used.
     */
    @Deprecated
    public Builder dataManager(DataManager dataManager) {
      Preconditions.checkNotNull(dataManager);
      return this;
    }

    /**
     * Only null-checks the argument and then drops it. The graph holds no instance of this module,
     * and getDisableFragmentGetContextFix returns an empty set whatever is passed here.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Only null-checks the argument and then drops it. Every RepositoryModule provider in this
     * component is called statically with its dependencies as arguments and no module instance, so
     * there is nothing for the instance to do.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Only null-checks the argument and then drops it. UseCaseModule providers are likewise
     * invoked statically, with their inputs passed in directly by each view-model branch.
     */
    @Deprecated
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * Validates first. Preconditions.checkBuilderRequirement throws IllegalStateException naming
     * ApplicationContextModule when that setter was never called, so a missing context fails here
     * rather than deep inside a provider.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each remaining module falls back to its no-arg constructor. For example,
      // builder().applicationContextModule(m).build() leaves seven fields null, so seven new
      // modules are created and passed together with m to SingletonCImpl.
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (detailsRequestModule == null) {
        this.detailsRequestModule = new DetailsRequestModule();
      }
      if (listRequestModule == null) {
        this.listRequestModule = new ListRequestModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (requestModule == null) {
        this.requestModule = new RequestModule();
      }
      if (reservationsModule == null) {
        this.reservationsModule = new ReservationsModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      // The argument order must match the SingletonCImpl constructor: context, common,
      // details-request, list-request, network, request, reservations, utils. Swapping two modules
      // of different types would not compile, which guards this call.
      return new SingletonCImpl(applicationContextModule, commonModule, detailsRequestModule, listRequestModule, networkModule, requestModule, reservationsModule, utilsModule);
    }
  }

  /**
   * Component that sits between the singleton and each activity. It keeps the singleton and a
   * memoized lifecycle, and it creates ActivityCBuilders that carry both references down to the
   * activity components.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference, so that child builders receive this component under the same field name used
     * throughout the hierarchy.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * The first get() creates the lifecycle and every later get() returns that same object for as
     * long as this component lives.
     */
    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck.provider memoizes the wrapped SwitchingProvider using double-checked locking.
      // Without this wrapper, each getActivityRetainedLifecycle() call would produce a fresh
      // lifecycle object instead of one shared instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder(
        ) {
      // Each call returns a new ActivityCBuilder. That builder must receive the activity before
      // build(). Both this component and the singleton are passed on, so every activity built from
      // here shares them.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Delegates to the memoized provider, so repeated calls on the same retained component
      // return the identical lifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has no id field because this component provides a single binding. get() always calls the
     * lifecycle factory, and the DoubleCheck around it ensures that happens only once.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // The unchecked cast holds because the only instance is used as a
        // Provider<ActivityRetainedLifecycle>, assigned to the field declared with that type.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Per-view-model component, built once for each SavedStateHandle by ViewModelCBuilder. It owns
   * 91 SwitchingProviders with ids 0 to 90 and exposes them by fully qualified class name through
   * getHiltViewModelMap.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Each SwitchingProvider also receives this reference. Branches reach the singleton both
     * through their own copy and through viewModelCImpl.singletonCImpl, and the constructor makes
     * these the same object.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Only the EditProfileViewModel branch, id 25, reads this handle. Every other view model is
     * constructed without access to saved state.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider field is a SwitchingProvider whose id, assigned in the constructor, selects
     * one case in SwitchingProvider.get(). Field, id, switch case and map entry must stay in step,
     * or a class name would map to the wrong construction branch.
     */
    public final SwitchingProvider addAssignmentsViewModelProvider;

    public final SwitchingProvider addCardAdyenViewModelProvider;

    public final SwitchingProvider addChatViewModelProvider;

    public final SwitchingProvider addEditEmergencyWorkOrderViewModelProvider;

    public final SwitchingProvider addEditEventViewModelProvider;

    public final SwitchingProvider addEditLaborViewModelProvider;

    public final SwitchingProvider addEditMaterialViewModelProvider;

    public final SwitchingProvider addEditNormalWorkOrderViewModelProvider;

    public final SwitchingProvider addEditTaskViewModelProvider;

    public final SwitchingProvider amenitiesListViewModelProvider;

    public final SwitchingProvider amenityDetailsViewModelProvider;

    public final SwitchingProvider amenityFilterViewModelProvider;

    public final SwitchingProvider assignmentsViewModelProvider;

    public final SwitchingProvider bankAccountListViewModelProvider;

    public final SwitchingProvider bluboxViewModelProvider;

    public final SwitchingProvider changeLanguageViewModelProvider;

    public final SwitchingProvider changePasswordViewModelProvider;

    public final SwitchingProvider chatConversationViewModelProvider;

    public final SwitchingProvider chatListViewModelProvider;

    public final SwitchingProvider commentListViewModelProvider;

    public final SwitchingProvider completeTaskViewModelProvider;

    public final SwitchingProvider confirmReservationViewModelProvider;

    public final SwitchingProvider createReservationViewModelProvider;

    public final SwitchingProvider dailyAmenityViewModelProvider;

    public final SwitchingProvider discoverViewModelProvider;

    public final SwitchingProvider editProfileViewModelProvider;

    public final SwitchingProvider estimateReportViewModelProvider;

    public final SwitchingProvider eventCacheViewModelProvider;

    public final SwitchingProvider eventDetailViewModelProvider;

    public final SwitchingProvider eventFilterViewModelProvider;

    public final SwitchingProvider eventListViewModelProvider;

    public final SwitchingProvider featureViewModelProvider;

    /**
     * Second FeatureViewModel provider, id 32, for the class in the staff package. The resident
     * class uses featureViewModelProvider with id 31. The map tells the two apart only by their
     * fully qualified names.
     */
    public final SwitchingProvider featureViewModelProvider2;

    public final SwitchingProvider groupDetailViewModelProvider;

    public final SwitchingProvider homePageFeedViewModelProvider;

    public final SwitchingProvider hourlyAmenityViewModelProvider;

    /**
     * The Sollarix and Dallanex providers sit here in field order. Their ids, 36 to 38, follow
     * this declaration order rather than the alphabetical order of their class names.
     */
    public final SwitchingProvider sollarixSmartHomeSharedViewModelProvider;

    public final SwitchingProvider sollarixSmartHomeViewModelProvider;

    public final SwitchingProvider dallanexViewModelProvider;

    public final SwitchingProvider loginUserViewModelProvider;

    public final SwitchingProvider mindbodyClassDetailViewModelProvider;

    public final SwitchingProvider mindbodyClassesListViewModelProvider;

    public final SwitchingProvider mindbodyHostViewModelProvider;

    public final SwitchingProvider mindbodyInformationViewModelProvider;

    public final SwitchingProvider newsFeedFilterViewModelProvider;

    public final SwitchingProvider newsFeedViewModelProvider;

    public final SwitchingProvider notificationsViewModelProvider;

    public final SwitchingProvider offerDetailsViewModelProvider;

    public final SwitchingProvider oneTimePaymentViewModelProvider;

    public final SwitchingProvider packageAdditionalViewModelProvider;

    public final SwitchingProvider packageDetailViewModelProvider;

    public final SwitchingProvider packageLocationViewModelProvider;

    public final SwitchingProvider packageViewModelProvider;

    public final SwitchingProvider paymentLedgerTransactionViewModelProvider;

    public final SwitchingProvider paymentReportViewModelProvider;

    public final SwitchingProvider paymentViewModelProvider;

    public final SwitchingProvider propertyContactViewModelProvider;

    public final SwitchingProvider quickActionViewModelProvider;

    public final SwitchingProvider renewalListViewModelProvider;

    public final SwitchingProvider reservationBookingDetailViewModelProvider;

    public final SwitchingProvider reservationConfirmViewModelProvider;

    public final SwitchingProvider reservationSharedViewModelProvider;

    public final SwitchingProvider residentReservationListViewModelProvider;

    public final SwitchingProvider saltoSvnViewModelProvider;

    public final SwitchingProvider schindlerViewModelProvider;

    public final SwitchingProvider schlageViewModelProvider;

    public final SwitchingProvider selectPropertyViewModelProvider;

    public final SwitchingProvider selectResidentViewModelProvider;

    public final SwitchingProvider selectUnitViewModelProvider;

    public final SwitchingProvider settingsViewModelProvider;

    public final SwitchingProvider sharedTaskViewModelProvider;

    public final SwitchingProvider sharedViewModelProvider;

    public final SwitchingProvider signUpStepOneViewModelProvider;

    public final SwitchingProvider signUpStepTwoViewModelProvider;

    public final SwitchingProvider slotAmenityViewModelProvider;

    public final SwitchingProvider socialFeedViewModelProvider;

    public final SwitchingProvider staffReservationListViewModelProvider;

    public final SwitchingProvider stripeViewModelProvider;

    public final SwitchingProvider taskDetailsViewModelProvider;

    public final SwitchingProvider taskListViewModelProvider;

    public final SwitchingProvider timerViewModelProvider;

    public final SwitchingProvider unitResidentViewModelProvider;

    public final SwitchingProvider userProfileViewModelProvider;

    public final SwitchingProvider valetListViewModelProvider;

    public final SwitchingProvider valetViewModelProvider;

    public final SwitchingProvider visitorViewModelProvider;

    public final SwitchingProvider weatherViewModelProvider;

    public final SwitchingProvider workOrderDetailViewModelProvider;

    public final SwitchingProvider workOrderListViewModelProvider;

    public final SwitchingProvider workOrderViewModelProvider;

    public final SwitchingProvider workorderManagerViewModelProvider;

    /**
     * The retained-component parameter is accepted but not stored. Nothing in this component or
     * its SwitchingProviders can reach the retained lifecycle.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;

      // Stored before any provider exists. Providers only read it when get() runs, and nothing in
      // this constructor calls get().
      this.savedStateHandle = savedStateHandleParam;
      // Ids 0 to 90 are assigned in field order. Each existing view model has a field, an id here,
      // a case in SwitchingProvider.get(), a map entry in getHiltViewModelMap and a key in
      // ActivityCImpl.getViewModelKeys().
      this.addAssignmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
      this.addCardAdyenViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
      this.addChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
      this.addEditEmergencyWorkOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
      this.addEditEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
      this.addEditLaborViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
      this.addEditMaterialViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
      this.addEditNormalWorkOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
      this.addEditTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
      this.amenitiesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
      this.amenityDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
      this.amenityFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
      this.assignmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
      this.bankAccountListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
      this.bluboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
      this.changeLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
      this.chatConversationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
      this.chatListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
      this.commentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
      this.completeTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
      this.confirmReservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
      this.createReservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 22);
      this.dailyAmenityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 23);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 25);
      this.estimateReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 26);
      this.eventCacheViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 27);
      this.eventDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 28);
      this.eventFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 29);
      this.eventListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 30);
      this.featureViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 31);
      this.featureViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, this, 32);
      this.groupDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 33);
      this.homePageFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 34);
      this.hourlyAmenityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 35);
      this.sollarixSmartHomeSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 36);
      this.sollarixSmartHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 37);
      this.dallanexViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 38);
      this.loginUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 39);
      this.mindbodyClassDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 40);
      this.mindbodyClassesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 41);
      this.mindbodyHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 42);
      this.mindbodyInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 43);
      this.newsFeedFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 44);
      this.newsFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 45);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 46);
      this.offerDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 47);
      this.oneTimePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 48);
      this.packageAdditionalViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 49);
      this.packageDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 50);
      this.packageLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 51);
      this.packageViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 52);
      this.paymentLedgerTransactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 53);
      this.paymentReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 54);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 55);
      this.propertyContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 56);
      this.quickActionViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 57);
      this.renewalListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 58);
      this.reservationBookingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 59);
      this.reservationConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 60);
      this.reservationSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 61);
      this.residentReservationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 62);
      this.saltoSvnViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 63);
      this.schindlerViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 64);
      this.schlageViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 65);
      this.selectPropertyViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 66);
      this.selectResidentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 67);
      this.selectUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 68);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 69);
      this.sharedTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 70);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 71);
      this.signUpStepOneViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 72);
      this.signUpStepTwoViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 73);
      this.slotAmenityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 74);
      this.socialFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 75);
      this.staffReservationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 76);
      this.stripeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 77);
      this.taskDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 78);
      this.taskListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 79);
      this.timerViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 80);
      this.unitResidentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 81);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 82);
      this.valetListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 83);
      this.valetViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 84);
      this.visitorViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 85);
      this.weatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 86);
      this.workOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 87);
      this.workOrderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 88);
      this.workOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 89);
      this.workorderManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 90);
    }

    /**
     * Static accessors taking the component explicitly, as the SwitchingProvider branches call
     * them: the view-model-scoped repositories, built from their @Inject constructors.
     */
    public static ChatRepository _$$Nest$mchatRepository(ViewModelCImpl impl) {
      // Every call builds a new ChatRepository. The AddChat, ChatConversation, ChatList and
      // GroupDetail view models (ids 2, 17, 18 and 33) each get their own instance, even inside
      // one ViewModelCImpl.
      return new ChatRepository(impl.singletonCImpl.context(), impl.singletonCImpl.getServerAPI());
    }

    /**
     * Builds a fresh EventRepository for ids 4, 28 and 30. The argument order is context,
     * DataManager, ServerAPI, and context() here passes through UtilsModule rather than
     * ApplicationContextModule directly.
     */
    public static EventRepository _$$Nest$meventRepository(ViewModelCImpl impl) {
      return new EventRepository(impl.singletonCImpl.context(), impl.singletonCImpl.dataManager(), impl.singletonCImpl.getServerAPI());
    }

    /**
     * Used by ids 23, 35, 60 and 74. It takes both API interfaces, resident first, then a
     * DataManager and a DBHelper. The DBHelper wraps its own realm() call, so each repository gets
     * a separate helper object.
     */
    public static ReservationRepository _$$Nest$mreservationRepository(ViewModelCImpl impl) {
      return new ReservationRepository(impl.singletonCImpl.getServerResidentAPI(), impl.singletonCImpl.getServerAPI(), impl.singletonCImpl.dataManager(), impl.singletonCImpl.dBHelper());
    }

    /**
     * Used by the four package view models, ids 49 to 52. Unlike the reservation repository, it
     * takes context first and ServerAPI before ServerResidentAPI, then DBHelper and DataManager.
     */
    public static PackageRepository _$$Nest$mpackageRepository(ViewModelCImpl impl) {
      return new PackageRepository(impl.singletonCImpl.context(), impl.singletonCImpl.getServerAPI(), impl.singletonCImpl.getServerResidentAPI(), impl.singletonCImpl.dBHelper(), impl.singletonCImpl.dataManager());
    }

    // Maps each view model's class name to the provider that creates it.
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // builderWithExpectedSize(91) only presizes the builder. Guava's build() throws
      // IllegalArgumentException if two puts share a key, which is why the two FeatureViewModel
      // classes need distinct full package names. The values are the providers themselves, so
      // building this map creates no view model; one is built only when a provider's get() runs.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(91)
          .put("com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel", addAssignmentsViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel", addCardAdyenViewModelProvider)
          .put("com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel", addChatViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel", addEditEmergencyWorkOrderViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel", addEditEventViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel", addEditLaborViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel", addEditMaterialViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel", addEditNormalWorkOrderViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel", addEditTaskViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel", amenitiesListViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel", amenityDetailsViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel", amenityFilterViewModelProvider)
          .put("com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel", assignmentsViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel", bankAccountListViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel", bluboxViewModelProvider)
          .put("com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel", changeLanguageViewModelProvider)
          .put("com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel", changePasswordViewModelProvider)
          .put("com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel", chatConversationViewModelProvider)
          .put("com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel", chatListViewModelProvider)
          .put("com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel", commentListViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel", completeTaskViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel", confirmReservationViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel", createReservationViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel", dailyAmenityViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel", discoverViewModelProvider)
          .put("com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel", editProfileViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel", estimateReportViewModelProvider)
          .put("com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel", eventCacheViewModelProvider)
          .put("com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel", eventDetailViewModelProvider)
          .put("com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel", eventFilterViewModelProvider)
          .put("com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel", eventListViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel", featureViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel", featureViewModelProvider2)
          .put("com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel", groupDetailViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel", homePageFeedViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel", hourlyAmenityViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel", sollarixSmartHomeSharedViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel", sollarixSmartHomeViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel", dallanexViewModelProvider)
          .put("com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel", loginUserViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailViewModel", mindbodyClassDetailViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel", mindbodyClassesListViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel", mindbodyHostViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel", mindbodyInformationViewModelProvider)
          .put("com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel", newsFeedFilterViewModelProvider)
          .put("com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel", newsFeedViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel", notificationsViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel", offerDetailsViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel", oneTimePaymentViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel", packageAdditionalViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel", packageDetailViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel", packageLocationViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel", packageViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel", paymentLedgerTransactionViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel", paymentReportViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel", paymentViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel", propertyContactViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel", quickActionViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel", renewalListViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel", reservationBookingDetailViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel", reservationConfirmViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel", reservationSharedViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel", residentReservationListViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel", saltoSvnViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel", schindlerViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel", schlageViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel", selectPropertyViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel", selectResidentViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel", selectUnitViewModelProvider)
          .put("com.garlero.riseliving.ui.common.settings.SettingsViewModel", settingsViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel", sharedTaskViewModelProvider)
          .put("com.garlero.riseliving.ui.common.shared.SharedViewModel", sharedViewModelProvider)
          .put("com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel", signUpStepOneViewModelProvider)
          .put("com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel", signUpStepTwoViewModelProvider)
          .put("com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel", slotAmenityViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel", socialFeedViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel", staffReservationListViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel", stripeViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel", taskDetailsViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel", taskListViewModelProvider)
          .put("com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel", timerViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel", unitResidentViewModelProvider)
          .put("com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel", userProfileViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel", valetListViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel", valetViewModelProvider)
          .put("com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel", visitorViewModelProvider)
          .put("com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel", weatherViewModelProvider)
          .put("com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel", workOrderDetailViewModelProvider)
          .put("com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel", workOrderListViewModelProvider)
          .put("com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel", workOrderViewModelProvider)
          .put("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel", workorderManagerViewModelProvider)
          .build();
    }

    /**
     * A single class serves all 91 view models. The id chosen at construction decides which branch
     * get() runs. Nothing is cached, so every get() builds a new view model along with freshly
     * obtained dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Valid range is 0 to 90. Any other value falls to the default branch and throws
       * AssertionError carrying the id.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public final T get() {
        // Copies the fields into locals. singletonCImpl and viewModelCImpl.singletonCImpl refer to
        // the same object, so branches use either one interchangeably with no difference in
        // result.
        ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
        SingletonCImpl singletonCImpl = this.singletonCImpl;
        int id = this.id;
        // Each case returns a concrete view model cast to T without a check. A provider given the
        // wrong id would return the wrong class silently, and the mismatch would surface only
        // where the caller uses the result.
        switch (id) {
          // AddAssignmentsViewModel. AssignmentsRepository is constructed directly from the
          // ApplicationContextModule context (not context()), ServerAPI, DataManager, DBHelper and
          // Realm. The DBHelper and the Realm argument come from separate realm() calls.
          case 0: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            AssignmentsRepository repository = new AssignmentsRepository(context, serverAPI, manager, helper, realm);
            return (T) new AddAssignmentsViewModel(repository);
          }
          // AddCardAdyenViewModel. addCardAdyenRepository() is called three times: once for the
          // countries use case, once for GetPublicKeys and once for the view model itself. Each
          // call goes through the module provider again, so the three are not guaranteed to be one
          // object.
          case 1: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            GetCountriesList list = UseCaseModule_ProvideGetCountriesUseCaseFactory.provideGetCountriesUseCase(singletonCImpl.addCardAdyenRepository());
            AddCardAdyenRepository repository = viewModelCImpl.singletonCImpl.addCardAdyenRepository();
            GetPublicKeys keys = new GetPublicKeys(repository);
            AddCardAdyenRepository repository1 = singletonCImpl.addCardAdyenRepository();
            return (T) new AddCardAdyenViewModel(application, list, keys, repository1);
          }
          // AddChatViewModel, built on a new ChatRepository from the static accessor.
          case 2: {
            ChatRepository repository = ViewModelCImpl._$$Nest$mchatRepository(viewModelCImpl);
            return (T) new AddChatViewModel(repository);
          }
          // AddEditEmergencyWorkOrderViewModel. It reuses the normal work-order repository binding
          // that id 7 also uses, and adds a unit-list repository. Both providers take context,
          // DBHelper, DataManager and ServerAPI in that order, and the first also takes the
          // resident API.
          case 3: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAddEditWorkOrderRepository repository = RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory.providesAddEditNormalWorkOrderRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            IUnitListRepositoryImpl impl = RepositoryModule_ProvidesUnitListRepositoryFactory.providesUnitListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new AddEditEmergencyWorkOrderViewModel(application, repository, impl);
          }
          // AddEditEventViewModel, built on a fresh EventRepository. It gets no local
          // EventDBRepository, unlike ids 28 and 30.
          case 4: {
            EventRepository repository = ViewModelCImpl._$$Nest$meventRepository(viewModelCImpl);
            return (T) new AddEditEventViewModel(repository);
          }
          // AddEditLaborViewModel. The Application comes straight from ApplicationContextModule,
          // while the repository receives context() from UtilsModule; both derive from the same
          // module context.
          case 5: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAddEditLaborRepository repository = RepositoryModule_ProvidesAddEditLaborRepositoryFactory.providesAddEditLaborRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new AddEditLaborViewModel(application, repository);
          }
          // AddEditMaterialViewModel, with the same shape as id 5: an Application plus a
          // repository built from context, DBHelper, DataManager and ServerAPI.
          case 6: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAddEditMaterialRepository repository = RepositoryModule_ProvidesAddEditMaterialRepositoryFactory.providesAddEditMaterialRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new AddEditMaterialViewModel(application, repository);
          }
          // AddEditNormalWorkOrderViewModel. Its repository binding matches id 3's, but each
          // branch calls the provider separately, so they never share an instance.
          case 7: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAddEditWorkOrderRepository repository = RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory.providesAddEditNormalWorkOrderRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new AddEditNormalWorkOrderViewModel(application, repository);
          }
          // AddEditTaskViewModel takes no Application, only the add-task repository. Id 70 builds
          // that same binding again for SharedTaskViewModel.
          case 8: {
            IAddEditTaskRepository repository = RepositoryModule_ProvidesAddTaskRepositoryFactory.providesAddTaskRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new AddEditTaskViewModel(repository);
          }
          // AmenitiesListViewModel. The amenities-list provider takes DataManager and ServerAPI
          // before DBHelper, then Realm, the order shared by the reservation-related providers in
          // this switch.
          case 9: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAmenitiesListRepository repository = RepositoryModule_ProvidesAmenitiesListRepositoryFactory.providesAmenitiesListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new AmenitiesListViewModel(application, repository);
          }
          // AmenityDetailsViewModel is built on the resident reservation-list repository, the same
          // binding and argument list that ResidentReservationListViewModel, id 62, uses.
          case 10: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IResidentReservationListRepository repository = RepositoryModule_ProvidesResidentReservationListRepositoryFactory.providesResidentReservationListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new AmenityDetailsViewModel(application, repository);
          }
          // AmenityFilterViewModel, using the reservation-style argument order of context,
          // DataManager, ServerAPI, DBHelper, Realm.
          case 11: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAmenityFilterRepository repository = RepositoryModule_ProvidesAmenityFilterRepositoryFactory.providesAmenityFilterRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new AmenityFilterViewModel(application, repository);
          }
          // Builds the repository exactly as id 0 does; only the view model class differs. The two
          // view models never share a repository object.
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
          // BankAccountListViewModel uses only context, DataManager and the resident API: no
          // ServerAPI, DBHelper or Application.
          case 13: {
            IBankAccountListRepository repository = RepositoryModule_ProvidesBankAccountListRepositoryFactory.providesBankAccountListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI());
            return (T) new BankAccountListViewModel(repository);
          }
          // BluboxViewModel combines a Blubox repository, built from context, resident API,
          // DataManager and DBHelper, with an access-log repository whose provider takes no
          // arguments.
          case 14: {
            IBluboxRepository repository = RepositoryModule_ProvidesBluboxRepositoryFactory.providesBluboxRepository(singletonCImpl.context(),
                singletonCImpl.getServerResidentAPI(), singletonCImpl.dataManager(),
                singletonCImpl.dBHelper());
            IAccessLogRepository repository1 = RepositoryModule_ProvidesAccessLogRepositoryFactory.providesAccessLogRepository();
            return (T) new BluboxViewModel(repository, repository1);
          }
          // ChangeLanguageViewModel. Its repository takes ServerAPI before DataManager, the
          // reverse of the change-password provider in id 16.
          case 15: {
            IChangeLanguageRepository repository = RepositoryModule_ProvidesChangeLanguageRepositoryFactory.providesChangeLanguageRepository(singletonCImpl.context(),
                singletonCImpl.getServerAPI(), singletonCImpl.dataManager());
            return (T) new ChangeLanguageViewModel(repository);
          }
          // ChangePasswordViewModel receives the Application and a repository built from context,
          // DataManager and ServerAPI.
          case 16: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IChangePasswordRepository repository = RepositoryModule_ProvidesChangePasswordRepositoryFactory.providesChangePasswordRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI());
            return (T) new ChangePasswordViewModel(application, repository);
          }
          // ChatConversationViewModel, with its own ChatRepository; it shares nothing with the
          // chat list built in id 18.
          case 17: {
            ChatRepository repository = ViewModelCImpl._$$Nest$mchatRepository(viewModelCImpl);
            return (T) new ChatConversationViewModel(repository);
          }
          // ChatListViewModel, with another fresh ChatRepository.
          case 18: {
            ChatRepository repository = ViewModelCImpl._$$Nest$mchatRepository(viewModelCImpl);
            return (T) new ChatListViewModel(repository);
          }
          // CommentRepository is constructed directly. Unlike most repositories here, it gets both
          // API interfaces but no DataManager or DBHelper.
          case 19: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            CommentRepository repository = new CommentRepository(context, serverAPI, serverResidentAPI);
            return (T) new CommentListViewModel(repository);
          }
          // CompleteTaskViewModel. The same complete-task binding is built again inside id 70.
          case 20: {
            ICompleteTaskRepository repository = RepositoryModule_ProvidesCompleteTaskRepositoryFactory.providesCompleteTaskRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new CompleteTaskViewModel(repository);
          }
          // ConfirmReservationViewModel receives the Application and a repository built from
          // context, DataManager, ServerAPI, DBHelper and Realm.
          case 21: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IConfirmReservationRepository repository = RepositoryModule_ProvidesConfirmReservationRepositoryFactory.providesConfirmReservationRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new ConfirmReservationViewModel(application, repository);
          }
          // CreateReservationViewModel, with the same dependency shape as id 21 but its own
          // repository provider.
          case 22: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ICreateReservationRepository repository = RepositoryModule_ProvidesCreateReservationRepositoryFactory.providesCreateReservationRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new CreateReservationViewModel(application, repository);
          }
          // DailyAmenityViewModel, on a fresh ReservationRepository shared in kind, but not in
          // instance, with the hourly, slot and confirm view models.
          case 23: {
            ReservationRepository repository = ViewModelCImpl._$$Nest$mreservationRepository(viewModelCImpl);
            return (T) new DailyAmenityViewModel(repository);
          }
          // DiscoverRepository is constructed directly from the ApplicationContextModule context,
          // ServerAPI and DataManager.
          case 24: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            DiscoverRepository repository = new DiscoverRepository(context, serverAPI, manager);
            return (T) new DiscoverViewModel(repository);
          }
          // EditProfileViewModel is the only branch that passes the SavedStateHandle.
          // EnableInputFieldUseCase is produced three times: once on its own, and once inside each
          // of the name and email use cases. Each copy is built from its own DBHelper, as is every
          // DBHelper argument here.
          case 25: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IEditProfileRepository repository = RepositoryModule_ProvidesEditProfileRepositoryFactory.providesEditProfileRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            EnableFirstAndLastNameUseCase enableFirstAndLastNameUseCase = UseCaseModule_ProvideEnableFirstAndLastNameUseCaseFactory.provideEnableFirstAndLastNameUseCase(singletonCImpl.dataManager(),
                singletonCImpl.dBHelper(),
                UseCaseModule_ProvideEnableInputFieldUseCaseFactory.provideEnableInputFieldUseCase(singletonCImpl.dBHelper()));
            EnableInputFieldUseCase enableInputFieldUseCase = UseCaseModule_ProvideEnableInputFieldUseCaseFactory.provideEnableInputFieldUseCase(singletonCImpl.dBHelper());
            EnableEmailUseCase enableEmailUseCase = UseCaseModule_ProvideEnableEmailUseCaseFactory.provideEnableEmailUseCase(singletonCImpl.dataManager(),
                singletonCImpl.dBHelper(),
                UseCaseModule_ProvideEnableInputFieldUseCaseFactory.provideEnableInputFieldUseCase(singletonCImpl.dBHelper()));
            SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
            return (T) new EditProfileViewModel(application, repository, enableFirstAndLastNameUseCase,
                enableInputFieldUseCase, enableEmailUseCase, savedStateHandle);
          }
          // EstimateReportViewModel. Its repository needs only context and ServerAPI.
          case 26: {
            IEstimateReportRepository repository = RepositoryModule_ProvidesEstimateReportRepositoryFactory.providesEstimateReportRepository(singletonCImpl.context(),
                singletonCImpl.getServerAPI());
            return (T) new EstimateReportViewModel(repository);
          }
          // EventCacheViewModel works only on local storage. EventDBRepository gets a DBHelper and
          // a Realm and no API interface.
          case 27: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            EventDBRepository repository = new EventDBRepository(helper, realm);
            return (T) new EventCacheViewModel(repository);
          }
          // EventDetailViewModel pairs the network-backed EventRepository with the local
          // EventDBRepository, passed in that order. Id 30 builds the same pair for the list.
          case 28: {
            EventRepository repository = ViewModelCImpl._$$Nest$meventRepository(viewModelCImpl);
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            EventDBRepository repository1 = new EventDBRepository(helper, realm);
            return (T) new EventDetailViewModel(repository, repository1);
          }
          // EventFilterViewModel and TimerViewModel, id 80, are the only view models in this
          // switch built with no dependencies at all.
          case 29:
            return (T) new EventFilterViewModel();
          // EventListViewModel, with the same two repositories as id 28, each newly built.
          case 30: {
            EventRepository repository = ViewModelCImpl._$$Nest$meventRepository(viewModelCImpl);
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            DBHelper helper = singletonCImpl1.dBHelper();
            Realm realm = singletonCImpl1.realm();
            EventDBRepository repository1 = new EventDBRepository(helper, realm);
            return (T) new EventListViewModel(repository, repository1);
          }
          // Resident FeatureViewModel. Its FeatureRepository receives context, DataManager and
          // DBHelper, but no API interface.
          case 31: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            DataManager manager = singletonCImpl1.dataManager();
            DBHelper helper = singletonCImpl1.dBHelper();
            FeatureRepository repository = new FeatureRepository(context, manager, helper);
            return (T) new FeatureViewModel(repository);
          }
          // Staff FeatureViewModel. It is written fully qualified because its simple name clashes
          // with the imported resident class, and its FeaturesRepository adds ServerAPI.
          case 32: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            DBHelper helper = singletonCImpl1.dBHelper();
            FeaturesRepository repository = new FeaturesRepository(context, serverAPI, manager, helper);
            return (T) new com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel(repository);
          }
          // GroupDetailViewModel, on a fresh ChatRepository.
          case 33: {
            ChatRepository repository = ViewModelCImpl._$$Nest$mchatRepository(viewModelCImpl);
            return (T) new GroupDetailViewModel(repository);
          }
          // The home feed, quick action, social feed and weather view models (ids 34, 57, 75 and
          // 86) all use the singleton's resident-home accessor. Each call goes through the module
          // provider again.
          case 34: {
            IResidentHomeRepository repository = SingletonCImpl._$$Nest$miResidentHomeRepository(singletonCImpl);
            return (T) new HomePageFeedViewModel(repository);
          }
          // HourlyAmenityViewModel, on a fresh ReservationRepository.
          case 35: {
            ReservationRepository repository = ViewModelCImpl._$$Nest$mreservationRepository(viewModelCImpl);
            return (T) new HourlyAmenityViewModel(repository);
          }
          // SollarixSmartHomeSharedViewModel. This branch and id 37 each call the smart-home
          // provider independently with context, DataManager, resident API and DBHelper.
          case 36: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ISmartHomeRepository repository = RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory.providesSollarixSmartHomeRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI(),
                singletonCImpl.dBHelper());
            return (T) new SollarixSmartHomeSharedViewModel(application, repository);
          }
          // SollarixSmartHomeViewModel, built the same way as id 36 but through its own provider
          // call.
          case 37: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ISmartHomeRepository repository = RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory.providesSollarixSmartHomeRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI(),
                singletonCImpl.dBHelper());
            return (T) new SollarixSmartHomeViewModel(application, repository);
          }
          // DallanexViewModel receives the Application and a repository built from context,
          // DataManager, resident API and DBHelper.
          case 38: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IDallanexRepository repository = RepositoryModule_ProvidesDallanexRepositoryFactory.providesDallanexRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI(),
                singletonCImpl.dBHelper());
            return (T) new DallanexViewModel(application, repository);
          }
          // LoginUserViewModel receives the Application and a login repository built from context,
          // DBHelper, DataManager and ServerAPI.
          case 39: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ILoginRepository repository = RepositoryModule_ProvidesLoginRepositoryFactory.providesLoginRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new LoginUserViewModel(application, repository);
          }
          // MindbodyClassDetailViewModel takes a DBHelper first, then the class-detail repository
          // and a RegisterMindbodyUserUseCase built over the host repository, followed by five
          // button or timing use cases. The timings use case wraps a StartAndEndTimeUseCase, which
          // id 41 also obtains separately.
          case 40: {
            DBHelper helper = singletonCImpl.dBHelper();
            IMindbodyClassDetailRepository repository = RepositoryModule_ProvidesMindBodyClassesDetailRepositoryFactory.providesMindBodyClassesDetailRepository(singletonCImpl.context(),
                singletonCImpl.getServerResidentAPI(), singletonCImpl.dataManager());
            IMindbodyHostRepository repository1 = viewModelCImpl.singletonCImpl.iMindbodyHostRepository();
            RegisterMindbodyUserUseCase registerMindbodyUserUseCase = new RegisterMindbodyUserUseCase(repository1);
            MindbodyRegisterButtonUseCase mindbodyRegisterButtonUseCase = UseCaseModule_ProvideMindbodyRegisterButtonUseCaseFactory.provideMindbodyRegisterButtonUseCase();
            BookClassButtonUseCase bookClassButtonUseCase = UseCaseModule_ProvideBookClassButtonUseCaseFactory.provideBookClassButtonUseCase();
            CancelClassButtonUseCase cancelClassButtonUseCase = UseCaseModule_ProvideCancelClassButtonUseCaseFactory.provideCancelClassButtonUseCase();
            MindbodyClassTimingsUseCase mindbodyClassTimingsUseCase = UseCaseModule_ProvideMindbodyClassTimingsUseCaseFactory.provideMindbodyClassTimingsUseCase(UseCaseModule_ProvideStartAndEndTimeUseCaseFactory.provideStartAndEndTimeUseCase());
            PayForClassButtonUseCase payForClassButtonUseCase = UseCaseModule_ProvidePayForClassButtonUseCaseFactory.providePayForClassButtonUseCase();
            return (T) new MindbodyClassDetailViewModel(helper, repository, registerMindbodyUserUseCase,
                mindbodyRegisterButtonUseCase, bookClassButtonUseCase, cancelClassButtonUseCase,
                mindbodyClassTimingsUseCase, payForClassButtonUseCase);
          }
          // MindbodyClassesListViewModel. The header-date and start-and-end-time use cases take no
          // input, while the start-and-end-date use case reads from a DataManager.
          case 41: {
            IMindbodyClassesListRepository repository = RepositoryModule_ProvidesMindBodyClassesListRepositoryFactory.providesMindBodyClassesListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI());
            HeaderDateUseCase headerDateUseCase = UseCaseModule_ProvideHeaderDateFactory.provideHeaderDate();
            IStartAndEndDateUseCase startAndEndDateUseCase = UseCaseModule_ProvideStartAndEndDateUseCaseFactory.provideStartAndEndDateUseCase(singletonCImpl.dataManager());
            StartAndEndTimeUseCase startAndEndTimeUseCase = UseCaseModule_ProvideStartAndEndTimeUseCaseFactory.provideStartAndEndTimeUseCase();
            return (T) new MindbodyClassesListViewModel(repository, headerDateUseCase, startAndEndDateUseCase,
                startAndEndTimeUseCase);
          }
          // MindbodyHostViewModel. iMindbodyHostRepository() is called three times, for the
          // configuration use case, the register use case and the view model, and each is a
          // separate call to the module provider.
          case 42: {
            FetchMindbodyConfigurationUseCase fetchMindbodyConfigurationUseCase = UseCaseModule_ProvideMindbodyConfigurationFactory.provideMindbodyConfiguration(singletonCImpl.iMindbodyHostRepository());
            IMindbodyHostRepository repository = viewModelCImpl.singletonCImpl.iMindbodyHostRepository();
            RegisterMindbodyUserUseCase registerMindbodyUserUseCase = new RegisterMindbodyUserUseCase(repository);
            IMindbodyHostRepository repository1 = singletonCImpl.iMindbodyHostRepository();
            return (T) new MindbodyHostViewModel(fetchMindbodyConfigurationUseCase, registerMindbodyUserUseCase,
                repository1);
          }
          // MindbodyInformationViewModel. Its repository reads only context and DBHelper, with no
          // API interface.
          case 43: {
            IMindbodyInformationRepository repository = RepositoryModule_ProvidesMindbodyInformationRepositoryFactory.providesMindbodyInformationRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper());
            return (T) new MindbodyInformationViewModel(repository);
          }
          // NewsFeedFilterViewModel. Its repository needs only a DataManager: no context or API
          // interface.
          case 44: {
            INewsFeedFilterRepository repository = RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory.providesNewsFeedFilterRepository(singletonCImpl.dataManager());
            return (T) new NewsFeedFilterViewModel(repository);
          }
          // NewsFeedViewModel receives the Application and a repository built from context and
          // both API interfaces.
          case 45: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            INewsFeedRepository repository = RepositoryModule_ProvidesNewsFeedRepositoryFactory.providesNewsFeedRepository(singletonCImpl.context(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new NewsFeedViewModel(application, repository);
          }
          // NotificationsRepository takes the Application object from ApplicationContextModule as
          // its first argument, rather than context() from UtilsModule.
          case 46: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DBHelper helper = singletonCImpl1.dBHelper();
            NotificationsRepository repository = new NotificationsRepository(application, serverResidentAPI, helper);
            return (T) new NotificationsViewModel(repository);
          }
          // OfferDetailsViewModel and RenewalListViewModel, id 58, get identically built
          // LeaseRenewalRepository objects, made from the resident API and DBHelper with no
          // context.
          case 47: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DBHelper helper = singletonCImpl1.dBHelper();
            LeaseRenewalRepository repository = new LeaseRenewalRepository(serverResidentAPI, helper);
            return (T) new OfferDetailsViewModel(repository);
          }
          // OneTimePaymentViewModel takes eight collaborators. Three OneTimePaymentRepositoryImpl
          // objects are constructed, one each for the accounts-and-cards, payment-setting and
          // payment-source use cases. The bank-payment-enabled use case is produced three times
          // and the card-payment-enabled one twice, each over a fresh DataManager.
          case 48: {
            Context context = singletonCImpl.context();
            DataManager manager = singletonCImpl.dataManager();
            ServerResidentAPI serverResidentAPI = singletonCImpl.getServerResidentAPI();
            FetchBankAccountsAndCards cards = UseCaseModule_ProvideBankAccountsAndCardsUseCaseFactory.provideBankAccountsAndCardsUseCase(new OneTimePaymentRepositoryImpl(context,
                manager, serverResidentAPI));
            CardPaymentEnabledUseCase cardPaymentEnabledUseCase = UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory.provideCardPaymentEnabledUseCase(singletonCImpl.dataManager());
            BankPaymentEnabledUseCase bankPaymentEnabledUseCase = UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory.provideBankPaymentEnabledUseCase(singletonCImpl.dataManager());
            // ShowCreditCard receives its own card-payment-enabled use case, separate from the one
            // passed directly to the view model.
            ShowCreditCard card = UseCaseModule_ProvideShowCreditCardFactory.provideShowCreditCard(singletonCImpl.dataManager(),
                UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory.provideCardPaymentEnabledUseCase(singletonCImpl.dataManager()));
            ShowBankAccountsUseCase showBankAccountsUseCase = UseCaseModule_ProvideShowBankAccountsUseCaseFactory.provideShowBankAccountsUseCase(singletonCImpl.dataManager(),
                UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory.provideBankPaymentEnabledUseCase(singletonCImpl.dataManager()));
            // The pay-via-bank use case wraps a third bank-payment-enabled instance; the other two
            // go to the view model and to ShowBankAccountsUseCase.
            ShowPayViaBankButtonUseCase showPayViaBankButtonUseCase = UseCaseModule_ProvideShowPayViaBankButtonUseCaseFactory.provideShowPayViaBankButtonUseCase(UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory.provideBankPaymentEnabledUseCase(singletonCImpl.dataManager()));
            Context context1 = singletonCImpl.context();
            DataManager manager1 = singletonCImpl.dataManager();
            ServerResidentAPI serverResidentAPI1 = singletonCImpl.getServerResidentAPI();
            FetchPaymentSettingUseCase fetchPaymentSettingUseCase = UseCaseModule_ProvidePaymentSettingUseCaseFactory.providePaymentSettingUseCase(new OneTimePaymentRepositoryImpl(context1,
                manager1, serverResidentAPI1));
            // The third repository is built through viewModelCImpl.singletonCImpl, which is the
            // same singleton used above.
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context2 = singletonCImpl1.context();
            DataManager manager2 = singletonCImpl1.dataManager();
            ServerResidentAPI serverResidentAPI2 = singletonCImpl1.getServerResidentAPI();
            OneTimePaymentRepositoryImpl impl = new OneTimePaymentRepositoryImpl(context2, manager2, serverResidentAPI2);
            FetchPaymentSourceUseCase fetchPaymentSourceUseCase = new FetchPaymentSourceUseCase(impl);
            return (T) new OneTimePaymentViewModel(cards, cardPaymentEnabledUseCase, bankPaymentEnabledUseCase, card,
                showBankAccountsUseCase, showPayViaBankButtonUseCase, fetchPaymentSettingUseCase,
                fetchPaymentSourceUseCase);
          }
          // The four package view models, ids 49 to 52, each get a fresh PackageRepository from
          // the shared static accessor.
          case 49: {
            PackageRepository repository = ViewModelCImpl._$$Nest$mpackageRepository(viewModelCImpl);
            return (T) new PackageAdditionalViewModel(repository);
          }
          // PackageDetailViewModel, on its own PackageRepository.
          case 50: {
            PackageRepository repository = ViewModelCImpl._$$Nest$mpackageRepository(viewModelCImpl);
            return (T) new PackageDetailViewModel(repository);
          }
          // PackageLocationViewModel, on its own PackageRepository.
          case 51: {
            PackageRepository repository = ViewModelCImpl._$$Nest$mpackageRepository(viewModelCImpl);
            return (T) new PackageLocationViewModel(repository);
          }
          // PackageViewModel, on its own PackageRepository.
          case 52: {
            PackageRepository repository = ViewModelCImpl._$$Nest$mpackageRepository(viewModelCImpl);
            return (T) new PackageViewModel(repository);
          }
          // PaymentLedgerTransactionViewModel and StripeViewModel, id 77, construct
          // PaymentRepository directly from context, resident API and DataManager.
          // PaymentViewModel, id 55, gets its IPaymentRepository from the module provider instead.
          case 53: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            PaymentRepository repository = new PaymentRepository(context, serverResidentAPI, manager);
            return (T) new PaymentLedgerTransactionViewModel(repository);
          }
          // PaymentReportViewModel is built on the work-order detail repository binding, the same
          // provider and arguments that WorkOrderDetailViewModel, id 87, uses.
          case 54: {
            IWorkOrderDetailRepository repository = RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory.providesWorkOrderDetailRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new PaymentReportViewModel(repository);
          }
          // PaymentViewModel. The provider takes context, DataManager and resident API, the same
          // inputs as the direct PaymentRepository construction in ids 53 and 77, but in a
          // different order.
          case 55: {
            IPaymentRepository repository = RepositoryModule_ProvidesPaymentRepositoryFactory.providesPaymentRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI());
            return (T) new PaymentViewModel(repository);
          }
          // PropertyContactViewModel receives the Application and a repository built from context,
          // DataManager and resident API.
          case 56: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IPropertyContactRepository repository = RepositoryModule_ProvidesPropertyContactRepositoryFactory.providesPropertyContactRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerResidentAPI());
            return (T) new PropertyContactViewModel(application, repository);
          }
          // QuickActionViewModel is the only resident-home consumer that also receives the
          // Application.
          case 57: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IResidentHomeRepository repository = SingletonCImpl._$$Nest$miResidentHomeRepository(singletonCImpl);
            return (T) new QuickActionViewModel(application, repository);
          }
          // RenewalListViewModel, with a LeaseRenewalRepository built as in id 47.
          case 58: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DBHelper helper = singletonCImpl1.dBHelper();
            LeaseRenewalRepository repository = new LeaseRenewalRepository(serverResidentAPI, helper);
            return (T) new RenewalListViewModel(repository);
          }
          // ReservationBookingDetailViewModel, using the reservation-style argument order of
          // context, DataManager, ServerAPI, DBHelper, Realm.
          case 59: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IReservationBookingDetailRepository repository = RepositoryModule_ProvidesReservationBookingRepositoryFactory.providesReservationBookingRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new ReservationBookingDetailViewModel(application, repository);
          }
          // ReservationConfirmViewModel, on a fresh ReservationRepository, distinct from
          // ConfirmReservationViewModel in id 21, which uses a module-provided repository.
          case 60: {
            ReservationRepository repository = ViewModelCImpl._$$Nest$mreservationRepository(viewModelCImpl);
            return (T) new ReservationConfirmViewModel(repository);
          }
          // ReservationSharedViewModel uses the amenities-list repository binding, as id 9 does,
          // through a separate provider call.
          case 61: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IAmenitiesListRepository repository = RepositoryModule_ProvidesAmenitiesListRepositoryFactory.providesAmenitiesListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new ReservationSharedViewModel(application, repository);
          }
          // ResidentReservationListViewModel, sharing its repository binding with
          // AmenityDetailsViewModel, id 10.
          case 62: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IResidentReservationListRepository repository = RepositoryModule_ProvidesResidentReservationListRepositoryFactory.providesResidentReservationListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new ResidentReservationListViewModel(application, repository);
          }
          // SaltoSvnRepository is constructed from context, resident API and DataManager, with no
          // DBHelper.
          case 63: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            SaltoSvnRepository repository = new SaltoSvnRepository(context, serverResidentAPI, manager);
            return (T) new SaltoSvnViewModel(repository);
          }
          // SchindlerRepository needs only context and the resident API.
          case 64: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            SchindlerRepository repository = new SchindlerRepository(context, serverResidentAPI);
            return (T) new SchindlerViewModel(repository);
          }
          // SchlageRepository takes the resident API before ServerAPI, then DataManager.
          case 65: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DataManager manager = singletonCImpl1.dataManager();
            SchlageRepository repository = new SchlageRepository(context, serverResidentAPI, serverAPI, manager);
            return (T) new SchlageViewModel(repository);
          }
          // SelectPropertyViewModel. Property selection reads only context and DBHelper, with no
          // API interface.
          case 66: {
            ISelectPropertyRepository repository = RepositoryModule_ProvidesPropertyListRepositoryFactory.providesPropertyListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper());
            return (T) new SelectPropertyViewModel(repository);
          }
          // SelectResidentViewModel. Its repository takes context, DBHelper, DataManager and both
          // API interfaces.
          case 67: {
            ISelectResidentRepository repository = RepositoryModule_ProvidesResidentListRepositoryFactory.providesResidentListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new SelectResidentViewModel(repository);
          }
          // SelectUnitViewModel receives two unit-list repositories. One is a UnitListRepository
          // constructed directly from ServerAPI, DBHelper, DataManager and Realm. The other is the
          // module-provided IUnitListRepositoryImpl, built from context, DBHelper, DataManager and
          // ServerAPI.
          case 68: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerAPI serverAPI = singletonCImpl1.getServerAPI();
            DBHelper helper = singletonCImpl1.dBHelper();
            DataManager manager = singletonCImpl1.dataManager();
            Realm realm = singletonCImpl1.realm();
            UnitListRepository repository = new UnitListRepository(serverAPI, helper, manager, realm);
            IUnitListRepositoryImpl impl = RepositoryModule_ProvidesUnitListRepositoryFactory.providesUnitListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new SelectUnitViewModel(repository, impl);
          }
          // SettingsViewModel. Its repository takes context, DBHelper, DataManager and ServerAPI.
          case 69: {
            ISettingsRepository repository = RepositoryModule_ProvidesSettingsRepositoryFactory.providesSettingsRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new SettingsViewModel(repository);
          }
          // SharedTaskViewModel takes four task repositories in this constructor order:
          // shared-task, complete-task, add-task and task-details. Each comes from its own
          // provider call with the same four arguments.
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
            return (T) new SharedTaskViewModel(respository, repository, repository1, repository2);
          }
          // SharedRepository receives context() from UtilsModule, rather than the
          // ApplicationContextModule context that most neighbouring direct constructions use.
          case 71: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = singletonCImpl1.context();
            DBHelper helper = singletonCImpl1.dBHelper();
            DataManager manager = singletonCImpl1.dataManager();
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            SharedRepository repository = new SharedRepository(context, helper, manager, serverResidentAPI);
            return (T) new SharedViewModel(repository);
          }
          // SignUpStepOneViewModel receives the Application and a repository built from context,
          // DBHelper, DataManager and ServerAPI.
          case 72: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ISignUpStepOneRepository repository = RepositoryModule_ProvidesSignUpStepOneRepositoryFactory.providesSignUpStepOneRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new SignUpStepOneViewModel(application, repository);
          }
          // SignUpStepTwoViewModel, with the same shape as id 72 but a different repository
          // provider.
          case 73: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ISignUpStepTwoRepository repository = RepositoryModule_ProvidesSignUpStepTwoRepositoryFactory.providesSignUpStepTwoRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new SignUpStepTwoViewModel(application, repository);
          }
          // SlotAmenityViewModel, on a fresh ReservationRepository.
          case 74: {
            ReservationRepository repository = ViewModelCImpl._$$Nest$mreservationRepository(viewModelCImpl);
            return (T) new SlotAmenityViewModel(repository);
          }
          // SocialFeedViewModel, on the resident-home repository accessor.
          case 75: {
            IResidentHomeRepository repository = SingletonCImpl._$$Nest$miResidentHomeRepository(singletonCImpl);
            return (T) new SocialFeedViewModel(repository);
          }
          // StaffReservationListViewModel, using the reservation-style argument order with
          // ServerAPI rather than the resident API.
          case 76: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IStaffReservationListRepository repository = RepositoryModule_ProvidesStaffReservationListRepositoryFactory.providesStaffReservationListRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI(),
                singletonCImpl.dBHelper(), singletonCImpl.realm());
            return (T) new StaffReservationListViewModel(application, repository);
          }
          // StripeViewModel, on a PaymentRepository built exactly as in id 53.
          case 77: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            PaymentRepository repository = new PaymentRepository(context, serverResidentAPI, manager);
            return (T) new StripeViewModel(repository);
          }
          // TaskDetailsViewModel receives the Application and a task-details repository. Id 70
          // builds the same binding again.
          case 78: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ITaskDetailsRepository repository = RepositoryModule_ProvidesTaskDetailsRepositoryFactory.providesTaskDetailsRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new TaskDetailsViewModel(application, repository);
          }
          // TaskListViewModel receives the Application and a task-list repository built from
          // context, DBHelper, DataManager and ServerAPI.
          case 79: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ITaskListRepository repository = RepositoryModule_ProvidesTaskListRepositoryFactory.providesTaskListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new TaskListViewModel(application, repository);
          }
          // TimerViewModel takes no dependencies, like EventFilterViewModel in id 29.
          case 80:
            return (T) new TimerViewModel();
          // UnitResidentRepository is constructed from context, DataManager and resident API, with
          // DataManager placed before the API.
          case 81: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl1.applicationContextModule);
            DataManager manager = singletonCImpl1.dataManager();
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            UnitResidentRepository repository = new UnitResidentRepository(context, manager, serverResidentAPI);
            return (T) new UnitResidentViewModel(repository);
          }
          // UserProfileViewModel. Its repository takes context, DBHelper, DataManager and both API
          // interfaces.
          case 82: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IUserProfileRepository repository = RepositoryModule_ProvidesUserProfileRepositoryFactory.providesUserProfileRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new UserProfileViewModel(application, repository);
          }
          // ValetRepository takes an AddValetRequest from the request module held by the
          // singleton, so a module set on the Builder is the one used here.
          case 83: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            AddValetRequest request = RequestModule_ProvideaddValetRequestFactory.provideaddValetRequest(singletonCImpl1.requestModule);
            ValetRepository repository = new ValetRepository(serverResidentAPI, manager, request);
            return (T) new ValetListViewModel(repository);
          }
          // ValetViewModel gets its own ValetRepository, a ResidentValetDetailsRequest and a
          // separate DataManager in addition to the one inside the repository.
          case 84: {
            SingletonCImpl singletonCImpl1 = viewModelCImpl.singletonCImpl;
            ServerResidentAPI serverResidentAPI = singletonCImpl1.getServerResidentAPI();
            DataManager manager = singletonCImpl1.dataManager();
            AddValetRequest request = RequestModule_ProvideaddValetRequestFactory.provideaddValetRequest(singletonCImpl1.requestModule);
            ValetRepository repository = new ValetRepository(serverResidentAPI, manager, request);
            ResidentValetDetailsRequest request1 = RequestModule_ProvideResidentValetDetailsRequestFactory.provideResidentValetDetailsRequest(singletonCImpl.requestModule);
            DataManager manager1 = singletonCImpl.dataManager();
            return (T) new ValetViewModel(repository, request1, manager1);
          }
          // VisitorViewModel. Its repository needs only context and ServerAPI.
          case 85: {
            IVisitorRepository repository = RepositoryModule_ProvidesVisitorRepositoryFactory.providesVisitorRepository(singletonCImpl.context(),
                singletonCImpl.getServerAPI());
            return (T) new VisitorViewModel(repository);
          }
          // WeatherViewModel, on the resident-home repository accessor.
          case 86: {
            IResidentHomeRepository repository = SingletonCImpl._$$Nest$miResidentHomeRepository(singletonCImpl);
            return (T) new WeatherViewModel(repository);
          }
          // WorkOrderDetailViewModel. It shares its repository binding with PaymentReportViewModel
          // in id 54, though each has its own instance.
          case 87: {
            IWorkOrderDetailRepository repository = RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory.providesWorkOrderDetailRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI());
            return (T) new WorkOrderDetailViewModel(repository);
          }
          // WorkOrderListViewModel. Its repository takes context, DBHelper, DataManager and
          // ServerAPI.
          case 88: {
            IWorkOrderListRepository repository = RepositoryModule_ProvidesWorkOrderListRepositoryFactory.providesWorkOrderListRepository(singletonCImpl.context(),
                singletonCImpl.dBHelper(), singletonCImpl.dataManager(),
                singletonCImpl.getServerAPI());
            return (T) new WorkOrderListViewModel(repository);
          }
          // WorkOrderViewModel's repository is built from a DBHelper alone.
          case 89: {
            IWorkOrderRepository repository = RepositoryModule_ProvidesWorkOrderRepositoryFactory.providesWorkOrderRepository(singletonCImpl.dBHelper());
            return (T) new WorkOrderViewModel(repository);
          }
          // WorkorderManagerViewModel receives the Application and a repository built from
          // context, DataManager and ServerAPI.
          case 90: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            IWorkorderManagerRepository repository = RepositoryModule_ProvidesWorkorderManagerRepositoryFactory.providesWorkorderManagerRepository(singletonCImpl.context(),
                singletonCImpl.dataManager(), singletonCImpl.getServerAPI());
            return (T) new WorkorderManagerViewModel(application, repository);
          }
          // Reached only for an id outside 0 to 90. The constructor never assigns such an id, so
          // this catches a mismatch between the field ids and the cases.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It injects base activities, creates fragment and view builders, and
   * supplies the view-model factory pieces, all from singleton bindings. The activity passed to
   * ActivityCBuilder is never stored here.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Self-reference handed to FragmentCBuilder, so fragments can delegate back to this activity
     * component.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void injectBaseActivity(BaseActivity baseActivity) {
      // BaseActivity gets three members. Its DBHelper wraps a realm() call separate from the Realm
      // injected as mRealm.
      BaseActivity_MembersInjector.injectDataManager(baseActivity, singletonCImpl.dataManager());
      BaseActivity_MembersInjector.injectMRealm(baseActivity, singletonCImpl.realm());
      BaseActivity_MembersInjector.injectDbHelper(baseActivity, singletonCImpl.dBHelper());
    }

    @Override
    public final void injectBaseActivityNew(BaseActivityNew baseActivityNew) {
      // BaseActivityNew receives only a DataManager, with no Realm or DBHelper.
      BaseActivityNew_MembersInjector.injectDataManager(baseActivityNew, singletonCImpl.dataManager());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes both the retained and the activity component down, so fragments reuse this
      // activity's view-model factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the view-model key set with a new ViewModelCBuilder. Each call to this method
      // creates a fresh builder, and each build() on it creates a new ViewModelCImpl.
      Set<String> viewModelKeys = getViewModelKeys();
      ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys,
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      // Returns the same kind of builder as above, without the key set.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final Set<String> getViewModelKeys() {
      // ImmutableSet.of drops duplicates silently, unlike the map in ViewModelCImpl, so a repeated
      // key here would not fail. The staff FeatureViewModel key factory is written fully qualified
      // to avoid the simple-name clash.
      return ImmutableSet.<String>of(AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AmenitiesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AmenityDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BankAccountListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BluboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateReservationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DailyAmenityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EstimateReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventCacheViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeatureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HourlyAmenityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DallanexViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MindbodyClassDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MindbodyClassesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MindbodyHostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MindbodyInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PackageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentLedgerTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuickActionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RenewalListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReservationSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SchindlerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SchlageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectResidentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpStepTwoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StripeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValetListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VisitorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkOrderListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      // ViewCBuilder takes no parent component, so view components built here cannot reach any
      // binding of this graph.
      return new ViewCBuilder();
    }
  }

  /**
   * Empty. View components expose no injection methods or bindings here.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  /**
   * Requires a View before build() but never forwards it; ViewCImpl has no fields.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
      // Throws NullPointerException on null, so build() can only fail when this setter was never
      // called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // Throws IllegalStateException if view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Empty, like ViewCImpl. The fragment-scoped view component carries no bindings.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Same contract as ViewCBuilder: a View is mandatory but is not passed to the component.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // Throws IllegalStateException naming View when no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Fragment component. It injects DataManager and, for some base classes, DBHelper, Realm and
   * ServerAPI from the singleton, and it delegates view-model factory creation to its activity.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * The retained-component parameter is not stored; only the singleton and the activity are
     * kept.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so fragment view models resolve through the same key set and builder setup as
      // the host activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    @Override
    public final void injectAddBulkGuestFragment(AddBulkGuestFragment addBulkGuestFragment) {
      // AddBulkGuestFragment and AddGuestFragment receive only a DataManager each, every time a
      // new one.
      AddBulkGuestFragment_MembersInjector.injectDataManager(addBulkGuestFragment, singletonCImpl.dataManager());
    }

    @Override
    public final void injectAddGuestFragment(AddGuestFragment addGuestFragment) {
      AddGuestFragment_MembersInjector.injectDataManager(addGuestFragment, singletonCImpl.dataManager());
    }

    @Override
    public final void injectAppUpgradeBottomSheet(AppUpgradeBottomSheet appUpgradeBottomSheet) {
      // AppUpgradeBottomSheet receives only a DataManager.
      AppUpgradeBottomSheet_MembersInjector.injectDataManager(appUpgradeBottomSheet, singletonCImpl.dataManager());
    }

    @Override
    public final void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      // Injected in the order DataManager, DBHelper, Realm. The DBHelper and mRealm come from
      // separate realm() calls.
      BaseDialogFragment_MembersInjector.injectDataManager(baseDialogFragment, singletonCImpl.dataManager());
      BaseDialogFragment_MembersInjector.injectDbHelper(baseDialogFragment, singletonCImpl.dBHelper());
      BaseDialogFragment_MembersInjector.injectMRealm(baseDialogFragment, singletonCImpl.realm());
    }

    @Override
    public final void injectBaseFragment(BaseFragment baseFragment) {
      // BaseFragment is the only fragment base that also receives ServerAPI, which builds a full
      // Retrofit chain through retrofit() on every injection.
      BaseFragment_MembersInjector.injectDataManager(baseFragment, singletonCImpl.dataManager());
      BaseFragment_MembersInjector.injectMRealm(baseFragment, singletonCImpl.realm());
      BaseFragment_MembersInjector.injectDbHelper(baseFragment, singletonCImpl.dBHelper());
      BaseFragment_MembersInjector.injectServerAPI(baseFragment, singletonCImpl.getServerAPI());
    }

    @Override
    public final void injectBaseFragmentNew(BaseFragmentNew baseFragmentNew) {
      // BaseFragmentNew gets DBHelper before DataManager and no Realm.
      BaseFragmentNew_MembersInjector.injectDbHelper(baseFragmentNew, singletonCImpl.dBHelper());
      BaseFragmentNew_MembersInjector.injectDataManager(baseFragmentNew, singletonCImpl.dataManager());
    }

    @Override
    public final void injectBaseTransparentDialogFragment(
        BaseTransparentDialogFragment baseTransparentDialogFragment) {
      // BaseTransparentDialogFragment receives only a DataManager.
      BaseTransparentDialogFragment_MembersInjector.injectDataManager(baseTransparentDialogFragment, singletonCImpl.dataManager());
    }

    @Override
    public final void injectPackageLocationByFragment(PackageLocationByFragment packageLocationByFragment) {
      // PackageLocationByFragment is injected through BaseBottomSheetDialogFragment's injector, so
      // its three members are the ones declared on that base class.
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(packageLocationByFragment, singletonCImpl.dataManager());
      BaseBottomSheetDialogFragment_MembersInjector.injectDbHelper(packageLocationByFragment, singletonCImpl.dBHelper());
      BaseBottomSheetDialogFragment_MembersInjector.injectMRealm(packageLocationByFragment, singletonCImpl.realm());
    }

    @Override
    public final void injectReservationPaymentOptionBottomSheetFragment(
        ReservationPaymentOptionBottomSheetFragment reservationPaymentOptionBottomSheetFragment) {
      // DataManager and DBHelper only; this fragment receives no Realm member.
      ReservationPaymentOptionBottomSheetFragment_MembersInjector.injectDataManager(reservationPaymentOptionBottomSheetFragment, singletonCImpl.dataManager());
      ReservationPaymentOptionBottomSheetFragment_MembersInjector.injectDbHelper(reservationPaymentOptionBottomSheetFragment, singletonCImpl.dBHelper());
    }
  }

  /**
   * Holds the parent components until a Fragment is supplied. build() requires the fragment but
   * does not forward it to FragmentCImpl.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Null is rejected with NullPointerException, so build() only fails when this setter was
      // skipped.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // Throws IllegalStateException naming Fragment when no fragment was set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Both setters are mandatory and build() checks each one, yet only the SavedStateHandle reaches
   * ViewModelCImpl. The lifecycle is validated but not kept.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null with NullPointerException. This handle later becomes the only saved state any
      // view model here can receive.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Each check throws IllegalStateException naming the missing type, so omitting either setter
      // fails before any provider is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builds ActivityCImpl from the two parents. The activity must be set but is not passed to the
   * component.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // Throws IllegalStateException naming Activity when activity(...) was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Builds ServiceCImpl from the singleton alone. The Service must be set but is not stored in the
   * component.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // Throws IllegalStateException naming Service when no service was supplied.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Needs no input. Each build() creates a new retained component with its own memoized lifecycle.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Service component. Its only job here is injecting the messaging service's members from the
   * singleton.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectFirebaseMessageListenerService(
        FirebaseMessageListenerService firebaseMessageListenerService) {
      // The messaging service receives a new DataManager and a new DBHelper over its own realm()
      // call.
      FirebaseMessageListenerService_MembersInjector.injectDataManager(firebaseMessageListenerService, singletonCImpl.dataManager());
      FirebaseMessageListenerService_MembersInjector.injectDbHelper(firebaseMessageListenerService, singletonCImpl.dBHelper());
    }
  }

  /**
   * Root component. It stores the eight module instances and builds every shared dependency
   * through small methods that call module providers on each invocation. Other components reach
   * bindings only through this object.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final UtilsModule utilsModule;

    /**
     * Self-reference passed to the retained and service builders.
     */
    public final SingletonCImpl singletonCImpl = this;

    public final NetworkModule networkModule;

    public final DetailsRequestModule detailsRequestModule;

    public final RequestModule requestModule;

    public final ListRequestModule listRequestModule;

    public final CommonModule commonModule;

    public final ReservationsModule reservationsModule;

    /**
     * Parameters arrive in Builder order but are stored in a different order. The constructor only
     * assigns fields, so assignment order has no effect.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CommonModule commonModuleParam, DetailsRequestModule detailsRequestModuleParam,
        ListRequestModule listRequestModuleParam, NetworkModule networkModuleParam,
        RequestModule requestModuleParam, ReservationsModule reservationsModuleParam,
        UtilsModule utilsModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.utilsModule = utilsModuleParam;
      this.networkModule = networkModuleParam;
      this.detailsRequestModule = detailsRequestModuleParam;
      this.requestModule = requestModuleParam;
      this.listRequestModule = listRequestModuleParam;
      this.commonModule = commonModuleParam;
      this.reservationsModule = reservationsModuleParam;
    }

    /**
     * Static accessor used by view-model branches 34, 57, 75 and 86. It takes the singleton
     * explicitly and calls the resident-home provider with context, DBHelper, DataManager and
     * resident API.
     */
    public static IResidentHomeRepository _$$Nest$miResidentHomeRepository(SingletonCImpl impl) {
      return RepositoryModule_ProvidesResidentHomeRepositoryFactory.providesResidentHomeRepository(impl.context(), impl.dBHelper(), impl.dataManager(), impl.getServerResidentAPI());
    }

    /**
     * Called three times by branch 1. Each call invokes the Adyen repository provider again with
     * context, DataManager, DBHelper and resident API.
     */
    public final AddCardAdyenRepository addCardAdyenRepository() {
      return RepositoryModule_ProvidesAddAdyenCardRepositoryFactory.providesAddAdyenCardRepository(context(), dataManager(), dBHelper(), getServerResidentAPI());
    }

    /**
     * Called by branches 40 and 42. The argument order is context, resident API, DBHelper,
     * DataManager.
     */
    public final IMindbodyHostRepository iMindbodyHostRepository() {
      return RepositoryModule_ProvidesMindbodyHostRepositoryFactory.providesMindbodyHostRepository(context(), getServerResidentAPI(), dBHelper(), dataManager());
    }

    @Override
    public final void injectApp(App app) {
      // Injects only the Realm into the application object.
      App_MembersInjector.injectMRealm(app, realm());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set, so no module contributes a value for this flag here.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each of its builds a new retained component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder tied to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public final void injectBluetoothBroadCastReceiver(
        BluetoothBroadCastReceiver bluetoothBroadCastReceiver) {
      // The Bluetooth receiver receives a new DataManager.
      BluetoothBroadCastReceiver_MembersInjector.injectDataManager(bluetoothBroadCastReceiver, dataManager());
    }

    @Override
    public final void injectCallNotificationReceiver(CallNotificationReceiver callNotificationReceiver) {
    }

    @Override
    public final void injectGPSLocationReceiver(GPSLocationReceiver gPSLocationReceiver) {
      // The GPS receiver receives a new DataManager.
      GPSLocationReceiver_MembersInjector.injectDataManager(gPSLocationReceiver, dataManager());
    }

    @Override
    public final void injectReservationsAlarmReceiver(
        ReservationsAlarmReceiver reservationsAlarmReceiver) {
      // The reservations alarm receiver receives only a DBHelper.
      ReservationsAlarmReceiver_MembersInjector.injectDbHelper(reservationsAlarmReceiver, dBHelper());
    }

    @Override
    public final AddActivityRequest addActivityRequest() {
      // Unlike most request getters here, the add-activity and contacts requests are built without
      // a Context.
      return RequestModule_ProvideAddActivityRequestFactory.provideAddActivityRequest(requestModule);
    }

    @Override
    public final ActivityDetailsRequest getActivityDetailsRequest() {
      // Each request getter calls its module provider on every call, passing the
      // ApplicationContextModule context directly rather than context().
      return DetailsRequestModule_ProvideActivityDetailsRequestFactory.provideActivityDetailsRequest(detailsRequestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddActivityComentRequest getAddActivityComentRequest() {
      // Add-activity-comment request, built by the request module with the context.
      return RequestModule_ProvideAddActivityComentRequestFactory.provideAddActivityComentRequest(requestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddEditTaskRequest getAddEditTaskRequest() {
      // Add-task request, built by the request module with the context.
      return RequestModule_ProvideAddTaskRequestFactory.provideAddTaskRequest(requestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddGuestRequest getAddGuestRequest() {
      // Add-guest request, built by the common module with the context.
      return CommonModule_ProvideAddGuestRequestFactory.provideAddGuestRequest(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddGuestScheduleRequest getAddGuestScheduleRequest() {
      // Add-guest-schedule request, built by the common module with the context.
      return CommonModule_ProvideAddGuestScheduleRequestFactory.provideAddGuestScheduleRequest(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddReservationsRequest getAddReservationsRequestResident() {
      // Add-reservations request, the only binding drawn from the reservations module.
      return ReservationsModule_ProvideAddReservationsRequestFactory.provideAddReservationsRequest(reservationsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddThreadRequest getAddThreadRequest() {
      // Add-thread request, built by the request module with the context.
      return RequestModule_ProvideAddThreadRequestFactory.provideAddThreadRequest(requestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final ContactRequest getContactsRequest() {
      // Contacts request, built by the list module with no Context.
      return ListRequestModule_ProvideContactsRequestFactory.provideContactsRequest(listRequestModule);
    }

    @Override
    public final NotificationsRequest getNotificationsRequest() {
      // Notifications request, built by the common module with the context.
      return CommonModule_ProvideNotificationsRequestFactory.provideNotificationsRequest(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final ServerAPI getServerAPI() {
      // Both API getters call retrofit() again, so each builds a full client, interceptor and
      // Retrofit chain before creating the interface. Nothing here reuses an earlier Retrofit.
      return NetworkModule_ProvideServerAPIFactory.provideServerAPI(networkModule, retrofit());
    }

    @Override
    public final ServerResidentAPI getServerResidentAPI() {
      // Same path as getServerAPI, over another new Retrofit, but resolved to the resident
      // interface by its own provider.
      return NetworkModule_ProvideServerResidentAPIFactory.provideServerResidentAPI(networkModule, retrofit());
    }

    @Override
    public final ServiceDetailsRequest getServiceDetailsRequest() {
      // Service-details request, built by the common module with the context.
      return CommonModule_ProvideServiceDetailsRequestFactory.provideServiceDetailsRequest(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final ValetDetailsRequest getValetDetailsRequest() {
      // Valet-details request, built by the details module with the context.
      return DetailsRequestModule_ProvideValetDetailsRequestFactory.provideValetDetailsRequest(detailsRequestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final Context context() {
      // Passes the ApplicationContextModule context through UtilsModule's application provider.
      // Callers that use ApplicationContextModule directly skip this step, so the two paths are
      // not guaranteed to yield the same object.
      return UtilsModule_ProvideApplicationFactory.provideApplication(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final DataManager dataManager() {
      // Builds a new DataManager on every call, around the SharedPreferences the utils module
      // returns for the context, so no two consumers share a DataManager object.
      return new DataManager(UtilsModule_ProvideSharedPreferencesFactory.provideSharedPreferences(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    public final Realm realm() {
      // Calls the Realm provider on every call. Whether instances are shared depends on that
      // provider alone.
      return UtilsModule_ProvideRealmFactory.provideRealm(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final DBHelper dBHelper() {
      // Creates a new DBHelper on every call, each over its own realm() result. Consumers that
      // take both a DBHelper and a Realm therefore trigger two realm() calls.
      return new DBHelper(realm());
    }

    public final Retrofit retrofit() {
      // Assembles Retrofit from the inside out. An interceptor and a context-based global-response
      // interceptor feed provideClient together with the context. That client and a server URL
      // derived from the context then feed provideRetrofit, and the context is requested three
      // times along the way.
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, NetworkModule_ProvideClientFactory.provideClient(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), NetworkModule_ProvideInterceptorFactory.provideInterceptor(networkModule), NetworkModule_ProvideInterceptorGlobalResponseFactory.provideInterceptorGlobalResponse(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))), NetworkModule_ProvideServerUrlFactory.provideServerUrl(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }
  }
}
