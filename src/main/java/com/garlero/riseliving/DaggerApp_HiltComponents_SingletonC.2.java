package com.garlero.riseliving;

import androidx.lifecycle.SavedStateHandle;
import com.garlero.riseliving.ui.common.events.repository.EventRepository;
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository;
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository;
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Top-level holder for the component implementations. Each nested component keeps a reference to
 * SingletonCImpl so it can reach app-wide dependencies without copying them.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Component for the activity-retained scope, which Hilt keeps across configuration changes. One
   * instance serves every activity component built from it.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference handed to child builders, so each activity component can find the retained
     * component it belongs to.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck memoizes the first result, so one lifecycle object serves this whole retained
      // component. Without the wrap, every call to getActivityRetainedLifecycle would build a new
      // lifecycle. Listeners added to one instance would then never see events raised on another.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder(
        ) {
      // A new builder is returned on every call. All of them share the same singleton and retained
      // component, so activities built from this retained component see the same retained-scope
      // objects.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Always the same instance for the life of this component, because of the DoubleCheck wrap
      // in the constructor.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * This provider has a single binding and no id. get() always produces an
     * ActivityRetainedLifecycle, whatever T is. The unchecked cast holds only because the one use,
     * in the constructor, sets T to ActivityRetainedLifecycle. Any other T would fail with
     * ClassCastException at the caller.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // The factory takes no arguments and is called again on every get(). Caching therefore
        // depends entirely on the DoubleCheck wrapper around this provider.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Component for one SavedStateHandle. It exposes one provider field per view model, and all of
   * them share the singleton component's dependencies.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final SavedStateHandle savedStateHandle;

    public final SingletonCImpl singletonCImpl;

    /**
     * All provider fields are built with the same singleton and component. The integer passed in
     * the constructor is the only thing that tells them apart.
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
     * The 2 suffix keeps this field name apart from featureViewModelProvider above. It is bound to
     * number 32, not 31.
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

    // Each of these builds a fresh repository from the singleton component's dependencies.
    public static ChatRepository _$$Nest$mchatRepository(ViewModelCImpl impl) {
      SingletonCImpl singletonCImpl = impl.singletonCImpl;
      return new ChatRepository(singletonCImpl.context(), singletonCImpl.getServerAPI());
    }

    /**
     * Unlike the chat and package repositories, this one takes its context straight from the
     * application context module rather than through singletonCImpl.context().
     */
    public static EventRepository _$$Nest$meventRepository(ViewModelCImpl impl) {
      SingletonCImpl singletonCImpl = impl.singletonCImpl;
      return new EventRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.dataManager(), singletonCImpl.getServerAPI());
    }

    public static PackageRepository _$$Nest$mpackageRepository(ViewModelCImpl impl) {
      SingletonCImpl singletonCImpl = impl.singletonCImpl;
      return new PackageRepository(singletonCImpl.context(),
          singletonCImpl.getServerAPI(), singletonCImpl.getServerResidentAPI(), singletonCImpl.dBHelper(),
          singletonCImpl.dataManager());
    }

    /**
     * The resident API is passed first and the general API second, the reverse of the order
     * PackageRepository receives them in. Keep each call in step with its own constructor's
     * parameter order.
     */
    public static ReservationRepository _$$Nest$mreservationRepository(ViewModelCImpl impl) {
      SingletonCImpl singletonCImpl = impl.singletonCImpl;
      return new ReservationRepository(singletonCImpl.getServerResidentAPI(),
          singletonCImpl.getServerAPI(), singletonCImpl.dataManager(), singletonCImpl.dBHelper());
    }

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      // The singleton reference must be set before any provider below is created, since each
      // provider is given it as an argument.
      this.singletonCImpl = singletonCImpl;

      // Stored once per component. Every view model built through this component sees this same
      // handle.
      this.savedStateHandle = savedStateHandleParam;
      // Numbers run from 0 to 90 in field order, with no gaps or repeats. A new provider needs a
      // number not used here, and reusing one would make two fields indistinguishable by their
      // arguments. this escapes before the constructor finishes, so any code reached from these
      // constructors that reads a field of this would see null for every provider assigned after
      // it.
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
  }

}
