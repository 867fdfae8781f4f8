package com.garlero.riseliving.ui.staff.createService

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garlero.riseliving.ui.staff.activitiesList.ACTIVITY_TYPE
import com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity
import com.garlero.riseliving.utils.Constants

/**
 * Opens the entry form for the service category and type picked in the activities list. The
 * maintenance category is activity type 2, every other one type 1, as in ActivitiesListActivity.
 */
class CreateServiceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categoryId = intent.getStringExtra(Constants.SERVICE_CATEGORY_ID)
        val form = Intent(this, ActivityAddActivity::class.java)
        form.putExtras(intent)
        form.putExtra(ACTIVITY_TYPE, if (categoryId == "59968018535167e485f8b12c") 2 else 1)
        startActivity(form)
        finish()
    }
}
