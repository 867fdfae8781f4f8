/*
 * Shows the residents of the current user's unit as a vertical list, under a header naming the
 * unit and above a head count. When the view is created, the adapter is bound to residentList, and
 * dbHelper is queried with userTypeId "4" and the unit id from dataManager as filters. The
 * callback refills that same list, sorted by name, and switches between the list and a no-results
 * label. The back control hands off to the activity's back dispatcher.
 */
package com.garlero.riseliving.ui.resident.community.unitresident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentUnitResidentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.community.unitresident.adapter.UnitResidentAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class ResidentByUnitFragment : BaseFragment() {
    lateinit var binding: FragmentUnitResidentBinding
    private var unitResidentAdapter: UnitResidentAdapter? = null
    /**
     * The adapter holds this exact list instance, so the code changes it with clear and addAll
     * rather than reassigning it; a new list would leave the adapter showing the old one.
     */
    var residentList: ArrayList<UserContact> = ArrayList()

    companion object {
        fun newInstance(bundle: Bundle?): ResidentByUnitFragment {
            val residentByUnitFragment = ResidentByUnitFragment()
            // The bundle is attached as given; passing null leaves the fragment with no arguments.
            residentByUnitFragment.arguments = bundle
            return residentByUnitFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUnitResidentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.resources?.getString(R.string.common_my_unit)?.let {
            binding.tvMyTenant.text = String.format(it, BaseUtil.getUnitString(context))
        }

        // Without a context the adapter stays null, and the later notify call is skipped through
        // the safe call.
        unitResidentAdapter = context?.let { UnitResidentAdapter(it, residentList) }
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvUnitTenant.adapter = unitResidentAdapter
        binding.rvUnitTenant.layoutManager = layoutManager

        // If there is no unit id, no query runs and the list keeps whatever it held.
        dataManager.getUnitsId()?.let {
            dbHelper.getAllResidents("userTypeId", "4","unitsId",
                it, "", UserContact(), object : BaseServerDataHelper.UsersDataListener {
                    override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                        // A null result changes nothing on screen, while a non-null result always
                        // clears the list first.
                        result?.let { userList ->
                            residentList.clear()
                            if (userList.isNotEmpty()) {
                                // Use sortedWith with a comparator to sort by user display name ignoring case
                                val sortedUserList = userList.sortedWith(compareBy { it.userDisplayName.uppercase(LocaleHelper.appLocale) })
                                residentList.addAll(sortedUserList)
                                unitResidentAdapter?.notifyDataSetChanged()
                            }

                            if (residentList.isEmpty()) {
                                visible(binding.tvNoResults)
                                gone(binding.rvUnitTenant)
                                gone(binding.tvTenantCount)
                                gone(binding.tvMyTenant)
                                // This return leaves only onUsersLoaded, after the list, header
                                // and count are hidden.
                                return
                            }
                            // For three residents and a plural label of "People", the count line
                            // reads "3 people".
                            val size = userList.size
                            val peopleString = context?.resources?.getString(R.string.common_people)
                            var strPeople: String? = null
                            peopleString?.let {
                                strPeople = it.lowercase(LocaleHelper.appLocale)
                            }

                            val result = "$size $strPeople"

                            binding.tvTenantCount.text = result
                            gone(binding.tvNoResults)
                            visible(binding.rvUnitTenant)
                            visible(binding.tvTenantCount)
                            visible(binding.tvMyTenant)
                        }
                    }

                    // On failure the screen keeps its current contents.
                    override fun onUserDataFailed() {}
                })
        }

        val clickListener = View.OnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.setClickListener(clickListener)
    }

}
