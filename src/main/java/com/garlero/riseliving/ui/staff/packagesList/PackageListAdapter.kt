/*
 * Shows package rows in a RecyclerView and turns row taps and checkbox changes into selection
 * state. The adapter owns the current list and hands each view holder a live, read-only view of
 * it, so holders keep reading the latest list after updatePackageList swaps it. When dataManager
 * reports a resident, row events go out through PackageListener. Otherwise the holder records
 * checked package ids in PackageSelectViewModel sets and posts button-visibility and all-selected
 * flags there. packageAdapterBase picks which view model fields the staff path writes:
 * "PACKAGE_LIST" uses the picked and unpicked sets, and any other value uses the detail set.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.PackageListItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible

class PackageListAdapter(val context: Context, private var packageItemList: List<AdditionalPackageItem>, val packageSelectViewModel: PackageSelectViewModel?,
                         private val dataManager: DataManager, val packageAdapterBase: String = "PACKAGE_LIST", val packageListener: PackageListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reads through to whatever packageItemList currently points at instead of copying it. View
     * holders receive this object, so a later updatePackageList is visible to holders that already
     * exist, without rebinding them.
     */
    private val currentPackageItemList = object : AbstractList<AdditionalPackageItem>() {
        override val size: Int get() = packageItemList.size
        override fun get(index: Int): AdditionalPackageItem = packageItemList[index]
    }

    override fun getItemCount(): Int {
        return packageItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only ViewHolder instances, so the cast holds for every holder
        // this adapter binds.
        val viewHolder = holder as ViewHolder
        val item = packageItemList[position]
        viewHolder.bind(context, item, position)
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PackageListItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding,currentPackageItemList, packageSelectViewModel, dataManager, packageAdapterBase, packageListener)
      }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
     (holder as ViewHolder).getBinding()?.cbSelectNotPicked?.setOnCheckedChangeListener(null)
     super.onViewRecycled(holder)
  }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePackageList(data: List<AdditionalPackageItem>) {
        this.packageItemList = data
        // Every row is redrawn because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: PackageListItemBinding,
        private val packageItemList: List<AdditionalPackageItem>,
        private val packageSelectViewModel: PackageSelectViewModel?,
        private val dataManager: DataManager,
        val packageAdapterBase: String = "PACKAGE_LIST",
        private val packageListener: PackageListener? = null,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set at the end of bind, so it stays null for a holder that was created but never bound.
         */
        private var packageListItemBinding: PackageListItemBinding?=null

        fun getBinding(): PackageListItemBinding? {
            return packageListItemBinding
        }

        @SuppressLint("UseCompatLoadingForColorStateLists")
        fun bind(context: Context, item: AdditionalPackageItem, adapterPosition: Int) {
            // The listeners below read binding.itemPosition when the event fires, not a value
            // captured here, so they act on whatever position the holder was last bound to.
            binding.itemPosition = adapterPosition
            binding.dataManagerObject = dataManager
            binding.isResident = dataManager.isResident
            // A null setting counts as disabled.
            binding.isRiseReceiveEnable = dataManager.isRiseRecivePropertySetting == true
            binding.packageItem = item
            binding.executePendingBindings()

            // With no room, the location label is hidden and the carrier text is pinned to the
            // container's start with no margin. Otherwise the room name is shown and the carrier
            // is chained after it with a 10dp gap, set both as a margin and as the constraint
            // margin.
            if (item.packageRoom == null && item.packageRoom?.id != "otherroom1") {
                binding.txtLocation.gone()
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clPackInfo)
                constraintSet.connect(R.id.txtCarrier, ConstraintSet.START, R.id.clPackInfo, ConstraintSet.START, 0)
                constraintSet.applyTo(binding.clPackInfo)
            } else {
                binding.txtLocation.text = item.packageRoom?.name
                binding.txtLocation.visible()
                binding.txtCarrier.setMargins(context.resources.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0, 0)
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clPackInfo)
                constraintSet.connect(R.id.txtCarrier, ConstraintSet.START, R.id.txtLocation, ConstraintSet.END, context.resources.getDimensionPixelSize(R.dimen.dimen_10dp))
                constraintSet.applyTo(binding.clPackInfo)
            }
            if (dataManager.isResident) {
                // Resident rows only forward events, so any selection state lives with the
                // listener, not the view model. The third argument is false for a single checkbox
                // change and true for the select-all text.
                binding.cbSelectNotPicked.setOnCheckedChangeListener { _, isChecked ->
                    packageListener?.selectPackage(binding.itemPosition, isChecked, false)
                }
                binding.tvSelectAll.setOnClickListener {
                    // The tag on tvSelectAll sets the direction: "SELECT_ALL" passes true to
                    // select everything, and any other tag, or none, passes false.
                    packageListener?.selectPackage(binding.itemPosition, binding.tvSelectAll.tag == "SELECT_ALL", true)
                }
                binding.clChild.setOnClickListener {
                    packageListener?.packageDetail(binding.itemPosition)
                }
            }
            else{
                // Staff side: keep the selected package ids in the view model
                binding.cbSelectNotPicked.setOnCheckedChangeListener { _, isChecked ->
                    val packageSize = packageItemList.size
                    // packageItemList is the live view, so if it was replaced by a shorter list
                    // after this row was bound, itemPosition could be out of range; such events
                    // are dropped.
                    if (binding.itemPosition in 0 until packageSize) {
                        val position = binding.itemPosition
                        val packageItem = packageItemList[position]
                        if (packageAdapterBase == "PACKAGE_LIST") {
                            val itemPos = binding.itemPosition
                            // Signed packages go to selectedPickedPackages and post the sign-off
                            // button visible; the others go to selectedUnpickedPackages and post
                            // it hidden. isPackageCheck is changed on the item object itself, so
                            // it holds only while that same object stays in the list.
                            if (packageItem.isSigned == true) {
                                if (isChecked) {
                                    packageItemList[itemPos].isPackageCheck = true
                                    packageItem.id?.let { packageId ->
                                        packageSelectViewModel?.selectedPickedPackages?.add(packageId)
                                    }
                                } else {
                                    // On uncheck, isPackageCheck is cleared only when the id was
                                    // found in the set, so an id that was never added leaves the
                                    // flag as it was.
                                    packageSelectViewModel?.selectedPickedPackages?.firstOrNull { it == packageItem.id }?.let {
                                        packageItemList[itemPos].isPackageCheck = false
                                        packageSelectViewModel.selectedPickedPackages?.remove(it)
                                    }
                                }
                                packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
                                packageSelectViewModel?.selectedPickedPackages?.size?.let { packageSize ->
                                    checkAllPackageSelected(packageSize)
                                }
                            }
                            else if(packageItem.isSigned != true){
                                if (isChecked) {
                                    packageItemList[itemPos].isPackageCheck = true
                                    // A package with a null id is marked checked but never enters
                                    // the set, so it does not count toward the all-selected check.
                                    packageItem.id?.let { packageId ->
                                        packageSelectViewModel?.selectedUnpickedPackages?.add(packageId)
                                    }
                                } else {
                                    packageItem.id?.let { packageId ->
                                        packageSelectViewModel?.selectedUnpickedPackages?.firstOrNull { it == packageId }?.let {
                                            packageItemList[itemPos].isPackageCheck = false
                                            packageSelectViewModel.selectedUnpickedPackages?.remove(it)
                                        }
                                    }

                                }
                                packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
                                packageSelectViewModel?.selectedUnpickedPackages?.size?.let { packageSize ->
                                    checkAllPackageSelected(packageSize)
                                }
                            }
                        } else {
                            // Any adapter base other than "PACKAGE_LIST" tracks one detail set,
                            // whatever the signed state.
                            if (isChecked) {
                                packageItemList[binding.itemPosition].isPackageCheck = true
                                packageItem.id?.let { packageId ->
                                    packageSelectViewModel?.selectedUnpickedDetailPackages?.add(packageId)
                                }
                                packageSelectViewModel?.mutableButtonMarkedSignOffVisibleOnDetail?.postValue(true)
                                packageSelectViewModel?.selectedUnpickedDetailPackages?.size?.let { packageSize ->
                                    checkAllPackageSelected(packageSize)
                                }
                            } else {

                                packageItem.id?.let { packageId ->
                                    packageSelectViewModel?.selectedUnpickedDetailPackages?.firstOrNull { it == packageId }?.let {
                                        packageItemList[binding.itemPosition].isPackageCheck = false
                                        packageSelectViewModel.selectedUnpickedDetailPackages?.remove(it)
                                    }
                                }

                                // The detail sign-off button is posted visible on uncheck as well
                                // as on check.
                                packageSelectViewModel?.mutableButtonMarkedSignOffVisibleOnDetail?.postValue(true)
                                packageSelectViewModel?.selectedUnpickedDetailPackages?.size?.let { packageSize ->
                                    checkAllPackageSelected(packageSize)
                                }
                            }
                        }
                    }
                }
            }
            packageListItemBinding = binding
        }

        /**
         * Compares the number of ids in one selection set with the total row count. For example,
         * with 4 rows of which 2 are signed and both checked, the picked set holds 2, so 2 == 4 is
         * false and the all-selected flag is posted false.
         */
        fun checkAllPackageSelected(packageSize: Int) {
            if (packageAdapterBase == "PACKAGE_LIST")
                packageSelectViewModel?.mutableIsAllPackageSelected?.postValue(packageSize == packageItemList.size)
            else
                packageSelectViewModel?.mutableIsAllPackageSelectedOnDetail?.postValue(packageSize == packageItemList.size)
        }
    }
    /**
     * Only the resident path calls this; the staff path writes to the view model instead.
     */
    interface PackageListener {
        fun selectPackage(position: Int, isChecked: Boolean, isMultiSelect: Boolean)
        fun packageDetail(position: Int)
    }
}
