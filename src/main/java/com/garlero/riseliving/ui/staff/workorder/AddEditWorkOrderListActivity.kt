package com.garlero.riseliving.ui.staff.workorder

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.AppHeaderLayoutBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.utils.BundleConstant

/**
 * Edits the work order handed in under BundleConstant.ITEM with the add/edit form. The caller gets
 * RESULT_OK back so that it reloads the work order.
 */
class AddEditWorkOrderListActivity : BaseActivity() {

    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by viewModels()

    /**
     * The hosts' header: its form toolbar (toolbarDefault) with back and send, which the form tints
     * through getSendImageView.
     */
    lateinit var header: AppHeaderLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form's toolbar above it, as the hosts show it for their forms: the title with back and
        // the send icon, which saves the form; the staff host's colours.
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        header = AppHeaderLayoutBinding.inflate(layoutInflater, root, true)
        header.toolbar.gone()
        header.ivEmergencyCall.gone()
        header.ivAttachment.gone()
        header.toolbarDefault.title = getString(R.string.workorder_edit)
        header.toolbarDefault.setTitleTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
        header.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColor))
        val content = FrameLayout(this)
        content.id = R.id.frame_layout
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        setSupportActionBar(header.toolbarDefault)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        header.ivSend.setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.frame_layout) as? BaseFragment)?.toolbarSendIconClickEvent()
        }
        // The form reads the item being edited from the shared view model.
        sharedWorkOrderViewModel.workOrderItemData =
            intent.getSerializableExtra(BundleConstant.ITEM) as? WorkOrderItemData
        setResult(RESULT_OK)
        if (savedInstanceState == null) {
            val bundle = Bundle(intent.extras ?: Bundle())
            bundle.putBoolean("add_edit_item", true)
            sharedWorkOrderViewModel.workOrderItemData?.propertyId?.let { bundle.putString("property_id", it) }
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, AddEditNormalWorkOrderFragment.newInstance(bundle))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
