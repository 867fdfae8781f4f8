package com.garlero.riseliving;

import android.content.Context;
import com.google.common.collect.ImmutableSet;
import com.garlero.riseliving.di.module.NetworkModule;
import com.garlero.riseliving.di.module.NetworkModule_ProvideClientFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideInterceptorFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideInterceptorGlobalResponseFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideRetrofitFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideServerAPIFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideServerResidentAPIFactory;
import com.garlero.riseliving.di.module.NetworkModule_ProvideServerUrlFactory;
import com.garlero.riseliving.di.module.RepositoryModule;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesAddAdyenCardRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesMindbodyHostRepositoryFactory;
import com.garlero.riseliving.di.module.RepositoryModule_ProvidesResidentHomeRepositoryFactory;
import com.garlero.riseliving.di.module.UseCaseModule;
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
import com.garlero.riseliving.models.resident.common.NotificationsRequest;
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest;
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest;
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
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver;
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver_MembersInjector;
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver;
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver_MembersInjector;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository;
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver;
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver;
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Entry point for assembling the application-wide component. Only the application context module
   * must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public CommonModule commonModule;

    public DetailsRequestModule detailsRequestModule;

    public ListRequestModule listRequestModule;

    public NetworkModule networkModule;

    public RequestModule requestModule;

    public ReservationsModule reservationsModule;

    public UtilsModule utilsModule;

    /**
     * Rejects null with a NullPointerException. Calling it again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder detailsRequestModule(DetailsRequestModule detailsRequestModule) {
      this.detailsRequestModule = Preconditions.checkNotNull(detailsRequestModule);
      return this;
    }

    public Builder listRequestModule(ListRequestModule listRequestModule) {
      this.listRequestModule = Preconditions.checkNotNull(listRequestModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder requestModule(RequestModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    public Builder reservationsModule(ReservationsModule reservationsModule) {
      this.reservationsModule = Preconditions.checkNotNull(reservationsModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Only rejects null; the argument is not kept. Nothing this component provides reads a
     * DBHelper instance given here.
     */
    @Deprecated
    public Builder dBHelper(DBHelper dBHelper) {
      Preconditions.checkNotNull(dBHelper);
      return this;
    }

    @Deprecated
    public Builder dataManager(DataManager dataManager) {
      Preconditions.checkNotNull(dataManager);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Only rejects null; the argument is not kept. The repository bindings call the provider
     * methods statically and need no module instance.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Only rejects null; the argument is not kept, so passing a module here has no effect on what
     * is injected.
     */
    @Deprecated
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // The application context module is the only required module. build() throws if it was never
      // set, because every context-based binding below reads it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Unset modules fall back to fresh default instances. They are stored on the builder, so a
      // second build() reuses the same module objects.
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
      // The argument order must match the SingletonCImpl constructor parameters, not the order of
      // the builder's fields.
      return new SingletonCImpl(applicationContextModule, commonModule, detailsRequestModule, listRequestModule, networkModule, requestModule, reservationsModule, utilsModule);
    }
  }

  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self-reference kept alongside the parent so nested bindings can reach both scopes through
     * fields.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck caches the first value obtained, so this retained component hands out one
      // ActivityRetainedLifecycle for its whole life.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>());
    }
  }

  /**
   * Service-level component. It holds no state of its own and takes every dependency from the
   * singleton component.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectFirebaseMessageListenerService(
        FirebaseMessageListenerService firebaseMessageListenerService) {
      // dataManager() and dBHelper() are separate calls, so the service receives objects distinct
      // from those injected into receivers or the App.
      FirebaseMessageListenerService_MembersInjector.injectDataManager(firebaseMessageListenerService, singletonCImpl.dataManager());
      FirebaseMessageListenerService_MembersInjector.injectDbHelper(firebaseMessageListenerService, singletonCImpl.dBHelper());
    }
  }

  /**
   * Application-wide component. Module references are fixed at construction; no binding below is
   * memoized, so each accessor call runs its provider again.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final UtilsModule utilsModule;

    /**
     * Lets builders for child components be handed this same instance.
     */
    public final SingletonCImpl singletonCImpl = this;

    public final NetworkModule networkModule;

    public final DetailsRequestModule detailsRequestModule;

    public final RequestModule requestModule;

    public final ListRequestModule listRequestModule;

    public final CommonModule commonModule;

    public final ReservationsModule reservationsModule;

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
     * Static accessor taking the component explicitly. Argument order must follow the provider's
     * parameters (context, DB helper, data manager, API), which differs from the Adyen and
     * Mindbody providers below.
     */
    public static IResidentHomeRepository _$$Nest$miResidentHomeRepository(SingletonCImpl impl) {
      return RepositoryModule_ProvidesResidentHomeRepositoryFactory.providesResidentHomeRepository(impl.context(), impl.dBHelper(), impl.dataManager(), impl.getServerResidentAPI());
    }

    public final AddCardAdyenRepository addCardAdyenRepository() {
      // Here the data manager comes before the DB helper. Swapping the order in any of these three
      // repository calls would not compile, but keep each one aligned with its own provider.
      return RepositoryModule_ProvidesAddAdyenCardRepositoryFactory.providesAddAdyenCardRepository(context(), dataManager(), dBHelper(), getServerResidentAPI());
    }

    public final IMindbodyHostRepository iMindbodyHostRepository() {
      return RepositoryModule_ProvidesMindbodyHostRepositoryFactory.providesMindbodyHostRepository(context(), getServerResidentAPI(), dBHelper(), dataManager());
    }

    /**
     * Gives the App its own Realm from a separate realm() call, not one shared with any DBHelper.
     */
    @Override
    public final void injectApp(App app) {
      App_MembersInjector.injectMRealm(app, realm());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no value is contributed for the fragment getContext fix flag.
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder bound to this singleton component.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder bound to this singleton component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public final void injectBluetoothBroadCastReceiver(
        BluetoothBroadCastReceiver bluetoothBroadCastReceiver) {
      BluetoothBroadCastReceiver_MembersInjector.injectDataManager(bluetoothBroadCastReceiver, dataManager());
    }

    /**
     * Nothing is injected; the receiver gets no members from this component.
     */
    @Override
    public final void injectCallNotificationReceiver(CallNotificationReceiver callNotificationReceiver) {
    }

    @Override
    public final void injectGPSLocationReceiver(GPSLocationReceiver gPSLocationReceiver) {
      GPSLocationReceiver_MembersInjector.injectDataManager(gPSLocationReceiver, dataManager());
    }

    @Override
    public final void injectReservationsAlarmReceiver(
        ReservationsAlarmReceiver reservationsAlarmReceiver) {
      ReservationsAlarmReceiver_MembersInjector.injectDbHelper(reservationsAlarmReceiver, dBHelper());
    }

    /**
     * Uses the request module from the builder. A module supplied through Builder.requestModule()
     * changes what this returns.
     */
    @Override
    public final AddActivityRequest addActivityRequest() {
      return RequestModule_ProvideAddActivityRequestFactory.provideAddActivityRequest(requestModule);
    }

    @Override
    public final ActivityDetailsRequest getActivityDetailsRequest() {
      // Detail and request factories receive the raw application context from
      // ApplicationContextModule, not the result of context() below.
      return DetailsRequestModule_ProvideActivityDetailsRequestFactory.provideActivityDetailsRequest(detailsRequestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddActivityComentRequest getAddActivityComentRequest() {
      return RequestModule_ProvideAddActivityComentRequestFactory.provideAddActivityComentRequest(requestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddEditTaskRequest getAddEditTaskRequest() {
      return RequestModule_ProvideAddTaskRequestFactory.provideAddTaskRequest(requestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddGuestRequest getAddGuestRequest() {
      return CommonModule_ProvideAddGuestRequestFactory.provideAddGuestRequest(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddGuestScheduleRequest getAddGuestScheduleRequest() {
      return CommonModule_ProvideAddGuestScheduleRequestFactory.provideAddGuestScheduleRequest(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddReservationsRequest getAddReservationsRequestResident() {
      return ReservationsModule_ProvideAddReservationsRequestFactory.provideAddReservationsRequest(reservationsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final AddThreadRequest getAddThreadRequest() {
      return RequestModule_ProvideAddThreadRequestFactory.provideAddThreadRequest(requestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final ContactRequest getContactsRequest() {
      // Unlike most request bindings, the contacts request needs only the module and no context.
      return ListRequestModule_ProvideContactsRequestFactory.provideContactsRequest(listRequestModule);
    }

    @Override
    public final NotificationsRequest getNotificationsRequest() {
      return CommonModule_ProvideNotificationsRequestFactory.provideNotificationsRequest(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final ServerAPI getServerAPI() {
      return NetworkModule_ProvideServerAPIFactory.provideServerAPI(networkModule, retrofit());
    }

    @Override
    public final ServerResidentAPI getServerResidentAPI() {
      return NetworkModule_ProvideServerResidentAPIFactory.provideServerResidentAPI(networkModule, retrofit());
    }

    @Override
    public final ServiceDetailsRequest getServiceDetailsRequest() {
      return CommonModule_ProvideServiceDetailsRequestFactory.provideServiceDetailsRequest(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final ValetDetailsRequest getValetDetailsRequest() {
      return DetailsRequestModule_ProvideValetDetailsRequestFactory.provideValetDetailsRequest(detailsRequestModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Routes the application context through the utils module. This is the Context given to the
     * repositories, so changing that provider changes what they receive.
     */
    public final Context context() {
      return UtilsModule_ProvideApplicationFactory.provideApplication(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Constructs a new DataManager on every call over the SharedPreferences from the utils module.
     * Callers that need shared in-memory state must not rely on getting the same instance.
     */
    public final DataManager dataManager() {
      return new DataManager(UtilsModule_ProvideSharedPreferencesFactory.provideSharedPreferences(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    public final Realm realm() {
      // A new provider call on every use. Whether that returns the same Realm depends on the utils
      // module.
      return UtilsModule_ProvideRealmFactory.provideRealm(utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps the result of a fresh realm() call, so two DBHelper instances obtained from this
     * component never share a Realm handed out by this method.
     */
    public final DBHelper dBHelper() {
      return new DBHelper(realm());
    }

    /**
     * Every call asks the network module again for the client, both interceptors and the server
     * URL. Nothing is cached here, so getServerAPI() and getServerResidentAPI() each rebuild the
     * whole chain.
     */
    public final Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, NetworkModule_ProvideClientFactory.provideClient(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), NetworkModule_ProvideInterceptorFactory.provideInterceptor(networkModule), NetworkModule_ProvideInterceptorGlobalResponseFactory.provideInterceptorGlobalResponse(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))), NetworkModule_ProvideServerUrlFactory.provideServerUrl(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }
  }
}
