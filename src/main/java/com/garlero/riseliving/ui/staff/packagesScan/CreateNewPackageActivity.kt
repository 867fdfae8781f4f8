/*
 * Builds a new package record from a photo, a unit, a resident, a carrier and, when a property
 * setting is on, a pickup location, then sends a NewPackageRequest through
 * PackageLocationViewModel and closes. onCreate first reads values passed in by the launching
 * Intent, then loads residents to decide whether the "In Unit" location should be preselected,
 * fills the carrier and location chip lists, and wires the click handlers. The two picker
 * fragments report choices back through the listener classes, which write this activity's public
 * fields directly and then call resetUnitAndResidentView and setDefaultPackageRoomLocation.
 * changeSubmitButtonBG is re-run after every change to recolor the submit button, and the submit
 * handler repeats the same checks with dialogs.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityCreatePackageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.helper.GettingImagesActivity
import com.garlero.riseliving.ui.staff.packagesList.PropertyUnitByFragment
import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.flexbox.FlexboxLayoutManager
import java.io.File
import timber.log.Timber

/**
 * Intent extra key for the scan type; the value "1" gets special handling in
 * registerPackageService.
 */
private const val SCAN_TYPE = "PACKAGE_SCAN_TYPE"

/**
 * Form state lives in the fields below; an empty string means "not chosen", and both the submit
 * checks and changeSubmitButtonBG test for that.
 */
class CreateNewPackageActivity :GettingImagesActivity("PACKAGE") {

    var residentName = ""
    var unitId = ""
    var propertyId : String?=null
    var residentId = ""
    var unitNumber = ""
    var packageScanAnalyticsName: String?=null
    var packageScanType: String?=null
    /**
     * Name supplied by the Intent; it is copied into residentName and must be non-empty for the
     * in-unit check in onUsersLoaded to apply.
     */
    var name = ""

    lateinit var activityCreatePackageBinding:ActivityCreatePackageBinding
    val  residentList: ArrayList<UserContact> = ArrayList()
    var carrier: String? = null
    /**
     * Holds one entry per loaded resident whose unit has an id, number and isUnitEnable value,
     * appended in residentList order.
     */
    val  isUnitPackageEnableList: ArrayList<Boolean> = ArrayList()
    var carrierAdapter: FilterDateAdapter? = null
    val carrierList: ArrayList<FilterDateItem> = ArrayList()
    /**
     * When true, setDefaultPackageRoomLocation prefers the room named "In Unit" over the room
     * marked as default.
     */
    var isSetInUnitPackageLocation:Boolean = false
    val packageRoomList:ArrayList<PackageRoom> = ArrayList()
    var locationAdapter:FilterDateAdapter? = null
    val locationList: ArrayList<FilterDateItem> = ArrayList()
    /**
     * Id of the chosen pickup location; null means none, which blocks submit only when the
     * location setting is on.
     */
    var packageRoomId:String?=null
    val packageLocationViewModel: PackageLocationViewModel by viewModels()
    /**
     * Created up front, replaced by a fresh instance on every tap of the matching label, and set
     * to null by the listener when dismissed.
     */
    var residentByFragment: ResidentByFragment? = ResidentByFragment("RESIDENT_PACKAGE_CREATE")
    var propertyUnitByFragment:PropertyUnitByFragment? = PropertyUnitByFragment("UNIT_PACKAGE_CREATE")


    /**
     * Intent extras are read before the carrier chips are built because the carrier preselection
     * compares against the carrier passed in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCreatePackageBinding = ActivityCreatePackageBinding.inflate(layoutInflater)
        setContentView(activityCreatePackageBinding.root)
        activityCreatePackageBinding.tvSelectUnit.text = BaseUtil.getUnitString(this)
        activityCreatePackageBinding.tvSelectResident.text = BaseUtil.getResidentString(this)
        propertyId = intent.getStringExtra("property_id")
        // With "hasPackageInfo" present, the form starts prefilled and the labels show the passed
        // unit and resident instead of the placeholders.
        if (intent.hasExtra("hasPackageInfo")){
            intent.getStringExtra("unitId")?.let { unitId = it }
            intent.getStringExtra("name")?.let { name = it }
            intent.getStringExtra("unit")?.let { unitNumber = it }
            carrier = intent.getStringExtra("carrier")
            intent.getStringExtra("residentId")?.let { residentId = it }
            if(intent.hasExtra("isInUnitPackageLocation")) isSetInUnitPackageLocation = intent.getBooleanExtra("isInUnitPackageLocation", false)
            residentName = name
            activityCreatePackageBinding.tvSelectResident.text = residentName
            activityCreatePackageBinding.tvSelectUnit.text = unitNumber
        }
        // A photo path from the launching screen is handed to compressImage so the form starts
        // with that image attached.
        val mCurrentPhotoPath = intent.getStringExtra("IMAGE_FILE_PATH")
        if(mCurrentPhotoPath != null){
            val fileArray = arrayListOf<File>()
            fileArray.add(File(mCurrentPhotoPath))
            compressImage(fileArray)
        }
        packageScanAnalyticsName = intent.getStringExtra("PACKAGE_SCAN_ANALYTICS_NAME")
        packageScanType  = intent?.getStringExtra(SCAN_TYPE)

        // Residents load asynchronously; a failure is ignored, leaving isSetInUnitPackageLocation
        // as the Intent set it.
        dbHelper.getAllResidents("userTypeId", "4", "", "","unit.unitNumber",UserContact(), object : BaseServerDataHelper.UsersDataListener  {
            override fun onUserDataFailed() {
            }

            override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                result?.let {
                    residentList.clear()
                    residentList.addAll(it)
                    // Position of the selected resident's flag in isUnitPackageEnableList
                    var unitPosition = -1
                    // unitPosition is the index in isUnitPackageEnableList of the resident
                    // matching both residentId and unitId; e.g. residents A (valid unit), B (no
                    // unit), C (match) give two entries and unitPosition 1.
                    for (j in residentList){
                        if(j.unit != null && j.unit!!.id != null && j.unit!!.unitNumber != null && j.unit!!.isUnitEnable != null) {
                            if(j.id == residentId && j.unit!!.id == unitId){
                                unitPosition = isUnitPackageEnableList.size
                            }
                            isUnitPackageEnableList.add(j.unit!!.isUnitEnable == true)
                        }
                    }
                    // This only ever switches the in-unit flag on, and only for a fully prefilled
                    // form, with the property-level in-unit flag enabled and the matched unit
                    // enabled.
                    if(isUnitPackageEnableList.size > 0 && name.isNotEmpty() && residentId.isNotEmpty() && unitId.isNotEmpty() && unitNumber.isNotEmpty() && dataManager.isInUnitPackageEnable == true) {
                        if(unitPosition >= 0 && unitPosition < isUnitPackageEnableList.size && isUnitPackageEnableList[unitPosition]) isSetInUnitPackageLocation = true
                    }
                }
            }
        })

        //Set the carrier recycler view data
        for ((i, j) in Constants.AVAILABLE_CARRIERS.withIndex()) {
            // One chip per entry of Constants.AVAILABLE_CARRIERS, colored by CARRIER_COLOR at the
            // same index and preselected when it equals the Intent carrier ignoring case, so "abc"
            // matches "ABC".
            carrierList.add(FilterDateItem(
                    j, "", !carrier.isNullOrEmpty() && carrier.equals(j, true), "DEFAULT", Constants.CARRIER_COLOR[i]
            ))
        }
        carrierAdapter = FilterDateAdapter(carrierList, this, "PACKAGE_CARRIER")
        val layoutManager = FlexboxLayoutManager(this)
        activityCreatePackageBinding.rvCarrier.adapter = carrierAdapter
        activityCreatePackageBinding.rvCarrier.layoutManager = layoutManager
        // Single selection: every chip is cleared, then only an in-range tap selects one and
        // updates carrier.
        RvItemClickSupport.addTo(activityCreatePackageBinding.rvCarrier).setOnItemClickListener { _, position, _ ->
            for(i in carrierList) i?.isSelected = false
            if (position >= 0 && position < carrierList.size) {
                carrierList[position]?.isSelected = true
                carrier = carrierList[position]?.name
                carrierAdapter?.notifyDataSetChanged()
                changeSubmitButtonBG()
            }
        }

        //Set the package location data
        if(dataManager.isRiseRecivePropertySetting == true) {
            locationAdapter = FilterDateAdapter(locationList, this, "PACKAGE_LOCATION")
            val packageLocationSpacingManager = FlexboxLayoutManager(this)
            activityCreatePackageBinding.rvPickupLocation.adapter = locationAdapter
            activityCreatePackageBinding.rvPickupLocation.layoutManager = packageLocationSpacingManager
            RvItemClickSupport.addTo(activityCreatePackageBinding.rvPickupLocation).setOnItemClickListener { _, position, _ ->
                for(i in locationList) i?.isSelected = false
                if (position >= 0 && position < locationList.size) {
                    locationList[position]?.isSelected = true
                    packageRoomId = locationList[position]?.id
                    locationAdapter?.notifyDataSetChanged()
                    changeSubmitButtonBG()
                }
            }
            //GET PACKAGE ROOM LOCATION FROM CACHE
            val cacheAssumeTemplateList = dbHelper.getObjectListByClassForCacheListWithoutSort(PackageRoom())
            if (cacheAssumeTemplateList != null) {
                val filteredList = ArrayList<PackageRoom>()
                for (i in cacheAssumeTemplateList) {
                    if (i is PackageRoom) {
                        filteredList.add(i)
                    }
                }
                if (filteredList.size == cacheAssumeTemplateList.size && filteredList.isNotEmpty()){
                    packageRoomList.clear()
                    packageRoomList.addAll(filteredList)
                    showPackageLocations()
                }
            }
            // The server fetch then replaces the cached rooms through packageLocationObserver;
            // with no propertyId no fetch is made.
            propertyId?.let { packageLocationViewModel.getPackageLocations(it)?.observe(this, packageLocationObserver) }
        }else {
            activityCreatePackageBinding.clPickupLocation.gone()
        }

        //Init the photo adapter
        initPhotoAdapter(activityCreatePackageBinding.rvPhoto, activityCreatePackageBinding.clAddImage)
        // A new fragment is created and shown on each tap, and its listener is attached
        // afterwards.
        activityCreatePackageBinding.tvSelectResident.setOnClickListener {
            residentByFragment = ResidentByFragment("RESIDENT_PACKAGE_CREATE")
            residentByFragment?.let {
                it.show(supportFragmentManager, ResidentByFragment::class.java.simpleName) }
            residentByFragment?.setListener(CreateNewPackageActivityResidentListener(this))
        }
        activityCreatePackageBinding.tvSelectUnit.setOnClickListener {
            propertyUnitByFragment = PropertyUnitByFragment("UNIT_PACKAGE_CREATE")
            propertyUnitByFragment?.let {
                it.show(supportFragmentManager, PropertyUnitByFragment::class.java.simpleName) }
            propertyUnitByFragment?.setListener(CreateNewPackageActivityUnitListener(this))
        }
        activityCreatePackageBinding.ivClose.setOnClickListener {
            finish()
        }
        activityCreatePackageBinding.clAddImage.setOnClickListener { openImageChooserDialog(REQUEST_CAMERA_PACKAGE, REQUEST_GALLERY_PACKAGE) }
        // Checks run in order: image, unit, resident, carrier, then location rooms and choice if
        // the setting is on; the first failure shows its dialog and stops the submit.
        activityCreatePackageBinding.btnSubmit.setOnClickListener {
            //Check the package image was selected or not
            if(filePath.isEmpty()){
                showDialogAlert(resources.getString(R.string.please_select_package_image))
                return@setOnClickListener
            }
            //Check the unit was selected or not
            if(unitId.isEmpty()){
                showDialogAlert(resources.getString(R.string.common_please_choose) + " " + BaseUtil.getUnitString(this))
                return@setOnClickListener
            }
            //Check the resident was selected or not
            if(residentId.isEmpty()){
                showDialogAlert(String.format(getString(R.string.common_no_residents),BaseUtil.getResidentsString(this)))
                return@setOnClickListener
            }
            //Check the carrier was selected or not
            if(carrier.isNullOrEmpty()){
                showDialogAlert(resources.getString(R.string.common_please_choose) + " " + getString(R.string.shipper_carrier))
                return@setOnClickListener
            }
            //Check the riseRecive is enable
            if(dataManager.isRiseRecivePropertySetting == true) {
                //Check package locations exist
                if(packageRoomList.isEmpty()){
                    showDialogAlert(resources.getString(R.string.package_location_not_found))
                    return@setOnClickListener
                }
                //Check package packageRoomId not empty
                if(packageRoomId.isNullOrEmpty()){
                    showDialogAlert(resources.getString(R.string.package_choose_location))
                    return@setOnClickListener
                }
            }
            // carrier is non-empty here because of the check above; the fallback only satisfies
            // the String type.
            registerPackageService(carrierName = carrier?:"", roomId = packageRoomId)
        }
        // Sets the initial color, then watches picked images so that filePath and the button color
        // follow each new photo.
        changeSubmitButtonBG()
        packageImageViewModel?.observeOnPackageImage()?.observe(this) { f ->
            initFilePath(f,null)
            changeSubmitButtonBG()
        }
    }

    /**
     * An error-free response replaces packageRoomList and caches the rooms via
     * updateArrayToDBAsync, while an error keeps the earlier (possibly cached) list; both paths
     * redraw the chips, and a null result without error leaves the list empty.
     */
    val packageLocationObserver = Observer<Any?> {
        val packageRoomResponse = it as PackageRoomResponse
        if(packageRoomResponse.errorMessage.isNullOrEmpty()){
            packageRoomList.clear()
            packageRoomResponse.result?.let { it1 ->
                packageRoomList.addAll(it1)
                dbHelper.updateArrayToDBAsync(it1) }
        }
        showPackageLocations()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffPackageScanActivity)
    }

    /**
     * Empty unit or resident values fall back to placeholder text.
     */
    fun resetUnitAndResidentView(){
        activityCreatePackageBinding.tvSelectResident.text = residentName.ifEmpty { resources.getString(R.string.common_resident_s_name).format(BaseUtil.getResidentString(this)) }
        activityCreatePackageBinding.tvSelectUnit.text = unitNumber.ifEmpty { BaseUtil.getUnitsString(this) }
        changeSubmitButtonBG()
    }
    /**
     * Any emission from the create call only hides the progress indicator.
     */
    val  packageCreateErrorObserver  = Observer<Any?> {
        hideProgress()
    }

    /**
     * Only recolors the button and does not disable it; the conditions mirror the submit checks,
     * including the location ones when the setting is on.
     */
    fun changeSubmitButtonBG(){
        val isAllDataExist = when (dataManager.isRiseRecivePropertySetting) {
            true -> residentId.isNotEmpty() && unitId.isNotEmpty() && !carrier.isNullOrEmpty() && packageRoomList.isNotEmpty() && !packageRoomId.isNullOrEmpty() && filePath.isNotEmpty()
            else -> residentId.isNotEmpty() && unitId.isNotEmpty() && !carrier.isNullOrEmpty() && filePath.isNotEmpty()
        }
        if(isAllDataExist) {
            activityCreatePackageBinding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
            ViewUtil.changeBackground(this, activityCreatePackageBinding.btnSubmit, R.color.dark_sky_blue)
        }else {
            activityCreatePackageBinding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.inactiveTabTextColor))
            ViewUtil.changeBackground(this, activityCreatePackageBinding.btnSubmit, R.color.inactiveTabColor)
        }
    }

    fun registerPackageService(carrierName: String,roomId: String?) {
        // Scan type "1" with a unit or resident differing from the Intent values is reported as a
        // manual scan with package type "3"; e.g. Intent unitId "u1" and chosen unit "u2" gives
        // "3", while unchanged choices keep the Intent values.
        packageScanAnalyticsName = if(intent?.getStringExtra(SCAN_TYPE) == "1" && (intent.getStringExtra("unitId") != unitId || intent.getStringExtra("residentId") != residentId)) {
            analyticsNames.staffPackageManualScan
        }else intent.getStringExtra("PACKAGE_SCAN_ANALYTICS_NAME")
        packageScanType = if(intent?.getStringExtra(SCAN_TYPE) == "1" && (intent.getStringExtra("unitId") != unitId || intent.getStringExtra("residentId") != residentId)) "3"
        else intent?.getStringExtra(SCAN_TYPE)
        showProgress()
        val notifyIdsList: ArrayList<String> = ArrayList()
        notifyIdsList.add(residentId)
        val data = NewPackageRequest()
        // Property id comes from dataManager, not from the "property_id" extra.
        data.data?.propertyId = dataManager.propertyId
        data.data?.carrier = carrierName
        data.data?.notifyId = notifyIdsList
        data.data?.unitsId = unitId
        data.packageImages = filePath
        // The room id is assigned unless it is an empty string; a null roomId is assigned as null.
        if(roomId?.isEmpty() != true) data.data?.packageRoomId = roomId
        data.data?.packageType = packageScanType
        data.data?.residentName = residentName
        // The analytics event is sent only when a scan name is known.
        if(packageScanAnalyticsName != null) {
            val bundle = Bundle()
            bundle.putString(analyticsNames.scanType, packageScanAnalyticsName)
            analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.packageTypeEvent, bundle)
        }
        // The request is started and the activity then shows the toast and finishes at once,
        // without waiting for the response.
        packageLocationViewModel.createNewPackage(data)?.observe(this, packageCreateErrorObserver)
        Toast.makeText(this, "${this.resources?.getString(R.string.package_submit_alert_msg)} $residentName",Toast.LENGTH_SHORT).show()
        hideProgress()
        finish()
    }

    /**
     * A position outside the list, such as -1, leaves every location chip deselected.
     */
    fun resetDefaultPackageLocation(position: Int){
        for(i in locationList) i?.isSelected = false
        if(position >= 0 && position < locationList.size) locationList[position]?.isSelected = true
        changeSubmitButtonBG()
    }

    /**
     * Rebuilds the chips from packageRoomList, skipping rooms without a name or id; each chip
     * starts selected when its room is the default, then setDefaultPackageRoomLocation picks the
     * final choice.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showPackageLocations(){
        locationList.clear()
        if(packageRoomList.isNotEmpty()) {
            for(i in packageRoomList.indices) if(packageRoomList[i].name != null && packageRoomList[i].id != null)locationList.add(
                    FilterDateItem(packageRoomList[i].name.orEmpty(), packageRoomList[i].id.orEmpty(), packageRoomList[i].isDefaultRoom))
            //Set the default room
            setDefaultPackageRoomLocation()
        }
        locationAdapter?.notifyDataSetChanged()
        changeSubmitButtonBG()
    }

    /**
     * Walks rooms in order: an "In Unit" room with the flag on selects it and stops; a default
     * room selects it and continues, so a later match overrides; e.g. [Lobby(default), In Unit]
     * with the flag on ends on In Unit, with it off on Lobby.
     */
    fun setDefaultPackageRoomLocation(){
        if(packageRoomList.isEmpty()) return
        for(i in packageRoomList.indices) if(!packageRoomList[i].id.isNullOrEmpty() && isSetInUnitPackageLocation && packageRoomList[i].name == "In Unit") {
            // A room with no chip gives position -1, so packageRoomId becomes null and nothing is
            // selected.
            val position = locationList.indexOfFirst { it?.id == packageRoomList[i].id }
            packageRoomId = locationList.getOrNull(position)?.id
            resetDefaultPackageLocation(position)
            return
        } else if(!packageRoomList[i].id.isNullOrEmpty() && packageRoomList[i].isDefaultRoom) {
            val position = locationList.indexOfFirst { it?.id == packageRoomList[i].id }
            packageRoomId = locationList.getOrNull(position)?.id
            resetDefaultPackageLocation(position)
        } else if (packageRoomId != null && packageRoomList.none { !it.id.isNullOrEmpty() && it.isDefaultRoom }) {
            packageRoomId = null
            resetDefaultPackageLocation(-1)
        }
    }

    //override the onBackPressed method
    override fun onBackPressed() {
        // Back navigation returns result code 1027 to the caller; closing via ivClose or after
        // submit does not set it here.
        setResult(1027)
        super.onBackPressed()
    }

    /**
     * Only logs; result handling is left to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult, requestCode: $requestCode, resultCode: $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * After OK, the activity stays open when the text equals or contains one of the validation
     * messages and closes for any other text; exceptions while showing are logged.
     */
    fun showDialogAlert(alertText: String){
        try {
            Utils.showAlertDialog(this, null, alertText ,
                resources.getString(R.string.common_ok), null, {
                    if(alertText == resources.getString(R.string.common_no_residents).format(BaseUtil.getResidentsString(this)) || alertText == resources.getString(R.string.package_choose_location) || alertText.contains(resources.getString(R.string.common_please_choose)) || alertText.contains(resources.getString(R.string.please_select_package_image)) || alertText.contains(resources.getString(R.string.package_location_not_found))) {
                    }else finish()
                }, null, false)
        }catch (e: Exception) {
            Timber.e("CreateNewPackageActivity - showDialogAlert - PositiveButton onClick, errMessage: ${e.message}")
        }
    }

    /**
     * Resident fields are cleared together with the unit, so after a unit pick a resident must be
     * chosen again before submit.
     */
    fun clearSelectedUnit(){
        unitNumber = ""
        unitId = ""
        residentId = ""
        residentName = ""
    }
}
