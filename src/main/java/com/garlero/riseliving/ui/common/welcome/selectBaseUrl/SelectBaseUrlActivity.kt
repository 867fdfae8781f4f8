/*
 * Lets the user pick which server the app talks to, either from a fixed list of base URLs or by
 * typing a subdomain that is expanded into a full URL. `baseURL` holds the pending choice. List
 * clicks and the done action both write to it, and only the done action saves it to
 * `dataManager.baseUrl`, rebuilds the API through `App.updateServerAPI` and closes the screen.
 * Each `UrlItem.selected` flag mirrors which radio button is checked. `ivDone` stays null until
 * the options menu is created, so the text listener's enable toggling has no effect before then.
 */
package com.garlero.riseliving.ui.common.welcome.selectBaseUrl

import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySelectServerUrlBinding
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.model.UrlItem
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SelectBaseUrlActivity : BaseActivity() {

	/**
	 * Fallback choice, kept only when `dataManager.baseUrl` is null in `onCreate`.
	 */
	private var baseURL = "https://stg.serverhost.example/"

	private lateinit var binding: ActivitySelectServerUrlBinding

	private var ivDone: MenuItem? = null

	private val baseUrlList = ArrayList<UrlItem>().apply {
		add(UrlItem(BaseUtil.prodUrl))
		add(UrlItem("https://prepreprod.serverhost.example/"))
		add(UrlItem("https://stg.serverhost.example/"))
		add(UrlItem("https://uat.serverhost.example/"))
		add(UrlItem("https://dev.serverhost.example/"))
	}

	private var selectUrlAdapter: SelectUrlAdapter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySelectServerUrlBinding.inflate(layoutInflater)
		setContentView(binding.root)

		initUi()

		baseURL = dataManager.baseUrl ?: baseURL
		// Matching is exact string equality, so a saved custom-subdomain URL leaves no radio
		// checked.
		val selectedBaseUrl = baseUrlList.firstOrNull { it.baseUrl == dataManager.baseUrl }
		selectedBaseUrl?.selected = true
		selectUrlAdapter = SelectUrlAdapter(this, baseUrlList, object : OnRecyclerItemClickListener {
			override fun onItemClick(position: Int) {
				if (position in baseUrlList.indices) {
					// A null `baseUrl` on the item keeps the previous choice while the radio still
					// moves.
					baseURL = baseUrlList[position].baseUrl ?: baseURL
					baseUrlList.forEach {
						it.selected = false
					}
					baseUrlList[position].selected = true
					// Clearing the subdomain matters because non-empty text overrides the list
					// choice when done is pressed.
					binding.etEnterSubdomain.text?.clear()
					selectUrlAdapter?.notifyDataSetChanged()
				}
			}
		})
		binding.rvData.adapter = selectUrlAdapter
	}

	override fun initUi() {
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowHomeEnabled(true)
		binding.rvData.layoutManager = WrapContentLinearLayoutManager(this)

		// Empty text re-enables done, since the list choice is then used; otherwise the expanded
		// URL, not the bare subdomain, must match `WEB_URL`.
		binding.etEnterSubdomain.onTextChanged { text ->
			if (text.isNotEmpty()) {
				ivDone?.isEnabled = Patterns.WEB_URL.matcher("https://${binding.etEnterSubdomain.text}.serverhost.example/")
					.matches()
			} else {
				ivDone?.isEnabled = true
			}
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.done_menu, menu)
		ivDone = menu.findItem(R.id.action_done)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.action_done) {
			if (!binding.etEnterSubdomain.text.isNullOrEmpty()) {
				baseURL = "https://${binding.etEnterSubdomain.text}.serverhost.example/"
			}
			dataManager.baseUrl = baseURL
			App.updateServerAPI(applicationContext)
			finish()
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onSupportNavigateUp(): Boolean {
		onBackPressed()
		return true
	}

	override fun onResume() {
		super.onResume()
		//Firebase Event(Analytics)
		sendFirebaseAnalyticsScreenView(analyticsNames.selectBaseUrlActivity)
	}
}
