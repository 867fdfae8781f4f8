/*
 * Storage failure type, a StoreException, built from a message or a root cause.
 */
package com.telmerex.mobile.sdk.plugindb;

public class PluginException extends com.telmerex.mobile.sdk.store.StoreException {
  public PluginException(String msg) {
    super(msg);
  }

  public PluginException(Throwable root) {
    super(root);
  }
}
