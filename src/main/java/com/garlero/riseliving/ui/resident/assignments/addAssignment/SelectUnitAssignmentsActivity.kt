/*
 * Handles the Next button when picking a unit for an assignment: it requires a selected unit in
 * searchResult, then opens SelectResidentAssignmentsActivity with that unit plus the category and
 * resident-facing extras copied from this screen's intent. A RESULT_OK from that screen is passed
 * back to this activity's caller.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity

class SelectUnitAssignmentsActivity : SelectUnitActivity() {


    /**
     * Created as a field initializer so it is registered before the activity starts. It calls
     * finish() on every result, cancelled too, so backing out of the resident screen also closes
     * this one.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
        }
        finish()
    }

    override fun redirectionOnNextButtonClick() {
        if(searchResult.isEmpty()) {
            showAlertDialogSelectUnit()
        }else{
            val unitModel = searchResult.firstOrNull { it.isSelected }
            if (unitModel == null) {
                showAlertDialogSelectUnit()
                return
            }
            val bundle = Bundle();
            bundle.putString("unit_id_extra", unitModel.id)
            bundle.putString("unit_number_extra", searchResult.firstOrNull { it.isSelected }?.unitNumber)
            bundle.putString("category_name",  intent.getStringExtra("category_name"))
            bundle.putString("category_id",  intent.getStringExtra("category_id"))
            // Falls back to true when the caller sent no such extra.
            bundle.putBoolean("is_resident_facing",  intent.getBooleanExtra("is_resident_facing", true))
            // This local intent hides Activity.intent. The extras above were already read from the
            // incoming intent, so they must stay before this line.
            val intent = Intent(this, SelectResidentAssignmentsActivity::class.java)
            intent.putExtras(bundle)
            resultLauncher.launch(intent)
        }
    }
}
