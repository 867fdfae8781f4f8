/*
 * Shows a list of reservable amenities in a RecyclerView, choosing for each row between a regular
 * amenity card, a search-result card and a progress loader. getItemViewType reads each item's
 * flags, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts
 * the holder back and binds the item. dataList is a public var, and the adapter itself is handed
 * to both amenity holders as their OnAssetsReloadListener.
 */
package com.garlero.riseliving.ui.resident.reservations.available

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemAmenityListBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemAmenitySearchBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import timber.log.Timber

class AmenityAdapter(
	var dataList: List<AvailableReservationsItem>,
	var clickListener: OnRecyclerItemClickListener,
) : BaseListAdapter() {

	// VIEW TYPES
	companion object {
		/**
		 * These ids tie getItemViewType to the holder class built in onCreateViewHolder and to the
		 * cast made in onBindViewHolder, so all three must stay in step.
		 */
		const val viewTypeAmenityList = 1
		const val viewTypeAmenitySearchList = 2
		const val viewTypeLoader = 3
	}

	override fun getItemCount(): Int {
		return dataList.size
	}

	override fun getItemViewType(position : Int): Int {
		return try {
			// showLoading is checked before isSearchItem, so an item with both flags true is shown
			// as the loader.
			if (dataList[position].showLoading) {
				viewTypeLoader
			} else {
				when {
					dataList[position].isSearchItem -> { viewTypeAmenitySearchList }
					else -> { viewTypeAmenityList }
				}
			}
		}catch (e: Exception) {
			Timber.e("AmenityAdapter - getItemViewType - errMessage: ${e.message}")
			viewTypeLoader
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			viewTypeAmenityList -> {
				val amenityBinding = ItemAmenityListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				ViewHolder(amenityBinding, this)
			}

			viewTypeAmenitySearchList -> {
				val amenityBinding = ListItemAmenitySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				SearchViewHolder(amenityBinding, this)
			}

			else -> {
				val loaderBinding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				ViewHolderLoaderItem(loaderBinding)
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val uqAmenitiesModel = dataList[position]

		when (getItemViewType(position)) {
			viewTypeAmenityList -> {
				(holder as ViewHolder).bind(uqAmenitiesModel)
				// The position is read when the click happens rather than when the row is bound,
				// so a row that has since moved reports its current index.
				holder.itemView.setOnClickListener { clickListener.onItemClick(holder.absoluteAdapterPosition) }
			}

			viewTypeAmenitySearchList -> {
				(holder as SearchViewHolder).bind(uqAmenitiesModel)
				holder.itemView.setOnClickListener { clickListener.onItemClick(holder.absoluteAdapterPosition) }
			}

			viewTypeLoader -> {
				(holder as ViewHolderLoaderItem).bind()
			}
		}
	}

	// VIEW HOLDERS
	class ViewHolder(
		private val listItemAmenityBinding: ItemAmenityListBinding,
		private val assetsReloadListener: OnAssetsReloadListener
	) : RecyclerView.ViewHolder(listItemAmenityBinding.root) {
		/**
		 * executePendingBindings applies the new values at once rather than on the next frame, so
		 * a recycled row does not briefly show the previous item's data.
		 */
		fun bind(amenityItem: AvailableReservationsItem) {
			listItemAmenityBinding.amenityItem = amenityItem
			listItemAmenityBinding.onAssetsReloadListener = assetsReloadListener
			listItemAmenityBinding.executePendingBindings()
		}
	}

	class SearchViewHolder(
		private val listItemAmenitySearchBinding: ListItemAmenitySearchBinding,
		private val assetsReloadListener: OnAssetsReloadListener
	) : RecyclerView.ViewHolder(listItemAmenitySearchBinding.root) {
		fun bind(amenityItem: AvailableReservationsItem) {
			listItemAmenitySearchBinding.onAssetsReloadListener = assetsReloadListener
			listItemAmenitySearchBinding.amenityItem = amenityItem
			listItemAmenitySearchBinding.executePendingBindings()
		}
	}

	class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind() {
			// isLoader is always set to true here, since the loader holder has no item data to
			// bind.
			binding.isLoader = true
			binding.executePendingBindings()
		}
	}
}
