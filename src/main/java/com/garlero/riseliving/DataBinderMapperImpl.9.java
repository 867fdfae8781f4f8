package com.garlero.riseliving;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Lookup table that maps numeric binding ids to their binding key names.
    public static final class InnerBrLookup {
        /**
         * Capacity 88 matches the number of entries put below (ids 0 through 87), so the array
         * never has to grow during the static fill. The table is filled once, when InnerBrLookup
         * is first loaded.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(88);

        static {
            // Id 0 is "_all", which data binding uses to signal that every property changed. The
            // named keys start at 1 and follow in alphabetical order.
            sKeys.put(0, "_all");
            // Ids are put in strictly ascending order, so each put lands at the end of the
            // SparseArray's sorted keys without shifting earlier entries. Reusing an id would
            // overwrite the earlier name rather than add a second one.
            sKeys.put(1, "actionName");
            sKeys.put(2, "amenityItem");
            sKeys.put(3, "amenityNonCalendarData");
            sKeys.put(4, "amenityNonCalendarItem");
            sKeys.put(5, "assignmentDetailResponse");
            sKeys.put(6, "assignmentItem");
            sKeys.put(7, "assignmentsItem");
            sKeys.put(8, "cardUiState");
            sKeys.put(9, "chatItem");
            sKeys.put(10, "chatSellerItem");
            sKeys.put(11, "clickListener");
            sKeys.put(12, "commentCount");
            sKeys.put(13, "customAnswer");
            sKeys.put(14, "customQuestion");
            sKeys.put(15, "dataManager");
            sKeys.put(16, "dataManagerObject");
            sKeys.put(17, "dateUiState");
            sKeys.put(18, "dbHelper");
            sKeys.put(19, "dbHelperObject");
            sKeys.put(20, "discoverItem");
            sKeys.put(21, "documentItem");
            sKeys.put(22, "dueDate");
            sKeys.put(23, "emptyMessage");
            sKeys.put(24, "estimateReport");
            sKeys.put(25, "eventAttendingUser");
            sKeys.put(26, "eventItem");
            sKeys.put(27, "eventOccurrence");
            sKeys.put(28, "featureItem");
            sKeys.put(29, "headerItem");
            sKeys.put(30, "homeNewsFeedItem");
            sKeys.put(31, "sollarixRoomItem");
            sKeys.put(32, "sollarixViewModel");
            sKeys.put(33, "isAllDayEvent");
            sKeys.put(34, "isClosingNotesVisibleToStaff");
            sKeys.put(35, "isEquipmentAvailable");
            sKeys.put(36, "isHrRequired");
            sKeys.put(37, "isLoader");
            sKeys.put(38, "isResident");
            sKeys.put(39, "isRiseReceiveEnable");
            sKeys.put(40, "isSelected");
            sKeys.put(41, "isSignatureAdded");
            sKeys.put(42, "isSuperStaff");
            sKeys.put(43, "isTaskEditDeleteVisible");
            sKeys.put(44, "isVisible");
            sKeys.put(45, "isWorkOrderApprover");
            sKeys.put(46, "item");
            sKeys.put(47, "itemPosition");
            sKeys.put(48, "laborItem");
            sKeys.put(49, "leaseOffers");
            sKeys.put(50, "listItemViewModel");
            sKeys.put(51, "manager");
            sKeys.put(52, "marketPlaceCategoryItem");
            sKeys.put(53, "marketPlaceItem");
            sKeys.put(54, "materialItem");
            sKeys.put(55, "messageItem");
            sKeys.put(56, "newsFeedData");
            sKeys.put(57, "newsFeedFilterItem");
            sKeys.put(58, "newsFeedItem");
            sKeys.put(59, "notificationsItem");
            sKeys.put(60, "notifyUser");
            sKeys.put(61, "onAssetsReloadListener");
            sKeys.put(62, "option");
            sKeys.put(63, "packageItem");
            sKeys.put(64, "pollDetailData");
            sKeys.put(65, "pollOptionData");
            sKeys.put(66, "position");
            sKeys.put(67, "postType");
            sKeys.put(68, "profileMaster");
            sKeys.put(69, "propertyContact");
            sKeys.put(70, "questionsItem");
            sKeys.put(71, "quickActionItem");
            sKeys.put(72, "rentableItems");
            sKeys.put(73, "serviceData");
            sKeys.put(74, "staffReservationListItem");
            sKeys.put(75, "statusModel");
            sKeys.put(76, "taskDetail");
            sKeys.put(77, "taskItem");
            sKeys.put(78, "title");
            sKeys.put(79, "uiState");
            sKeys.put(80, "userContact");
            sKeys.put(81, "userContactItem");
            sKeys.put(82, "userType");
            sKeys.put(83, "viewModel");
            sKeys.put(84, "visit");
            sKeys.put(85, "visitorCategoryData");
            sKeys.put(86, "visitorFloorOrSuiteName");
            // The ids run from 0 to 87 with no gaps. SparseArray.get returns null for an id above
            // 87 or one never put here.
            sKeys.put(87, "workOrderItem");
        }
    }
}
