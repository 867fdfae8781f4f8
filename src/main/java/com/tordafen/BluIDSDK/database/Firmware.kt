/*
 * Stores a list of FirmwareInfo records, keyed by firmwareVersion, under one preferences entry.
 * Every mutator follows the same pattern: it reads the full list with getAllFirmwareDetails,
 * changes it in memory and writes the whole list back. Lookups return the first entry whose
 * version matches. Some of them wrap results in Device_Firmware_Details for callers. Missing data
 * is reported as null, an empty list or a NOT_FOUND BluIDSDKError, depending on the method.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Firmware_Details
import com.tordafen.BluIDSDK.models.FirmwareInfo
import com.google.gson.reflect.TypeToken

open class Firmware constructor(context: Context): DBManager<ArrayList<FirmwareInfo>>(context, "BluIDSDK_firmwareInfo") {

    /**
     * Upserts by version. A matching entry keeps its stored name, date, files and download flag,
     * and only obsolete is taken from the argument.
     */
    fun addFirmwareDetails(firmwareInfo: FirmwareInfo){
        var firmwareInfoList = getAllFirmwareDetails()

        if (!firmwareInfoList.isNullOrEmpty()){

            for(i in firmwareInfoList.indices){
                if(firmwareInfoList[i].firmwareVersion == firmwareInfo.firmwareVersion){
                    // The comparison with true turns a null isDownloaded into false. A stored
                    // entry with isDownloaded null is therefore rewritten with false.
                    firmwareInfoList[i] = FirmwareInfo(
                        firmwareInfoList[i].firmwareVersion,
                        firmwareInfoList[i].firmwareName,
                        firmwareInfoList[i].releaseDate,
                        firmwareInfo.obsolete,
                        firmwareInfoList[i].files,
                        firmwareInfoList[i].isDownloaded==true
                    )

                    write(firmwareInfoList)
                    return
                }
            }

            // No stored entry has this version, so the record is appended as given.
            firmwareInfoList.add(firmwareInfo)
            write(firmwareInfoList)
        }
        else {
            // Runs both when the key is absent and when an empty list is stored.
            write(arrayListOf(firmwareInfo))
        }
    }

    /**
     * Returns null on success. Returns NOT_FOUND when no list is stored or no entry has the
     * version. Only the first matching entry is changed.
     */
    fun updateFirmwareFileDownloadStatus(version:String, isDownloaded: Boolean) : BluIDSDKError? {
        val firmwareInfoList = getAllFirmwareDetails() ?: return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)

        for(i in firmwareInfoList.indices){
            if(firmwareInfoList[i].firmwareVersion == version){
                firmwareInfoList[i].isDownloaded = isDownloaded
                write(firmwareInfoList)
                return null
            }
        }
        return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
    }

    fun deleteFirmwareDetails(){
        delete()
    }

    /**
     * Removes every entry with the given version. If none match, the unchanged list is still
     * rewritten. If the last entry is removed, an empty list is stored rather than the key being
     * deleted.
     */
    fun deleteFirmware(withVersion: String) {
        val firmwareInfoList = getAllFirmwareDetails() ?: return

        // An empty stored list is left as it is, with no write.
        if(firmwareInfoList.isEmpty()) return

        val remaining = firmwareInfoList.filter { it.firmwareVersion != withVersion }

        write(remaining)
    }

    fun getAllFirmwareDetails() : ArrayList<FirmwareInfo>? {
        val t = object : TypeToken<ArrayList<FirmwareInfo>>(){}.type
        return read(t)
    }

    /**
     * Returns null when the version is unknown, otherwise the matching record wrapped in
     * Device_Firmware_Details.
     */
    fun getFirmwareDetail(withVersion: String) : Device_Firmware_Details? {
        val firmwareData = getFirmwareDetails(withVersion)
        return firmwareData?.let { Device_Firmware_Details(it) }
    }

    /**
     * Scans the list in order and returns the first entry whose firmwareVersion equals fwVersion,
     * or null.
     */
    fun getFirmwareDetails(fwVersion: String) : FirmwareInfo? {
        val firmwareDetails = getAllFirmwareDetails() ?: return null

        if (firmwareDetails.isEmpty()){
            return null
        }

        for(firmwareDetail in firmwareDetails){
            if(firmwareDetail.firmwareVersion == fwVersion){
                return firmwareDetail
            }
        }
        return null
    }

    /**
     * Never returns null. It gives an empty list when nothing is stored, otherwise one wrapper per
     * stored entry, in stored order.
     */
    fun getFirmwareList() : ArrayList<Device_Firmware_Details> {
        val firmwareInfoList = getAllFirmwareDetails()
        val firmwareDetails = ArrayList<Device_Firmware_Details>()

        if (firmwareInfoList.isNullOrEmpty()){
            return firmwareDetails
        }

        for(firmwareDetail in firmwareInfoList){
            val fwDetail =  Device_Firmware_Details(firmwareDetail)
            firmwareDetails.add(fwDetail)
        }
        return firmwareDetails
    }

    /**
     * Finds the first entry with the version and updates the path, name and flag of each file
     * whose sBluPOINTFirmwareVersionID equals versionID. It then recomputes the entry's
     * isDownloaded from all of its files.
     */
    fun updateFirmwareDetails(version:String, versionID: String, filePath: String, fileName: String, isDownloaded: Boolean) : BluIDSDKError? {
        val firmwareInfoList = getAllFirmwareDetails() ?: return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)

        for(i in firmwareInfoList.indices){
            if(firmwareInfoList[i].firmwareVersion == version){

                var isAllAssetsDownloaded = true
                // The loop checks every file, not just the updated ones. For example, with file A
                // downloaded and file B null, setting B to true marks the entry downloaded.
                for(k in firmwareInfoList[i].files.indices){
                    if(firmwareInfoList[i].files[k].sBluPOINTFirmwareVersionID == versionID){
                        firmwareInfoList[i].files[k].filePath = filePath
                        firmwareInfoList[i].files[k].fileName = fileName
                        firmwareInfoList[i].files[k].isDownloaded = isDownloaded
                    }
                    // A null isDownloaded counts as not downloaded.
                    if(firmwareInfoList[i].files[k].isDownloaded != true){
                        isAllAssetsDownloaded = false
                    }
                }

                // An entry with no files stays true and is marked downloaded.
                firmwareInfoList[i].isDownloaded = isAllAssetsDownloaded

                write(firmwareInfoList)
                return null
            }
        }

        firmwareInfoList.forEach { firmwareInfo ->
            if(firmwareInfo.firmwareVersion == version){

                var isAllAssetsDownloaded = true
                firmwareInfo.files.forEach { file ->
                    if(file.version == versionID){
                        file.version = versionID
                        file.filePath = filePath
                        file.fileName = fileName
                        file.isDownloaded = isDownloaded
                    }
                    if(file.isDownloaded != true){
                        isAllAssetsDownloaded = false
                    }
                }

                firmwareInfo.isDownloaded = isAllAssetsDownloaded

                write(firmwareInfoList)
                return null
            }
        }
        return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
    }

}
