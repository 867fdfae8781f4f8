/*
 * Shows a resident's mobile access keys as a RecyclerView list in which each row stands for one
 * lock hardware type. The add methods check DBHelper property flags and append a MobileAccessKey
 * tagged with a hardware type string. getItemViewType maps that string to an integer view type,
 * and onCreateViewHolder and onBindViewHolder branch on that integer to build and fill the
 * matching holder, each given the shared view models, DataManager and lifecycle owner.
 * setHidVingcardKeyInfo rebuilds the list from Origo keys together with the hardware rows. The
 * adapter keeps references to some created holders so callers can read Dallanex status or remove
 * Salto and Dallanex listeners.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BluboxItemBinding
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.hid.view.HidViewHolder
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.openpath.holder.OpenPathViewHolder
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder.SaltoSvnViewHolder
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.schlage.holder.SchlageViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.view.VingCardViewHolder
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

/**
 * The adapter does not use the per-hardware view models, fragment manager or lifecycle owner
 * itself; each is handed to the holder it belongs to, while dbHelper decides which hardware rows
 * may be added.
 */
class MkaListAdapter(
    private val context: Context,
    private val activity: MkaListActivity,
    private val fragmentManager: FragmentManager,
    val dbHelper: DBHelper,
    val dataManager: DataManager,
    private val hidViewModel: HidViewModel,
    private val vingCardViewModel: VingCardViewModel,
    private val saltoViewModel: SaltoViewModel,
    private val saltoSvnViewModel: SaltoSvnViewModel,
    private val openPathViewModel: OpenPathViewModel,
    private val dallanexViewModel: DallanexViewModel,
    private val schlageViewModel: SchlageViewModel,
    private val bluboxViewModel: BluboxViewModel,
    private val mkaViewModel: MkaViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row. An entry's index is its adapter position, and its hardwareType
     * alone picks the row's view type.
     */
    private val mobileKeyAccessList: ArrayList<MobileAccessKey> = ArrayList()
    var saltoSvnViewHolder: SaltoSvnViewHolder? = null
    var saltoViewHolder: SaltoViewHolder? = null

    private var dallanexViewHolder: DallanexViewHolder? = null
    var bluboxViewHolder: BluboxViewHolder? = null
    /**
     * View type ids for the hardware rows. Salto uses the literal 0 instead of a named field, so
     * the ids 0 through 7 stay distinct, and VingCard's 3 also serves as the fallback type.
     */
    private val viewItemTypeSaltoSvn: Int = 1
    private val viewItemTypeHid: Int = 2
    private val viewItemTypeVingCard: Int = 3
    private val viewItemTypeOpenPath: Int = 4
    private val viewItemTypeDallanex: Int = 5
    private val viewItemTypeSchlage: Int = 6
    private val viewItemTypeBlubox: Int = 7


    override fun getItemCount(): Int {
        return mobileKeyAccessList.size
    }

    /**
     * Unknown strings fall through to VingCard. For example, "TYPE_VINGCARD" matches no case and
     * returns 3 through else, while an Origo key tagged "TYPE_HID" returns 2 and gets an HID row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mobileKeyAccessList[position].hardwareType) {
            "SALTO_SVN" -> viewItemTypeSaltoSvn
            "TYPE_SCHLAGE" -> viewItemTypeSchlage
            "OPEN_PATH" -> viewItemTypeOpenPath
            "SALTO" -> 0
            "TYPE_HID" -> viewItemTypeHid
            "TYPE_DALLANEX" -> viewItemTypeDallanex
            "BLUBOX" -> viewItemTypeBlubox
            else -> viewItemTypeVingCard
        }
    }

    /**
     * Returns null until a Dallanex row has been created.
     */
    fun getDallanexCurrentDisplayableStatus(): String? {
        return dallanexViewHolder?.getDallanexCurrentDisplayableStatus()
    }

    fun clearAdapterList() {
        mobileKeyAccessList.clear()
        // A full refresh is needed because every row is removed at once. Afterwards keysIsExist
        // returns false until an add method succeeds.
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself rather than a copy, so changes made through it alter the
     * adapter's data without any notify call.
     */
    fun getAdapterList(): ArrayList<MobileAccessKey> {
        return mobileKeyAccessList
    }

    fun keysIsExist(): Boolean {
        return mobileKeyAccessList.isNotEmpty()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType is evaluated twice per bind, once for the log and once for the branch.
        // Both read the same list entry, so they agree.
        Timber.d("onBindViewHolder, type ${getItemViewType(position)}, position $position")
        when (getItemViewType(position)) {
            // Salto, Salto SVN, OpenPath and Schlage holders need no binding
            0 -> {
            }

            viewItemTypeSaltoSvn -> {
            }

            viewItemTypeDallanex -> {
                // The cast holds because onCreateViewHolder builds a DallanexViewHolder for this
                // same type. The holder is given its position rather than the key entry.
                val viewHolder = holder as DallanexViewHolder
                viewHolder.dallanexPosition = position
            }

            viewItemTypeOpenPath -> {
            }

            viewItemTypeHid -> {
                val viewHolder = holder as HidViewHolder
                // HID rows get both the adapter position and the MobileAccessKey entry stored at
                // that position.
                viewHolder.setKeyCardNumber(position)
                viewHolder.setHidKeyInformation(mobileKeyAccessList[position])
            }

            viewItemTypeSchlage -> {
            }

            viewItemTypeBlubox -> {
                val viewHolder = holder as BluboxViewHolder
                // Blubox rows get only the position; the entry itself is not passed to the holder.
                viewHolder.setKeyCardNumber(position)
            }


            else -> {
                // Every type not matched above lands here, in line with the VingCard fallback in
                // getItemViewType and onCreateViewHolder, so the cast matches the holder created
                // for that type.
                val viewHolder = holder as VingCardViewHolder
                viewHolder.setKeyCardNumber(position)
                viewHolder.setVingCardKeyInformation(mobileKeyAccessList[position])
            }
        }
    }

    /**
     * The Salto, Salto SVN, Dallanex and Blubox fields keep only the most recently created holder of
     * that type. They stay null until RecyclerView creates one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewItemTypeBlubox) {
            // Only Blubox inflates through data binding, and it takes its inflater from
            // parent.context where the other branches use the adapter's context. Both the binding
            // and its root go to the holder.
            val binding: BluboxItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.blubox_item,
                parent,
                false
            )
            bluboxViewHolder = BluboxViewHolder(
                context,
                activity,
                binding.root,
                binding,
                dataManager,
                fragmentManager,
                bluboxViewModel,
                mkaViewModel,
                lifecycleOwner
            )
            // The !! cannot fail because the field was assigned just above. The same holds for the
            // Salto, Salto SVN and Dallanex branches.
            bluboxViewHolder!!
        } else if (viewType == 0) {
            // Salto, HID and VingCard rows share the mka_list_key_item layout and differ only in
            // their holder class.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mka_list_key_item, parent, false)
            saltoViewHolder = SaltoViewHolder(
                context,
                view,
                dataManager,
                fragmentManager,
                saltoViewModel,
                mkaViewModel,
                lifecycleOwner
            )
            saltoViewHolder!!
        } else if (viewType == viewItemTypeSaltoSvn) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mka_list_item_salto_svn, parent, false)
            saltoSvnViewHolder = SaltoSvnViewHolder(
                context,
                view,
                fragmentManager,
                dataManager,
                saltoSvnViewModel,
                mkaViewModel,
                lifecycleOwner
            )
            saltoSvnViewHolder!!
        } else if (viewType == viewItemTypeDallanex) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mka_list_item_dallanex, parent, false)
            dallanexViewHolder = DallanexViewHolder(
                context,
                view,
                dataManager,
                dallanexViewModel,
                mkaViewModel,
                lifecycleOwner,
                fragmentManager
            )
            dallanexViewHolder!!
        } else if (viewType == viewItemTypeOpenPath) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mka_list_item_openpath, parent, false)
            // OpenPath, HID, Schlage and VingCard holders are returned without being stored, so
            // the adapter cannot reach them after creation.
            OpenPathViewHolder(
                context,
                view,
                dataManager,
                fragmentManager,
                openPathViewModel,
                mkaViewModel,
                lifecycleOwner
            )
        } else if (viewType == viewItemTypeHid) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mka_list_key_item, parent, false)
            return HidViewHolder(
                context,
                view,
                dataManager,
                hidViewModel,
                mkaViewModel,
                lifecycleOwner
            )
        } else if (viewType == viewItemTypeSchlage) {
            val view = LayoutInflater.from(context).inflate(R.layout.schlage_item, parent, false)
            return SchlageViewHolder(
                context,
                view,
                dataManager,
                fragmentManager,
                schlageViewModel,
                mkaViewModel,
                lifecycleOwner
            )
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mka_list_key_item, parent, false)
            VingCardViewHolder(
                context,
                view,
                dataManager,
                vingCardViewModel,
                mkaViewModel,
                lifecycleOwner
            )
        }
    }

    fun addSaltoItem() {

        // Unlike the HID-style methods, this clears the list unconditionally. Called on its own
        // after other add methods, it leaves SALTO as the only row.
        if (dbHelper.isSaltoProperty()) {
            mobileKeyAccessList.clear()
            mobileKeyAccessList.add(
                0,
                MobileAccessKey(hardwareType = "SALTO")
            )
            notifyDataSetChanged()
        }
    }


    fun addHidItem() {
        if (dbHelper.isHidSubscriptionOrPerpetual()) {
            val hid = MobileAccessKey(hardwareType = "TYPE_HID")

            // When the list is empty, clearing has no effect and inserting at 0 is the same as
            // appending. Otherwise a TYPE_HID entry is added only if none exists, which keeps at
            // most one per hardware type. The VingCard, Dallanex, OpenPath, Schlage and Blubox
            // methods follow the same pattern.
            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, hid)
            } else {
                val result = mobileKeyAccessList.none { it.hardwareType == "TYPE_HID" }
                if (result)
                    mobileKeyAccessList.add(hid)
            }
            notifyDataSetChanged()
        }
    }

    fun addSaltoSvnItem() {
        // Does the same full reset as addSaltoItem, here leaving SALTO_SVN as the only row.
        if (dbHelper.isSaltoSvnProperty()) {
            mobileKeyAccessList.clear()
            mobileKeyAccessList.add(
                0,
                MobileAccessKey(hardwareType = "SALTO_SVN")
            )
            notifyDataSetChanged()
        }
    }

    fun addVingCardItem() {
        if (dbHelper.isVingCardProperty()) {
            // Worked case: with the list [SALTO], none finds no TYPE_VINGCARD, so the list becomes
            // [SALTO, TYPE_VINGCARD]. A second call finds the entry and only refreshes the
            // display.
            val vingCard = MobileAccessKey(hardwareType = "TYPE_VINGCARD")

            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, vingCard)
            } else {
                val result = mobileKeyAccessList.none { it.hardwareType == "TYPE_VINGCARD" }
                if (result)
                    mobileKeyAccessList.add(vingCard)
            }
            notifyDataSetChanged()
        }
    }

    fun addDallanexItem() {
        // Dallanex rows are offered only on API 23 (M) and above; OpenPath has the same limit.
        if (dbHelper.isDallanexProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val dallanex = MobileAccessKey(hardwareType = "TYPE_DALLANEX")

            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, dallanex)
            } else {
                val result = mobileKeyAccessList.none { it.hardwareType == "TYPE_DALLANEX" }
                if (result)
                    mobileKeyAccessList.add(dallanex)
            }
            notifyDataSetChanged()
        }
    }

    fun addOpenPathItem() {
        if (dbHelper.isOpenPathProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val openPath = MobileAccessKey(hardwareType = "OPEN_PATH")

            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, openPath)
            } else {
                val result = mobileKeyAccessList.none { it.hardwareType == "OPEN_PATH" }
                if (result)
                    mobileKeyAccessList.add(openPath)
            }
            notifyDataSetChanged()
        }
    }

    fun addSchlageItem() {
        if (dbHelper.isSchlageProperty()) {
            val schlage = MobileAccessKey(hardwareType = "TYPE_SCHLAGE")

            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, schlage)
            } else {
                val result = mobileKeyAccessList.none { it.hardwareType == "TYPE_SCHLAGE" }
                if (result)
                    mobileKeyAccessList.add(schlage)
            }
            notifyDataSetChanged()
        }
    }

    fun addBluboxItem() {
        // Blubox requires API 26 (O), a higher floor than the API 23 check used for Dallanex and
        // OpenPath.
        if (dbHelper.isBluBoxUserAndProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bluBox = MobileAccessKey(hardwareType = "BLUBOX")

            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, bluBox)
            } else {
                val result = mobileKeyAccessList.none { it.hardwareType == "BLUBOX" }
                if (result)
                    mobileKeyAccessList.add(bluBox)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the whole list when mobileKeyList is non-null; a null list leaves the current items
     * and display untouched. The resulting order is Salto or Salto SVN, then Dallanex, then the
     * Origo keys, then OpenPath and Schlage.
     */
    fun setHidVingcardKeyInfo(hardwareType: String, mobileKeyList: List<OrigoMobileKey>?) {
        mobileKeyList?.let { mobilekeys ->
            mobileKeyAccessList.clear()
            // Order matters: addSaltoItem and addSaltoSvnItem each clear the list first, so on a
            // property with both only the Salto SVN entry survives, and Dallanex must come after
            // them or it would be wiped.
            this.addSaltoItem()
            this.addSaltoSvnItem()
            this.addDallanexItem()
            // Add only keys whose identifier is not already in the list
            mobilekeys.forEach {
                // The identifier check scans the whole list for each key, so two Origo keys with
                // the same identifier produce one row, from the first key seen. Every kept key is
                // tagged with the single hardwareType argument, which then decides its row type.
                if (mobileKeyAccessList.none { item -> item.mobileKey?.identifier == it.identifier }) {
                    mobileKeyAccessList.add(
                        MobileAccessKey(
                            it,
                            hardwareType
                        )
                    )
                }
            }
            // This refresh covers the Salto, Dallanex and Origo rows. addOpenPathItem and
            // addSchlageItem each append after it and issue their own notify call when their
            // property check passes.
            notifyDataSetChanged()
            this.addOpenPathItem()
            this.addSchlageItem()
        }
    }

    /**
     * Reaches only the Salto and Dallanex holders currently held in the fields, which are the last
     * ones of each type that were created.
     */
    fun removeSubscription() {
        // The safe calls make this a no-op for any of the two types whose holder has not been
        // created yet.
        saltoViewHolder?.removeSaltoLockListener()
        dallanexViewHolder?.removeDallanexLockListener()
    }
}
