package com.garlero.riseliving;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Final holder class whose nested classes implement the app's component. Nothing here is meant to
 * be subclassed or edited by hand.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Holds one provider field per view model class and publishes them through getHiltViewModelMap,
   * keyed by fully qualified class name. The fields are final, so each must be assigned once, in
   * the constructor, before the map is read.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The provider fields use the raw SwitchingProvider type, so they fit into Map<String,
     * Provider<ViewModel>> by unchecked conversion. A field declared with a different type
     * argument would no longer compile into that map.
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
     * Two different classes are both named FeatureViewModel, one in the resident package and one
     * in the staff package. The numeric suffix only keeps the field names apart; the map keys stay
     * distinct because they use the full package name.
     */
    public final SwitchingProvider featureViewModelProvider2;

    public final SwitchingProvider groupDetailViewModelProvider;

    public final SwitchingProvider homePageFeedViewModelProvider;

    public final SwitchingProvider hourlyAmenityViewModelProvider;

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

    // Maps each view model's class name to the provider that creates it.
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 91 matches the number of put calls below: the 77 fields above plus 14
      // more, from stripeViewModelProvider to workorderManagerViewModelProvider. It is only a
      // presizing hint, so a wrong count costs a resize, not correctness, but keep it in step when
      // adding or removing entries.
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
     * One provider class serves every view model in this component instead of one class per view
     * model. Instances differ only by the id they carry and the two component instances they were
     * built with.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back-reference to the component this provider was created with. Dependencies it needs are
       * reached through this instance, so a provider must not outlive or be shared across
       * component instances it was not built for.
       */
      public final SingletonCImpl singletonCImpl;

      /**
       * Back-reference to the view model component that owns this provider. Providers for the same
       * view model component all point at the same instance.
       */
      public final ViewModelCImpl viewModelCImpl;

      /**
       * The id is the only value that tells apart providers built for the same pair of components.
       * Each view model's provider therefore needs its own id, and two fields given the same id
       * would stand for the same kind of object.
       */
      public final int id;

      /**
       * Only stores its three arguments. No view model or dependency is created here, so building
       * all the provider fields up front stays cheap, and any real work waits until a provider is
       * asked for its value.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
