/*
 * Displays one work order's details inside a tab, using the item held by an activity-scoped
 * SharedWorkOrderViewModel that sibling fragments of the same activity also reach. onViewCreated
 * first attaches adapters to three lists: attachments, photos and custom questions. It then
 * observes the view model. Each accepted emission fills the data-bound views, clears and refills
 * the lists backing the adapters, and notifies them. The edit action opens
 * AddEditWorkOrderListActivity for a result. When that activity returns RESULT_OK, the view model
 * fetches the work order again, and the new item comes back through the same observer.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentWorkorderDetailTabBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.detail.view.adapter.AttachmentAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.workorders.workorderDetails.QuestionAnswerAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.BundleConstant
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import java.io.File
import java.util.Locale

class WorkOrderDetailTabFragment : BaseFragment() {
	private val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
	private var binding: FragmentWorkorderDetailTabBinding? = null
	/**
	 * The same list instance is given to AttachmentAdapter, so the observer changes it in place
	 * and then calls notifyDataSetChanged instead of creating a new adapter.
	 */
	private val documentsList = ArrayList<Document>()
	private var attachmentAdapter: AttachmentAdapter? = null
	private val customQuestionList = ArrayList<Questions>()
	private var customQuestionAnswerAdapter: QuestionAnswerAdapter? = null
	/**
	 * This holds the last accepted emission and stays null until one arrives. The edit click reads
	 * it, so a click before the first emission passes a null ITEM.
	 */
	private var workOrderItemData: WorkOrderItemData? = null

	private val imageList = ArrayList<Image>()
	private var adapterPhoto: PhotoListAdapter? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentWorkorderDetailTabBinding.inflate(inflater, container, false)
		binding?.apply {
			val context = context ?: return root
		}
		return binding?.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.apply {
			tvResidentNameLabel.text = BaseUtil.getResidentString(context)
			tvWorkOrderIdLabel.text = context?.resources?.getString(R.string.common_id)?.uppercase(Locale.ROOT) + " #"
		}

		/** Attachments RecyclerView initialization **/
		attachmentAdapter = AttachmentAdapter(context, documentsList, true, false, null, object : OnRecyclerItemClickListener {
			override fun onItemClick(position: Int) {
				// The click position is checked against documentsList so that a stale or
				// out-of-range position opens nothing.
				if (position in documentsList.indices) {
					val document: Document = documentsList[position]
					val bundle = Bundle()
					// The title passed here is the "Attachment n" label that the observer assigned
					// to the document.
					bundle.putString("pdf_url", document.url)
					bundle.putString("name", document.pdfTitle)
					context?.let {
						BaseUtil.startActivityWhithoutHistory(it, PdfViewActivity::class.java, bundle)
					}
				}
			}
		})
		binding?.rvAttachment?.layoutManager = WrapContentLinearLayoutManager(context)
		binding?.rvAttachment?.adapter = attachmentAdapter

		/** Photos RecyclerView **/
		context?.let {
			adapterPhoto = PhotoListAdapter(null, imageList, it, false, null, "WORK_ORDER")
			val layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
			adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
				override fun onBtnDelete(position: Int) {
				}

				override fun onImageClick(position: Int) {
					/** Guard against an out-of-range position **/
					if (position in imageList.indices) {
						context?.let {
							// The remote url is used when filePath is empty or null. For a null
							// filePath, `?.isEmpty()` yields null, so the second test is true. Any
							// non-empty path is opened as a local file.
							if (imageList[position].filePath?.isEmpty() == true ||
								imageList[position].filePath?.isEmpty() == null
							) {
								// If getResourceUrl returns null for the image's url, no photo
								// viewer is shown.
								val imageUrl = BaseUtil.getResourceUrl(it, imageList[position].url)
								imageUrl?.let { it1 ->
									ViewUtil.showBigPhotoFromUriFragment(
										null,
										it1,
										childFragmentManager
									)
								}
							} else {
								val imageUrl = imageList[position].filePath?.let { it1 ->
									File(it1)
								}
								val imageUri = imageUrl?.let { it1 -> Uri.fromFile(it1) }
								ViewUtil.showBigPhotoFromUriFragment(
									imageUri,
									"",
									childFragmentManager
								)
							}
						}
					}
				}
			})
			binding?.rvPhoto?.layoutManager = layoutManager
			binding?.rvPhoto?.adapter = adapterPhoto
		}

		/** Custom Questions RecyclerView **/
		customQuestionAnswerAdapter = QuestionAnswerAdapter(context, customQuestionList)
		binding?.rvCustomQuestion?.layoutManager = WrapContentLinearLayoutManager(context)
		binding?.rvCustomQuestion?.adapter = customQuestionAnswerAdapter
		binding?.tvEditWorkOrder?.setOnClickListener {
			// The status 3 case shows the closed-work-order message instead of opening the editor.
			// This matches the observer, which hides this button for the same status.
			if (workOrderItemData?.workOrderStatus == 3) {
				showCustomMessageDialog(requireActivity(), requireActivity().resources?.getString(R.string.you_can_not_edit_closed_workorder_msg).toString())
			} else {
				val bundle = Bundle()
				bundle.putSerializable(BundleConstant.ITEM, workOrderItemData)
				// The request code must equal the one checked in onActivityResult, or the refetch
				// after saving never runs.
				startActivityForResult(context, AddEditWorkOrderListActivity::class.java, bundle, BundleConstant.REQUEST_CODE, this)
			}
		}
		sharedWorkOrderViewModel.mutableWorkOrderItem.observe(viewLifecycleOwner) {
			// Emissions that are null or have an empty id are ignored, so the previous contents
			// stay on screen.
			if (it != null && !it.id.isNullOrEmpty()) {
				workOrderItemData = it
				binding?.dueDate = workOrderItemData?.getWorkOrderDateTime(it.dueDate, "MM/dd/yyyy")
				binding?.workOrderItem = it
				// Pending bindings are applied now, before the manual text and visibility changes
				// below. This way those manual changes are set after the bound values.
				binding?.executePendingBindings()
				// Editing is hidden for work orders with status 3
				if (it.workOrderStatus == 3) {
					binding?.tvEditWorkOrder?.gone()
				} else {
					// The edit action appears only when the "wom" feature exists in the local
					// database. Otherwise its visibility is left as it was.
					if (dbHelper.getFeatureBySlugFromDB("wom") != null) {
						binding?.tvEditWorkOrder?.visible()
					}
				}

				// On Yardi properties, the Yardi block is shown only when
				// hideRiseWorkOrderIDForResident is true. For example, id "A1" with status "Open"
				// reads "A1 - Open", and with an empty status it reads just "A1".
				if (dbHelper.isYardiProperty()) {
					// If is true then Hide Rise Work Order ID on Resident Portal
					if (dbHelper.validateSettingPropertyData?.hideRiseWorkOrderIDForResident == true) {
						binding?.tvYardiId?.text = workOrderItemData?.yardi?.yardiWorkOrderId
						if (workOrderItemData?.yardi?.status?.isNotEmpty() == true) {
							binding?.tvYardiId?.text = workOrderItemData?.yardi?.yardiWorkOrderId + " - " + workOrderItemData?.yardi?.status
						}
						binding?.tvWorkOrderId?.text = workOrderItemData?.workOrderId
						binding?.clYardiWorkOrderId?.visible()
						binding?.tvWorkOrderIdLabel?.visible()
						binding?.tvWorkOrderId?.visible()
					} else {
						binding?.tvWorkOrderIdLabel?.visible()
						binding?.tvWorkOrderId?.visible()
						binding?.clYardiWorkOrderId?.gone()
						binding?.tvWorkOrderId?.text = workOrderItemData?.workOrderId
					}
				} else {
					// Outside Yardi properties, the ID label and value are hidden whenever
					// workOrderId is empty.
					if (!it.workOrderId.isNullOrEmpty()) {
						binding?.tvWorkOrderIdLabel?.visible()
						binding?.tvWorkOrderId?.visible()
						binding?.clYardiWorkOrderId?.gone()
						binding?.tvWorkOrderId?.text = workOrderItemData?.workOrderId
					} else {
						binding?.tvWorkOrderIdLabel?.gone()
						binding?.tvWorkOrderId?.gone()
					}
				}

				try {
					if (isNullOrEmpty(it.documents)) {
						// The list is hidden without clearing documentsList, so earlier
						// attachments stay in the adapter until a non-empty emission replaces
						// them.
						binding?.rvAttachment?.gone()
					} else {
						binding?.rvAttachment?.visible()
						try {
							documentsList.clear()
							if (it.documents != null) {
								for (i in it.documents!!.indices) {
									if (it.documents!![i] != null) {
										// Titles are written onto the emitted documents themselves
										// and numbered by source index, null slots included. For
										// example, [doc, null, doc] gets "Attachment 1" and
										// "Attachment 3".
										it.documents!![i]?.pdfTitle = context?.resources?.getString(R.string.common_attachment) + " " + (i + 1)
									}
									it.documents!![i]?.let { document ->
										documentsList.add(document)
									}
								}
							}
							attachmentAdapter?.notifyDataSetChanged()
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}

				if (binding != null) {
					// A null question list leaves both the old questions and their visibility
					// unchanged. An empty list hides the RecyclerView.
					it.customWorkOrdersQuestions?.let { questionList ->
						if (!isNullOrEmpty(questionList)) {
							binding?.rvCustomQuestion?.visible()
							customQuestionList.clear()
							customQuestionList.addAll(questionList)
							customQuestionAnswerAdapter?.notifyDataSetChanged()
						} else {
							binding?.rvCustomQuestion?.gone()
						}
					}
				}

				//region load image
				workOrderItemData?.images?.let {
					imageList.clear()
					imageList.addAll(it)
					adapterPhoto?.notifyDataSetChanged()
					binding?.rvPhoto?.setVisible(imageList.isNotEmpty())
				}
				//endregion
			}
		}
	}

	/**
	 * The edit host answers RESULT_OK: the work order is fetched again, as after its materials'
	 * and labors' changes, so the detail shows what was saved.
	 */
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == BundleConstant.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			sharedWorkOrderViewModel.isUpdated = true
			// The refetched item reaches this screen through the mutableWorkOrderItem observer set
			// up in onViewCreated.
			sharedWorkOrderViewModel.fetchWorkOrderDetails()
		}
	}

	companion object {
		/**
		 * The bundle is stored as the fragment's arguments. The shown code takes the displayed
		 * work order from the shared view model, not from these arguments.
		 */
		fun newInstance(args: Bundle): WorkOrderDetailTabFragment {
			val fragment = WorkOrderDetailTabFragment()
			fragment.arguments = args
			return fragment
		}
	}
}
