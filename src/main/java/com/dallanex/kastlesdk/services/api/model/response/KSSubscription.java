/*
 * Describes one subscription module by id, name, display text and flag, with equality and hashing
 * based only on the module id.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class KSSubscription {

    private Integer moduleId;
    private String moduleName;
    private String displayText;
    private Integer moduleFlag;

    public KSSubscription() {

    }

    /**
     * Subscriptions with the same module id are equal even if their name, text or flag differ, and
     * two with null ids are equal too. Anything that is not a KSSubscription is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof KSSubscription) {
            return Objects.equals(((KSSubscription) o).getModuleId(), this.getModuleId());
        }
        return false;
    }

    /**
     * Hashes the same single field that equals compares, so hash-based sets keep one entry per
     * module id; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(this.getModuleId());
    }

    public String getDisplayText() {
        return displayText;
    }

    public Integer getModuleFlag() {
        return moduleFlag;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setModuleFlag(Integer moduleFlag) {
        this.moduleFlag = moduleFlag;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
