/*
 * Declares connection-pool, header, TLS and request-code hooks as abstract methods, reached
 * through the static instance field. The field is public and not final, so it starts as null and
 * any code can assign it; calls made through it before assignment throw NullPointerException. Pool
 * methods receive an HttpClient as their pool argument. get, put, deduplicate and
 * releaseConnection each take the pool together with the Address or Connection they act on.
 */
package com.telmerex.mobile.sdk.http;

import com.telmerex.mobile.sdk.connection2.Connection;
import com.telmerex.mobile.sdk.connection2.RouteDatabase;
import com.telmerex.mobile.sdk.connection2.StreamAllocation;
import com.telmerex.mobile.sdk.net.Address;
import com.telmerex.mobile.sdk.net.ConnectionSpec2;
import com.telmerex.mobile.sdk.net.Headers;
import com.telmerex.mobile.sdk.net.HttpClient;
import com.telmerex.mobile.sdk.net.HttpResponse;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

/**
 * Internal operations of the HTTP classes; {@link #instance} holds the implementation.
 */
public abstract class HttpInternals {
  public static HttpInternals instance;

  public abstract int getRequestCode(HttpResponse.Request request);

  public abstract RouteDatabase routeDatabase(HttpClient connectionPool);

  public abstract Socket deduplicate(
      HttpClient connectionPool, Address address, StreamAllocation streamAllocation);

  public abstract void applyConnectionSpec(
      ConnectionSpec2 tlsConfiguration, SSLSocket sslSocket, boolean isFallback);

  public abstract void addLine(Headers.Builder builder, String line);

  public abstract void addHeader(Headers.Builder builder, String name, String value);

  public abstract boolean releaseConnection(HttpClient connectionPool, Connection connection);

  public abstract Connection get(
      HttpClient connectionPool, Address address, StreamAllocation streamAllocation);

  public abstract void put(HttpClient connectionPool, Connection connection);
}
