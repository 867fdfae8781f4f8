package com.sollarix.core.external;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sollarix.core.repository.auth.AuthRepository;
import com.sollarix.core.repository.db.SollarixDatabase;

import api.AuthService;
import api.MobileDeviceService;
import api.OAuthService;
import app.authenticator.TokenAuthenticator;
import app.data.convert.AppModule;
import app.data.convert.NullOnEmptyConverterFactory;
import app.dispatch.AppDispatchers;
import app.dispatch.DispatcherProvider;
import app.network.AuthInterceptor;
import app.network.BaseInterceptor;
import app.repository.LiveDataCallAdapterFactory;
import auth.AuthRepositoryImpl;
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
        UNKNOWN
    }

    private AuthRepository authRepository;

    public void initialize(@NonNull Application application, @NonNull String clientId, @NonNull Platform platform,
                           @NonNull AuthRepository.OnLogoutListener onLogoutListener) {
        AppModule module = AppModule.INSTANCE;
        DispatcherProvider dispatchers = new AppDispatchers();
        SollarixDatabase database = module.provideDatabase(application);

        JavaNetCookieJar cookieJar = module.provideCookieJar();
        BaseInterceptor baseInterceptor =
                new BaseInterceptor(clientId, module.getAppVersionName(application), platform.name());
        TokenAuthenticator tokenAuthenticator =
                new TokenAuthenticator(database.authPairDao(), database.oauthCredentialsDao());
        // Log-in and token calls go without the user's token; everything else carries it.
        Retrofit retrofit = module.provideRetrofit(application,
                module.provideOkHttpClient(cookieJar, baseInterceptor, null),
                new NullOnEmptyConverterFactory(), GsonConverterFactory.create(), new LiveDataCallAdapterFactory());
        Retrofit authenticatedRetrofit = module.provideRetrofit(application,
                module.provideAuthenticatedOkHttpClient(cookieJar,
                        new AuthInterceptor(baseInterceptor, database.authPairDao(), database.oauthCredentialsDao()),
                        tokenAuthenticator, null),
                new NullOnEmptyConverterFactory(), GsonConverterFactory.create(), new LiveDataCallAdapterFactory());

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
                new MutableLiveData<>(), module.provideFeatureSharedPreferences(application), new MutableLiveData<>(),
                module.provideMobileDevicesSharedPreferences(application), new MutableLiveData<>(),
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(),
                new MutableLiveData<>(), new MutableLiveData<>(), module.provideUnitSharedPreferences(application),
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>());
        tokenAuthenticator.setAuthRepository(authRepository);
    }

    @NonNull
    public AuthRepository getAuthRepository() {
        return authRepository;
    }
}
