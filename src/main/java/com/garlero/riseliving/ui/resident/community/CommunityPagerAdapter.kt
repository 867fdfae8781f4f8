/*
 * Supplies an ordered list of fragments to a view pager and builds a custom tab view for each
 * page. Every tab view it builds is kept so that a later event can light up a "new data" indicator
 * on the matching tab. Page titles are chosen from the fragment's type. Each tab view is tagged
 * with its title, and showNewDataAddedIndicator finds a tab by comparing event.tabTitle with those
 * tags. Fragments must be added through addFragment before the pager reads getCount. Selecting a
 * tab recolours its title and hides a showing indicator after three seconds.
 */
package com.garlero.riseliving.ui.resident.community

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.textColor
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.CustomTabLayoutBinding
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.rxBus.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityPagerAdapter(val context: Context, fm: FragmentManager) :
		FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
	/**
	 * The order of addFragment calls fixes page positions, and therefore each position's title.
	 */
	val fragmentList = ArrayList<Fragment>()
	/**
	 * Each getTabView call inflates a new view, so calling it twice for one position stores two
	 * views with the same tag.
	 */
	private val tabViewList: HashSet<View> = HashSet()

	fun addFragment(fragment: Fragment) {
		fragmentList.add(fragment)
	}

	override fun getCount(): Int = fragmentList.size

	fun getFragment(position: Int): Fragment {
		return fragmentList[position]
	}

	override fun getItem(position: Int): Fragment = fragmentList[position]

	/**
	 * Any fragment that is neither a news feed nor a marketplace list gets the events title, and
	 * an out-of-range position gets an empty title.
	 */
	override fun getPageTitle(position: Int): CharSequence {
		return if (position >= 0 && position < fragmentList.size) {
			when {
				fragmentList[position] is NewsFeedListFragment -> context.getString(R.string.newsfeed)
				(fragmentList[position] is MarketPlaceListFragment) -> context.getString(R.string.common_marketplace)
				else -> context.getString(R.string.events)
			}
		} else {
			""
		}
	}

	fun getTabView(position: Int): View {
		val binding = CustomTabLayoutBinding.inflate(LayoutInflater.from(context), null, false)
		binding.tabTitle.text = getPageTitle(position)

		// The title doubles as the lookup key that showNewDataAddedIndicator compares against
		// event.tabTitle.
		binding.root.tag = getPageTitle(position)
		tabViewList.add(binding.root)
		return binding.root
	}

	fun setOnSelectView(tab: TabLayout.Tab): Boolean? {
		val customView = tab.customView
		val textView = customView?.findViewById<TextView>(R.id.tabTitle)
		val indicatorView = customView?.findViewById<ImageView>(R.id.indicator)
		textView?.textColor(R.color.activeTabTextColor)
		// The result reflects visibility before the delayed hide runs, so true means an indicator
		// was showing on selection; null means the tab has no custom view.
		if(indicatorView?.isVisible == true) {
			/* Delay in removing Tab indicator */
			val handler = Handler(Looper.getMainLooper())
			handler.postDelayed({ indicatorView.invisible() }, 3000L)
		}
		return indicatorView?.isVisible
	}

	fun setUnSelectView(tab: TabLayout.Tab) {
		val customView = tab.customView
		val textView = customView?.findViewById<TextView>(R.id.tabTitle)
		textView?.textColor(R.color.inactiveTabTextColor)
	}

	fun showNewDataAddedIndicator(event: Event) {
		// Runs on the main dispatcher because it changes view visibility.
		CoroutineScope(Dispatchers.Main).launch {
			if (tabViewList.isNotEmpty()) {
				// singleOrNull yields null when no view or more than one view carries the tag, so
				// duplicate tab views for a title show no indicator.
				tabViewList.singleOrNull { it.tag == event.tabTitle }?.apply {
					findViewById<ImageView>(R.id.indicator)?.visible()
				}
			}
		}
	}
}
