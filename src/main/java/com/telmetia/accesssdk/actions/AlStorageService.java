/*
 * Stores serializable objects under string keys by converting them to JSON and handing the text to
 * secure storage. It reads them back by parsing the stored JSON into the requested class. Each
 * call builds a fresh secure storage from the SDK configuration's context and key management, so
 * no storage state is kept between calls. Security and JSON translation failures are rethrown as
 * AlStorageException.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlObjects;
import com.telmetia.accesssdk.exceptions.AlStorageException;
import com.telmetia.alsecurity.AlSecureStorage;
import com.telmetia.alsecurity.exceptions.AlSecurityException;
import com.telmetia.altranslation.AlJsonUtility;
import com.telmetia.altranslation.utility.AlTranslationComponentException;

import java.io.Serializable;

/**
 * Implements storage service.
 */
public final class AlStorageService implements IAlStorageService {

    /**
     * {@inheritDoc}
     * @throws AlStorageException If storage fails.
     */
    @Override
    public final boolean contains (final String key) {
        // A null key is rejected with the storage error code before the SDK configuration is read.
        AlObjects.requireNonNull (key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

        return new AlSecureStorage (
                AlSdkConfiguration.getConfig().getContext(),
                AlSdkConfiguration.getConfig().getKeyManagement()).contains (key);
    }

    /**
     * {@inheritDoc}
     * @throws AlStorageException If storage fails.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Serializable retrieve (final Class objectClass, final String key) {
        AlObjects.requireNonNull (key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

        try {
            // The stored text is parsed into objectClass and then cast to Serializable, so a class
            // that is not Serializable fails the cast.
            return (Serializable) new AlJsonUtility().fromJson (new AlSecureStorage (
                    AlSdkConfiguration.getConfig().getContext(),
                    AlSdkConfiguration.getConfig().getKeyManagement()).retrieve (key), objectClass);
        } catch (final AlSecurityException | AlTranslationComponentException e) {
            throw new AlStorageException (e);
        }
    }

    /**
     * {@inheritDoc}
     * @throws AlStorageException If storage fails.
     */
    @Override
    public final <T extends Serializable> void store(final String key, final  T content) {
        AlObjects.requireNonNull (key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

        try {
            // The content is turned into JSON before it reaches secure storage, so the JSON form
            // of T is what gets saved.
            new AlSecureStorage (
                    AlSdkConfiguration.getConfig().getContext(),
                    AlSdkConfiguration.getConfig().getKeyManagement()).store (key,
                    new AlJsonUtility().toJson (content));
        } catch (final AlSecurityException | AlTranslationComponentException e) {
            // Wrapping leaves callers with a single storage exception type for both security and
            // JSON errors.
            throw new AlStorageException (e);
        }
    }
}
