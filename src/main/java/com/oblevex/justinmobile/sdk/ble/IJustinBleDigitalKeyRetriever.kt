package com.oblevex.justinmobile.sdk.ble

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * A contract for BLE-enabled implementations of a component that is able to retrieve a [DigitalKey].
 */
interface IJustinBleDigitalKeyRetriever {

    /**
     * Retrieve a digital key via BLE.
     *
     * @param [digitalKeyRetrieveParams] the parameters to retrieve the digital key.
     *
     * @return an instance of a [DigitalKey], or null
     *
     * @throws [JustinException] if any error occurred during the retrieval process.
     */
    @Throws(JustinException::class)
    fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams = DigitalKeyRetrieveParams()): DigitalKey?

}
