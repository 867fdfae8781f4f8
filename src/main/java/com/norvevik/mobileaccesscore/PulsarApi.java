/*
 * Builds JSON request bodies that report per-ACU configuration hashes or token revisions, and
 * POSTs a body to an HTTPS endpoint. callPulsar gets a configured connection from openConnection,
 * writes the body, reads the success or error stream by status code, and disconnects in every
 * case. Failures are logged and turned into a null result instead of an exception, so callers must
 * check for null.
 */
package com.norvevik.mobileaccesscore;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PulsarApi {
    /**
     * Produces {"data":{"phoneConfigs":[{"acuOpal":key,"hash":value},…]}} in HashMap iteration
     * order; an empty map gives an empty array.
     */
    public static JSONObject buildPhoneConfigBody(HashMap<?, ?> acuHashes){
        JSONObject body = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            JSONArray configs = new JSONArray();
            for (Map.Entry<?, ?> entry : acuHashes.entrySet()) {
                JSONObject config = new JSONObject();
                config.put("acuOpal", entry.getKey());
                config.put("hash", entry.getValue());
                configs.put(config);
            }
            data.put("phoneConfigs", configs);
            body.put("data", data);
        } catch (Exception e) {
            OpenpathLogging.e("error creating phone config request body", e);
        }

        return body;
    }

    /**
     * Same shape as buildPhoneConfigBody, but the array is tokenRevisions and each item carries
     * revision.
     */
    public static JSONObject buildTokenRevisionsBody(HashMap<?, ?> tokenRevisions){
        JSONObject body = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            JSONArray configs = new JSONArray();
            for (Map.Entry<?, ?> entry : tokenRevisions.entrySet()) {
                JSONObject config = new JSONObject();
                config.put("acuOpal", entry.getKey());
                config.put("revision", entry.getValue());
                configs.put(config);
            }
            data.put("tokenRevisions", configs);
            body.put("data", data);
        } catch (Exception e) {
            OpenpathLogging.e("error creating token revisions request body", e);
        }

        return body;
    }

    public static ApiResponse callPulsar(String url, String bearerToken, JSONObject body) {
        HttpsURLConnection con = null;
        try {
            OpenpathLogging.d("calling pulsar api " + url);
            con = openConnection(url, bearerToken);
            OutputStream os = new BufferedOutputStream(con.getOutputStream());
            // getBytes() encodes with the platform default charset.
            os.write(body.toString().getBytes());
            os.flush();
            os.close();

            int code = con.getResponseCode();

            InputStream is;
            // Status 400 and above read the error stream, so the error body is returned as text
            // instead of raising.
            if (code >= 400) {
                is = con.getErrorStream();
            } else {
                is = con.getInputStream();
            }

            // Lines are appended without separators, so newlines in the response body are dropped.
            BufferedReader br = new BufferedReader(new InputStreamReader((is)));
            StringBuilder response = new StringBuilder();
            String responseLine;
            while ((responseLine = br.readLine()) != null) {
                response.append(responseLine);
            }

            br.close();

            return new ApiResponse(code, response.toString());

        } catch (Exception e) {
            // Any exception ends in null, including a null connection from openConnection.
            OpenpathLogging.e("error calling pulsar api", e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }

        return null;
    }

    /**
     * Configures a POST with JSON headers, the Authorization value exactly as passed, the default
     * locale as Accept-Language, and Firebase Performance instrumentation. On IOException it
     * returns null or a partly configured connection. A non-HTTPS URL fails the cast outside the
     * catch, so the exception reaches the caller.
     */
    public static HttpsURLConnection openConnection(String url, String bearerToken) {
        HttpsURLConnection con = null;
        try {
            URL u = new URL(url);
            con = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
            con.setRequestMethod("POST");
            con.setRequestProperty("Accept", "application/json");
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("X-OP-DEBUG", "true");
            con.setRequestProperty("Authorization", bearerToken);
            con.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
            // 180000 ms is three minutes, for both connect and read.
            con.setConnectTimeout(180000);
            con.setReadTimeout(180000);
            con.setDoOutput(true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return con;
    }


}
