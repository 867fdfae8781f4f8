package com.garlero.riseliving.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.garlero.riseliving.App;
import com.garlero.riseliving.di.module.NetworkModule;
import com.garlero.riseliving.models.common.LoginResponse;
import com.garlero.riseliving.models.common.error.ErrorModel;
import com.garlero.riseliving.models.common.user.UsersData;
import com.garlero.riseliving.models.resident.common.HomeCheckRequest;
import com.garlero.riseliving.models.resident.common.HomeCheckResponse;
import com.garlero.riseliving.models.staff.LoginRequest;
import com.garlero.riseliving.network.apiHelper.ApiHelper;
import com.garlero.riseliving.network.apiHelper.OnCallbackListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import server.StubServer;

/**
 * Logs in through the app's own network stack (NetworkModule's OkHttp client and interceptors,
 * Retrofit, ServerAPI, ApiHelper) against the stub server, then makes an authorised call with
 * what the login handed back; a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NetworkModuleLoginTest {

    private StubServer server;
    private Context context;
    private ServerAPI serverAPI;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        context = RuntimeEnvironment.getApplication();
        App.dataManager.setBaseUrl(server.getBaseUrl());
        NetworkModule module = new NetworkModule();
        OkHttpClient client = module.provideClient(context, module.provideInterceptor(),
                module.provideInterceptorGlobalResponse(context));
        serverAPI = module.provideServerAPI(module.provideRetrofit(client, module.provideServerUrl(context)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logsInThenMakesAnAuthorisedCallAndRefusesAWrongPassword() throws Exception {
        Outcome<LoginResponse> refused = send(serverAPI.logIn(loginRequest("Not-the-password1")));
        assertNull(refused.response);
        assertEquals(401, refused.error.getResponseCode());
        assertEquals("invalid_credentials", refused.error.getCode());
        assertEquals("These credentials do not match our records.", refused.error.getMsg());

        Outcome<LoginResponse> login = send(serverAPI.logIn(loginRequest("Resident#2024pass")));
        assertNull(login.error);
        UsersData user = login.response.getLoginData().getUserData();
        assertEquals("4", user.getUserTypeId());
        assertNotNull(user.getAuthToken());

        // As LoginUserViewModel.saveLoginData does after a login: the session becomes active, so
        // the interceptors attach the token or cookies the login response handed over.
        App.dataManager.setActive(true);
        App.dataManager.setUserId(user.getId());

        Outcome<HomeCheckResponse> home = send(serverAPI.homeCheck(new HomeCheckRequest()));
        assertNull(home.error);
        assertEquals(user.getId(), home.response.getUsersData().getId());
        assertEquals("Harbor View Apartments", home.response.getPropertyData().getName());
        assertTrue(home.response.getUsersData().getServiceCategoryDataList().size() > 0);
    }

    private static LoginRequest loginRequest(String password) {
        LoginRequest request = new LoginRequest();
        request.setEmail("resident@harborview.example");
        request.setPassword(password);
        request.setAppType("rise_native");
        return request;
    }

    private static class Outcome<T> {
        T response;
        ErrorModel error;
        boolean done;
    }

    /** Sends the call through ApiHelper and waits for its callback on the main looper. */
    private static <T> Outcome<T> send(Call<T> call) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        ApiHelper.INSTANCE.enqueueWithRetry(call, 0, new OnCallbackListener<T>() {
            @Override
            public void onResponse(T response) {
                outcome.response = response;
                outcome.done = true;
            }

            @Override
            public void onFailure(Call<T> call, ErrorModel errorModel, boolean isRetryOption) {
                outcome.error = errorModel;
                outcome.done = true;
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (!outcome.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the stub server", outcome.done);
        return outcome;
    }
}
