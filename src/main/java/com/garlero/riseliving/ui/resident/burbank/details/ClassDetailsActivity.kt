/*
 * Shows one class from the local Realm store, chosen by the integer id in the launching intent,
 * and lets the resident book or cancel it. onCreate opens the helper on the activity's Realm and
 * looks up classItem, then initUi fills the collapsing-toolbar screen and hides every label-value
 * pair whose text came out empty. The book button leads to registerClass, which first prompts for
 * an email if none is stored and the class is not yet booked. A successful response updates
 * classItem, writes it back to the store and replaces the form with a confirmation panel. The
 * helper's Realm is closed in onDestroy.
 */
package com.garlero.riseliving.ui.resident.burbank.details

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityClassDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest
import com.garlero.riseliving.network.LifeStartServiceHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.burbank.list.ClassesDBHelper
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Calendar

class ClassDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityClassDetailsBinding
    /**
     * Created in onCreate over the activity's Realm and closed in onDestroy; every lookup and
     * write for this screen goes through it.
     */
    var classesDBHelper: ClassesDBHelper? = null
    /**
     * Starts as an empty item so the screen can still render if the id lookup finds nothing; a
     * successful register call later replaces it with the stored copy, which may be null.
     */
    var classItem: ClassesLifeStartItem? = ClassesLifeStartItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        classesDBHelper = ClassesDBHelper(applicationContext, mRealm)

        // 0 is the fallback when the extra is missing; getClassById(0) then decides whether the
        // empty default item stays.
        val itemId = intent.getIntExtra("itemId", 0)
        classItem = classesDBHelper?.getClassById(itemId) ?: classItem

        initUi()
    }

    @SuppressLint("SetTextI18n")
    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBarBold)
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBarBold)
        binding.collapsingToolbar.setCollapsedTitleTypeface(Typeface.createFromAsset(applicationContext.assets,  "fonts/sfui_display_bold.otf"))
        binding.collapsingToolbar.setExpandedTitleTypeface(Typeface.createFromAsset(applicationContext.assets,  "fonts/sfui_display_bold.otf"))
        // Setting the scroll flags to 0 pins the collapsing toolbar so it does not scroll away
        // with the content.
        val appBarLayoutParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        appBarLayoutParams.scrollFlags = 0
        binding.collapsingToolbar.layoutParams = appBarLayoutParams

        // The confirmation panel stays hidden until a register or unregister call returns 200.
        gone(binding.clLifeStartAlert)
        gone(binding.clAlert.tvAlertDescription)

        // The activity's title, which the action bar shows on the toolbar.
        title = classItem?.name

        // Sets the button label, background and alert text from the current enrollment state;
        // registerClass calls it again after each successful response.
        checkButton()

        binding.ivImage.setOnClickListener {

        }

        binding.btnBookNow.setOnClickListener {
            // An enrolled class is unregistered straight away with the stored email. Booking needs
            // an email, so a null or empty stored value opens the prompt first.
            if (classItem?.isEnrolled == true) {
                registerClass()
            } else {
                if(dataManager.loginLifeStart == null || dataManager.loginLifeStart.equals("")) {
                    showEditTextDialog()
                } else {
                    registerClass()
                }
            }
        }

        binding.tvInstructor.text =  classItem?.instructor
        binding.tvLocation.text =  classItem?.location
        ViewUtil.loadHtmlData(binding.tvDescription, classItem?.description)
        // Start and finish are parsed as yyyy-MM-dd'T'HH:mm:ss.SSS and shown in the device's
        // current time zone. The time range is set only when both are present; otherwise tvTime
        // stays empty and is hidden below.
        classItem?.start?.let { start ->
            binding.tvDate.text = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS", "EEE, MMM d", start, null, Calendar.getInstance().timeZone)
            classItem?.finish?.let { finish ->
                binding.tvTime.text = "${TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS", TimeUtil.getTimePostfix(applicationContext), start, null, Calendar.getInstance().timeZone)} - ${TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS", TimeUtil.getTimePostfix(applicationContext), finish, null, Calendar.getInstance().timeZone)}"
            }
        }

        // A null isEnrolled leaves tvEnrolled empty, and the check further down then hides it.
        classItem?.isEnrolled?.let { binding.tvEnrolled.text =  ViewUtil.booleanToStringYesNo(it) }
        // Shown as available/total, so 3 free places out of 10 read "3/10".
        binding.tvAvailableSlots.text = "${classItem?.availableSlots}/${classItem?.slots}"
        ImageLoader.loadImage(binding.ivImage, classItem?.imageUrl, binding.progressBarImage)

        // Each block hides a label and its value together when the value came out empty, so
        // missing data leaves no blank row.
        if(binding.tvInstructor.text.toString().isEmpty()) {
            gone(binding.tvInstructorView)
            gone(binding.tvInstructor)
        }

        if(binding.tvLocation.text.toString().isEmpty()) {
            gone(binding.tvLocationView)
            gone(binding.tvLocation)
        }

        if(binding.tvDate.text.toString().isEmpty()) {
            gone(binding.tvDateView)
            gone(binding.tvDate)
        }

        if(binding.tvTime.text.toString().isEmpty()) {
            gone(binding.tvTimeView)
            gone(binding.tvTime)
        }

        if(binding.tvAvailableSlots.text.toString().isEmpty()) {
            gone(binding.tvAvailableSlotsView)
            gone(binding.tvAvailableSlots)
        }

        if(binding.tvEnrolled.text.toString().isEmpty()) {
            gone(binding.tvEnrolledView)
            gone(binding.tvEnrolled)
        }
    }

    /**
     * The alert text is chosen here in advance, so the confirmation panel matches the enrollment
     * state when it appears.
     */
    fun checkButton() {
        if (classItem?.isEnrolled == true) {
            binding.btnBookNow.text = resources.getString(R.string.reservation_remove_booking)
            binding.clAlert.tvAlert.text =  resources.getString(R.string.reservation_booking_successful_label)
            binding.btnBookNow.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_unbook)
            visible(binding.tvReserved)
        } else {
            binding.btnBookNow.background = ContextCompat.getDrawable(applicationContext, R.drawable.button_book)
            binding.btnBookNow.text = resources.getString(R.string.common_book)
            binding.clAlert.tvAlert.text =  resources.getString(R.string.reservation_booking_unsuccessful)
            gone(binding.tvReserved)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Realm the helper was given in onCreate.
        classesDBHelper?.closeRealm()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(this.analyticsNames.residentLifeStartClassDetails)
    }

    /**
     * Shown when the register call answers 500. The first button reopens the email prompt so
     * another address can be tried; the second opens a web page built from the property's club
     * code.
     */
    fun showUnauthorizedDialog(email: String) {
        Utils.showAlertDialog(
            this,
            email,
            resources.getString(R.string.concierge_unauthorised_message),
            resources.getString(R.string.concierge_have_account),
            resources.getString(R.string.concierge_not_a_member),
            { showEditTextDialog() },
            { WebViewHelper.openWebUrl(this,"http://lifestart.net/${ dbHelper.validateSettingPropertyData?.lifestartClubcode}/mindbody") })
    }

    private fun showEditTextDialog() {
        val builder = AlertDialog.Builder(this)
        val editText = EditText(this)
        editText.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
        builder.setMessage(resources.getString(R.string.common_email_validation))
        builder.setView(editText)
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
            dataManager.setLoginLifestart(editText.text.toString())
            registerClass()

        }
        // Cancel only closes the dialog; nothing is stored or sent.
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { _, _ ->
        }
        builder.show()
    }

    /**
     * The path depends on isEnrolled: an enrolled class goes to /{clubcode}/class/{ID}/unregister
     * and any other to /register. For example, club code abc and ID 42 give
     * /abc/class/42/register. The progress indicator shown here is hidden again in every callback
     * branch.
     */
    fun registerClass() {
        showProgress()
        val lifestartClubcode = dbHelper.validateSettingPropertyData?.lifestartClubcode
        val url: String

        if (classItem?.isEnrolled == true) {
            url = "/$lifestartClubcode/class/${classItem?.ID}/unregister"
        } else {
            url = "/$lifestartClubcode/class/${classItem?.ID}/register"
        }
        val request = GetClassesLifeStartRequest()
        // The string template turns a null stored email into the text "null".
        request.emailAddress = "${dataManager.loginLifeStart}"
        val headers = mapOf(
            "Authorization" to "Basic YOUR_LIFESTART_CREDENTIALS"
        )
        val call = LifeStartServiceHelper.getApi(this).registerClass(url, headers, request)

        call.enqueue(object : Callback<ClassesLifeStartItem> {
            override fun onResponse(
                call: Call<ClassesLifeStartItem>?,
                response: Response<ClassesLifeStartItem>?
            ) {
                if (response != null && response.code() == 200) {
                    Timber.d("code() == 200")

                    // The item is fetched again from the store by the ID in the response body.
                    // Only the enrollment flag and free places are copied from the response before
                    // it is written back. If the lookup finds nothing, classItem becomes null and
                    // the safe calls skip the field updates.
                    classItem = classesDBHelper?.getClassById(response.body()?.ID)
                    classItem?.isEnrolled = response.body()?.isEnrolled
                    classItem?.availableSlots = response.body()?.availableSlots
                    classItem?.isEnrolled?.let { binding.tvEnrolled.text =  ViewUtil.booleanToStringYesNo(it) }
                    binding.tvAvailableSlots.text = "${classItem?.availableSlots}/${classItem?.slots}"
                    checkButton()
                    classesDBHelper?.writeOrUpdateToDB(classItem)

                    // On success the form is swapped for the confirmation panel, and its button
                    // closes the activity.
                    visible(binding.clLifeStartAlert)
                    gone(binding.mainLayout)
                    binding.clAlert.btnAlert.setOnClickListener {
                        finish()
                    }

                } else if (response != null && response.code() == 500) {
                    // A 500 is treated as the email not being recognised, so the user can enter
                    // another address or sign up.
                    Timber.d("code() == 500")
                    showUnauthorizedDialog("${dataManager.loginLifeStart}")
                } else {
                    // Any other status shows a generic alert titled with the class name; nothing
                    // is shown if the name is null.
                    classItem?.name?.let { showDialogAlert(it, getString(R.string.common_alert)) }
                }
                hideProgress()
            }

            override fun onFailure(call: Call<ClassesLifeStartItem>?, t: Throwable?) {
                // Transport failures go to the base activity's error handling, and classItem and
                // the store stay unchanged.
                handleError()
                hideProgress()
            }
        })
    }
}
