/*
 * Stores readers of the shared KSReaderNetworkData shape in the Room table non_ble_readers.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.Entity;

@Keep
@Entity(tableName = "non_ble_readers")
public class KSNonBleReaderNetworkData extends KSReaderNetworkData {}
