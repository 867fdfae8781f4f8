package com.dallanex.kastlesdk.services.api.model;

import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;

import java.util.HashMap;

/**
 * Everything a KSGsonRequest needs: the URL, the headers, the body sent as JSON, the HTTP method
 * and the class the JSON reply is read into.
 */
public class KSRequestProvider<T> {
    private String url;
    private HashMap<String, String> headers;
    private T body;
    private KSServiceConstants.MethodType methodType;
    private Class<?> responseClass;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public KSServiceConstants.MethodType getMethodType() {
        return methodType;
    }

    public void setMethodType(KSServiceConstants.MethodType methodType) {
        this.methodType = methodType;
    }

    public Class<?> getResponseClass() {
        return responseClass;
    }

    public void setResponseClass(Class<?> responseClass) {
        this.responseClass = responseClass;
    }
}
