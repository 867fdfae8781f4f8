/*
 * Runs the resident Mindbody screen. It collects the host view model's state to show or hide the
 * register icon, show or dismiss a dialog while loading, and display messages. It then builds a
 * tab pager from the locally stored configuration. An activity-scoped classes view model links
 * this screen with the classes list. Its update event, when false, makes the host recompute its
 * state, and a titled alert's callback asks it to refresh. The pager is built only after
 * viewModel.useCase() returns, so the stored configuration is read after that call.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMindbodyHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.utils.MindbodyPagerAdapter
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import kotlinx.coroutines.launch
import timber.log.Timber

class MindbodyHostFragment : BaseFragment() {

	private val viewModel: MindbodyHostViewModel by viewModels()
	/**
	 * Scoped to the activity, so any fragment of the same activity that asks with
	 * activityViewModels gets this same instance.
	 */
	private val sharedViewModel: MindbodyClassesListViewModel by activityViewModels()
	lateinit var binding: FragmentMindbodyHomeBinding
	var alertDialog: AlertDialog? = null
	var adapter: MindbodyPagerAdapter? = null

	/**
	 * Shows the dialog that stands for the loading state. The window attributes are copied only
	 * after show(), and the width override is applied to the shown window. The width is an integer
	 * resource in dp, turned into pixels.
	 */
	private fun showRegisterDialog() {
		// With no context the builder is null, so create, show and the window changes all pass
		// through safe calls and do nothing.
		val builder = context?.let { AlertDialog.Builder(it) }
		val dialogView =
			layoutInflater.inflate(R.layout.dialog_mindbody_register_user, nullParent)
		builder?.setView(dialogView)
		// Each call builds a fresh dialog and replaces the stored reference, so hideRegisterDialog
		// acts on the latest one.
		alertDialog = builder?.create()
		val lp = WindowManager.LayoutParams()
		alertDialog?.window?.setBackgroundDrawable(
			context?.applicationContext?.let {
				ColorDrawable(
					ContextCompat.getColor(
						it,
						R.color.themeBackgroundColor
					)
				)
			}
		)
		alertDialog?.show()
		lp.copyFrom(alertDialog?.window?.attributes)
		val width = resources.getInteger(R.integer.dialog_width_300)
		lp.width = ViewUtil.dpToPx(width, context?.applicationContext)
		alertDialog?.window?.attributes = lp
	}

	private fun hideRegisterDialog() {
		if (alertDialog?.isShowing == true) {
			alertDialog?.dismiss()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentMindbodyHomeBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		sendFirebaseAnalyticsScreenView(analyticsNames.residentMindbodyHome)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.mindbodyHostEvent.collect { state ->
				if (state.shouldShowRegisterOption) {
					binding.ivRegisterUser.visible()
				} else {
					binding.ivRegisterUser.gone()
				}
				// The loading flag alone drives the dialog: true shows it and false dismisses it
				// only if it is showing.
				if (state.isLoading) {
					showRegisterDialog()
				} else {
					hideRegisterDialog()
				}
				// A null or empty message shows nothing. A message with a title gets an alert
				// whose callback refreshes the shared classes list. A message without a title gets
				// a plain dialog.
				if(!state.message.isNullOrEmpty()) {
					if(state.titleId != null) {
						displayAlertDialog(
							Utils.getStringWithExclamationMark(
								context,
								state.titleId
							), state.message
						) {
							sharedViewModel.refreshMindbodyClassesList()
						}
					} else {
						showDialog(state.message)
					}
					// Clearing the message keeps a later emission of the same state from showing
					// it again.
					viewModel.clearErrorMessage()
				}
			}
		}

		// Only a false value makes the host recompute its state; true is ignored here.
		sharedViewModel.updateIconAndClassListEvent.observe(viewLifecycleOwner) { shouldRefresh ->
			if(!shouldRefresh) {
				viewModel.setMindbodyHostState()
			}
		}

		binding.ivBack.setOnClickListener {
			onBackHandler()
		}

		binding.ivRegisterUser.setOnClickListener {
			registerUser()
		}
		// The pages follow the stored configuration, which the host's own request at its start may not have brought
		// yet (a fitness link opens this screen with it): it is asked for first.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.useCase()
			initAdapter()
		}
	}

	fun registerUser() {
		// The connection is checked before any request. When offline, a snackbar appears only if
		// the text resolved and the view still exists.
		if (!BaseUtil.checkConnection(context)) {
			val message = context?.resources?.getString(R.string.common_enable_internet)
			if(message != null && view != null) {
				SnackbarUtil.displaySnackbar(requireView(), message)
			}
		} else {
			viewModel.registerUser()
		}
	}

	fun initAdapter() {
		var mindbodyConfiguration: MindbodyConfigurationData? = null

		try {
			// The first stored configuration is read and copied out of Realm only when it is still
			// valid. Any exception is logged and treated as no configuration.
			val model = dbHelper.mRealm.where(MindbodyConfigurationData::class.java).findFirst()
			if (model != null && model.isValid) mindbodyConfiguration = dbHelper.mRealm.copyFromRealm(model)
		} catch (e: Exception) {
			Timber.d("getObjectByClass Exception " + e.message)
		}

		val heatMapEmpty = mindbodyConfiguration == null || mindbodyConfiguration.heatMapText.isNullOrEmpty()
		val infoEmpty = mindbodyConfiguration == null || mindbodyConfiguration.mindbodyInformationText.isNullOrEmpty()
		context?.let { adapter = MindbodyPagerAdapter(it, childFragmentManager, dbHelper) }
		when {
			// One page appears only when both texts are missing or empty. For example, empty
			// heat-map text with non-empty information text still gives two pages.
			heatMapEmpty && infoEmpty -> {
				// list only default
				// don't add any other screen
				adapter?.addFragment(fragment = MindbodyClassesListFragment.newInstance())
			}
			else -> {
				adapter?.addFragment(fragment = MindbodyClassesListFragment.newInstance())
				adapter?.addFragment(fragment = MindbodyInformationFragment.newInstance())
			}
		}

		// let here runs on the nullable adapter value without a null check, so the block always
		// runs and the pager always starts at the first page.
		binding.vpPager.adapter.let {
			binding.vpPager.adapter = adapter
			binding.vpPager.currentItem = 0
		}

		// A missing context leaves the adapter null, the count is taken as 0 and the tabs are
		// hidden. Tabs are wired to the pager only for more than one page.
		if (adapter?.count ?: 0 > 1) {
			context?.let {
				binding.tlTabs.setTabTextColors(ContextCompat.getColor(it, R.color.inactiveTabTextColor), ContextCompat.getColor(it, R.color.activeTabTextColor))
				binding.tlTabs.setupWithViewPager(binding.vpPager)
			}
		} else {
			binding.tlTabs.gone()
		}
	}

	companion object {
		/**
		 * The bundle is stored as the fragment arguments, which the fragment keeps across
		 * recreation.
		 */
		fun newInstance(args: Bundle): MindbodyHostFragment {
			return MindbodyHostFragment().apply {
				arguments = args
			}
		}
	}

	/**
	 * Going through the dispatcher lets any registered back callbacks run before the default back
	 * action.
	 */
	private fun onBackHandler() = requireActivity().onBackPressedDispatcher.onBackPressed()
}
