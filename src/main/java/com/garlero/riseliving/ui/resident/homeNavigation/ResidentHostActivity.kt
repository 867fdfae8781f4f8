/*
 * Hosts the resident side of the app: a bottom navigation bar whose tabs come from feature flags
 * read from the local database, with one fragment stack per tab kept by HandleBackStack. Tab
 * selection runs through InitViewNavigationListener, which swaps icons, switches stacks and resets
 * the shared header. Pushes and pops on a stack fire InitViewBackStackListener, which reads the
 * top fragment's arguments to set the toolbar, back arrow and tab bar. Intents from push
 * notifications, NFC tags and deep links open screens on the active stack, and after a home
 * refresh saves user data, onUserDBDataSaved re-reads the flags and adds or removes tabs in place.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityResidentHostBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GetFragmentIntentHelper
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.realm.RealmObject
import io.realm.RealmResults
import timber.log.Timber

/**
 * Also serves as the OnDBDataLoadedListener for the home refresh started in dataUpdateOnTabSwitch,
 * so freshly saved user data comes back through onUserDBDataSaved.
 */
class ResidentHostActivity : BaseActivity(), OnDBDataLoadedListener {
    /**
     * Feature flags filled by getEnableMenus; each is true when the local database has a feature
     * row for its slug. The community tab depends on any one of general, event, poll or
     * marketplace being true.
     */
    private var isChatEnabled = false
    private var isGeneralEnabled = false
    private var isEventEnabled = false
    private var isPollEnabled = false
    private var isMarketPlaceEnabled = false
    private var isConciergeEnabled = false
    private var isDiscoverEnabled = false
    /**
     * Tab root fragments are created once with the activity and reused whenever their tab is added
     * again. discoverFragment is a var because addDiscoverMenu replaces it with a new instance
     * each time it adds the tab.
     */
    private val homeFragment = ResidentHomeFragment()
    private val communityFragment = CommunityFragment()
    private val conciergeHomeFragment = ConciergeHomeFragment()
    private var discoverFragment = DiscoverLinkFragment()
    private val featuresFragment = FeaturesFragment.newInstance()
    /**
     * Cloned from mainLayout in onCreate and then edited by updateTransparentToolBar to move the
     * content frame's top edge.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Maps a tab menu id to its active and inactive icon pair; switchMenu reads it to swap icons.
     */
    private val tabsIconMap: HashMap<Int, TabsIconItem> = hashMapOf()
    /**
     * Currently selected tab. switchMenu receives the old values before the navigation listener
     * overwrites them, and most stack lookups in this class go through activeMenuId.
     */
    var activeMenuItem: MenuItem? = null
    var activeMenuId: Int = 0
    var binding: ActivityResidentHostBinding? = null
    private var residentHostViewModel: ResidentHostViewModel? = null
    private var doorAccessViewModel: DoorAccessViewModel? = null
    var communityClickViewModel: CommunityClickViewModel? = null
    private var schindlerViewModel: SchindlerViewModel? = null
    /**
     * Guards that stop addMessageMenu and addDiscoverMenu from adding the same tab twice in one
     * build; getEnableMenus resets both to false.
     */
    private var isChatMenuAdded = false
    private var isDiscoverMenuAdded = false
    private var messagesFragment: MessagesFragment? = null
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    private val bluboxViewModel: BluboxViewModel by viewModels()
    private val mindbodyHostViewModel: MindbodyHostViewModel by viewModels()
    private val bankAccountViewModel: BankAccountViewModel by viewModels()
    /**
     * A single instance, pushed onto the active stack each time the header search icon is tapped.
     */
    private val searchFragment = SearchFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResidentHostBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // ViewModelProvider(this) scopes these to the activity, so fragments that request the same
        // classes from the activity share the instances.
        residentHostViewModel = ViewModelProvider(this)[ResidentHostViewModel::class.java]
        doorAccessViewModel = ViewModelProvider(this)[DoorAccessViewModel::class.java]
        communityClickViewModel = ViewModelProvider(this)[CommunityClickViewModel::class.java]
        schindlerViewModel = ViewModelProvider(this)[SchindlerViewModel::class.java]

        binding?.let { ViewUtil.loadInfoOnHeader(it, applicationContext) }

        binding?.layoutAppHeader?.ivProfile?.setOnClickListener(ProfileClickListener())
        binding?.layoutAppHeader?.ivProfilePlaceHolder?.setOnClickListener(ProfilePlaceHolderClickListener())
        binding?.layoutAppHeader?.ivHeaderNotifications?.setOnClickListener(HeaderNotificationsClickListener())
        binding?.layoutAppHeader?.ivHeaderNotificationsPlaceHolder?.setOnClickListener(HeaderNotificationsPlaceHolderClickListener())
        binding?.layoutAppHeader?.ivAdd?.setOnClickListener(AddClickListener())
        binding?.layoutAppHeader?.ivFilter?.setOnClickListener(FilterClickListener())
        binding?.layoutAppHeader?.ivSearch?.setOnClickListener(SearchClickListener())
        // Search results are reported back through ResidentHostSearchListener, which holds this
        // activity.
        searchFragment.setListener(ResidentHostSearchListener(this))
        binding?.layoutAppHeader?.ivAttachment?.setOnClickListener(AttachmentClickListener())
        binding?.layoutAppHeader?.ivSend?.setOnClickListener(SendClickListener())
        // The flags must be read before the tab roots are registered and the menu is built,
        // because both branch on them.
        getEnableMenus()

        // Bottom bar changes
        val constraintLayout = binding?.mainLayout
        // Cloned before the tab selection below, because that selection runs updateToolbarView,
        // which applies this set to mainLayout.
        constraintSet.clone(constraintLayout)

        // Binds HandleBackStack to this fragment manager, clears it, then registers one root
        // fragment per enabled tab. The conditions match those used for the menu items in
        // createBottomTabsMenu.
        HandleBackStack.apply {
            invoke(supportFragmentManager)
            clearBackStackHistory()
            addHomeFragmentInTab(homeFragment, "home", R.id.navigation_home)
            addOtherFragmentInTab(featuresFragment, "features", R.id.navigation_features)

            if (isMarketPlaceEnabled || isGeneralEnabled || isEventEnabled || isPollEnabled) {
                addOtherFragmentInTab(communityFragment, "community", R.id.navigation_community)
            }

            if (isConciergeEnabled) {
                addOtherFragmentInTab(conciergeHomeFragment, "concierge", R.id.navigation_concierge)
            }

            if (isDiscoverEnabled) {
                addOtherFragmentInTab(discoverFragment, "discover", R.id.navigation_discover)
            }

            updateMenuStackCount(activeMenuId)
        }

        // Both listeners are set before the menu is built and an item is selected, so the initial
        // selection goes through the same path as a user tap.
        binding?.bottomNavigationView?.setOnNavigationItemSelectedListener(InitViewNavigationListener(this))
        HandleBackStack.setOnBackStackUpdateListener(InitViewBackStackListener(this))
        createBottomTabsMenu()

        // Defaults to home. After a configuration change the saved tab id is selected instead,
        // which switches from home to that tab.
        activeMenuId = R.id.navigation_home
        activeMenuItem = binding?.bottomNavigationView?.menu?.findItem(activeMenuId)
        binding?.bottomNavigationView?.selectedItemId = savedInstanceState?.getInt("CURRENT_ACTIVE_MENU_ID") ?: activeMenuId
        HandleBackStack.updateActiveMenu(activeMenuId)

        // Redirection if comes from push
        if (savedInstanceState == null) onNewIntent(intent)
        // For push extras, show_notifications opens the notification list with the push's service
        // id. Any other target gets IS_RESIDENT added, and GetFragmentIntentHelper maps the extras
        // to a fragment that is pushed on the stack HandleBackStack marks active. A null fragment
        // opens nothing.
        if (intent.getBooleanExtra("is_open_from_push", false)) {
            if (intent.getStringExtra("target_screen") == "show_notifications") {
                redirectionOnNotificationScreen(true)
            } else {
                intent.putExtra("IS_RESIDENT", true)
                GetFragmentIntentHelper.getFragment(intent.extras)?.let { HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, it) }
            }
        }
        // These observers are bound to the activity lifecycle, so they stop delivering once it is
        // destroyed.
        residentHostViewModel?.observeOnHeaderUpdate()?.observe(this, HeaderUpdateObserver())
        residentHostViewModel?.observeOnToolbarHeaderUpdate()?.observe(this, ToolbarHeaderUpdateObserver())
        residentHostViewModel?.observeOnToolbarHeaderTitleUpdate()?.observe(this, ToolbarHeaderTitleUpdateObserver())
        getNotificationCountUpdate(binding?.layoutAppHeader?.tvNotificationCount)

        // Shows or hides the header add icon as community screens post through the shared
        // CommunityClickViewModel.
        communityClickViewModel?.mutableIsAddCommunityVisible?.observe(this, MutableAddCommunityVisibleObserver())
        // Payment sources are fetched only when isServiceCategoryAccess allows the pay category.
        if (this.isServiceCategoryAccess("pay", false)) {
            bankAccountViewModel.getPaymentSource()?.observe(this, PaymentSourceObserver())
        }
        // Mindbody data is fetched only when the property setting is explicitly true. A missing
        // setting or a null flag skips the fetch.
        val propertyData = dbHelper.validateSettingPropertyData
        propertyData?.mindbodyPropertySettings?.isEnabled?.let{isMindBody->
            if (isMindBody){
                mindbodyHostViewModel.fetchMindbodyInformationFromServer()
            }
        }
    }

    /**
     * Each flag is read fresh from the database, so a call made after new data is saved reflects
     * feature changes. Both added guards are reset so the next menu build can add discover and
     * messages again.
     */
    fun getEnableMenus() {
        isChatMenuAdded = false
        isDiscoverMenuAdded = false
        isChatEnabled = dbHelper.getFeatureBySlugFromDB("chat") != null
        isGeneralEnabled = dbHelper.getFeatureBySlugFromDB("gnrl") != null
        isEventEnabled = dbHelper.getFeatureBySlugFromDB("events") != null
        isPollEnabled = dbHelper.getFeatureBySlugFromDB("poll") != null
        isMarketPlaceEnabled = dbHelper.getFeatureBySlugFromDB("mrktplc") != null
        isConciergeEnabled = dbHelper.getFeatureBySlugFromDB("concierge") != null
        isDiscoverEnabled = dbHelper.getFeatureBySlugFromDB("discover") != null
    }

    /**
     * Rebuilds the menu from scratch. Order values fix positions: home 1, community or discover 2,
     * concierge or discover 3, discover or messages 4, features 5. Example with community and
     * concierge off and discover and chat on: discover is added at order 2 and its guard is set,
     * order 3 adds nothing, and the last check falls to addMessageMenu, giving home, discover,
     * messages, features.
     */
    internal fun createBottomTabsMenu() {
        binding?.bottomNavigationView?.menu?.clear()
        tabsIconMap.clear()
        // Home and features are added in every build.
        binding?.bottomNavigationView?.menu?.add(0, R.id.navigation_home, 1, resources.getString(R.string.common_home_text))?.setIcon(R.drawable.ic_home_active)
        binding?.bottomNavigationView?.menu?.add(0, R.id.navigation_features, 5, resources.getString(R.string.common_features))?.setIcon(R.drawable.ic_feature_inactive)

        // Slot 2 goes to discover only when community is off; addDiscoverMenu does nothing if
        // discover is off or has already been added.
        if (isMarketPlaceEnabled || isGeneralEnabled || isEventEnabled || isPollEnabled) {
            binding?.bottomNavigationView?.menu?.add(0, R.id.navigation_community, 2, BaseUtil.getCommunityString(this))?.setIcon(R.drawable.ic_community_inactive)
        } else {
            addDiscoverMenu(2)
        }

        if (isConciergeEnabled) {
            // A non-empty header text from dataManager overrides the default concierge label.
            var conciergeHeaderText: String? = null
            if (!dataManager.conciergeHeaderText.isNullOrEmpty()) {
                conciergeHeaderText = dataManager.conciergeHeaderText
            } else {
                conciergeHeaderText = resources.getString(R.string.common_concierge)
            }
            binding?.bottomNavigationView?.menu?.add(0, R.id.navigation_concierge, 3, conciergeHeaderText)?.setIcon(R.drawable.ic_concierge_inactive)
        } else {
            addDiscoverMenu(3)
        }

        // Discover takes slot 4 only if no earlier slot took it. Otherwise slot 4 tries messages,
        // which appears only with chat on; when chat is off, any existing messages item is
        // removed.
        if (isDiscoverEnabled && !isDiscoverMenuAdded) {
            addDiscoverMenu(4)
        } else {
            addMessageMenu()
        }

        // Filled for every tab id, including tabs not in the menu, so switchMenu finds an icon
        // pair for any of the six ids.
        tabsIconMap[R.id.navigation_home] = TabsIconItem(
            R.drawable.ic_home_active,
            R.drawable.ic_home_inactive
        )
        tabsIconMap[R.id.navigation_features] = TabsIconItem(
            R.drawable.ic_feature_active,
            R.drawable.ic_feature_inactive
        )
        tabsIconMap[R.id.navigation_community] = TabsIconItem(
            R.drawable.ic_community_active,
            R.drawable.ic_community_inactive
        )
        tabsIconMap[R.id.navigation_concierge] = TabsIconItem(
            R.drawable.ic_concierge_active,
            R.drawable.ic_concierge_inactive
        )
        tabsIconMap[R.id.navigation_discover] = TabsIconItem(
            R.drawable.ic_discover_active,
            R.drawable.ic_discover_inactive
        )
        tabsIconMap[R.id.navigation_message] = TabsIconItem(
            R.drawable.ic_message_active,
            R.drawable.ic_message_inactive
        )
    }

    /**
     * Each successful call builds a new DiscoverLinkFragment and registers it on the discover
     * stack. The menu item is added only if none exists, so an item kept from earlier keeps its
     * old position.
     */
    private fun addDiscoverMenu(menuIndex: Int) {
        if (isDiscoverEnabled && !isDiscoverMenuAdded) {
            isDiscoverMenuAdded = true
            discoverFragment = DiscoverLinkFragment()
            HandleBackStack.addOtherFragmentInTab(discoverFragment, "discover", R.id.navigation_discover)
            val discoverId = binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_discover)
            if (discoverId == null) {
                binding?.bottomNavigationView?.menu?.add(0, R.id.navigation_discover, menuIndex, resources.getString(R.string.discover_link_label))
                    ?.setIcon(R.drawable.ic_discover_inactive)
            }
        }
    }

    /**
     * Has three cases. With chat on and the tab not yet added, it registers a new MessagesFragment
     * and adds the item at order 4 if absent. With chat on and the tab already added, it does
     * nothing. With chat off, it removes any messages item.
     */
    fun addMessageMenu() {
        if (isChatEnabled && !isChatMenuAdded) {
            isChatMenuAdded = true
            messagesFragment = MessagesFragment()
            HandleBackStack.addOtherFragmentInTab(messagesFragment!!, "messages", R.id.navigation_message)
            val messageId = binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_message)
            if (messageId == null) {
                binding?.bottomNavigationView?.menu?.add(0, R.id.navigation_message, 4, resources.getString(R.string.common_messages_title))
                    ?.setIcon(R.drawable.ic_message_inactive)
            }
        } else if (!isChatEnabled) {
            checkAndRemoveMenuItem(R.id.navigation_message)
        }
    }

    /**
     * Does nothing when the item is absent.
     */
    private fun checkAndRemoveMenuItem(menuItemId: Int) {
        val messagesId = binding?.bottomNavigationView?.menu?.findItem(menuItemId)
        if (messagesId != null) {
            binding?.bottomNavigationView?.menu?.removeItem(menuItemId)
        }
    }

    /**
     * Renames an existing concierge item. Only when the item is missing does it register the
     * concierge root and add the item at order 3. The same conciergeHomeFragment instance is
     * reused every time.
     */
    fun addConciergeMenu() {
        var conciergeHeaderText: String? = null
        if (!dataManager.conciergeHeaderText.isNullOrEmpty()) {
            conciergeHeaderText = dataManager.conciergeHeaderText
        } else {
            conciergeHeaderText = resources.getString(R.string.common_concierge)
        }
        binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_concierge)?.title = conciergeHeaderText
        val conciergeId = binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_concierge)
        if (conciergeId == null) {
            HandleBackStack.addOtherFragmentInTab(conciergeHomeFragment, "concierge", R.id.navigation_concierge)
            binding?.bottomNavigationView?.menu?.add(0, R.id.navigation_concierge, 3, conciergeHeaderText)
                ?.setIcon(
                    R.drawable.ic_concierge_inactive
                )
        }
    }

    /**
     * Adds the community tab at order 2 only when it is missing; an existing tab and its stack are
     * left untouched.
     */
    fun addCommunityMenu() {
        val communityId = binding?.bottomNavigationView?.menu?.findItem(R.id.navigation_community)
        if (communityId == null) {
            HandleBackStack.addOtherFragmentInTab(communityFragment, "community", R.id.navigation_community)
            binding?.bottomNavigationView?.menu?.add(0, R.id.navigation_community, 2, BaseUtil.getCommunityString(this))
                ?.setIcon(
                    R.drawable.ic_community_inactive
                )
        }
    }

    /**
     * Each known tab runs the same steps in this order: switchMenu while activeMenuId and
     * activeMenuItem still hold the old tab, then record the new tab, reset the header, and notify
     * the tab's root fragment. Returning true lets the bar show the item as selected; an unknown
     * id returns false.
     */
    inner class InitViewNavigationListener(private val residentHostActivity: ResidentHostActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

            var targetMenuId = menuItem.itemId
            when (targetMenuId) {
                R.id.navigation_home -> {
                    residentHostActivity.switchMenu(activeMenuId, targetMenuId, activeMenuItem, menuItem)
                    activeMenuId = menuItem.itemId
                    activeMenuItem = menuItem
                    residentHostActivity.updateToolbarView(activeMenuId)
                    dataUpdateOnTabSwitch(activeMenuId)
                    return true
                }

                R.id.navigation_features -> {
                    residentHostActivity.switchMenu(activeMenuId, targetMenuId, activeMenuItem, menuItem)
                    activeMenuId = menuItem.itemId
                    activeMenuItem = menuItem
                    updateToolbarView(activeMenuId)
                    dataUpdateOnTabSwitch(activeMenuId)
                    return true
                }

                R.id.navigation_community -> {
                    residentHostActivity.switchMenu(activeMenuId, targetMenuId, activeMenuItem, menuItem)
                    activeMenuId = menuItem.itemId
                    activeMenuItem = menuItem
                    updateToolbarView(activeMenuId)
                    dataUpdateOnTabSwitch(activeMenuId)
                    return true
                }

                R.id.navigation_concierge -> {
                    residentHostActivity.switchMenu(activeMenuId, targetMenuId, activeMenuItem, menuItem)
                    activeMenuId = menuItem.itemId
                    activeMenuItem = menuItem
                    updateToolbarView(activeMenuId)
                    dataUpdateOnTabSwitch(activeMenuId)
                    return true
                }

                R.id.navigation_discover -> {
                    residentHostActivity.switchMenu(activeMenuId, targetMenuId, activeMenuItem, menuItem)
                    activeMenuId = menuItem.itemId
                    activeMenuItem = menuItem
                    updateToolbarView(activeMenuId)
                    dataUpdateOnTabSwitch(activeMenuId)
                    return true
                }

                R.id.navigation_message -> {
                    residentHostActivity.switchMenu(activeMenuId, targetMenuId, activeMenuItem, menuItem)
                    activeMenuId = menuItem.itemId
                    activeMenuItem = menuItem
                    updateToolbarView(activeMenuId)
                    dataUpdateOnTabSwitch(activeMenuId)
                    return true
                }
            }
            return false
        }
    }

    // Refreshes home data when the home tab is selected and notifies the tab's root fragment
    fun dataUpdateOnTabSwitch(menuItemId: Int) {
        // The home refresh passes this activity as its listener, so the result comes back through
        // onUserDBDataSaved and can rebuild the tab menu. Index 0 below is the tab's root
        // fragment.
        if (menuItemId == R.id.navigation_home) {
            BaseServerDataHelper.getHomeCheckAndSave(
                applicationContext,
                false,
                dataManager = dataManager,
                dbDataLoadedListener = this
            )
        }
        (HandleBackStack.getCurrentFragmentFromActiveStack(menuItemId, 0) as? BaseFragment)?.onBottomNavigationTabSwitch()
    }

    /**
     * The parameters shadow the fields of the same names, so the calls below use the values passed
     * in. HandleBackStack switches from the old tab's stack to the new one. The old item then gets
     * its inactive icon and the new one its active icon; a null old item skips only the first icon
     * change.
     */
    fun switchMenu(activeMenuId: Int, targetMenuId: Int, activeMenuItem: MenuItem?, targetMenuItem: MenuItem) {
        HandleBackStack.apply {
            handleMenuSwitch(activeMenuId, targetMenuId)
            updateActiveMenu(targetMenuId)
            updateMenuStackCount(targetMenuId)

            tabsIconMap[activeMenuId]?.inActiveIcon?.let { activeMenuItem?.setIcon(it) }
            tabsIconMap[targetMenuId]?.activeIcon?.let { targetMenuItem.setIcon(it) }
        }
    }

    /**
     * Run after HandleBackStack changes a stack. It returns early when the active tab has no
     * stack. Otherwise the tab's header is reset, and with more than one fragment the bar hides
     * and the up arrow shows. On concierge the bar stays visible at any depth.
     */
    inner class InitViewBackStackListener(private val residentHostActivity: ResidentHostActivity) : () -> Unit {
        override operator fun invoke() {
            if (HandleBackStack.getFragmentStackCount(activeMenuId) == null) {
                return
            }
            val fragmentStackCount = HandleBackStack.getFragmentStackCount(activeMenuId)
            residentHostActivity.updateToolbarView(activeMenuId)
            // A fragment opened over the root gets the toolbar its arguments ask for, as back gives the
            // one it shows again (the profile hides the header's toolbar, and with it the avatar).
            if (fragmentStackCount!! > 1) residentHostActivity.handleToolbarAndBottomTabs(currentVisibleFragment?.arguments)

            if (fragmentStackCount!! > 1 && activeMenuId != R.id.navigation_concierge) {
                // Show the back button
                residentHostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // Hide Bottom Navigation View
                binding?.bottomNavigationView?.gone()
            } else {
                residentHostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                binding?.bottomNavigationView?.visible()
            }
        }
    }

    /**
     * Back has three outcomes. With more than one fragment on the active stack, the top fragment
     * may consume back by returning true from onBackPressedAction; otherwise the stack is popped.
     * At the home root the task moves to the background instead of finishing. At any other tab's
     * root, home is selected, which runs the navigation listener.
     */
    override fun onBackPressed() {
        val fragmentStackCount = HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0

        if (fragmentStackCount > 1) {
            if ((currentVisibleFragment as BaseFragment).onBackPressedAction(currentVisibleFragment!!, activeMenuId)) return
            HandleBackStack.popFragmentBackStack(activeMenuId)

            // Once only the root is left, the tab's own header comes back.
            if (HandleBackStack.getFragmentStackCount(activeMenuId) == 1) {
                updateToolbarView(activeMenuId)
            }

            // Handle/show/hide UI conditions here
            val intentValues = HandleBackStack.getCurrentFragmentFromActiveStack(activeMenuId, fragmentStackCount - 2)?.arguments
            // fragmentStackCount still holds the count from before the pop, so index count - 2 is
            // the new top. For example, a stack of 3 pops to 2, and index 1 is read.
            handleToolbarAndBottomTabs(intentValues)
        } else if (activeMenuId == R.id.navigation_home && currentVisibleFragment is ResidentHomeFragment) {
            moveTaskToBack(true)
        } else {
            binding?.bottomNavigationView?.selectedItemId = R.id.navigation_home
        }
    }

    /**
     * Applies the UI settings carried in a fragment's arguments. A null bundle hides all three
     * action icons, leaves both toolbars as they are and shows the tab bar. Absent keys fall back
     * to no icons, the default toolbar kept and a visible tab bar.
     */
    fun handleToolbarAndBottomTabs(intentValues: Bundle?) {
        // The home fragment handles its own header layout through its scroll check; any other
        // fragment gets the content frame pinned below the header.
        if (currentVisibleFragment is ResidentHomeFragment) {
            (currentVisibleFragment as ResidentHomeFragment).checkViewScrollBounds()
        } else {
            updateTransparentToolBar(R.color.themeBackgroundColor, 4)
        }

        // Toolbar title
        if (intentValues?.getString("toolbarType") == "toolbarWithBackIcon") {
            // Only the presence of isTBBackgroundColor matters here, not its value.
            if (intentValues?.containsKey("isTBBackgroundColor") == true) {
                intentValues.getString("title")?.let { setToolbarTitleWithBackIcon(it, true) }
            } else {
                intentValues?.getString("title")?.let { setToolbarTitleWithBackIcon(it, false) }
            }
        }

        // Toolbar action icons
        binding?.layoutAppHeader?.ivEmergencyCall?.setVisible(
            (intentValues != null && intentValues.getBoolean(
                "isDisplayEmergencyIcon",
                false
            ))
        )
        binding?.layoutAppHeader?.ivAttachment?.setVisible((intentValues != null && intentValues.getBoolean("isDisplayAttachmentIcon", false)))
        binding?.layoutAppHeader?.ivSend?.setVisible(
            ((intentValues != null && intentValues.getBoolean("isDisplaySendIcon", false)) || false)
        )

        // Hide default toolbar
        if (intentValues != null) {
            // Only an explicit false hides the toolbars. This method never shows them again;
            // updateToolbarView or setToolbarTitleWithBackIcon do that.
            if (!intentValues.getBoolean("isDefaultToolbarVisible", true)) {
                binding?.layoutAppHeader?.toolbarDefault?.gone()
                binding?.layoutAppHeader?.toolbar?.gone()
            }
        }

        // Bottom tabs view
        if (intentValues != null) {
            if (intentValues.getBoolean("isVisibleBottomTabs", true)) {
                binding?.bottomNavigationView?.visible()
            } else {
                binding?.bottomNavigationView?.gone()
            }
        } else {
            binding?.bottomNavigationView?.visible()
        }
    }

    /**
     * Makes toolbarDefault the support action bar, so later supportActionBar calls, such as the up
     * arrow in InitViewBackStackListener, act on it.
     */
    private fun setToolbarTitleWithBackIcon(title: String, isSetBackgroundColor: Boolean) {
        binding?.layoutAppHeader?.toolbarDefault?.title = title
        binding?.layoutAppHeader?.toolbarDefault?.visible()
        binding?.layoutAppHeader?.toolbar?.gone()
        setSupportActionBar(binding?.layoutAppHeader?.toolbarDefault)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        if (isSetBackgroundColor) {
            binding?.layoutAppHeader?.toolbarDefault?.background =
                ColorDrawable(ContextCompat.getColor(this, R.color.themeBackgroundColor))
        }
    }

    /**
     * Moves the content frame's top edge to one side of the header and tints the main toolbar.
     * anchor is a ConstraintSet side constant. ConstraintSet.BOTTOM (4) places the content below
     * the header, while ConstraintSet.TOP (3) starts it at the header's top so it runs under the
     * header, as on the home tab.
     */
    private fun updateTransparentToolBar(@ColorRes color: Int, anchor: Int) {
        constraintSet.clear(R.id.frame_layout, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.frame_layout,
            ConstraintSet.TOP,
            R.id.layoutAppHeader,
            anchor,
            0
        )
        binding?.layoutAppHeader?.toolbar?.setBackgroundResource(color)
        constraintSet.applyTo(binding?.mainLayout)
    }

    /**
     * First resets the header to its default state: cart and community controls hidden, logo,
     * camera and avatar shown, content below the header. Each tab then changes only what differs.
     * The method always ends with the main toolbar shown and toolbarDefault hidden, which undoes
     * any back-icon toolbar.
     */
    fun updateToolbarView(menuItemId: Int) {
        Timber.d("$menuItemId updateToolbarView: ")
        binding?.layoutAppHeader?.clCart?.gone()
        binding?.layoutAppHeader?.tvCommunityToolbarTitle?.gone()
        binding?.layoutAppHeader?.clCommunityAction?.gone()
        binding?.layoutAppHeader?.ivToolbarTitle?.visible()
        binding?.layoutAppHeader?.tvToolbarTitle?.gone()
        binding?.layoutAppHeader?.icCamera?.visible()
        binding?.layoutAppHeader?.progressBarAvatar?.visible()
        binding?.layoutAppHeader?.ivProfile?.visible()

        updateTransparentToolBar(R.color.themeBackgroundColor, 4)
        val title = when (menuItemId) {
            R.id.navigation_home -> {
                // Home overrides the default anchor set just above and reloads the header. Its
                // empty title skips the titled header load below.
                updateTransparentToolBar(R.color.homeToolbarShadow, 3)
                binding?.let { ViewUtil.loadInfoOnHeader(it, applicationContext) }
                ""
            }

            R.id.navigation_features -> resources.getString(R.string.common_features)
            // Community swaps the logo and avatar for its own title and action views, and is
            // excluded from the titled header load.
            R.id.navigation_community -> {
                binding?.layoutAppHeader?.ivToolbarTitle?.gone()
                binding?.layoutAppHeader?.icCamera?.gone()
                binding?.layoutAppHeader?.progressBarAvatar?.gone()
                binding?.layoutAppHeader?.ivProfile?.gone()
                binding?.layoutAppHeader?.clCommunityAction?.visible()
                binding?.layoutAppHeader?.tvCommunityToolbarTitle?.visible()

                val communityString = BaseUtil.getCommunityString(this)
                binding?.layoutAppHeader?.tvCommunityToolbarTitle?.text = communityString
                communityString
            }

            R.id.navigation_concierge -> {
                binding?.layoutAppHeader?.clCart?.visible()
                if (!dataManager.conciergeHeaderText.isNullOrEmpty()) {
                    dataManager.conciergeHeaderText
                } else {
                    resources.getString(R.string.common_concierge)
                }
            }

            R.id.navigation_discover -> resources.getString(R.string.discover_link_label)
            R.id.navigation_message -> resources.getString(R.string.common_messages_title)
            else -> ""
        }
        // The titled header load runs for features, concierge, discover and messages, which are
        // the tabs with a non-empty title other than community.
        if (!title.isNullOrEmpty() && menuItemId != R.id.navigation_community) {
            binding?.let { ViewUtil.loadInfoOnHeaderWithTitle(it, applicationContext, title, menuItemId) }
        }
        binding?.layoutAppHeader?.toolbar?.visible()
        binding?.layoutAppHeader?.toolbarDefault?.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Touches reach PackageDetailFragment first, along with the focused view, and then always go
     * to the normal dispatch; the fragment cannot consume them here.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        motionEvent?.let {
            if (currentVisibleFragment is PackageDetailFragment) {
                (currentVisibleFragment as PackageDetailFragment).dispatchTouchEvent(it, currentFocus)
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Builds a new CartManager on each call and hands it the header's cart views; isRequestFromAPI
     * is passed through unchanged.
     */
    fun getCountOfProduct(isRequestFromAPI: Boolean) {
        CartManager(this, dataManager).getCountOfProducts(
            binding?.layoutAppHeader?.clCart,
            binding?.layoutAppHeader?.tvCountProducts,
            binding?.layoutAppHeader?.pbCountProducts,
            isRequestFromAPI
        )
    }

    /**
     * Stores the count in dataManager before drawing the badge, so the stored value and the badge
     * agree.
     */
    fun updatedNotificationBellCount(countNotification: Int) {
        dataManager.totalUnreadNotificationsCount = countNotification
        setNotificationBellCount(binding?.layoutAppHeader?.tvNotificationCount, countNotification)
    }

    /**
     * With the messages tab active, the chat list refreshes in place. Otherwise a dialog shows the
     * title (empty when null) and the message, with resultIntent.
     */
    fun updateChatContent(title: String?, message: String?, resultIntent: Intent) {
        if (activeMenuId == R.id.navigation_message) {
            (messagesFragment as? MessagesFragment)?.updateChats()
        } else {
            showDialog(title ?: "", message, this, resultIntent)
        }
    }

    /**
     * Returns the top of the active tab's stack, at index count - 1; a tab with no stack gives
     * index -1. JvmName renames the getter so it does not clash on the JVM with
     * getCurrentVisibleFragment below.
     */
    val currentVisibleFragment: Fragment?
        @JvmName("currentVisibleFragmentValue") get() {
            val stackCount = (HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0) - 1
            return HandleBackStack.getCurrentFragmentFromActiveStack(activeMenuId, stackCount)
        }

    fun getCurrentVisibleFragment(): Fragment? = currentVisibleFragment

    /**
     * service_id is read only for push intents. When it is present, the screen's title comes from
     * the intent's HEADER_TITLE extra; otherwise the generic notifications title is used. The
     * screen is pushed on the active tab under the navigation_notification id.
     */
    fun redirectionOnNotificationScreen(isFromPush: Boolean) {
        val bundle = Bundle()
        val serviceId = if (isFromPush && intent.hasExtra("service_id")) {
            intent.getStringExtra("service_id")
        } else null
        if(serviceId.isNullOrEmpty().not()){
            bundle.putString("title", intent.getStringExtra("HEADER_TITLE"))
            bundle.putString("service_id", intent.getStringExtra("service_id"))
        }else{
            bundle.putString("title", resources.getString(R.string.common_notifications))
        }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        HandleBackStack.addFragmentAndBackStack(
            activeMenuId,
            R.id.navigation_notification,
            NotificationsFragment.newInstance(bundle)
        )
    }

    /**
     * Reloads the header for any emitted value; the Boolean itself is not read.
     */
    private inner class HeaderUpdateObserver : Observer<Boolean> {
        override fun onChanged(isUpdated: Boolean) {
            binding?.let { ViewUtil.loadInfoOnHeader(it, applicationContext) }
        }
    }

    /**
     * Toggles between the two toolbars, so exactly one of them is shown after each value.
     */
    private inner class ToolbarHeaderUpdateObserver : Observer<Boolean> {
        override fun onChanged(isCoverVisible: Boolean) {
            // The home tab posts whether its cover is on screen; the default toolbar shows once it is not.
            val isVisibleToolbar = !isCoverVisible

            if (isVisibleToolbar) {
                binding?.layoutAppHeader?.toolbarDefault?.visible()
                binding?.layoutAppHeader?.toolbar?.gone()
            } else {
                binding?.layoutAppHeader?.toolbarDefault?.gone()
                binding?.layoutAppHeader?.toolbar?.visible()
            }
        }
    }

    private inner class ToolbarHeaderTitleUpdateObserver :
        Observer<Boolean> {
        override fun onChanged(isUpdated: Boolean) {
            // The home tab posts this after storing a new header logo or text.
            binding?.let { ViewUtil.loadInfoOnHeader(it, applicationContext) }
        }
    }

    /**
     * A null value hides the add icon.
     */
    private inner class MutableAddCommunityVisibleObserver : Observer<Boolean?> {
        override fun onChanged(isVisible: Boolean?) {
            binding?.layoutAppHeader?.ivAdd?.setVisible(isVisible == true)
        }
    }

    /**
     * Casts the emitted value to GetPaymentSourcesResponse. When there is no error message, each
     * source present in data is stored in dataManager after toInt. A missing source leaves its
     * stored value unchanged, and an error leaves both unchanged.
     */
    private inner class PaymentSourceObserver : Observer<Any?> {
        override fun onChanged(paymentSource: Any?) {
            val response = paymentSource as GetPaymentSourcesResponse
            val errorMessage = response.errorMessage
            if (errorMessage.isNullOrEmpty()) {
                response.data?.achPaymentSource?.let {
                    dataManager.setAchPaymentSource(it.toInt())
                }
                response.data?.cardPaymentSource?.let {
                    dataManager.setCardPaymentSource(it.toInt())
                }
            }
        }
    }

    /**
     * Beacon receivers, door-access integrations and notification permission are rechecked on
     * every resume, so changes made while the app was away take effect.
     */
    override fun onResume() {
        super.onResume()
        checkBeaconAutomationService()
        checkMobileKeyAccessControl()
        checkNotificationPermission()
    }

    /**
     * The IntegrationHelper singleton is bound to this activity, the application and the data
     * helpers before checkIntegrationSetup runs. BluBox scanning starts only for BluBox users and
     * properties. Any exception is logged and dropped, so resume continues.
     */
    private fun checkMobileKeyAccessControl() {
        try {
            IntegrationHelper.getInstance(this).apply {
                initApp(this@ResidentHostActivity.application as App)
                updateActivityLink(this@ResidentHostActivity)
                initDataHelper(this@ResidentHostActivity.dbHelper, this@ResidentHostActivity.dataManager)
                checkIntegrationSetup()
            }
            if (dbHelper.isBluBoxUserAndProperty){
                bluboxViewModel.startBluBoxScanService(this)
            }
        } catch (ex: Exception) {
            Timber.d("error when checkIntegrationSetup ${ex.message}")
        }
    }

    /**
     * Receives the result of the NFC door-open request started in onNewIntent.
     */
    private val openDoorAccessObserver = ResidentHostActivityObserver(this, 0)

    /**
     * Hides the progress shown in onNewIntent. A response with no terminal id shows its error
     * message, or msg when that is null. Otherwise the elevator screen opens on the active tab
     * with the terminal id, a back-icon toolbar and the tab bar hidden.
     */
    private val terminalDetailObserver = Observer<TerminalDetailResponse?> { response ->
        hideProgress()
        val terminalId = response?.terminalData?.id
        if (terminalId.isNullOrEmpty()) {
            displayErrorSnackBar(response?.errorMessage ?: response?.msg)
        } else {
            // The tapped terminal is the current floor of the elevator screen.
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.common_call_elevator))
            bundle.putBoolean("isVisibleBottomTabs", false)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isTBBackgroundColor", true)
            bundle.putString("terminal_id", terminalId)
            HandleBackStack.addFragmentAndBackStack(activeMenuId, ElevatorFragment.newInstance(bundle))
        }
    }

    /**
     * Extras are checked in a fixed order and the first match returns: NFC, then SOLLARIX, then the
     * fitness deep link. An NFC extra with an empty id, or a fitness link while Mindbody is
     * disabled, falls through to the later checks. HASH_CODE is checked last and does not return.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // An NFC tag either opens a door through DoorAccessViewModel or, without
        // IS_DOOR_ACCESS_VIA_NFC, looks up an elevator terminal. The id is trimmed in both cases.
        if (intent.hasExtra("NFC_TAG_REDIRECTED")){
            val nfcId = intent.getStringExtra("NFC_ACCESS_ID")
            if (!nfcId.isNullOrEmpty()){
                // The progress indicator stays until an observer reports back;
                // terminalDetailObserver hides it for the elevator case.
                showProgress()
                if(intent.getBooleanExtra("IS_DOOR_ACCESS_VIA_NFC",false)){
                    intent.getStringExtra("NFC_ACCESS_ID")?.trim()?.let {
                        doorAccessViewModel?.openDoorAccess(
                            true,
                            null,
                            it,
                            isResident(),
                            false
                        )?.observe(this,openDoorAccessObserver)
                    }
                } else {
                    intent.getStringExtra("NFC_ACCESS_ID")?.trim()?.let {
                        schindlerViewModel?.getTerminalDetail(it)?.observe(this,terminalDetailObserver)
                    }
                }
                return
            }
        }
        // The SOLLARIX screen opens only while the user is not yet authorized on SOLLARIX. Once
        // authorized, a repeated token is ignored and control moves on to the later checks.
        if ((dataManager.isUserAuthorizedOnSollarix == false && !intent.getStringExtra("SOLLARIX_TOKEN").isNullOrEmpty())) {
            val bundle = Bundle()
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            bundle.putString("SOLLARIX_TOKEN", intent.getStringExtra("SOLLARIX_TOKEN"))
            HandleBackStack.addFragmentAndBackStack(
                activeMenuId,
                SollarixSmartHomeFragment.newInstance(
                    bundle
                )
            )
            return
        }
        // The Mindbody screen is pushed on HandleBackStack.activeMenu rather than activeMenuId,
        // with both toolbars and the tab bar hidden.
        if (!intent.getStringExtra("fitness.deeplink.url").isNullOrEmpty()){
            val propertyData = dbHelper.validateSettingPropertyData
            if (propertyData?.mindbodyPropertySettings?.isEnabled == true){
                val bundle = Bundle()
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    MindbodyHostFragment.newInstance(bundle)
                )
                return
            }
        }
        // The HASH_CODE extra is passed on to the change-password screen, which opens on the
        // active tab.
        if (intent.hasExtra("HASH_CODE")) {
            val bundle = Bundle()
            bundle.putString("HASH_CODE",intent.getStringExtra("HASH_CODE"))
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(activeMenuId, ChangePasswordFragment.newInstance(bundle))
        }
    }

    /**
     * While ReservationsBookingDetailsFragment is on top, the activity's own handling is skipped.
     * The visible fragment receives the result in every case.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (currentVisibleFragment !is ReservationsBookingDetailsFragment) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        currentVisibleFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Restored in onCreate as the initially selected tab.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putInt("CURRENT_ACTIVE_MENU_ID", activeMenuId)
    }

    /**
     * The beacon check runs once more, and then both receivers are unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkBeaconAutomationService()
        unregisterBeaconReceivers()
    }

    /**
     * Registers each receiver only when its field is null, so repeated resumes register it once. A
     * null or false isBeaconEnable counts as off and unregisters both receivers.
     */
    private fun checkBeaconAutomationService() {
        BeaconHelper.getInstance(applicationContext).checkBeaconLocationPermission(this)
        BeaconHelper.getInstance(applicationContext).checkBeaconService(dataManager)

        if (dataManager.isBeaconEnable != null && dataManager.isBeaconEnable == true) {
            if (bluetoothBroadcastReceiver == null) {
                bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
                val action = BluetoothAdapter.ACTION_STATE_CHANGED
                val filter = IntentFilter(action)
                registerReceiver(bluetoothBroadcastReceiver, filter)
            }
            if (gpsLocationBroadcastReceiver == null) {
                gpsLocationBroadcastReceiver = GPSLocationReceiver()
                val action = LocationManager.PROVIDERS_CHANGED_ACTION
                val filter = IntentFilter(action)
                registerReceiver(gpsLocationBroadcastReceiver, filter)
            }
        } else {
            unregisterBeaconReceivers()
        }
    }

    /**
     * Unregister failures are printed and ignored. Each field is set to null either way, so a
     * later check can register a new receiver.
     */
    private fun unregisterBeaconReceivers() {
        if (bluetoothBroadcastReceiver != null) {
            try {
                unregisterReceiver(bluetoothBroadcastReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bluetoothBroadcastReceiver = null
        }
        if (gpsLocationBroadcastReceiver != null) {
            try {
                unregisterReceiver(gpsLocationBroadcastReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            gpsLocationBroadcastReceiver = null
        }
    }

    /**
     * These overrides only delegate to the interface's default implementations.
     */
    override fun onDBDataSaved() {
        super<OnDBDataLoadedListener>.onDBDataSaved()
    }

    override fun onDBDataLoaded(results: RealmResults<RealmObject>) {
        super<OnDBDataLoadedListener>.onDBDataLoaded(results)
    }

    /**
     * Runs after a home refresh saves user data. Re-reading the flags also resets the added
     * guards; tabs that no longer fit are then removed and the rest added, while existing
     * community and concierge items keep their place. Example with community, discover and chat on
     * and concierge off: the concierge and discover items go, community stays at order 2, discover
     * returns at 3 and messages at 4. An IllegalStateException is printed, and the beacon service
     * still starts.
     */
    override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        getEnableMenus()
        try {
            val isCommunityConditionFulfill =
                isMarketPlaceEnabled || isGeneralEnabled || isEventEnabled || isPollEnabled
            // With both community and concierge on, slot 4 holds discover if it is enabled, and
            // messages otherwise. The messages item is removed first, so it is absent whenever
            // discover is on.
            if (isCommunityConditionFulfill && isConciergeEnabled) {
                checkAndRemoveMenuItem(R.id.navigation_message)
                checkAndRemoveMenuItem(R.id.navigation_discover)
                addConciergeMenu()
                addCommunityMenu()
                if (isDiscoverEnabled) {
                    addDiscoverMenu(4)
                } else {
                    addMessageMenu()
                }
            } else if (isCommunityConditionFulfill && !isConciergeEnabled) {
                checkAndRemoveMenuItem(R.id.navigation_concierge)
                checkAndRemoveMenuItem(R.id.navigation_discover)
                addCommunityMenu()
                addDiscoverMenu(3)
                addMessageMenu()
            } else if (!isCommunityConditionFulfill && isConciergeEnabled) {
                checkAndRemoveMenuItem(R.id.navigation_community)
                checkAndRemoveMenuItem(R.id.navigation_discover)
                addConciergeMenu()
                addDiscoverMenu(2)
                addMessageMenu()
            } else {
                checkAndRemoveMenuItem(R.id.navigation_community)
                checkAndRemoveMenuItem(R.id.navigation_concierge)
                addDiscoverMenu(2)
                addMessageMenu()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        startBeaconService()
    }

    override fun onPropertyDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        super<OnDBDataLoadedListener>.onPropertyDBDataSaved(homeCheckResponse)
    }

    /**
     * The avatar and its placeholder both open the profile.
     */
    private inner class ProfileClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            redirectOnUserProfile()
        }
    }

    private inner class ProfilePlaceHolderClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            redirectOnUserProfile()
        }
    }

    /**
     * The profile opens on the active tab with both toolbars and the tab bar hidden.
     */
    fun redirectOnUserProfile() {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(activeMenuId, UserProfileFragment.newInstance(bundle))
    }

    private inner class HeaderNotificationsClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            redirectionOnNotificationScreen(false)
        }
    }

    private inner class HeaderNotificationsPlaceHolderClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            redirectionOnNotificationScreen(false)
        }
    }

    /**
     * The add and filter icons only post to the shared CommunityClickViewModel; whatever observes
     * it acts on the click.
     */
    private inner class AddClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            communityClickViewModel?.mutableAddNewsFeedClick?.postValue(true)
        }
    }

    private inner class FilterClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            communityClickViewModel?.mutableFilterNewsFeedClick?.postValue(true)
        }
    }

    /**
     * The same searchFragment instance is pushed on each tap.
     */
    private inner class SearchClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            if (view?.id == R.id.ivSearch) {
                HandleBackStack.addFragmentAndBackStack(activeMenuId, searchFragment)
            }
        }
    }

    /**
     * The toolbar icons forward to the visible fragment; a top fragment that is not a BaseFragment
     * ignores the tap.
     */
    private inner class AttachmentClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            (currentVisibleFragment as? BaseFragment)?.toolbarAttachmentIconClickEvent()
        }
    }

    private inner class SendClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            (currentVisibleFragment as? BaseFragment)?.toolbarSendIconClickEvent()
        }
    }
}
