/*
 * Declares the accessor contract for a guest record stored through Realm: a getter and a matching
 * setter for each of twenty-seven fields, covering pass validity, scheduling, contact and unit
 * details, day strings and visit entries.
 */
package io.realm;

import com.garlero.riseliving.models.common.VisitInfo;

/**
 * An implementing class must supply all fifty-four methods, since none has a default body.
 */
public interface com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface {

    /**
     * Days are held as a RealmList of plain strings, so any string value fits the declared type.
     */
    public RealmList<String> realmGet$days();
    /**
     * recurring, schedulingType and option use boxed types, so null is a legal value distinct from
     * false or zero.
     */
    public Boolean realmGet$recurring();
    public Integer realmGet$schedulingType();
    public String realmGet$scheduleId();
    public String realmGet$message();
    public Integer realmGet$option();
    public String realmGet$passValidStartDate();
    public String realmGet$passValidStartTime();
    public String realmGet$passValidEndDate();
    public String realmGet$passValidEndTime();
    public String realmGet$created();
    public String realmGet$lastModified();
    public String realmGet$notes();
    public String realmGet$category();
    public String realmGet$email();
    public String realmGet$phoneNo();
    public String realmGet$invitedBy();
    public String realmGet$guestId();
    public String realmGet$address();
    public String realmGet$firstname();
    public String realmGet$lastname();
    public String realmGet$unitNumber();
    public String realmGet$profileImg();
    public String realmGet$propertyVisitorPassMessage();
    public String realmGet$unitVisitorPassMessage();
    /**
     * The only field typed with another model class, VisitInfo from the common models package.
     */
    public RealmList<VisitInfo> realmGet$visits();
    /**
     * The only primitive field, so unlike recurring it can never hold null.
     */
    public boolean realmGet$isChecked();
    /**
     * Setters follow the getters' field order, each taking the type its getter returns.
     */
    public void realmSet$days(RealmList<String> value);
    public void realmSet$recurring(Boolean value);
    public void realmSet$schedulingType(Integer value);
    public void realmSet$scheduleId(String value);
    public void realmSet$message(String value);
    public void realmSet$option(Integer value);
    public void realmSet$passValidStartDate(String value);
    public void realmSet$passValidStartTime(String value);
    public void realmSet$passValidEndDate(String value);
    public void realmSet$passValidEndTime(String value);
    public void realmSet$created(String value);
    public void realmSet$lastModified(String value);
    public void realmSet$notes(String value);
    public void realmSet$category(String value);
    public void realmSet$email(String value);
    public void realmSet$phoneNo(String value);
    public void realmSet$invitedBy(String value);
    public void realmSet$guestId(String value);
    public void realmSet$address(String value);
    public void realmSet$firstname(String value);
    public void realmSet$lastname(String value);
    public void realmSet$unitNumber(String value);
    public void realmSet$profileImg(String value);
    public void realmSet$propertyVisitorPassMessage(String value);
    public void realmSet$unitVisitorPassMessage(String value);
    public void realmSet$visits(RealmList<VisitInfo> value);
    /**
     * Passing a null Boolean here throws NullPointerException during unboxing.
     */
    public void realmSet$isChecked(boolean value);
}
