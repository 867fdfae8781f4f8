// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.listeners;

public interface IAlListener<T> {
    void onSuccess(T result);

    void onError(Throwable throwable);
}
