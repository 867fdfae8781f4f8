/*
 * Declares one interface with a matching read and write accessor for every stored attribute of a
 * work-order item record, so code holding any implementing object can read or change each
 * attribute through one typed contract. The attributes include plain text values, nullable boxed
 * flags and numbers, primitive counters and flags, single linked records, and ordered lists of
 * records or strings. Each realmGet$ method returns the current value, and its realmSet$ partner
 * with the same suffix and type replaces it. Nothing in the interface requires calls to happen in
 * a particular order.
 */
package io.realm;

import com.garlero.riseliving.models.common.AssignmentCategoryId;
import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.NotifyId;
import com.garlero.riseliving.models.common.PropertyReservationId;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.ServicesCategoryId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.models.common.tasks.ClosedBy;
import com.garlero.riseliving.models.common.tasks.EquipmentCategoryId;
import com.garlero.riseliving.models.common.tasks.EquipmentId;
import com.garlero.riseliving.models.common.tasks.ReOpenedBy;
import com.garlero.riseliving.models.common.tasks.StartedBy;
import com.garlero.riseliving.models.common.tasks.estimation.Estimation;
import com.garlero.riseliving.models.common.user.AssignedTo;
import com.garlero.riseliving.models.common.workorders.Labor;
import com.garlero.riseliving.models.common.workorders.Material;
import com.garlero.riseliving.models.common.workorders.Questions;
import com.garlero.riseliving.models.resident.workorder.ApproveActionBy;
import com.garlero.riseliving.models.staff.details.CategoryIdDetail;
import com.garlero.riseliving.models.staff.details.IssueDetail;
import com.garlero.riseliving.models.staff.details.ProblemIdDetail;
import com.garlero.riseliving.models.staff.details.Suite;
import com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.Yardi;
import com.garlero.riseliving.ui.staff.workorder.AmountBreakup;

/**
 * The suffix of each method name is the attribute it reaches, so realmGet$dueDate and
 * realmSet$dueDate both act on dueDate with type String. Every attribute below has exactly one
 * such pair with identical types, and a new attribute needs both halves to keep that pattern. When
 * an implementing object is managed by a Realm, Realm requires its setters to run inside a write
 * transaction.
 */
public interface com_garlero_riseliving_models_common_workorders_workOrderDetail_WorkOrderItemDataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$workOrderId();
    public void realmSet$workOrderId(String value);
    public String realmGet$suiteId();
    public void realmSet$suiteId(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$usersId();
    public void realmSet$usersId(String value);
    /**
     * Dates such as serviceCloseDate, dueDate, created and lastUpdated are held as String, so
     * ordering or comparing them needs parsing first. Comparing the text directly only orders
     * correctly when every value shares one fixed-width format.
     */
    public String realmGet$serviceCloseDate();
    public void realmSet$serviceCloseDate(String value);
    /**
     * workOrderStatus is a boxed Integer and may be null, so unboxing it straight into an int
     * throws NullPointerException. Check for null first. approvalStatus, isBooked, rating and
     * previousWorkOrderStatus follow the same rule.
     */
    public Integer realmGet$workOrderStatus();
    public void realmSet$workOrderStatus(Integer value);
    public UnitsId realmGet$unit();
    public void realmSet$unit(UnitsId value);
    public EquipmentCategoryId realmGet$equipmentCategory();
    public void realmSet$equipmentCategory(EquipmentCategoryId value);
    public EquipmentId realmGet$equipment();
    public void realmSet$equipment(EquipmentId value);
    /**
     * isSubUnitWO is a primitive boolean and cannot be null, unlike the boxed Boolean flags such
     * as estimateNeeded or status. Only the boxed flags can tell an unknown value apart from
     * false.
     */
    public boolean realmGet$isSubUnitWO();
    public void realmSet$isSubUnitWO(boolean value);
    public ServicesCategoryId realmGet$serviceCategory();
    public void realmSet$serviceCategory(ServicesCategoryId value);
    public ResidentId realmGet$residentId();
    public void realmSet$residentId(ResidentId value);
    public Boolean realmGet$estimateNeeded();
    public void realmSet$estimateNeeded(Boolean value);
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
    public String realmGet$reservationNote();
    public void realmSet$reservationNote(String value);
    public String realmGet$woType();
    public void realmSet$woType(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    /**
     * status is a Boolean with three possible states: null, true and false. A test written as if
     * (realmGet$status()) throws when the value is null, while Boolean.TRUE.equals(...) treats
     * null as false.
     */
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$carrier();
    public void realmSet$carrier(String value);
    /**
     * countUnreadNotifications is a primitive int. Adding one to 2147483647 wraps to -2147483648,
     * so code that keeps incrementing it must cap the value or check for overflow.
     */
    public int realmGet$countUnreadNotifications();
    public void realmSet$countUnreadNotifications(int value);
    /**
     * createdMs is a long and sits beside the String attribute created. The interface gives each
     * its own setter, so writing one does not imply the other has changed.
     */
    public long realmGet$createdMs();
    public void realmSet$createdMs(long value);
    public boolean realmGet$isBilled();
    public void realmSet$isBilled(boolean value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public Boolean realmGet$isSigned();
    public void realmSet$isSigned(Boolean value);
    public Boolean realmGet$havePet();
    public void realmSet$havePet(Boolean value);
    public Boolean realmGet$permissionToEnter();
    public void realmSet$permissionToEnter(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$isAddedbyKios();
    public void realmSet$isAddedbyKios(Boolean value);
    /**
     * amountDue and amountPaid are Float, but totalPrice is a String. For example, a totalPrice of
     * "12.50" has to be parsed to 12.5 before it can be compared with an amountPaid of 12.5f.
     * Float keeps only about seven significant digits, so very large amounts lose precision.
     */
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public Float realmGet$amountPaid();
    public void realmSet$amountPaid(Float value);
    public String realmGet$guestId();
    public void realmSet$guestId(String value);
    /**
     * labors and materials are RealmList collections of linked records. The getter returns the
     * list object, and the setter takes a whole list rather than a single element.
     */
    public RealmList<Labor> realmGet$labors();
    public void realmSet$labors(RealmList<Labor> value);
    public RealmList<Material> realmGet$materials();
    public void realmSet$materials(RealmList<Material> value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    /**
     * startedById holds an identifier as a String, and startedBy holds a linked StartedBy record.
     * They are independent pairs, as are closedById with closedBy and reOpenedById with
     * reOpenedBy. Updating only one side can leave the two disagreeing.
     */
    public String realmGet$startedById();
    public void realmSet$startedById(String value);
    public String realmGet$startedDate();
    public void realmSet$startedDate(String value);
    public StartedBy realmGet$startedBy();
    public void realmSet$startedBy(StartedBy value);
    public String realmGet$closedById();
    public void realmSet$closedById(String value);
    public ClosedBy realmGet$closedBy();
    public void realmSet$closedBy(ClosedBy value);
    public String realmGet$closureNote();
    public void realmSet$closureNote(String value);
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public String realmGet$reOpenedDate();
    public void realmSet$reOpenedDate(String value);
    public String realmGet$reOpenedById();
    public void realmSet$reOpenedById(String value);
    public ReOpenedBy realmGet$reOpenedBy();
    public void realmSet$reOpenedBy(ReOpenedBy value);
    /**
     * assignedUser and assignedGroup share the AssignedTo type, and the String attributes
     * assignedTo and assignedToUserName are separate again. The interface links none of these four
     * to the others.
     */
    public AssignedTo realmGet$assignedUser();
    public void realmSet$assignedUser(AssignedTo value);
    public AssignedTo realmGet$assignedGroup();
    public void realmSet$assignedGroup(AssignedTo value);
    public String realmGet$totalPrice();
    public void realmSet$totalPrice(String value);
    public String realmGet$timefrom();
    public void realmSet$timefrom(String value);
    public String realmGet$timeto();
    public void realmSet$timeto(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    /**
     * notifyUsers holds NotifyId records, while notifyIdDetail holds plain strings. They are
     * separate lists, so filling one does not fill the other.
     */
    public RealmList<NotifyId> realmGet$notifyUsers();
    public void realmSet$notifyUsers(RealmList<NotifyId> value);
    public Yardi realmGet$yardi();
    public void realmSet$yardi(Yardi value);
    public PropertyReservationId realmGet$propertyReservationId();
    public void realmSet$propertyReservationId(PropertyReservationId value);
    public Integer realmGet$isBooked();
    public void realmSet$isBooked(Integer value);
    public String realmGet$confirmDate();
    public void realmSet$confirmDate(String value);
    public String realmGet$assignedTo();
    public void realmSet$assignedTo(String value);
    public String realmGet$issueId();
    public void realmSet$issueId(String value);
    public String realmGet$kioskId();
    public void realmSet$kioskId(String value);
    public String realmGet$assignedToUserName();
    public void realmSet$assignedToUserName(String value);
    public Integer realmGet$approvalStatus();
    public void realmSet$approvalStatus(Integer value);
    public String realmGet$catSlug();
    public void realmSet$catSlug(String value);
    public String realmGet$cancelledDate();
    public void realmSet$cancelledDate(String value);
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);
    public String realmGet$entryNote();
    public void realmSet$entryNote(String value);
    public Integer realmGet$rating();
    public void realmSet$rating(Integer value);
    public RealmList<Questions> realmGet$customWorkOrdersQuestions();
    public void realmSet$customWorkOrdersQuestions(RealmList<Questions> value);
    public String realmGet$messageKey();
    public void realmSet$messageKey(String value);
    /**
     * messageKey, messageDynamicTranslationList, messageDynamicChars and message are four
     * independent attributes. messageDynamicChars is a RealmList of String values, not of linked
     * records.
     */
    public RealmList<DynamicTranslation> realmGet$messageDynamicTranslationList();
    public void realmSet$messageDynamicTranslationList(RealmList<DynamicTranslation> value);
    public RealmList<String> realmGet$messageDynamicChars();
    public void realmSet$messageDynamicChars(RealmList<String> value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public RealmList<AssignmentCustomField> realmGet$assignmentCustomFields();
    public void realmSet$assignmentCustomFields(RealmList<AssignmentCustomField> value);
    public AssignmentCategoryId realmGet$assignmentCategoryId();
    public void realmSet$assignmentCategoryId(AssignmentCategoryId value);
    public UsersId realmGet$author();
    public void realmSet$author(UsersId value);
    /**
     * toEmails is an ordered list of String values. The interface states no limit on how many
     * entries it holds.
     */
    public RealmList<String> realmGet$toEmails();
    public void realmSet$toEmails(RealmList<String> value);
    /**
     * equipmentCategoryIdDetail and equipmentIdDetail are String counterparts of the linked
     * equipmentCategory and equipment records. categoryIdDetail and problemIdDetail likewise sit
     * beside the linked workorderCategory and problemModel.
     */
    public String realmGet$equipmentCategoryIdDetail();
    public void realmSet$equipmentCategoryIdDetail(String value);
    public String realmGet$equipmentIdDetail();
    public void realmSet$equipmentIdDetail(String value);
    public String realmGet$categoryIdDetail();
    public void realmSet$categoryIdDetail(String value);
    public String realmGet$problemIdDetail();
    public void realmSet$problemIdDetail(String value);
    public String realmGet$problem();
    public void realmSet$problem(String value);
    public RealmList<String> realmGet$notifyIdDetail();
    public void realmSet$notifyIdDetail(RealmList<String> value);
    public String realmGet$approveActionById();
    public void realmSet$approveActionById(String value);
    public String realmGet$approveActionDate();
    public void realmSet$approveActionDate(String value);
    /**
     * previousWorkOrderStatus is a separate nullable Integer from workOrderStatus. Copying the
     * current status into it before changing workOrderStatus is up to the caller, since neither
     * setter here touches the other attribute.
     */
    public Integer realmGet$previousWorkOrderStatus();
    public void realmSet$previousWorkOrderStatus(Integer value);
    public String realmGet$woDeclineReason();
    public void realmSet$woDeclineReason(String value);
    public String realmGet$rejectReason();
    public void realmSet$rejectReason(String value);
    /**
     * issue links an IssueDetail record and sits beside the String attribute issueId. suite and
     * suiteId form a similar pair of an object and an identifier.
     */
    public IssueDetail realmGet$issue();
    public void realmSet$issue(IssueDetail value);
    public Suite realmGet$suite();
    public void realmSet$suite(Suite value);
    public Boolean realmGet$validPass();
    public void realmSet$validPass(Boolean value);
    public AmountBreakup realmGet$amountBreakup();
    public void realmSet$amountBreakup(AmountBreakup value);
    public ApproveActionBy realmGet$approveActionBy();
    public void realmSet$approveActionBy(ApproveActionBy value);
    /**
     * estimation is a list of Estimation records, so a single work-order item can carry any number
     * of them, including none.
     */
    public RealmList<Estimation> realmGet$estimation();
    public void realmSet$estimation(RealmList<Estimation> value);
    public String realmGet$onHoldDate();
    public void realmSet$onHoldDate(String value);
    /**
     * onHoldByUser and resumedByUser are UsersId links, while onHoldDate and resumedDate are
     * Strings. A hold or resume event is therefore spread over two attributes that callers set
     * separately.
     */
    public UsersId realmGet$onHoldByUser();
    public void realmSet$onHoldByUser(UsersId value);
    public String realmGet$resumedDate();
    public void realmSet$resumedDate(String value);
    public UsersId realmGet$resumedByUser();
    public void realmSet$resumedByUser(UsersId value);
    public WorkOrderPropertyData realmGet$propertyData();
    public void realmSet$propertyData(WorkOrderPropertyData value);
    public Boolean realmGet$isConfirmByResident();
    public void realmSet$isConfirmByResident(Boolean value);
    /**
     * images is a list of Image records, while packageImages is a single String. Code that reads
     * pictures may need to consult both.
     */
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public String realmGet$packageImages();
    public void realmSet$packageImages(String value);
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public Boolean realmGet$additionNotify();
    public void realmSet$additionNotify(Boolean value);
    public Boolean realmGet$residentFacing();
    public void realmSet$residentFacing(Boolean value);
    public ProblemIdDetail realmGet$problemModel();
    public void realmSet$problemModel(ProblemIdDetail value);
    public CategoryIdDetail realmGet$workorderCategory();
    public void realmSet$workorderCategory(CategoryIdDetail value);
    /**
     * enableTasks is a nullable Boolean, so callers must decide how a null value behaves, for
     * example by treating it as false through Boolean.TRUE.equals.
     */
    public Boolean realmGet$enableTasks();
    public void realmSet$enableTasks(Boolean value);
}
