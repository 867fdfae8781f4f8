/*
 * Shows and saves a user's notification preferences as one switch row per service category, with a
 * select-all switch above them. onCreate reads the stored service categories from Realm into
 * listNotifySettings, and initUi sorts that list by index and hands it to
 * NotificationSettingAdapter. The home-check load then overrides each row's isChecked from the
 * disallowed-notifications list. saveNotificationsSettings sends the ids of every unchecked row
 * back to the server. Two short-lived boolean flags keep the select-all switch and the row changes
 * from updating each other in a loop.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNotificationsSettingsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsRequest
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.realm.RealmResults
import retrofit2.Call
import timber.log.Timber

class NotificationsSettingsActivity : BaseActivity(), NotifyChangeListener {

    /**
     * Every row for the screen, in display order once initUi has sorted it. The same list instance
     * goes to NotificationSettingAdapter. This class changes isChecked on its items in place and
     * then calls notifyDataSetChanged.
     */
    private val listNotifySettings = ArrayList<NotificationItem>()
    var adapter: NotificationSettingAdapter? = null
    /**
     * True for 200 ms after changedTo runs. While it is set, the select-all listener ignores the
     * change, so turning one row off does not push that state onto every row.
     */
    var isCheckedItemFromAdapter = false
    /**
     * True for 200 ms after select-all rewrites the rows. While it is set, changedTo ignores
     * incoming row changes, so the switch is not recomputed in the middle of that bulk update.
     */
    var isCheckedItemFromSelectAllAdapter = false
    private lateinit var binding: ActivityNotificationsSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var fields: RealmResults<ServiceCategoryData>?
        try {
            // The Realm query runs inside a transaction. Any exception, and any result that is not
            // valid, leaves fields null, so the screen starts with an empty list rather than
            // failing.
            mRealm.beginTransaction()
            fields = mRealm.where(ServiceCategoryData::class.java).findAll()
            if (!fields.isValid) {
                fields = null
            }
            mRealm.commitTransaction()
        } catch (e: Exception) {
            Timber.d("Exception ${e.message}")
            fields = null
        }
        // Each known slug becomes one row with a fixed index that sets its sort order. Categories
        // with any other slug are dropped and never shown or saved. For several categories a
        // server-supplied name wins over the string resource when it is present.
        fields?.forEach { field ->
            when (field.slug) {
                "concierge" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.common_concierge),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 11
                        )
                    )
                }

                "cl" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.valet),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 2
                        )
                    )
                }

                "pckg" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.packages),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 1
                        )
                    )
                }

                "emrgncy" -> {
                    // field.name takes priority here. The emergency string resource is used only
                    // when the stored name is null.
                    listNotifySettings.add(
                        NotificationItem(
                            title = field.name ?: getString(R.string.common_emergency),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 7
                        )
                    )
                }

                "bgfd" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.visitors),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 0
                        )
                    )
                }

                "rsvt" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.reservations),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 3
                        )
                    )
                }

                "news" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = field.name ?: getString(R.string.common_news),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 5
                        )
                    )
                }

                "poll" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = field.name ?: getString(R.string.polls),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 6
                        )
                    )
                }

                // All work order categories are shown as a single "wo" entry
                "ewo",
                "nwo",
                "wom",
                "pmwo" -> {
                    // The four work-order slugs merge into one "wo" row. The first one met creates
                    // it with its own status and a fixed serviceCategoryId, and the rest are
                    // skipped. So when "nwo" is off and "ewo" is on, the row follows whichever of
                    // them Realm returned first.
                    if (listNotifySettings.none { it.slug == "wo" }) {
                        listNotifySettings.add(
                            NotificationItem(
                                title = getString(R.string.workorders),
                                slug = "wo",
                                isChecked = field.status,
                                serviceCategoryId = "5629c4143949c780667d5c5b",
                                index = 4
                            )
                        )
                    }
                }

                "gnrl" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = field.name ?: getString(R.string.common_general),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 8
                        )
                    )
                }

                "mrktplc" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = field.name ?: getString(R.string.common_marketplace),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 9
                        )
                    )
                }

                "pay" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.common_payments),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 10
                        )
                    )
                }

                "actl" -> {
                    // "actl" and "actm" both use index 14. sortBy is stable, so between these two
                    // the order from Realm is kept.
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.common_activity_user),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 14
                        )
                    )
                }

                "actm" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.common_activity_manager),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 14
                        )
                    )
                }

                "cmng" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.common_contacts),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 12
                        )
                    )
                }

                "tasks" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.common_task_management),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 13
                        )
                    )
                }

                "assignments" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.assignments),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 15
                        )
                    )
                }

                "form" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = field.name ?: getString(R.string.forms),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 16
                        )
                    )
                }

                "community" -> {
                    // This title comes from BaseUtil rather than from a string resource or the
                    // stored name.
                    listNotifySettings.add(
                        NotificationItem(
                            title = BaseUtil.getCommunityString(this),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 17
                        )
                    )
                }

                "events" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.events),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 18
                        )
                    )
                }

                "chat" -> {
                    listNotifySettings.add(
                        NotificationItem(
                            title = getString(R.string.common_messages_title),
                            slug = field.slug,
                            isChecked = field.status,
                            serviceCategoryId = field.id,
                            index = 19
                        )
                    )
                }
            }
        }
        binding.llDoNotDisturbMode.setOnClickListener {
            startActivity(Intent(this, DoNotDisturbModeActivity::class.java))
        }
        // The "turnOnAll" and "turnOffAll" extras force every row to one state and save at once,
        // before the server preferences load. HelloActivity is started first, so this screen's
        // save runs behind it. If both extras are true, "turnOnAll" wins.
        if (intent.getBooleanExtra("turnOnAll", false)) {
            val done = Intent(this, HelloActivity::class.java)
            startActivity(done)
            listNotifySettings.forEach {
                it.isChecked = true
            }
            // binding already exists because setContentView ran above, so the progress view that
            // saveNotificationsSettings shows is available even though initUi has not run yet.
            saveNotificationsSettings()
        } else if (intent.getBooleanExtra("turnOffAll", false)) {
            val done = Intent(this, HelloActivity::class.java)
            startActivity(done)
            listNotifySettings.forEach {
                it.isChecked = false
            }
            saveNotificationsSettings()
        }

        initUi()
        // initUi hides the progress view, so it is shown again here. It stays visible until the
        // home-check listener reports back.
        binding.progress.visible()
        val listener: BaseServerDataHelper.Listener =
            object : BaseServerDataHelper.Listener {
                // The data source is either the response or, when it is null or has no list,
                // dbHelper.userData. When a disallowed list is found, every row is first set on,
                // and then rows whose serviceCategoryId is in the list are set off. For example,
                // if the list holds the package and reservation ids, those two rows end up off and
                // all others on. If neither source has a list, the Realm status values stay as
                // they are.
                override fun onUserDataLoad(response: HomeCheckResponse?) {
                    try {
                        binding.progress.invisible()
                        // Prefer the server response, fall back to the stored user data
                        val disallowedNotifications =
                            if (response?.usersData?.disallowedNotifications != null) {
                                response.usersData?.disallowedNotifications
                            } else {
                                dbHelper.userData?.disallowedNotifications
                            }
                        if (disallowedNotifications != null) {
                            listNotifySettings.forEach {
                                it.isChecked = true
                            }
                            disallowedNotifications.forEach { disNotification ->
                                listNotifySettings.forEach { notifySetting ->
                                    if (notifySetting.serviceCategoryId == disNotification.serviceCategoryId) {
                                        notifySetting.isChecked = false
                                    }
                                }
                            }
                        }
                        // Matches the switch to the rows. With an empty list none() is true, so
                        // the switch shows on.
                        binding.switchSelectAll.setOnCheckedChangeListener(null)
                        // The listener was removed just above, so this programmatic change does
                        // not fire the select-all handler and overwrite the rows that were just
                        // loaded.
                        binding.switchSelectAll.isChecked =
                            listNotifySettings.none { it.isChecked == false }
                        // Only a user toggle that does not come right after a row change is
                        // applied. It copies the switch state onto every row and sets the guard
                        // flag, so that changedTo calls within the next 200 ms leave the switch
                        // alone.
                        binding.switchSelectAll.setOnCheckedChangeListener { _, _ ->
                            if (!isCheckedItemFromAdapter) {
                                listNotifySettings.forEach {
                                    isCheckedItemFromSelectAllAdapter = true
                                    it.isChecked = binding.switchSelectAll.isChecked
                                }
                                adapter?.notifyDataSetChanged()
                                Handler().postDelayed({
                                    isCheckedItemFromSelectAllAdapter = false
                                }, 200)
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // This runs even when the block above throws, because any exception there is
                    // swallowed. The adapter still refreshes with whatever state the rows reached.
                    adapter?.notifyDataSetChanged()
                }

                // A failed load is handled the same as a null response: onUserDataLoad falls back
                // to dbHelper.userData, and the Realm values remain if that has nothing either.
                override fun onUserDataFailed(errorMessage: String) {
                    binding.progress.invisible()
                    onUserDataLoad(null)
                }
            }
        BaseServerDataHelper.getHomeCheckAndSave(applicationContext, false, listener, dataManager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.done_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The done action saves the current rows. Every item, including done, is also passed on to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                saveNotificationsSettings()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The analytics screen name depends on whether the current user is a resident or staff.
     */
    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNotificationSettings)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNotificationSettings)
        }
    }

    /**
     * This is called on row changes, and the state argument is not used. Unless select-all is in
     * the middle of a bulk update, it marks the change as coming from a row for 200 ms and
     * recomputes the switch. The switch is on only when no row is unchecked.
     */
    override fun changedTo(state: Boolean) {
        if (!isCheckedItemFromSelectAllAdapter) {
            isCheckedItemFromAdapter = true
            Handler().postDelayed({
                isCheckedItemFromAdapter = false
            }, 200)
            binding.switchSelectAll.isChecked = listNotifySettings.none { it.isChecked == false }
        }
    }

    /**
     * Sorting by index puts rows in ascending order. For example, visitors (0), packages (1) and
     * valet (2) come before reservations (3). The select-all switch is only ever turned on here,
     * when every row is checked, and it is never turned off here. The adapter is created here, so
     * adapter stays null until initUi runs.
     */
    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        if (listNotifySettings.size > 1) {
            listNotifySettings.sortBy { it.index }
        }

        if (listNotifySettings.none { it.isChecked == false }) {
            binding.switchSelectAll.isChecked = true
        }
        binding.progress.invisible()
        adapter = NotificationSettingAdapter(listNotifySettings, this)
        val llm = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvNotifications.layoutManager = llm
        binding.rvNotifications.adapter = adapter
        binding.rvNotifications.isNestedScrollingEnabled = false
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The request lists only unchecked rows, which matches how onUserDataLoad reads
     * disallowedNotifications back: a listed id means that category is off. When every row is
     * checked, notificationSettings is sent with nothing added.
     */
    fun saveNotificationsSettings() {
        binding.progress.visible()
        val request = SaveNotificationsSettingsRequest()
        request.userId = dataManager.userId
        request.isApp = true
        for (notification in listNotifySettings) {
            if (notification.isChecked == false) {
                // A row with one of the work-order slugs sends the same fixed id that onCreate
                // gives the merged "wo" row. Any other unchecked row sends its own
                // serviceCategoryId.
                if (notification.slug == "ewo"
                    || notification.slug == "nwo"
                    || notification.slug == "wom"
                    || notification.slug == "pmwo"
                ) {
                    val setting = SaveNotificationsSettingsRequest.NotificationSetting()
                    setting.serviceCategoryId = "5629c4143949c780667d5c5b"
                    request.notificationSettings.add(setting)
                } else {
                    val setting = SaveNotificationsSettingsRequest.NotificationSetting()
                    setting.serviceCategoryId = notification.serviceCategoryId
                    request.notificationSettings.add(setting)
                }
            }
        }
        val callback = App.appComponent.serverAPI.saveNotificationsSettings(request)
        // ApiHelper.enqueueWithRetry makes the call asynchronous, so this method returns right
        // away. The progress view is hidden in both outcomes. A message only appears when the
        // response carries one.
        ApiHelper.enqueueWithRetry(
            callback,
            object : OnCallbackListener<SaveNotificationsSettingsResponse> {
                override fun onResponse(response: SaveNotificationsSettingsResponse?) {
                    if (response?.message != null) {
                        showDialogAlert(response.message, getString(R.string.common_alert))
                    }
                    binding.progress.invisible()
                }

                override fun onFailure(
                    call: Call<SaveNotificationsSettingsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    binding.progress.invisible()
                }
            })
    }

    /**
     * The title argument is ignored, and the text is shown as a snackbar on the content view.
     * After 2000 ms the activity finishes, so a successful save with a message closes the screen.
     * Any exception here is swallowed, and the screen then stays open.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        try {
            val rootView = findViewById<View>(android.R.id.content)
            SnackbarUtil.displaySnackbar(rootView, alertText)
            Handler().postDelayed({
                finish()
            }, 2000)
        } catch (e: Exception) {
        }
    }

}
