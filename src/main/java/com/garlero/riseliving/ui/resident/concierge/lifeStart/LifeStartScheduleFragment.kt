/*
 * Loads the club's LifeStart classes from the LifeStart service, stores each in the local Realm
 * database and lists them in one section per day. A seven-day strip starting today scrolls the
 * list to a day's section. scrollToDate finds that section by its day key in sectionsWithNameList,
 * which showClasses rebuilds on every load. Swipe to refresh reloads, and each reply or failure
 * turns the spinner off only while the fragment is still attached.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityBurbankListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest
import com.garlero.riseliving.network.LifeStartServiceHelper
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.burbank.list.BurbankSection
import com.garlero.riseliving.ui.resident.burbank.list.ClassesDBHelper
import com.garlero.riseliving.ui.resident.burbank.list.FilterDateAdapter
import com.garlero.riseliving.ui.resident.burbank.list.FilterItem
import com.garlero.riseliving.ui.resident.burbank.list.SectionWithName
import com.garlero.riseliving.ui.util.data.DateSelectionAndSuccessListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import com.garlero.riseliving.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The LifeStart class schedule: the club's classes from the LifeStart service, one section per
 * day. The day strip and the calendar scroll to a day's section; a class opens its detail screen.
 */
class LifeStartScheduleFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: ActivityBurbankListBinding
    /**
     * Day key, adapter position and section for each shown day; read by scrollToDate.
     */
    val sectionsWithNameList = ArrayList<SectionWithName>()
    private val sectionAdapter = SectionedRecyclerViewAdapter()
    private val filterDays = ArrayList<FilterItem>()
    private val filterDates = ArrayList<String>()

    companion object {
        private const val IS_INSIDE_PAGER = "isInsidePager"

        /**
         * With isInsidePager the hosting screen shows the toolbar, so this page hides its own.
         */
        fun newInstance(isInsidePager: Boolean): LifeStartScheduleFragment {
            val fragment = LifeStartScheduleFragment()
            fragment.arguments = Bundle().apply { putBoolean(IS_INSIDE_PAGER, isInsidePager) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityBurbankListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar shows unless the argument is true, so a missing argument also shows it.
        binding.appBarLayout.setVisible(arguments?.getBoolean(IS_INSIDE_PAGER) != true)
        binding.mcvCalendar.gone()

        binding.rvData.layoutManager = LinearLayoutManager(context)
        // The list does not scroll itself; the outer neestedScroll does, and scrollToDate moves
        // that view.
        binding.rvData.isNestedScrollingEnabled = false
        binding.rvData.adapter = sectionAdapter

        // The next seven days, today selected.
        val today = LocalDate.now()
        // Fields outlive the view, so a recreated view would otherwise append a second week.
        filterDates.clear()
        filterDays.clear()
        for (i in 0 until 7) {
            val day = today.plusDays(i.toLong())
            // LocalDate.toString gives yyyy-MM-dd, the form compared with the first ten characters
            // of a class start, which showClasses uses as the section key.
            filterDates.add(day.toString())
            // The label looks like "Mon 5"; only index 0 starts selected.
            filterDays.add(FilterItem(day.format(DateTimeFormatter.ofPattern("EEE d")), i == 0))
        }
        binding.rvDateFilter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDateFilter.adapter = FilterDateAdapter(filterDays, requireContext())
        // position also indexes filterDates, since both lists are filled in the same loop.
        RvItemClickSupport.addTo(binding.rvDateFilter).setOnItemClickListener { _, position, _ ->
            filterDays.forEachIndexed { index, item -> item.isSelected = index == position }
            binding.rvDateFilter.adapter?.notifyDataSetChanged()
            scrollToDate(filterDates[position])
        }

        binding.ivCalendar.setOnClickListener {
            binding.mcvCalendar.setVisible(binding.mcvCalendar.visibility != View.VISIBLE)
        }
        binding.mcvCalendar.setOnDateChangedListener(DateSelectionAndSuccessListener(this))

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)
        loadClasses()
    }

    override fun onRefresh() {
        loadClasses()
    }

    /**
     * A date with no section, or whose child view is not found, leaves the scroll where it is.
     * Otherwise the outer view scrolls to that child's y offset.
     */
    private fun scrollToDate(date: String) {
        sectionsWithNameList.find { it.date == date }?.let { section ->
            binding.rvData.getChildAt(section.position)?.let { binding.neestedScroll.smoothScrollTo(0, it.y.toInt()) }
        }
    }

    /**
     * Asks the LifeStart service for the club's classes; the resident is known there by the
     * e-mail address saved on the class screen.
     */
    private fun loadClasses() {
        // The spinner is switched on here and off in both callbacks.
        binding.refreshLayout.isRefreshing = true
        val clubCode = dbHelper.validateSettingPropertyData?.lifestartClubcode
        val request = GetClassesLifeStartRequest()
        // With no saved login, an empty address is sent.
        request.emailAddress = dataManager.loginLifeStart ?: ""
        val headers = mapOf("Authorization" to "Basic YOUR_LIFESTART_CREDENTIALS")
        LifeStartServiceHelper.getApi(requireContext()).getClasses("/$clubCode/classes", headers, request)
            .enqueue(object : Callback<ArrayList<ClassesLifeStartItem>> {
                override fun onResponse(call: Call<ArrayList<ClassesLifeStartItem>>, response: Response<ArrayList<ClassesLifeStartItem>>) {
                    // The reply can arrive after the fragment is detached, and requireContext
                    // would then throw.
                    if (!isAdded) return
                    binding.refreshLayout.isRefreshing = false
                    val classes = response.body()
                    if (response.isSuccessful && classes != null) {
                        // Each class is written to Realm before the list is drawn.
                        val classesDBHelper = ClassesDBHelper(requireContext(), dbHelper.mRealm)
                        classes.forEach { classesDBHelper.writeOrUpdateToDB(it) }
                        showClasses(classes)
                    } else {
                        // A failed reply, or one with an empty body, clears the list so the
                        // no-results label shows, and reports a generic error.
                        showClasses(arrayListOf())
                        displayError(getString(R.string.common_unexpected_error))
                    }
                }

                override fun onFailure(call: Call<ArrayList<ClassesLifeStartItem>>, t: Throwable) {
                    if (!isAdded) return
                    binding.refreshLayout.isRefreshing = false
                    // A network failure does the same, using the throwable's message.
                    showClasses(arrayListOf())
                    displayError(t.message)
                }
            })
    }

    /** One section per day, in the order of the classes' start times. */
    private fun showClasses(classes: List<ClassesLifeStartItem>) {
        // Sections are rebuilt from scratch, so a refresh never doubles them.
        sectionAdapter.removeAllSections()
        sectionsWithNameList.clear()
        // Classes without a start are dropped. Sorting the start strings puts them in time order
        // when they share one format, and groupBy keeps that order. So classes starting at 09:00
        // and 18:00 on the same day form one section, keyed by the first ten characters.
        classes.filter { !it.start.isNullOrEmpty() }
            .sortedBy { it.start }
            .groupBy { it.start!!.substring(0, 10) }
            .forEach { (date, dayClasses) ->
                val section = BurbankSection(dayClasses.first().start!!, dayClasses, requireContext())
                sectionAdapter.addSection(section)
                // The position is read after addSection, so it is the section's place in the
                // adapter.
                sectionsWithNameList.add(SectionWithName(date, sectionAdapter.getSectionPosition(section), section))
            }
        sectionAdapter.notifyDataSetChanged()
        if (sectionsWithNameList.isEmpty()) visible(binding.tvNoResults) else binding.tvNoResults.gone()
    }
}
