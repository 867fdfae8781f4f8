/*
 * Declares the accessor pairs a proxy for an offline work-order operation must provide. Each of
 * the seven values (service id, operation type, notes, paid and due amounts, closure type and a
 * time value) has a getter and setter, with the amounts as nullable Float.
 */
package io.realm;

public interface com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_WorkOrderOfflineOperationRealmProxyInterface {
    public String realmGet$serviceId();
    public void realmSet$serviceId(String value);
    public int realmGet$operationType();
    public void realmSet$operationType(int value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public Float realmGet$amountPaid();
    public void realmSet$amountPaid(Float value);
    public Float realmGet$amountDue();
    public void realmSet$amountDue(Float value);
    public String realmGet$closureType();
    public void realmSet$closureType(String value);
    public long realmGet$timeMs();
    public void realmSet$timeMs(long value);
}
