/*
 * Lets the user edit a group chat's name and returns the new name to the calling screen as an
 * activity result. onCreate fills the field from the "title" extra and focuses it. The done action
 * checks the text: it sets RESULT_OK with a "NEW_TITLE" extra only when the trimmed text is
 * non-empty and differs from the trimmed original. In every other case the screen closes with no
 * result set. Both done and Up navigation close the screen through onBackPressed.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityChangeNameGroupBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

class ChangeGroupNameActivity : BaseActivity() {

    lateinit var activityChangeGroupNameBinding: ActivityChangeNameGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityChangeGroupNameBinding = ActivityChangeNameGroupBinding.inflate(layoutInflater)
        setContentView(activityChangeGroupNameBinding.root)
        setSupportActionBar(activityChangeGroupNameBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A space is added after the title. With the title "Team" the text is "Team " (length 5),
        // and the selection at 4 puts the cursor just before that space. A missing title leaves
        // only the space, and no selection is set.
        activityChangeGroupNameBinding.etGroupName.setText(intent.getStringExtra("title").orEmpty() + " ")
        intent.getStringExtra("title")?.let { activityChangeGroupNameBinding.etGroupName.setSelection(it.length) }
        activityChangeGroupNameBinding.etGroupName.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentChangeGroupName)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffChangeGroupName)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done_menu, menu)
        // mutate() makes the tint apply only to this icon's drawable and not to state shared with
        // other users of the same resource.
        menu.findItem(R.id.action_done).icon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.activeTabTextColor))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            val resultIntent = Intent()
            // Blank or whitespace-only input never closes the screen. It hides the keyboard and
            // shows a snackbar instead.
            if (activityChangeGroupNameBinding.etGroupName.text.trim().isNotEmpty()) {
                // Both sides are trimmed, so " Team" and "Team " count as unchanged and no result
                // is set. A missing original title compares as null, so any non-blank name counts
                // as a change.
                if (intent.getStringExtra("title")?.trim() !=
                    activityChangeGroupNameBinding.etGroupName.text.trim().toString()
                ) {
                    resultIntent.putExtra(
                        "NEW_TITLE",
                        activityChangeGroupNameBinding.etGroupName.text.trim().toString()
                    )
                    setResult(Activity.RESULT_OK, resultIntent)
                }
                // When the name is unchanged, the screen closes without setResult, and the caller
                // gets the default canceled result.
                onBackPressed()
            } else {
                BaseUtil.hideKeyboard(this)
                SnackbarUtil.displaySnackbar(
                    activityChangeGroupNameBinding.etGroupName,
                    resources.getString(R.string.messages_empty_group_name_validation_message)
                )
            }
        }
        // Every item, including done, is still passed on to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
