package com.garlero.riseliving;

import com.garlero.riseliving.di.component.AppComponent;
import com.garlero.riseliving.di.component.AppResidentComponent;
import com.garlero.riseliving.di.module.NetworkModule;
import com.garlero.riseliving.di.module.RepositoryModule;
import com.garlero.riseliving.di.module.UseCaseModule;
import com.garlero.riseliving.di.module.UtilsModule;
import com.garlero.riseliving.di.module.resident.CommonModule;
import com.garlero.riseliving.di.module.resident.ReservationsModule;
import com.garlero.riseliving.di.module.staff.DetailsRequestModule;
import com.garlero.riseliving.di.module.staff.ListRequestModule;
import com.garlero.riseliving.di.module.staff.RequestModule;
import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseActivityNew_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseActivity_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseDialogFragment_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseFragmentNew_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseFragment_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseTransparentDialogFragment_GeneratedInjector;
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet_GeneratedInjector;
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver_GeneratedInjector;
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver_GeneratedInjector;
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationPaymentOptionBottomSheetFragment_GeneratedInjector;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment_GeneratedInjector;
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment_GeneratedInjector;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver_GeneratedInjector;
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment_GeneratedInjector;
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.annotation.processing.Generated;
import javax.inject.Singleton;

@Generated("dagger.hilt.processor.internal.root.RootProcessor")
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  @Generated("dagger.hilt.processor.internal.root.RootProcessor")
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ApplicationContextModule.class,
          CommonModule.class,
          DetailsRequestModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ListRequestModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          RequestModule.class,
          ReservationsModule.class,
          ServiceCBuilderModule.class,
          UseCaseModule.class,
          UtilsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      AppComponent,
      AppResidentComponent,
      BluetoothBroadCastReceiver_GeneratedInjector,
      GPSLocationReceiver_GeneratedInjector,
      CallNotificationReceiver_GeneratedInjector,
      ReservationsAlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseMessageListenerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.settings.SettingsViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.shared.SharedViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      BaseActivityNew_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.settings.SettingsViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.shared.SharedViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseFragmentNew_GeneratedInjector,
      BaseTransparentDialogFragment_GeneratedInjector,
      AppUpgradeBottomSheet_GeneratedInjector,
      ReservationPaymentOptionBottomSheetFragment_GeneratedInjector,
      AddBulkGuestFragment_GeneratedInjector,
      AddGuestFragment_GeneratedInjector,
      PackageLocationByFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
