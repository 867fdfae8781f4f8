/*
 * Shows a bottom sheet of package rooms (locations) from which staff pick where a package goes.
 * The room list is filled first from locally cached records, then replaced by the server result
 * for the current property when the view model's response arrives without an error message. Each
 * fill marks the room whose id was handed in through setListener, so setListener should be called
 * before the sheet is shown. Tapping a row leaves that room as the only one selected, calls
 * onPackageSelect and dismisses the sheet, which in turn calls onDismissFragment; the cancel
 * button only dismisses.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageLocationBinding
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.network.apiHelper.ApiResponse
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.network.constants.BackEndConstants
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageRoomAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackageLocationByFragment : Hilt_PackageLocationByFragment() {
    /**
     * A Fragment Name {@link PackageLocationByFragment} TAG.
     */
    companion object {
        const val TAG = "RESIDENT_FRAGMENT"
    }
    /**
     * Receives the selection and dismiss callbacks; stays null, and no callback is made, until
     * setListener runs.
     */
    var mListener: Listener? = null
    /**
     * Scoped to the host activity, so the same view model instance is shared with other fragments
     * of that activity.
     */
    private val packageLocationViewModel by activityViewModels<PackageLocationViewModel>()
    private var fragmentPackageLocationBinding: FragmentPackageLocationBinding? = null
    /**
     * Id of the room currently holding the package; an empty value means showPackageLocations
     * marks no room.
     */
    private var packageRoomId = ""
    private var packageRoomAdapter: PackageRoomAdapter? = null
    /**
     * Backing list given to the adapter; every change is made in place (clear, then addAll) and
     * followed by a refresh.
     */
    val packageRoomList = arrayListOf<PackageRoom>()
    var analyticsNames: AnalyticsNames? = null

    /**
     * Set by the package detail screen before show(): which package is being moved (the one shown,
     * or a row of its additional list), with its current location, thumbnail and size.
     */
    var isFromPackageDetail = false
    var isFromAdditionalRecyclerview = false
    var packageId = ""
    var packageImage = ""
    var packageLocation = ""
    var packageSizeValue = ""


    /**
     * Only a response with a null or empty error message and a non-null result replaces the list;
     * otherwise the cached rooms stay on screen.
     */
    private val packageLocationObserver = Observer<PackageRoomResponse> { packageLocationResponse ->
        if(packageLocationResponse?.errorMessage.isNullOrEmpty()) {
            packageLocationResponse?.result?.let { packageRoomList.clear()
                packageRoomList.addAll(it)
                showPackageLocations() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs once the dialog appears and forces the sheet fully expanded, so the whole list
        // shows without the user dragging it up.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet: View? = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }

        fragmentPackageLocationBinding = FragmentPackageLocationBinding.inflate(inflater, container, false)
        context ?: return fragmentPackageLocationBinding?.root
        return fragmentPackageLocationBinding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called before super.onDismiss, so the listener runs for every dismissal: cancel, a room
        // tap, or closing the sheet.
        mListener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen-view event named by staffPackageEdit; both values are null if setListener
        // was never called.
        sendFirebaseAnalyticsScreenView(analyticsNames?.staffPackageEdit, analyticsNames)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        packageRoomAdapter = PackageRoomAdapter(context, packageRoomList)
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fragmentPackageLocationBinding?.rvPackageRoom?.adapter = packageRoomAdapter
        fragmentPackageLocationBinding?.rvPackageRoom?.layoutManager = layoutManager

        RvItemClickSupport.addTo(fragmentPackageLocationBinding?.rvPackageRoom).setOnItemClickListener { _: RecyclerView?, position: Int, _: View ->
            // Every room is cleared first, so only the tapped room stays selected.
            packageRoomList.forEach { it.isSelectedRoom = false }
            // Guards against a stale position after the list was replaced; with 3 rooms, positions
            // 0 to 2 pass and 3 is ignored.
            if (packageRoomList.size - 1 >= position) {
                // The tapped room is selected before onPackageSelect, so the listener sees the new
                // state, and the sheet closes right after.
                packageRoomList[position].isSelectedRoom = !packageRoomList[position].isSelectedRoom
                packageRoomAdapter?.notifyDataSetChanged()
                mListener?.onPackageSelect()
                dismiss()
            }
        }

        // Load package room list from database.
        val packageRoomListFromDB: MutableList<*>? = dbHelper.getObjectListByClassForCacheListWithoutSort(PackageRoom())
        var packageRooms: ArrayList<PackageRoom>? = packageRoomListFromDB?.filterIsInstance<PackageRoom>() as ArrayList<PackageRoom>?
        if (packageRooms?.size != packageRoomListFromDB?.size) packageRooms = null
        var copyPackageRooms: MutableList<PackageRoom>? = null
        // copyFromRealm gives unmanaged copies, so isSelectedRoom can later be changed without a
        // Realm write transaction.
        if (packageRoomListFromDB != null && packageRoomListFromDB.isNotEmpty()) copyPackageRooms = packageRooms?.let { mRealm.copyFromRealm(it) }
        if (copyPackageRooms != null && copyPackageRooms.isNotEmpty()) {
            packageRoomList.clear()
            packageRoomList.addAll(copyPackageRooms)
            showPackageLocations()
        }

        // Make api call to get package room list from remote server.
        val propertyId = dataManager.propertyId
        if (propertyId != null) {
            val locationsResponse = packageLocationViewModel.getPackageLocations(propertyId)
            // Bound to this fragment's lifecycle, so the observer stops receiving results once the
            // fragment is destroyed.
            locationsResponse?.observe(this, packageLocationObserver)
        }

        // Make the sheet background transparent and set its margins in portrait
        (this.view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Margins of 8dp on the sides and 10dp at the bottom are applied only in portrait and only
        // when the sheet sits in a CoordinatorLayout.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val parent: View = this.view?.parent as View
            if (parent.layoutParams is CoordinatorLayout.LayoutParams) {
                val layoutParams: CoordinatorLayout.LayoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0, resources.getDimensionPixelSize(R.dimen.dimen_8dp), resources.getDimensionPixelSize(R.dimen.dimen_10dp))
                parent.layoutParams = layoutParams
            }
        }
        fragmentPackageLocationBinding?.tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Stores the current room id, the callbacks and the analytics names; all three are read later,
     * when lists load, the sheet resumes, or a room is tapped.
     */
    fun setListener(analyticsNames: AnalyticsNames, listener: Listener, packageRoomId: String) {
        this.packageRoomId = packageRoomId
        this.mListener = listener
        this.analyticsNames = analyticsNames
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showPackageLocations() {
        // Marks only the first room with a matching id; earlier selections are not cleared, and a
        // room id not in the list leaves nothing marked.
        val roomObject = packageRoomList.firstOrNull { packageRoomId.isNotEmpty() && packageRoomId == it.id }
        roomObject?.isSelectedRoom = true
        packageRoomAdapter?.notifyDataSetChanged()
    }

    interface Listener {
        fun onPackageSelect()
        fun onDismissFragment()
    }
}
