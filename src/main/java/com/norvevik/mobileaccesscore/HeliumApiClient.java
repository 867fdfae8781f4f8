/*
 * Sends JSON requests over HttpsURLConnection. openConnection3 builds an instrumented connection
 * with JSON, authorization and language headers. sendRequest writes the optional body, reads the
 * whole response and returns its status and text as an ApiError. Failures are logged and become
 * null instead of exceptions.
 */
package com.norvevik.mobileaccesscore;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * sends requests to the helium api and reads the responses
 *
 */

public final class HeliumApiClient {
    /**
     * Copies only the top-level entries and casts each key to String; if a put fails, the error is
     * logged and the entries copied so far are returned.
     */
    public static JSONObject toJsonObject(HashMap map){
        JSONObject jsonObject = new JSONObject();

        try{
            for(String key : (Set<String>) map.keySet()){
                jsonObject.put(key, map.get(key));
            }
        } catch (Exception e){
            OpenpathLogging.e("error creating request body", e);
        }

        return jsonObject;
    }

    public static ApiError sendRequest(String urlStr, JSONObject body, String requestMethod, String authHeader){
        HttpsURLConnection con = null;
        try{
            OpenpathLogging.d("calling helium api " + urlStr);
            con = openConnection3(urlStr, requestMethod, authHeader);

            if(body != null){
                OutputStream os = new BufferedOutputStream(con.getOutputStream());
                os.write(body.toString().getBytes());
                os.flush();
                os.close();
            }

            int statusCode = con.getResponseCode();
            BufferedReader in;
            // A status of 400 or above is read from the error stream, so client and server errors
            // still return their body text.
            if(statusCode < 400){
                in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            } else {
                in = new BufferedReader(new InputStreamReader(con.getErrorStream()));
            }
            String inputLine;
            StringBuilder response = new StringBuilder();
            // readLine drops line breaks, so a multi-line body comes back joined into one line.
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();

            // ApiError carries the status code and the body for every status, successes included.
            return new ApiError(statusCode, response.toString());

        } catch (Exception e){
            OpenpathLogging.e("got error calling helium api" + e);
            if(con != null){
                con.disconnect();
            }
        }
        return null;
    }

    /**
     * Returns null if the URL is malformed or opening throws IOException. Only POST turns on
     * output, so sendRequest can write a body only for POST; connecting and reading each time out
     * after 10 s.
     */
    public static HttpsURLConnection openConnection3(String urlToFetch, String method, String authHeader) {
        URL url_value = null;
        HttpsURLConnection urlConnection = null;
        try {
            url_value = new URL(urlToFetch);
            urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url_value.openConnection());
            urlConnection.setRequestMethod(method);
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Authorization", authHeader);
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);

            if(method.equals("POST")){
                urlConnection.setDoOutput(true);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return urlConnection;
    }

}
