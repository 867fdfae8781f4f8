/*
 * Shows a dialog where the user picks one marketplace category from a list loaded from the local
 * database, and reports back to a host listener. The host passes the listener and an optional
 * preselected id through setListener, and onViewCreated reads that id. onViewCreated builds the
 * adapter over the shared categoryList, then either requests the categories asynchronously or
 * re-marks the stored selection. Row clicks keep one selection at most, keeping
 * lastSelectedCategoryId in step with the items' isSelected flags. Submit calls onCategorySelect
 * and then dismisses, which in turn calls onDismissFragment.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentMarketPlaceCategoryListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.community.marketplaces.adapter.MarketPlaceCategoryAdapter
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmObject
import io.realm.RealmResults

class MarketPlaceCategoryFragment: BaseDialogFragment(),OnDBDataLoadedListener {

    private var binding: FragmentMarketPlaceCategoryListBinding? = null
    private var listener: Listener? = null
    private var marketPlaceCategoryAdapter: MarketPlaceCategoryAdapter? = null
    /**
     * An empty string means nothing is selected; otherwise it holds the id of the marked category,
     * set by clicks, setListener or selectCategory.
     */
    var lastSelectedCategoryId: String = ""
    /**
     * The adapter gets this same instance, so changing it and notifying redraws the rows; a
     * non-empty list skips the database load when the view is rebuilt.
     */
    var categoryList: ArrayList<MarketPlaceCategoryResult> = ArrayList()

    interface Listener {
        fun onDismissFragment()
        fun onCategorySelect()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarketPlaceCategoryListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        marketPlaceCategoryAdapter = context?.let {
            MarketPlaceCategoryAdapter(it, categoryList, object : OnItemClickListener{
                @SuppressLint("NotifyDataSetChanged")
                override fun onClick(position: Int) {
                    // Read before the reset loop clears every flag. Example: tapping the
                    // already-selected row 2 gives true here, so the row ends unselected and the
                    // id is cleared.
                    val wasSelected = position in categoryList.indices && categoryList[position].isSelected
                    // Deselect all items
                    for (category in categoryList) {
                        category.isSelected = false
                    }
                    // Select the clicked item, or clear the previous selection if it was clicked again
                    if (position in categoryList.indices) {
                        // The id match also treats a row as a repeat tap when the stored id points
                        // to it but its flag is not set.
                        if (wasSelected || (lastSelectedCategoryId == categoryList[position].id)) {
                            lastSelectedCategoryId = ""
                        } else {
                            // The loop has just cleared this flag, so the toggle always sets it to
                            // true.
                            categoryList[position].isSelected = !categoryList[position].isSelected
                            // A category with a null id is stored as empty, the same as having no
                            // selection.
                            lastSelectedCategoryId = categoryList[position].id ?: ""
                        }
                    }
                    marketPlaceCategoryAdapter?.notifyDataSetChanged()
                }
            })
        }

        val linearLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvCategory?.adapter = marketPlaceCategoryAdapter
        binding?.rvCategory?.layoutManager = linearLayoutManager

        if(categoryList.isEmpty()){
            // The results arrive later through onDBDataLoaded, because this fragment is passed as
            // the listener.
            dbHelper.getObjectListByClassAndFieldAsync("", "", MarketPlaceCategoryResult(), this)
        }else{
            if(lastSelectedCategoryId.isNotEmpty()){
                setSelectedCategory()
            }
        }

        // The choice is handed on before dismissing: the dismiss tells the listener the picker is gone.
        binding?.tvSubmit?.setOnClickListener {
            listener?.onCategorySelect()
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        val list: ArrayList<MarketPlaceCategoryResult> = ArrayList()
        for (loadedObject in realmObject) {
            if (loadedObject is MarketPlaceCategoryResult) {
                list.add(loadedObject)
            }
        }
        // The list is filled only when every loaded object is a MarketPlaceCategoryResult;
        // otherwise the list and views stay unchanged.
        if (list.size == realmObject.size) {
            // The copies are detached from Realm, so their isSelected flags can be changed outside
            // a write transaction.
            val categoryListResult: List<MarketPlaceCategoryResult>? = mRealm.copyFromRealm(list)
            if (categoryListResult != null) {
                categoryList.addAll(categoryListResult)

                if(lastSelectedCategoryId.isNotEmpty()){
                    setSelectedCategory()
                }else{
                    marketPlaceCategoryAdapter?.notifyDataSetChanged()
                }
                if (categoryList.isEmpty()) {
                    binding?.tvNoResults?.visible()
                    binding?.rvCategory?.gone()
                } else {
                    binding?.tvNoResults?.gone()
                    binding?.rvCategory?.visible()
                }
            }
        }
    }

    /**
     * Runs on every dismissal, including submit, so on submit the listener gets onCategorySelect
     * first and then onDismissFragment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    /**
     * Leaving out the id keeps the current selection and only replaces the listener.
     */
    fun setListener(listener: Listener, lastSelectedCategoryId:String = this.lastSelectedCategoryId) {
        this.listener = listener
        this.lastSelectedCategoryId = lastSelectedCategoryId
    }

    /**
     * Stores the id and marks that category in the list.
     */
    fun selectCategory(categoryId: String?) {
        lastSelectedCategoryId = categoryId ?: ""
        setSelectedCategory()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedCategory() {
        // Marks only the first category with a matching id and clears no other flags; an empty or
        // unknown id marks nothing but still refreshes the rows.
        val selectedCategory = categoryList.find { it.id == lastSelectedCategoryId }
        selectedCategory?.isSelected = true
        marketPlaceCategoryAdapter?.notifyDataSetChanged()
    }


    companion object {
        const val TAG: String = "MarketPlaceCategoryFragment"
    }
}
