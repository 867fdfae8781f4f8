/*
 * Hosts the staff home screen: a bottom bar with up to four tabs (home, my tasks, my work orders,
 * unassigned work orders), each with its own fragment stack kept by HandleBackStack. onCreate
 * registers every tab root and builds the menu from feature flags read from the local database. It
 * then sends a push, NFC or password-reset intent to its first screen. Tab changes go through
 * switchMenu and back presses pop the active tab's stack. Each stack change passes the new top
 * fragment's arguments to handleToolbarAndBottomTabs, so the toolbar and tab bar follow the
 * visible screen. Each resume starts a home check with this activity as listener, and
 * onUserDBDataSaved then adds or drops tabs and refreshes the task badge.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityStaffHostBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GetFragmentIntentHelper
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.TabsIconItem
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.homeNavigation.viewmodel.NotificationCountViewModel
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.workorder.WorkOrderActivityTabFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements OnDBDataLoadedListener so BaseServerDataHelper can call back into onUserDBDataSaved
 * once a home check has been stored.
 */
class StaffHostActivity : BaseActivity(), OnDBDataLoadedListener {

    lateinit var binding: ActivityStaffHostBinding
    /**
     * Kept as fields so setUpdatedTabMenus can register the same instances with HandleBackStack
     * again when a work-order tab is added back later.
     */
    private var myWorkOrdersFragment: WorkOrderFragment? = null
    private var unAssignedWOFragment: WorkOrderFragment? = null

    /**
     * Stays 0 until onCreate sets it to the home tab. Every stack lookup, back press and toolbar
     * decision is keyed on this id.
     */
    var activeMenuId: Int = 0
    var activeMenuItem: MenuItem? = null
    private var doorAccessViewModel: DoorAccessViewModel? = null

    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by viewModels()

    /**
     * Removes a tab only if it is present, so repeated refreshes can call this without first
     * checking the menu.
     */
    private fun checkAndRemoveMenuItem(menuItemId: Int) {
        if (binding.bottomNavigationView.menu.findItem(menuItemId) != null)
            binding.bottomNavigationView.menu.removeItem(menuItemId)
    }

    /**
     * Filled by getEnableMenus. The menu building in onCreate and setUpdatedTabMenus reads them,
     * and updateMyTaskCount checks isMyTasksEnable before touching the badge.
     */
    var isMyWOEnabled: Boolean = false
    var isUnAssignedWOEnable: Boolean = false
    var isMyTasksEnable: Boolean = false
    var isAllTasksEnable : Boolean = false

    private var notificationCountViewModel: NotificationCountViewModel? = null

    /**
     * A PackageDetailFragment on top is handed each non-null event, along with the focused view,
     * before normal dispatch. Other screens get nothing extra. super.dispatchTouchEvent runs in
     * every case.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && getCurrentVisibleFragment() !is PackageDetailFragment)
        else if (event != null)
            (getCurrentVisibleFragment() as PackageDetailFragment).dispatchTouchEvent(event, currentFocus)
        return super.dispatchTouchEvent(event)
    }

    val currentVisibleFragment: Fragment?
        @JvmName("currentVisibleFragmentValue") get() = getCurrentVisibleFragment()

    /**
     * The top of the active tab's stack is at index count - 1; for example, a stack of 3 gives
     * index 2. A missing count is read as 0, which gives index -1.
     */
    fun getCurrentVisibleFragment(): Fragment? {
        return HandleBackStack.getCurrentFragmentFromActiveStack(
            activeMenuId,
            (HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0) - 1
        )
    }

    /**
     * Choosing the home tab also starts a fresh home check, whose callback may change which tabs
     * exist. The tab's root fragment (index 0), not its current top, is told about the switch.
     */
    fun dataUpdateOnTabSwitch(menuId: Int) {
        if (menuId == R.id.navigation_features) {
            BaseServerDataHelper.getHomeCheckAndSave(
                applicationContext,
                dataManager = dataManager,
                dbDataLoadedListener = this
            )
        }
        (HandleBackStack.getCurrentFragmentFromActiveStack(menuId, 0) as? BaseFragment)?.onBottomNavigationTabSwitch()
    }

    /**
     * My tasks needs both the property setting enableTasks == true and at least one work-order
     * feature. Unassigned needs only the "wom" feature. My work orders needs any of the four
     * work-order slugs. When the setting is missing or its flag is not true, isMyTasksEnable is
     * left as it was.
     */
    private fun getEnableMenus(){

        val validateSettingPropertyData =  dbHelper.validateSettingPropertyData
        if (validateSettingPropertyData!=null && validateSettingPropertyData.enableTasks == true){
            isMyTasksEnable =  isWorkOrderEnable()
        }

        val featureBySlugFromDB = dbHelper.getFeatureBySlugFromDB("wom")
        isUnAssignedWOEnable =  featureBySlugFromDB != null

        isMyWOEnabled = isWorkOrderEnable()
    }

    /**
     * Reads the visible fragment's arguments and sets the chrome from them. If toolbarType is
     * "toolbarWithBackIcon", the profile, bell and title give way to a back-arrow title and
     * optional search, close-text, attachment and send icons. A null bundle or missing keys leave
     * the app bar and bottom tabs visible.
     */
    private fun handleToolbarAndBottomTabs(bundle: Bundle?) {
        val isSetDefaultToolbarVisible = bundle?.getBoolean("isDefaultToolbarVisible",true)
        val isSetVisibleBottomTabs = bundle?.getBoolean("isVisibleBottomTabs", true)
        if (bundle?.getString("toolbarType") == "toolbarWithBackIcon") {
            // Only the presence of the key counts, not its value: any stored "isTBBackgroundColor"
            // selects the tinted toolbar background.
            if (bundle.containsKey("isTBBackgroundColor")) {
                bundle.getString("title")?.let {
                    setToolbarTitleWithBackIcon(it, true)
                }
            } else
                bundle?.getString("title")?.let {
                    setToolbarTitleWithBackIcon(it, false)
                }
            binding.ivProfile.gone()
            binding.ivHeaderNotifications.gone()
            binding.tvNotificationCount.gone()
            binding.tvToolbarTitle.gone()
            // Shrinks the header so it no longer spans the toolbar; updateToolbarView sets it back
            // to MATCH_PARENT.
            binding.clHeaderMain.layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding.ivSearch.setVisible(bundle?.getBoolean("isDisplaySearchIcon") ?: false)
            binding.tvDone.setVisible(bundle?.getBoolean("isDisplayCloseText") ?: false)
            binding.tvDone.text = bundle?.getString("toolbarCloseText")
            binding.ivAttachment.setVisible(bundle?.getBoolean("isDisplayAttachmentIcon") ?: false)
            binding.ivSend.setVisible(bundle?.getBoolean("isDisplaySendIcon") ?: false)
        }
        Timber.d(" handleToolbarAndBottomTabs:- $isSetDefaultToolbarVisible")
        // getBoolean defaults to true, so the app bar is hidden only when a screen explicitly
        // passes false.
        if (bundle != null && !bundle.getBoolean("isDefaultToolbarVisible",true))
            binding.appBarLayout.gone()
        else
            binding.appBarLayout.visible()
        // This is null only when the bundle itself is null, because getBoolean with a default
        // never returns null.
        if (isSetVisibleBottomTabs != null) {
            if (isSetVisibleBottomTabs) {
                binding.bottomNavigationView.visible()
            } else
                binding.bottomNavigationView.gone()
        } else
            binding.bottomNavigationView.visible()
    }

    /**
     * Maps each tab id to its active and inactive icons; switchMenu swaps icons with it. Filled in
     * onCreate for all four tabs, whether or not their menu items exist.
     */
    private val tabsIconMap = HashMap<Int, TabsIconItem>()
    /**
     * Created at construction so onCreate can register it as the home tab's root.
     */
    val featuresFragment = FeaturesFragment.newInstance()


    /**
     * Any one of the four feature slugs found in the database is enough.
     */
    private fun isWorkOrderEnable(): Boolean {
        return dbHelper.getFeatureBySlugFromDB("wom") != null
                || dbHelper.getFeatureBySlugFromDB("ewo") != null
                || dbHelper.getFeatureBySlugFromDB("pmwo") != null
                || dbHelper.getFeatureBySlugFromDB("nwo") != null
    }

    /**
     * With more than one screen on the active stack, the top screen may consume the press.
     * Otherwise it is popped, the tab header comes back if only the root is left, and the toolbar
     * is rebuilt from the new top's arguments. At a tab root, back on the home root sends the task
     * to the background, and from any other tab it switches to home.
     */
    override fun onBackPressed() {
        val fragmentStackCount = HandleBackStack.getFragmentStackCount(activeMenuId) ?: 0
        if (fragmentStackCount > 1) {
            val currentVisibleFragment = getCurrentVisibleFragment() as BaseFragment
            val handle = currentVisibleFragment.onBackPressedAction(currentVisibleFragment, activeMenuId)
            if (handle){
                return
            }
            HandleBackStack.popFragmentBackStack(activeMenuId)

            val countAfterFragmentPop = HandleBackStack.getFragmentStackCount(activeMenuId)
            if (countAfterFragmentPop == 1) {
                updateToolbarView(activeMenuId)
            }
            // After popping one entry from a stack of n, the new top is at index n - 2. For
            // example, 3 entries become 2, and index 1 is read.
            handleToolbarAndBottomTabs(HandleBackStack.getCurrentFragmentFromActiveStack(activeMenuId, fragmentStackCount - 2)?.arguments)
            // Looks at the entry just before the last one in the activity's fragment manager. When
            // that is a WorkOrderActivityTabFragment, the shared view model's reset-comment event
            // is raised.
            val fragmentList = supportFragmentManager.fragments
            if (fragmentList.size > 0) {
                val pFragment = fragmentList[fragmentList.lastIndex - 1]
                if (pFragment is WorkOrderActivityTabFragment) {
                    sharedWorkOrderViewModel.resetCommentFragmentEvent.value = true
                }
            }
            // Lets the screen that is shown again refresh itself, since it was not recreated.
            if (getCurrentVisibleFragment() is BaseFragment) {
                (getCurrentVisibleFragment() as BaseFragment).onForegroundReappear()
            }
        } else {
            if (activeMenuId == R.id.navigation_features && getCurrentVisibleFragment() is FeaturesFragment) {
                // moveTaskToBack keeps the activity and its tab stacks alive instead of finishing.
                moveTaskToBack(true)
            } else
                binding.bottomNavigationView.selectedItemId = R.id.navigation_features
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and then set as content, so the binding's root is the whole
        // activity layout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_staff_host, null, false)
        setContentView(binding.root)
        // Both view models are scoped to this activity, so they outlive configuration changes
        // together with it.
        doorAccessViewModel = ViewModelProvider(this)[DoorAccessViewModel::class.java]
        notificationCountViewModel = ViewModelProvider(this)[NotificationCountViewModel::class.java]

        ViewUtil.loadInfoOnToolbarStaff(this,
            dataManager,
            binding.tvToolbarTitle, dataManager.getPropertyName(),
            binding.ivProfile,
            binding.progressBarAvatar,
            binding.tvNotificationCount
        )

        binding.clHeaderMain.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.tvToolbarTitle.visible()
        binding.ivProfile.setOnClickListener(StaffHostClickListener0(this, 0))
        binding.ivHeaderNotifications.setOnClickListener {
            redirectionOnNotificationScreen(false)
        }
        // The search icon opens the search form of the shown work-order, task or assignment list.
        binding.ivSearch.setOnClickListener(StaffHostActivityFirstClickListener(this, 0))
        // The toolbar's close text is the shown screen's action (save, select), as the toolbar
        // action of StaffHostActivitySecondClickListener (class 0) runs it; the screen goes back itself.
        binding.tvDone.setOnClickListener {
            (currentVisibleFragment as? BaseFragment)?.toolbarActionButtonClickEvent()
        }
        // The icon is disabled for one second to stop repeated taps. After that, the document
        // picker opens only if the comments screen is still on top, and the icon is enabled again.
        // The coroutine is tied to the activity's lifecycle.
        binding.ivAttachment.setOnClickListener {
            binding.ivAttachment.isClickable = false
            lifecycleScope.launch {
                delay(1000)
                if (getCurrentVisibleFragment() is CommentsFragment) {
                    val fragment = getCurrentVisibleFragment() as CommentsFragment
                    fragment.onOpenMultipleDocumentPicker()
                }
                binding.ivAttachment.isClickable = true

            }
        }
        // The send icon runs the shown screen's send (the staff work-order forms show it).
        binding.ivSend.setOnClickListener(StaffHostSecondaryClickListener(this, 0))

        // Must run before the menu is built below, since the flags decide which tab items are
        // added.
        getEnableMenus()

        val intent = intent
        // The door is opened only for an NFC redirect that has a non-blank access id and
        // IS_DOOR_ACCESS_VIA_NFC set to true. The progress shown here is hidden by
        // openDoorAccessObserver on the first result of any kind.
        if (intent.hasExtra("NFC_TAG_REDIRECTED")) {

            if (intent.getStringExtra("NFC_ACCESS_ID") != null
                && intent.getStringExtra("NFC_ACCESS_ID")?.isNotEmpty() == true) {
                if (intent.getBooleanExtra("IS_DOOR_ACCESS_VIA_NFC",false)) {
                    showProgress()
                    intent.getStringExtra("NFC_ACCESS_ID")?.trim()?.let {
                        doorAccessViewModel?.openDoorAccess(
                            nfcCall = true,
                            tokenId = null,
                            id = it,
                            isResident = isResident(),
                            isRequestUnlockAccess = false
                        )?.observe(this, openDoorAccessObserver)

                    }
                }
            }
        }

        // Binds HandleBackStack to this activity's fragment manager and clears recorded history
        // before the four tab roots are registered.
        HandleBackStack.invoke(supportFragmentManager)
        HandleBackStack.clearBackStackHistory()

        HandleBackStack.addHomeFragmentInTab(featuresFragment, "features", R.id.navigation_features)

        val argument = Bundle()
        argument.putBoolean("isMyTasks", true)
        // All four tab roots are registered whether or not their menu items are enabled; only the
        // menu below depends on the flags.
        HandleBackStack.addOtherFragmentInTab(TasksFragment.newInstance(argument), "my_task", R.id.navigation_my_task)

        val myWorkOrdersArgument = Bundle()
        // Both work-order tabs use WorkOrderFragment. They differ only by the "type_wo" argument,
        // which is 1 here and 2 for the unassigned tab.
        myWorkOrdersArgument.putInt("type_wo", 1)
        myWorkOrdersFragment = WorkOrderFragment.newInstance(myWorkOrdersArgument)
        HandleBackStack.addOtherFragmentInTab(
            myWorkOrdersFragment,
            "my_workorders", R.id.navigation_my_workorders
        )

        val unassignedWorkOrdersArgument = Bundle()
        unassignedWorkOrdersArgument.putInt("type_wo", 2)
        unAssignedWOFragment = WorkOrderFragment.newInstance(unassignedWorkOrdersArgument)
        HandleBackStack.addOtherFragmentInTab(
            unAssignedWOFragment,
            "unassigned_workorders", R.id.navigation_unassigned_workorders
        )
        HandleBackStack.updateMenuStackCount(activeMenuId)

        // A tab switch also makes the tab HandleBackStack's active menu, which the tabs' screens
        // open their screens on.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(StaffHostNavigationItemListener(this))

        // Only changes to the active tab's stack redraw the toolbar; pushes and pops on other tabs
        // are ignored until that tab is shown.
        HandleBackStack.setOnBackStackUpdateListener(object : HandleBackStack.OnBackStackUpdateListener {
            override fun onMenuSwitched(oldMenuId: Int, newMenuId: Int) { }

            override fun onFragmentStackUpdated(tabMenuId: Int, fragmentCount: Int) {
                if (tabMenuId == activeMenuId) {
                    handleToolbarAndBottomTabs(getCurrentVisibleFragment()?.arguments)
                }
            }
        })

        // The menu is rebuilt from scratch, so that no item outside the enabled set stays. The
        // order values 1 to 4 keep each tab in a fixed position whichever subset is enabled. Home
        // is always added.
        binding.bottomNavigationView.menu.clear()
        tabsIconMap.clear()
        val featuresItem = binding.bottomNavigationView.menu.add(0, R.id.navigation_features, 1, resources.getString(R.string.common_home_text))
        featuresItem?.setIcon(R.drawable.ic_home_active)
        if (isMyTasksEnable){
            val myTaskItem = binding.bottomNavigationView.menu.add(0, R.id.navigation_my_task, 2, resources.getString(R.string.workorder_tasks_my))
            myTaskItem?.setIcon(R.drawable.ic_my_task_inactive)
        }
        if (isMyWOEnabled) {
            val myWorkOrderItem = binding.bottomNavigationView.menu.add(0, R.id.navigation_my_workorders, 3,  resources.getString(R.string.workorders_my_short_label))
            myWorkOrderItem?.setIcon(R.drawable.ic_my_wo_inactive)
        }
        if (isUnAssignedWOEnable) {
            val unassignedWOItem = binding.bottomNavigationView.menu.add(0, R.id.navigation_unassigned_workorders, 4,  resources.getString(R.string.common_unassigned_wo))
            unassignedWOItem?.setIcon(R.drawable.ic_unassigned_wo_inactive)
        }

        // Filled after the menu is built, but before any selection below, so that switchMenu can
        // find icons for the first switch.
        tabsIconMap[R.id.navigation_features] =
            TabsIconItem(
                activeIcon =  R.drawable.ic_home_active,
                inActiveIcon = R.drawable.ic_home_inactive
            )
        tabsIconMap[R.id.navigation_my_task] =
            TabsIconItem(
                activeIcon = R.drawable.ic_my_task_active,
                inActiveIcon = R.drawable.ic_my_task_inactive
            )
        tabsIconMap[R.id.navigation_my_workorders] =
            TabsIconItem(
                activeIcon = R.drawable.ic_my_wo_active,
                inActiveIcon = R.drawable.ic_my_wo_inactive
            )

        tabsIconMap[R.id.navigation_unassigned_workorders] =
            TabsIconItem(
                activeIcon = R.drawable.ic_unassigned_wo_active,
                inActiveIcon = R.drawable.ic_unassigned_wo_inactive
            )


        // Home is the starting tab. On a recreate, the id saved in onSaveInstanceState is selected
        // through the listener instead, as if it had been tapped.
        activeMenuId = R.id.navigation_features
        activeMenuItem = binding.bottomNavigationView.menu.findItem(activeMenuId)
        binding.bottomNavigationView.selectedItemId = savedInstanceState?.getInt("CURRENT_ACTIVE_MENU_ID")?: activeMenuId
        HandleBackStack.updateActiveMenu(activeMenuId)

        val isOpenFromPush = intent.getBooleanExtra("is_open_from_push", false)

        val isTaskNotification = intent.getBooleanExtra("IS_TASK_UPDATED", false)
        val isWorkOrderNotification = intent.getBooleanExtra("IS_WORKORDER_UPDATED", false)
        val isReservationReminderNotification = intent.getBooleanExtra("IS_RESERVATION_REMINDER", false)

        // Any of the four push flags routes the start-up. A "show_notifications" target opens the
        // notification list. Anything else is turned into a screen by GetFragmentIntentHelper from
        // the extras, marked as non-resident, and pushed on the active tab.
        if (isOpenFromPush || isTaskNotification || isWorkOrderNotification || isReservationReminderNotification) {
            if (intent.hasExtra("target_screen") && intent.getStringExtra("target_screen") == "show_notifications") {
                redirectionOnNotificationScreen(true)
            }
            else {
                intent.putExtra("IS_RESIDENT",false)
                GetFragmentIntentHelper.getFragment(intent.extras)?.let { pair ->
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(),pair)
                }
            }
        } else if(savedInstanceState == null && intent.hasExtra("HASH_CODE")){
            val bundle = Bundle()
            bundle.putString("HASH_CODE",intent.getStringExtra("HASH_CODE"))
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(activeMenuId, ChangePasswordFragment.newInstance(bundle))
        }
        // Feeds the task count into the My tasks badge through activeTaskCountObserver.
        // onUserDBDataSaved attaches the same observer again after each home check.
        notificationCountViewModel?.getNotificationCount()?.observe(this, activeTaskCountObserver)
        getNotificationCountUpdate(binding.tvNotificationCount)
    }

    /**
     * From a notification that carries a non-empty service_id, the screen gets the notification's
     * header title and that service id. In every other case it gets the generic notifications
     * title. It is always pushed onto the current tab with a back-arrow toolbar.
     */
    fun redirectionOnNotificationScreen(isRedirectionIntentFromNotification: Boolean) {

        val argument = Bundle()
        var serviceId: String? = ""
        if (isRedirectionIntentFromNotification && intent.hasExtra("service_id")) {
            serviceId = intent.getStringExtra("service_id")
        }
        if (isRedirectionIntentFromNotification && !serviceId.isNullOrEmpty()) {
            argument.putString("title", intent.getStringExtra("HEADER_TITLE"))
            argument.putString("service_id", intent.getStringExtra("service_id"))
        }
        else
            argument.putString("title", resources.getString(R.string.common_notifications))
        argument.putString("toolbarType", "toolbarWithBackIcon")
        HandleBackStack.addFragmentAndBackStack(activeMenuId, NotificationsFragment.newInstance(argument))
    }

    /**
     * HandleBackStack is told about the switch before the icons change. A tab id missing from
     * tabsIconMap (such as 0) leaves that item's icon as it is, and a null old item is skipped.
     */
    fun switchMenu(
        oldMenuId: Int, newMenuId: Int,
        oldMenuItem: MenuItem?, newMenuItem: MenuItem
    ) {
        HandleBackStack.handleMenuSwitch(oldMenuId, newMenuId)
        HandleBackStack.updateMenuStackCount(newMenuId)

        // Show the inactive icon for the previously selected menu
        val oldIconRes = tabsIconMap[oldMenuId]?.inActiveIcon
        oldIconRes?.let { oldMenuItem?.setIcon(it) }
        // Show the active icon for the newly selected menu
        val newIconRes = tabsIconMap[newMenuId]?.activeIcon
        newIconRes?.let { newMenuItem.setIcon(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to whichever screen is on top of the active tab.
        getCurrentVisibleFragment()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The snackbar is dismissed only when a connection is present; while offline it is left as
        // it is.
        if (checkConnection()) {
            if (snackbar != null) {
                snackbar!!.dismiss()
            }
        }
        sendFirebaseAnalyticsScreenView(analyticsNames.staffHomeActivity)
        // Runs on every resume, so feature changes made elsewhere reach the tab bar through
        // onUserDBDataSaved.
        BaseServerDataHelper.getHomeCheckAndSave(
            applicationContext,
            dataManager = dataManager,
            dbDataLoadedListener = this
        )

        checkNotificationPermission()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to reselect the same tab after the activity is recreated.
        outState.putInt("CURRENT_ACTIVE_MENU_ID", activeMenuId)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's back arrow follows the same pop logic as the system back button.
        onBackPressed()
        return true
    }

    override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        Timber.d("StaffHostActivity:: onDBDataSaved ")
        // isHomeCheckApiCall = true is the only case in which the work-order tabs may be removed.
        setUpdatedTabMenus(isHomeCheckApiCall = true)
        notificationCountViewModel?.getNotificationCount()?.observe(this, activeTaskCountObserver)
    }

    /**
     * Declared after onCreate, but initialised during construction, before onCreate runs. The door
     * observer hides the progress on any emission, success or failure.
     */
    private val openDoorAccessObserver = Observer<Any?> { hideProgress() }
    private val activeTaskCountObserver = Observer<Int>(this::updateMyTaskCount)

    /**
     * Turns the toolbar into the support action bar with an up arrow. The tinted card background
     * is used when requested; otherwise the title colour and the app bar's theme background are
     * set.
     */
    private fun setToolbarTitleWithBackIcon(title: String,isBackgroundColorVisible:Boolean) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.title = title
        if (isBackgroundColorVisible)
            binding.toolbar.background = ColorDrawable(ContextCompat.getColor(this, R.color.card_bg_color))
        else {
            binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            binding.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColor))
        }
    }

    /**
     * Only the home tab lets a child screen change the toolbar title.
     */
    fun updateToolbarTitleFromChild(title: String) {
        if (activeMenuId == R.id.navigation_features)
            binding.toolbar.title = title
    }

    /**
     * Does nothing when the tasks tab is disabled. A null or non-positive count hides the badge,
     * and a count of 3 shows the badge with 3.
     */
    fun updateMyTaskCount(countTask: Int?) {
        if (isMyTasksEnable) {
            val badge = binding.bottomNavigationView.getOrCreateBadge(R.id.navigation_my_task)
            if (countTask ?: 0 > 0) {
                badge.isVisible = true
                badge.number = countTask ?: 0
            } else {
                badge.isVisible = false
            }
        }
    }

    /**
     * Restores a tab's own header: the property name and profile icon on home, and a fixed title
     * with a search icon on the other three. An id outside the four tabs leaves the title
     * untouched but still shows the profile icon. The back arrow is turned off and the default
     * colours are reapplied.
     */
    fun updateToolbarView(menuId: Int) {

        Timber.d("$menuId updateToolbarView: ")
        var isProfileVisible = true
        var stringHeader: String? = ""

        when (menuId) {
            R.id.navigation_features -> {
                stringHeader = dataManager.getPropertyName()
                isProfileVisible = true
            }
            R.id.navigation_my_task -> {
                stringHeader = resources.getString(R.string.workorder_tasks_my)
                isProfileVisible = false
            }
            R.id.navigation_my_workorders -> {
                stringHeader = resources.getString(R.string.workorders_my)
                isProfileVisible = false
            }
            R.id.navigation_unassigned_workorders -> {
                stringHeader = resources.getString(R.string.workorders_unassigned)
                isProfileVisible = false
            }
        }

        if (!stringHeader.isNullOrEmpty()) {
            ViewUtil.loadInfoOnToolbarStaff(this,
                dataManager,
                binding.tvToolbarTitle, stringHeader,
                binding.ivProfile, binding.progressBarAvatar,
                binding.tvNotificationCount
            )
            binding.clHeaderMain.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.tvToolbarTitle.visible()
        }

        if (isProfileVisible) {
            binding.ivProfile.visible()
            binding.ivSearch.gone()
            binding.tvDone.gone()
            binding.ivAttachment.gone()
            binding.ivSend.gone()
        } else {
            binding.ivSearch.visible()
            binding.ivProfile.gone()
            binding.tvDone.gone()
            binding.ivAttachment.gone()
            binding.ivSend.gone()
        }
        binding.ivHeaderNotifications.visible()
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
        binding.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColor))
        binding.appBarLayout.visible()
    }

    /**
     * The count is always stored. The bell badge is drawn only when the active tab shows its own
     * root screen type. On any pushed screen, the text is updated but hidden.
     */
    fun updatedNotificationBellCount(updatedNotificationCount : Int){
        dataManager.setTotalUnreadNotificationsCount(updatedNotificationCount)
        val  currentVisibleFragment = getCurrentVisibleFragment()
        if ((activeMenuId == R.id.navigation_features && currentVisibleFragment is FeaturesFragment) ||
            (activeMenuId == R.id.navigation_my_task && currentVisibleFragment is TasksFragment) ||
            (activeMenuId == R.id.navigation_my_workorders && currentVisibleFragment is WorkOrderFragment) ||
            (activeMenuId == R.id.navigation_unassigned_workorders && currentVisibleFragment is WorkOrderFragment)){
           setNotificationBellCount(binding.tvNotificationCount,updatedNotificationCount)
        }else{
            binding.tvNotificationCount.setText(updatedNotificationCount.toString())
            binding.tvNotificationCount.gone()
        }
    }

    /**
     * Reads the feature flags again and makes the menu match them. Missing items are added back,
     * and the work-order tabs register their stored fragments with HandleBackStack again. The
     * tasks tab is removed whenever it is disabled, but the work-order tabs are removed only after
     * a home check. IllegalStateException from these menu or stack calls is caught and printed.
     */
    fun setUpdatedTabMenus(isHomeCheckApiCall: Boolean) {
        getEnableMenus()

        try {
            if (isMyTasksEnable) {
                if (binding.bottomNavigationView.menu.findItem(R.id.navigation_my_task) == null) {
                    val myTaskItem = binding.bottomNavigationView.menu.add(0, R.id.navigation_my_task, 2, resources.getString(R.string.workorder_tasks_my))
                    myTaskItem?.setIcon(R.drawable.ic_my_task_inactive)
                }
            } else {
                checkAndRemoveMenuItem(R.id.navigation_my_task)
            }
            if (isMyWOEnabled) {
                if (binding.bottomNavigationView.menu.findItem(R.id.navigation_my_workorders) == null) {
                    HandleBackStack.addOtherFragmentInTab(
                        myWorkOrdersFragment,
                        "my_workorders", R.id.navigation_my_workorders
                    )
                    val myWorkOrderItem = binding.bottomNavigationView.menu.add(0, R.id.navigation_my_workorders, 3, "My WO")
                    myWorkOrderItem?.setIcon(R.drawable.ic_my_wo_inactive)
                }
            } else {
                if (isHomeCheckApiCall)
                    checkAndRemoveMenuItem(R.id.navigation_my_workorders)
            }
            if (isUnAssignedWOEnable) {
                if (binding.bottomNavigationView.menu.findItem(R.id.navigation_unassigned_workorders) == null) {
                    HandleBackStack.addOtherFragmentInTab(
                        unAssignedWOFragment,
                        "unassigned_workorders", R.id.navigation_unassigned_workorders
                    )
                    val unassignedWOItem = binding.bottomNavigationView.menu.add(0, R.id.navigation_unassigned_workorders, 4,  resources.getString(R.string.common_unassigned_wo))
                    unassignedWOItem?.setIcon(R.drawable.ic_unassigned_wo_inactive)
                }
            } else {
                if (isHomeCheckApiCall)
                    checkAndRemoveMenuItem(R.id.navigation_unassigned_workorders)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Goes through the item-selected listener, so it switches tabs just like a tap on home.
     */
    fun selectDefaultTab() {
        binding.bottomNavigationView.selectedItemId = R.id.navigation_features
    }
}
