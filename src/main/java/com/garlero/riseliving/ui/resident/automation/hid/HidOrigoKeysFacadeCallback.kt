/*
 * Supplies the Origo SDK with objects and lifecycle hooks taken from a shared HidHelper. Each
 * getter and check first asks whether the helper's factory exists but is not yet initialized. If
 * so, it answers null or false; otherwise it reads from mobileKeys or mobileKeysApiFactory. Some
 * hooks only log.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import com.selbevia.origo.OrigoKeysApiFacade
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.ble.OrigoScanConfiguration

class HidOrigoKeysFacadeCallback(private val helper: HidHelper) :
    OrigoKeysApiFacade {
    /**
     * Answers false while an existing factory is uninitialized, and also when mobileKeys is null;
     * a null factory skips the guard entirely.
     */
    override fun isEndpointSetUpComplete(): Boolean {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, isEndpointSetUpComplete")
        if (helper.origoMobileKeysFactory != null && !helper.origoMobileKeysFactory?.isInitialized!!) {
            return false
        }
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, isEndpointSetUpComplete called, SDK is Initialized")
        return helper.mobileKeys?.isEndpointSetupComplete ?: false
    }

    /**
     * Returns null before initialization, and afterwards whatever mobileKeysApiFactory holds,
     * which may itself be null. This getter reads from mobileKeysApiFactory, while the endpoint
     * checks read helper.mobileKeys.
     */
    override fun getMobileKeys(): OrigoMobileKeys? {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getMobileKeys called")
        return if (helper.origoMobileKeysFactory != null && !helper.origoMobileKeysFactory?.isInitialized!!) {
            null
        } else {
            helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getMobileKeys called, SDK is Initialized")
            helper.mobileKeysApiFactory?.mobileKeys
        }
    }

    /**
     * Only logs; nothing changes when the endpoint is reported as not personalized.
     */
    override fun endpointNotPersonalized() {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, endpointNotPersonalized")
    }

    /**
     * After startup, forwards to this object's own onEndpointSetUpComplete only when mobileKeys
     * reports setup complete; a null mobileKeys skips it.
     */
    @Throws(OrigoMobileKeysException::class)
    override fun onStartUpComplete() {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, onStartUpComplete")
        if (helper.origoMobileKeysFactory != null && !helper.origoMobileKeysFactory?.isInitialized!!) {
            return
        }
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, onStartUpComplete called, SDK is Initialized")
        if (helper.mobileKeys?.isEndpointSetupComplete == true) {
            onEndpointSetUpComplete()
        }
    }

    override fun onEndpointSetUpComplete() {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, onEndpointSetUpComplete")
    }

    /**
     * Uses the same initialization guard as getMobileKeys and returns the reader connection
     * controller or null.
     */
    override fun getReaderConnectionController(): OrigoReaderConnectionController? {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getReaderConnectionController")
        return if (helper.origoMobileKeysFactory != null && !helper.origoMobileKeysFactory?.isInitialized!!) {
            null
        } else {
            helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getReaderConnectionController called, SDK is Initialized")
            helper.mobileKeysApiFactory?.readerConnectionController
        }
    }

    /**
     * Uses the same guard again, so the scan configuration is null until an existing factory is
     * initialized.
     */
    override fun getOrigoScanConfiguration(): OrigoScanConfiguration? {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getOrigoScanConfiguration")
        return if (helper.origoMobileKeysFactory != null && !helper.origoMobileKeysFactory?.isInitialized!!) {
            null
        } else {
            helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getOrigoScanConfiguration called, SDK is Initialized")
            helper.mobileKeysApiFactory?.origoScanConfiguration
        }
    }

}
