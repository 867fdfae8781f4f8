/*
 * Builds an HTTP client with TLS trust drawn either from the given certificates or from the
 * platform store, a single TLS connection spec, 60-second connect, read and write timeouts, and
 * optional Basic credentials. JsonPostTask reads the base URL, client, trust mode and header
 * helpers from this object to build and send each request. postJson starts such a task and
 * forwards its result through the supplied Handler, so the caller's callback runs on that
 * handler's thread.
 */
package com.telmerex.mobile.sdk.transport;

import android.os.Handler;

import com.telmerex.mobile.sdk.http.ConnectionSpec2;
import com.telmerex.mobile.sdk.http.Credentials2;
import com.telmerex.mobile.sdk.http.CookieJar2;
import com.telmerex.mobile.sdk.http.HttpRequest;
import com.telmerex.mobile.sdk.http.HttpResponse;
import com.telmerex.mobile.sdk.http.Interceptor2;
import com.telmerex.mobile.sdk.http.InterceptorChain;

import com.telmerex.mobile.sdk.error.SdkError2;
import com.telmerex.mobile.sdk.callback.ResponseCallback;

import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class BackendClient {
    public final CookieJar2 client;
    public final String baseUrl;
    public boolean authEnabled;
    public String authHeader;
    public final String appVersion;
    public final boolean customTrust;
    public final Certificate[] trustedCertificates;
    public final Handler handler;

    /**
     * Any failure while setting up the key store or TLS is rethrown as an SdkError2 built by
     * BackendHelper.fromThrowable.
     */
    public BackendClient(Handler handler, String baseUrl, String authUser, String authPassword, boolean customTrust, Certificate[] trustedCertificates, String appVersion) throws SdkError2 {
        this.handler = handler;
        this.baseUrl = baseUrl;
        this.appVersion = appVersion;
        this.customTrust = customTrust;
        if (trustedCertificates != null) {
            // Cloning means later changes to the caller's array cannot alter the trusted set, and
            // a null argument becomes an empty array, so the loop below never sees null.
            this.trustedCertificates = trustedCertificates.clone();
        } else {
            this.trustedCertificates = new Certificate[0];
        }
        // Auth needs both user and password to be non-null and non-empty; for example user "a"
        // with password "" leaves auth off and authHeader null.
        this.authEnabled = authUser != null && !"".equals(authUser) && authPassword != null && !"".equals(authPassword);
        if (authEnabled) {
            this.authHeader = Credentials2.basic(authUser, authPassword);
        }

        CookieJar2.HttpClientBuilder builder = new CookieJar2.HttpClientBuilder();

        try {
            X509TrustManager trustManager;
            SSLSocketFactory sslSocketFactory;
            if (customTrust) {
                KeyStore keyStore = KeyStore.getInstance("BKS");
                // Loading with null creates an empty store, so only the certificates added below
                // are trusted.
                keyStore.load(null);
                if (this.trustedCertificates != null) {
                    for (Certificate trustedCert: this.trustedCertificates) {
                        try {
                            // The alias is the subject DN, so two certificates with the same
                            // subject share an alias and the later one replaces the earlier; a
                            // certificate that is not X509 or cannot be stored is skipped.
                            keyStore.setCertificateEntry(
                                    ((X509Certificate) trustedCert).getSubjectDN().getName(),
                                    trustedCert
                            );
                        } catch (Exception ignored) { }
                    }
                }

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                sslSocketFactory = new TlsSocketFactory(null, trustManagerFactory.getTrustManagers(), null); // uses default null random generator
                // The first trust manager from the same factory is handed to the builder together
                // with the socket factory, so both check chains against the same store.
                trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            } else {
                // accept system certificates instead
                sslSocketFactory = new TlsSocketFactory();

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null key store makes the factory use the platform's default
                // trusted certificates.
                trustManagerFactory.init((KeyStore) null);
                trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            }

            builder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (Exception e) {
            throw BackendHelper.fromThrowable(e);
        }

        List<ConnectionSpec2> spec = new ArrayList<>(1);
        // Only this one spec is allowed, so the client never uses a connection spec other than
        // TLS_SPEC.
        spec.add(ConnectionSpec2.TLS_SPEC);
        builder.connectionSpecs(spec);

        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);

        if (authEnabled) {
            // The authenticator must be registered before build, because the built client no
            // longer uses the builder.
            configureAuth(builder);
        }

        client = builder.build();
    }

    /**
     * When auth is off the same request object comes back; otherwise a copy is returned with
     * Authorization set to the precomputed Basic value.
     */
    public HttpRequest addAuthHeader(HttpRequest request) {
        if (!authEnabled) {
            return request;
        }

        return request.newBuilder()
            .header("Authorization", authHeader)
            .build();
    }

    public HttpRequest addUserAgent(HttpRequest request) {
        // For example appVersion "1.2" gives the header value "TelmerexMobileSdk/V1.2".
        return request.newBuilder()
            .header("User-Agent", "TelmerexMobileSdk/V" + appVersion)
            .build();
    }

    public boolean isCustomTrust() {
        return customTrust;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public CookieJar2 getClient() {
        return client;
    }

    public void configureAuth(CookieJar2.HttpClientBuilder builder) {
        if (!authEnabled) {
            return;
        }

        builder.authenticator(new Interceptor2() {
            @Override
            public HttpRequest authenticate(final InterceptorChain chain, HttpResponse res) throws IOException {
                // Give up if the credentials were already sent with the failed request
                String authorizationKey = "Authorization";
                String redirectHeader = res.request().header(authorizationKey);
                // Requests sent by JsonPostTask already carry this header from addAuthHeader, so
                // on their first challenge this returns null instead of resending the same
                // credentials.
                if (authHeader.equals(redirectHeader)) {
                    return null;
                }

                return res.request().newBuilder()
                    .header(authorizationKey, authHeader)
                    .build();
            }
        });
    }

    public void postJson(final String endpoint, final JSONObject data, final ResponseCallback callback) {
        // The wrapper callback is what moves the result onto the handler's thread; the task itself
        // just calls the callback it was given.
        JsonPostTask task = new JsonPostTask(this,
            new ResponseCallback() {
                @Override
                public void onResult(final ApiResult<JSONObject> result) {
                    handler.post( new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(result);
                        }
                    });
                }
            }
        );
        // The endpoint and data are passed in this order because doInBackground reads the
        // operation name from index 0 and the JSON body from index 1.
        task.execute(endpoint, data);
    }
}
