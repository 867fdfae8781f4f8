package com.dallanex.kastlesdk.permission;

/**
 * To set property for each permission
 */

public class KSPermission {

    /**
     * Permission string
     */
    public String mPermission;

    /**
     * Description of the permission
     */
    public String mDescription;

    /**
     * If permission is mandatory
     */
    public boolean mIsMandatoryPermission;

    /**
     * If permission is an app settings permission
     */
    public boolean mIsAppSettingsPermission;

    /**
     * Rational of permission usage message
     */
    public String mRationalMessage;

    /**
     * For disclosure message that need to described for permission to pass
     */
    public String mDisclosureMessage;

    /**
     * Status of permission
     */
    public int mStatus;

    /**
     * To check permission equality
     * @param object object to compare with
     * @return true when both have the same permission string
     */
    @Override
    public boolean equals(Object object) {
        // Equality uses only the permission string; description, flags, messages and status are
        // ignored. An argument whose permission is null never compares equal.
        if (object instanceof KSPermission && ((KSPermission) object).mPermission != null) {
            return ((KSPermission) object).mPermission.equals(this.mPermission);
        }
        return false;
    }

    /**
     * Hash code based on the permission string
     * @return hash code
     */
    @Override
    public int hashCode() {
        // This matches equals: the same permission string gives the same hash. So two instances
        // with the same string act as one entry in a HashSet or HashMap key, whatever their status
        // or messages.
        if (mPermission != null) {
            return mPermission.hashCode();
        } else {
            // Without a permission string the identity hash is used, so such objects only match
            // themselves in hash-based collections.
            return super.hashCode();
        }
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * To set permission description
     * @param description permission description
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * To get whether permission is mandatory
     * @return true when permission is mandatory
     */
    public boolean isMandatoryPermission() {
        return mIsMandatoryPermission;
    }

    /**
     * To set whether permission is mandatory for app
     * @param mandatoryPermission whether permission is mandatory
     */
    public void setMandatoryPermission(boolean mandatoryPermission) {
        this.mIsMandatoryPermission = mandatoryPermission;
    }

    /**
     * To get whether permission is app setting permission
     * @return true when permission is app setting permission
     */
    public boolean isAppSettingsPermission() {
        return mIsAppSettingsPermission;
    }

    /**
     * To set of permission is app setting permission
     * @param isAppSettingsPermission whether permission is app setting permission
     */
    public void setIsAppSettingsPermission(boolean isAppSettingsPermission) {
        this.mIsAppSettingsPermission = isAppSettingsPermission;
    }

    /**
     * To get permission
     * @return permission name
     */
    public String getPermission() {
        return mPermission;
    }

    /**
     * To set permission name
     * @param permission permission name
     */
    public void setPermission(String permission) {
        this.mPermission = permission;
    }

    /**
     * To get rationl message for the permission
     * @return rational message
     */
    public String getRationalMessage() {
        return mRationalMessage;
    }

    /**
     * To set rationalmessage for permission
     * @param rationalMessage rational message
     */
    public void setRationalMessage(String rationalMessage) {
        this.mRationalMessage = rationalMessage;
    }

    /**
     * To get disclosure message for permission if any
     * @return disclosure message
     */
    public String getDisclosureMessage() {
        return mDisclosureMessage;
    }

    /**
     * To set disclosure message
     * @param disclosureMessage disclosure message
     */
    public void setDisclosureMessage(String disclosureMessage) {
        this.mDisclosureMessage = disclosureMessage;
    }

    /**
     * To get permission status
     * @return permission status
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * To set permission status
     * @param status permission status
     */
    public void setStatus(int status) {
        mStatus = status;
    }

}
