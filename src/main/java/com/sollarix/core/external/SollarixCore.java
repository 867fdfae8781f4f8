/*
 * Assembles the SDK's object graph in one pass of initialize. AppModule supplies the database,
 * cookie jar, preferences and Retrofit clients, and each repository is then built from DAOs,
 * services and the LiveData or SharedPreferences instances some of them share. Only the auth,
 * room, feature, scene and guest repositories are kept in fields. The account, unit, action,
 * assortment and virtual key repositories are locals passed into those. The auth repository and
 * TokenAuthenticator need each other, so the authenticator is built first and receives the
 * repository afterwards.
 */
package com.sollarix.core.external;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sollarix.core.livedata.api.Resource;
import com.sollarix.core.model.mqtt.MqttConnectionStatus;
import com.sollarix.core.model.residency.Residency;
import com.sollarix.core.model.room.RoomWithDevices;
import com.sollarix.core.model.scene.PendingScene;
import com.sollarix.core.model.scene.Scene;
import com.sollarix.core.model.virtualkey.PendingVirtualKey;
import com.sollarix.core.repository.account.AccountRepository;
import com.sollarix.core.repository.auth.AuthRepository;
import com.sollarix.core.repository.feature.FeatureRepository;
import com.sollarix.core.repository.guest.GuestRepository;
import com.sollarix.core.repository.room.RoomRepository;
import com.sollarix.core.repository.scene.SceneRepository;
import com.sollarix.core.repository.unit.UnitRepository;
import com.sollarix.core.repository.db.SollarixDatabase;

import java.util.List;

import account.AccountRepositoryImpl;
import api.AccessManagementService;
import api.AccountService;
import api.AssortmentService;
import api.AuthService;
import api.BuildingService;
import api.CertificateService;
import api.DeviceService;
import api.FeatureActionService;
import api.FeatureService;
import api.MobileDeviceService;
import api.OAuthService;
import api.ResidentService;
import api.RoomService;
import api.SceneService;
import api.UnitService;
import app.action.ActionRepositoryImpl;
import app.authenticator.TokenAuthenticator;
import app.data.convert.AppModule;
import app.data.convert.NullOnEmptyConverterFactory;
import app.dispatch.AppDispatchers;
import app.dispatch.DispatcherProvider;
import app.feature.dao.FeatureRepositoryImpl;
import app.guest.GuestRepositoryImpl;
import app.network.AuthInterceptor;
import app.network.BaseInterceptor;
import app.repository.LiveDataCallAdapterFactory;
import app.room.RoomRepositoryImpl;
import app.scene.data.SceneRepositoryImpl;
import app.unit.UnitRepositoryImpl;
import app.virtualkey.VirtualKeyRepositoryImpl;
import auth.AuthRepositoryImpl;
import db.assortment.AssortmentRepositoryImpl;
import okhttp3.JavaNetCookieJar;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The SDK's entry point: {@link #initialize} builds the local database, the REST clients (base URL
 * from the SDK's {@code base_url} resource) and the repositories, which the getters then hand out.
 * Call it once, on the main thread, before any getter.
 */
public class SollarixCore {

    /** The platform the host app reports in the SDK's request headers. */
    public enum Platform {
        /**
         * The sole constant. initialize passes platform.name(), so "UNKNOWN", to BaseInterceptor
         * along with the client id and app version name.
         */
        UNKNOWN
    }

    private AuthRepository authRepository;
    private RoomRepository roomRepository;
    private FeatureRepository featureRepository;
    private SceneRepository sceneRepository;
    private GuestRepository guestRepository;

    /**
     * Builds in dependency order: database, then both HTTP clients, then shared state, then the
     * auth, account and unit repositories, and last those built on the unit repository. Every
     * argument list is positional and must follow the implementation's constructor order. A second
     * call builds a fresh graph and overwrites all five fields.
     */
    public void initialize(@NonNull Application application, @NonNull String clientId, @NonNull Platform platform,
                           @NonNull AuthRepository.OnLogoutListener onLogoutListener) {
        // AppModule is a Kotlin object, reached from Java through its INSTANCE field.
        AppModule module = AppModule.INSTANCE;
        // One dispatcher provider is passed to every repository built here.
        DispatcherProvider dispatchers = new AppDispatchers();
        // Built before the network layer because TokenAuthenticator and AuthInterceptor both read
        // its auth pair and OAuth credentials DAOs.
        SollarixDatabase database = module.provideDatabase(application);

        // The same cookie jar goes into both OkHttp clients, so a cookie set by a call on one
        // client is sent by the other.
        JavaNetCookieJar cookieJar = module.provideCookieJar();
        // The same instance also sits inside AuthInterceptor, so both clients apply it.
        BaseInterceptor baseInterceptor =
                new BaseInterceptor(clientId, module.getAppVersionName(application), platform.name());
        // Created with no repository; it receives the auth repository only once that exists,
        // further down.
        TokenAuthenticator tokenAuthenticator =
                new TokenAuthenticator(database.authPairDao(), database.oauthCredentialsDao());
        // Log-in and token calls go without the user's token; everything else carries it.
        Retrofit retrofit = module.provideRetrofit(application,
                module.provideOkHttpClient(cookieJar, baseInterceptor, null),
                new NullOnEmptyConverterFactory(), GsonConverterFactory.create(), new LiveDataCallAdapterFactory());
        // Unlike the plain client, this one wraps the base interceptor in AuthInterceptor and
        // attaches tokenAuthenticator. Both clients add NullOnEmptyConverterFactory before Gson,
        // and Retrofit asks converter factories in the order added, so it sees each body first.
        Retrofit authenticatedRetrofit = module.provideRetrofit(application,
                module.provideAuthenticatedOkHttpClient(cookieJar,
                        new AuthInterceptor(baseInterceptor, database.authPairDao(), database.oauthCredentialsDao()),
                        tokenAuthenticator, null),
                new NullOnEmptyConverterFactory(), GsonConverterFactory.create(), new LiveDataCallAdapterFactory());

        // The repositories share these; logging out clears them through the auth repository.
        MutableLiveData<Resource<MqttConnectionStatus>> mqttConnectionStatusLiveData = new MutableLiveData<>();
        // Handed to both the auth and room repositories, so both work on one instance.
        MutableLiveData<Resource<List<RoomWithDevices>>> orderedRoomsLiveData = new MutableLiveData<>();
        // This and the next LiveData are handed to both the auth and unit repositories.
        MutableLiveData<Resource<Long>> currentUnitIdLiveData = new MutableLiveData<>();
        MutableLiveData<Resource<List<Residency>>> residenciesForAvailableUnitsLiveData = new MutableLiveData<>();
        // Shared by the auth and feature repositories.
        SharedPreferences featureSharedPreferences = module.provideFeatureSharedPreferences(application);
        // Shared by the auth and unit repositories.
        SharedPreferences unitSharedPreferences = module.provideUnitSharedPreferences(application);

        // Log-in and OAuth services come from the plain client, mobile devices from the
        // authenticated one. Besides the shared state above, it takes most of the database's DAOs
        // and several fresh MutableLiveData instances no other repository here gets.
        authRepository = new AuthRepositoryImpl(application, onLogoutListener,
                retrofit.create(AuthService.class), retrofit.create(OAuthService.class),
                authenticatedRetrofit.create(MobileDeviceService.class),
                database.accountDao(), database.alexaResidentLinkDao(), database.assortmentDao(),
                database.amenityDao(), database.amenityReservationDao(), database.amenityScheduleDao(),
                database.authPairDao(), database.buildingAccessOptionDao(), database.buildingConfigurationDao(),
                database.buildingDao(), database.dataRetentionPeriodDao(), database.deviceDao(),
                database.doorCodeDetailDao(), database.eventTypeDao(), database.featureDao(),
                database.featureTypeTriggerDao(), database.guestDao(), database.hubDao(), database.integrationDao(),
                database.notificationDao(), database.notificationPreferenceDao(), database.oauthCredentialsDao(),
                database.recentDao(), database.recentRoutineDao(), database.residencyDao(), database.roomDao(),
                database.routineActionDao(), database.routineDao(), database.routineTriggerDao(),
                database.sceneActionDao(), database.sceneDao(), database.unitDao(), database.unitDataRetentionDao(),
                database.virtualKeyAccessOptionDao(), database.virtualKeyDao(),
                dispatchers, module.getDeploymentType(application),
                new MutableLiveData<>(), featureSharedPreferences, mqttConnectionStatusLiveData,
                module.provideMobileDevicesSharedPreferences(application), orderedRoomsLiveData,
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(),
                new MutableLiveData<>(), new MutableLiveData<>(), unitSharedPreferences,
                currentUnitIdLiveData, residenciesForAvailableUnitsLiveData, new MutableLiveData<>());
        // Closes the cycle between authenticator and repository. Until this line
        // tokenAuthenticator has no repository, so it must stay ahead of any authenticated
        // request.
        tokenAuthenticator.setAuthRepository(authRepository);

        // Needs the auth repository, so it cannot move above it; its only consumer here is the
        // unit repository.
        AccountRepository accountRepository = new AccountRepositoryImpl(database.accountDao(),
                database.integrationDao(), database.residencyDao(), authenticatedRetrofit.create(AccountService.class),
                authRepository, dispatchers);
        // Every repository built after this one takes it. It shares the unit preferences and the
        // current-unit and residencies LiveData with the auth repository.
        UnitRepository unitRepository = new UnitRepositoryImpl(accountRepository, database.assortmentDao(),
                database.buildingAccessOptionDao(), database.hubDao(), database.residencyDao(), database.unitDao(),
                authenticatedRetrofit.create(AssortmentService.class), authenticatedRetrofit.create(BuildingService.class),
                authenticatedRetrofit.create(ResidentService.class), authenticatedRetrofit.create(UnitService.class),
                dispatchers, unitSharedPreferences, currentUnitIdLiveData, residenciesForAvailableUnitsLiveData);
        roomRepository = new RoomRepositoryImpl(database.assortmentDao(), database.deviceDao(), database.featureDao(),
                database.roomDao(), unitRepository, authenticatedRetrofit.create(RoomService.class),
                authenticatedRetrofit.create(UnitService.class), dispatchers, orderedRoomsLiveData);
        // Shares featureSharedPreferences and the MQTT status LiveData with the auth repository;
        // the scene repository takes it too.
        featureRepository = new FeatureRepositoryImpl(application, database.deviceDao(), database.doorCodeDetailDao(),
                database.featureDao(), database.hubDao(), unitRepository,
                authenticatedRetrofit.create(CertificateService.class), authenticatedRetrofit.create(DeviceService.class),
                authenticatedRetrofit.create(FeatureService.class), dispatchers, featureSharedPreferences,
                mqttConnectionStatusLiveData);
        ActionRepositoryImpl actionRepository = new ActionRepositoryImpl(database.routineActionDao(),
                database.routineDao(), database.sceneActionDao(),
                authenticatedRetrofit.create(FeatureActionService.class),
                authenticatedRetrofit.create(UnitService.class), dispatchers);
        AssortmentRepositoryImpl assortmentRepository = new AssortmentRepositoryImpl(database.assortmentDao(),
                authenticatedRetrofit.create(AssortmentService.class), unitRepository, dispatchers);
        // Built after the action, assortment, feature and unit repositories it takes. The action
        // and assortment repositories just above exist here only to feed it, and its pending-scene
        // and two scene-list LiveData are held by it alone.
        sceneRepository = new SceneRepositoryImpl(database.assortmentDao(), database.sceneActionDao(),
                database.sceneDao(), authenticatedRetrofit.create(SceneService.class),
                authenticatedRetrofit.create(UnitService.class), actionRepository, assortmentRepository,
                featureRepository, unitRepository, dispatchers, new MutableLiveData<PendingScene>(),
                new MutableLiveData<Resource<List<Scene>>>(), new MutableLiveData<Resource<List<Scene>>>());
        // One service instance, shared by the virtual key and guest repositories.
        AccessManagementService accessManagementService = authenticatedRetrofit.create(AccessManagementService.class);
        VirtualKeyRepositoryImpl virtualKeyRepository = new VirtualKeyRepositoryImpl(database.buildingAccessOptionDao(),
                database.virtualKeyAccessOptionDao(), database.virtualKeyDao(), accessManagementService, dispatchers,
                new MutableLiveData<PendingVirtualKey>());
        // Built last, as it takes both the unit repository and the virtual key repository, whose
        // only consumer is this one.
        guestRepository = new GuestRepositoryImpl(dispatchers, database.buildingAccessOptionDao(), database.guestDao(),
                database.virtualKeyAccessOptionDao(), database.virtualKeyDao(), unitRepository, virtualKeyRepository,
                accessManagementService, authenticatedRetrofit.create(UnitService.class));
    }

    /**
     * Each getter returns its field as initialize left it, with no null check or lazy creation.
     */
    @NonNull
    public AuthRepository getAuthRepository() {
        return authRepository;
    }

    @NonNull
    public RoomRepository getRoomRepository() {
        return roomRepository;
    }

    @NonNull
    public FeatureRepository getFeatureRepository() {
        return featureRepository;
    }

    @NonNull
    public SceneRepository getSceneRepository() {
        return sceneRepository;
    }

    @NonNull
    public GuestRepository getGuestRepository() {
        return guestRepository;
    }
}
