/*
 * Realm entity for one queued task operation, holding the task fields it needs: ids, priority
 * values, effort, cost, text fields, photos, due date, assignment and task type. Because tasksId
 * is the primary key, Realm stores at most one row per task id, so a second operation for the same
 * task cannot sit beside the first as a separate row. Accessors read and write the fields
 * directly.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksOffline;

import com.garlero.riseliving.models.common.Image;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A task operation made while offline, queued until SharedTaskViewModel replays it. operationType
 * says which request it becomes; timeMs orders the queue and identifies the row to drop afterwards.
 */
public class TasksOfflineOperationModel extends RealmObject {

    /**
     * Realm allows only one row per value of this key.
     */
    @PrimaryKey
    private String tasksId;

    private String serviceId;

    private String partsUsed;

    private int priority;

    private String hoursEffort;

    private String details;

    private String cost;

    /**
     * Starts as an empty list, so getPhotoList doesn't return null on an object not yet stored in
     * Realm; once the object is stored, Realm supplies the list.
     */
    private RealmList<Image> photoList = new RealmList<>();

    private String description;

    private String title;

    private String privateNote;

    private int priorityInt;

    private String finishBefore;

    private int taskType;

    private int operationType;

    /**
     * Compared as a long, so ordering by it is numeric.
     */
    private long timeMs;

    private String assignedToId;

    private boolean isAssignedToStaff;

    public String getTasksId() {
        return tasksId;
    }

    public void setTasksId(String tasksId) {
        this.tasksId = tasksId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getPartsUsed() {
        return partsUsed;
    }

    public void setPartsUsed(String partsUsed) {
        this.partsUsed = partsUsed;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getHoursEffort() {
        return hoursEffort;
    }

    public void setHoursEffort(String hoursEffort) {
        this.hoursEffort = hoursEffort;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this object; on an object
     * stored in Realm that must happen inside a write transaction.
     */
    public RealmList<Image> getPhotoList() {
        return photoList;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getPrivateNote() {
        return privateNote;
    }

    public int getPriorityInt() {
        return priorityInt;
    }

    public String getFinishBefore() {
        return finishBefore;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * The raw int is stored and returned as is, with no range check here.
     */
    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public long getTimeMs() {
        return timeMs;
    }

    /**
     * The same value is what identifies this row when it is removed, so it must not change after
     * the operation is queued.
     */
    public void setTimeMs(long timeMs) {
        this.timeMs = timeMs;
    }

    public String getAssignedToId() {
        return assignedToId;
    }

    public boolean isAssignedToStaff() {
        return isAssignedToStaff;
    }
}
