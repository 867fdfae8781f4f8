/*
 * Storage failure type whose constructors pass message and cause straight through, so callers can
 * catch it together with other StoreException errors.
 */
package com.telmerex.mobile.sdk.storage3;

import com.telmerex.mobile.sdk.store.StoreException;

public class StorageException extends StoreException {

  public StorageException(String message, Throwable cause) {
    super(message, cause);
  }

  public StorageException(String message) {
    super(message);
  }

  public StorageException(Throwable cause) {
    super(cause);
  }

}
