/*
 * Stands in for BankAccount objects stored in a Realm database: the proxy subclass routes every
 * field getter and setter to a native table row, while static helpers describe the table and move
 * data in and out of it. A proxy becomes usable only after realm$injectObjectContext has read the
 * realm, row and column keys from the thread-local BaseRealm.objectContext, so whoever constructs
 * one must set that context first and clear it afterwards, as copy does. The expected schema has
 * fourteen columns: nine strings and four Booleans that may hold null, plus one required double,
 * plaidBankVerificationFeeAmount. createColumnInfo maps those names to the column keys used by
 * every accessor and every writer in the class. Data arrives from a JSONObject, a JsonReader
 * stream or an unmanaged object (insert, insertOrUpdate, copy, copyOrUpdate), and leaves as an
 * unmanaged snapshot through createDetachedCopy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.BankAccount;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each overridden realmGet$/realmSet$ pair reads or writes one column of the bound row rather than
 * a Java field, so values live only in the database. Once construction is over, every accessor
 * checks the Realm first, so a closed Realm or a call from a foreign thread makes the access
 * throw. Equality and hashing follow the row's identity, not the field values.
 */
public class com_garlero_riseliving_models_common_user_BankAccountRealmProxy extends BankAccount
        implements RealmObjectProxy, com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface {

    /**
     * Built once when the class is initialised, from createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands back this same instance every time, so the fourteen
     * properties declared there are the schema the rest of the class assumes.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound table, taken from the object context at injection and stored as
     * the context's own instance. It stays null until realm$injectObjectContext runs, and every
     * accessor depends on it.
     */
    public BankAccountColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy. It
     * is null until injection, which the constructor relies on. realmGet$proxyState returns it as
     * is, so the static helpers can tell which realm and row an object belongs to.
     */
    public ProxyState<BankAccount> proxyState;

    @SuppressWarnings("unused")
    public static final class BankAccountColumnInfo extends ColumnInfo {
        public long currencyColKey;
        public long statusColKey;
        public long bankNameColKey;
        public long routingNumberColKey;
        public long accountLastFourNumberColKey;
        public long stripeBankIdColKey;
        public long idColKey;
        public long isDeletedColKey;
        public long isDefaultSourceColKey;
        public long applyCustomPlaidBankVerificationFeeColKey;
        public long plaidBankVerificationFeeAmountColKey;
        public long isPlaidBankVerificationFeePaidColKey;
        public long processingFeeBearerForPlaidVerificationColKey;
        public long gatewayNameColKey;

        /**
         * numColumns goes to the base class as the expected number of columns; createColumnInfo
         * passes 14, one for each key field above.
         */
        public BankAccountColumnInfo(int numColumns) {
            super(numColumns);
        }

        /**
         * Copying constructor used by copy(boolean), with the given mutability. The key fields
         * declared in this class are set by the explicit copy(src, dst) call that copy(boolean)
         * makes next.
         */
        public BankAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            BankAccountColumnInfo copy = new BankAccountColumnInfo(this, mutable);
            copy.copy(this, copy);
            return copy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BankAccountColumnInfo src = (BankAccountColumnInfo) rawSrc;
            final BankAccountColumnInfo dst = (BankAccountColumnInfo) rawDst;
            dst.currencyColKey = src.currencyColKey;
            dst.statusColKey = src.statusColKey;
            dst.bankNameColKey = src.bankNameColKey;
            dst.routingNumberColKey = src.routingNumberColKey;
            dst.accountLastFourNumberColKey = src.accountLastFourNumberColKey;
            dst.stripeBankIdColKey = src.stripeBankIdColKey;
            dst.idColKey = src.idColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.isDefaultSourceColKey = src.isDefaultSourceColKey;
            dst.applyCustomPlaidBankVerificationFeeColKey = src.applyCustomPlaidBankVerificationFeeColKey;
            dst.plaidBankVerificationFeeAmountColKey = src.plaidBankVerificationFeeAmountColKey;
            dst.isPlaidBankVerificationFeePaidColKey = src.isPlaidBankVerificationFeePaidColKey;
            dst.processingFeeBearerForPlaidVerificationColKey = src.processingFeeBearerForPlaidVerificationColKey;
            dst.gatewayNameColKey = src.gatewayNameColKey;
        }
    }

    /**
     * The body runs after the superclass constructor, and proxyState must already be non-null by
     * then. That means realm$injectObjectContext has run with a populated object context;
     * otherwise this line throws NullPointerException. Marking construction finished switches
     * every setter from the default-value branch to the normal validated write.
     */
    public com_garlero_riseliving_models_common_user_BankAccountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls harmless: once bound, a proxy keeps its first realm and row, and a
        // later call cannot rebind it to a different context.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so only a context set on this same thread is seen here, as
        // copy does just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast ties this proxy to BankAccountColumnInfo; a context carrying column info of
        // another type would throw ClassCastException here.
        this.columnInfo = (BankAccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BankAccount>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction keep or
        // discard their values; see realmSet$currency for both outcomes.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        // checkIfValid throws if the Realm is closed or used from a thread other than its own; a
        // null cell comes back as a Java null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    @Override
    public void realmSet$currency(String value) {
        // True from injection until the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the write is dropped silently and the column
            // keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // assignment.
                row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            }
            // Returning here skips checkIfValid, so writes during construction never reach the
            // validity check.
            return;
        }

        // Outside construction, every write validates the Realm first, so a closed Realm or a call
        // from another thread throws before the row changes. Writing a managed row also needs an
        // open write transaction, which the caller must hold.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        // Same read path as realmGet$currency: a validity check, then the string at statusColKey,
        // which may be null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bankName() {
        // Reads bankNameColKey after the validity check; a null stored by an importer or writer
        // comes back here as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankNameColKey);
    }

    @Override
    public void realmSet$bankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bankNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bankNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$routingNumber() {
        // The column is a string column, so a value with leading zeros keeps them; the text is
        // returned exactly as stored, or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routingNumberColKey);
    }

    @Override
    public void realmSet$routingNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routingNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.routingNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routingNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.routingNumberColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountLastFourNumber() {
        // Also stored as text, so a value such as "0042" keeps all four characters; null if the
        // cell holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountLastFourNumberColKey);
    }

    @Override
    public void realmSet$accountLastFourNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountLastFourNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accountLastFourNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountLastFourNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.accountLastFourNumberColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stripeBankId() {
        // A plain nullable string column read after the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stripeBankIdColKey);
    }

    @Override
    public void realmSet$stripeBankId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stripeBankIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stripeBankIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stripeBankIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stripeBankIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The id column is a nullable string that the schema does not mark as a primary key, so
        // several rows may share an id; this getter returns the one stored on this row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        // Validity check first, so a closed Realm or the wrong thread throws before the null test.
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first so that a null cell is reported as null; getBoolean returns a
        // primitive boolean, which cannot express that.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDefaultSource() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as realmGet$isDeleted, so the caller sees three states: true, false
        // or null.
        if (proxyState.getRow$realm().isNull(columnInfo.isDefaultSourceColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultSourceColKey);
    }

    @Override
    public void realmSet$isDefaultSource(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDefaultSourceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDefaultSourceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDefaultSourceColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDefaultSourceColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$applyCustomPlaidBankVerificationFee() {
        proxyState.getRealm$realm().checkIfValid();
        // Three-state read, as with the other Boolean columns; callers must handle null before
        // unboxing.
        if (proxyState.getRow$realm().isNull(columnInfo.applyCustomPlaidBankVerificationFeeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.applyCustomPlaidBankVerificationFeeColKey);
    }

    @Override
    public void realmSet$applyCustomPlaidBankVerificationFee(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applyCustomPlaidBankVerificationFeeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.applyCustomPlaidBankVerificationFeeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applyCustomPlaidBankVerificationFeeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.applyCustomPlaidBankVerificationFeeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$plaidBankVerificationFeeAmount() {
        // No null check is needed because the schema marks this column required, so the row always
        // holds a number; insert and insertOrUpdate always write it.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.plaidBankVerificationFeeAmountColKey);
    }

    @Override
    public void realmSet$plaidBankVerificationFeeAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The construction path still honours the default flag, exactly as the nullable
            // setters do.
            row.getTable().setDouble(columnInfo.plaidBankVerificationFeeAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Validated write of the double; outside construction this needs an open write transaction
        // like every other setter.
        proxyState.getRow$realm().setDouble(columnInfo.plaidBankVerificationFeeAmountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isPlaidBankVerificationFeePaid() {
        proxyState.getRealm$realm().checkIfValid();
        // Null-first read, so an unset cell on a nullable Boolean column comes back as null rather
        // than a primitive.
        if (proxyState.getRow$realm().isNull(columnInfo.isPlaidBankVerificationFeePaidColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPlaidBankVerificationFeePaidColKey);
    }

    @Override
    public void realmSet$isPlaidBankVerificationFeePaid(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPlaidBankVerificationFeePaidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPlaidBankVerificationFeePaidColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPlaidBankVerificationFeePaidColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPlaidBankVerificationFeePaidColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$processingFeeBearerForPlaidVerification() {
        // Nullable string read after the validity check; any text is returned as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.processingFeeBearerForPlaidVerificationColKey);
    }

    @Override
    public void realmSet$processingFeeBearerForPlaidVerification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.processingFeeBearerForPlaidVerificationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.processingFeeBearerForPlaidVerificationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.processingFeeBearerForPlaidVerificationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.processingFeeBearerForPlaidVerificationColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatewayName() {
        // Nullable string read; the final column in schema order.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayNameColKey);
    }

    @Override
    public void realmSet$gatewayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gatewayNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gatewayNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means a plain unmanaged BankAccount is never equal to a proxy,
        // even when its field values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_user_BankAccountRealmProxy aBankAccount = (com_garlero_riseliving_models_common_user_BankAccountRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aBankAccount.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while a null path against a
        // non-null one counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row are kept apart here.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from the shared realm, so two frozen snapshots of one row taken at
        // different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared because equal object keys can occur in different tables.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBankAccount.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are long values compared by value.
        if (proxyState.getRow$realm().getObjectKey() != aBankAccount.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0, so hashCode does not throw on them.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Returns the instance built at class initialisation, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each of the fourteen property names against the object schema of the opened file
     * and stores the returned keys in a new BankAccountColumnInfo. The class name looked up must
     * be the same as ClassNameHelper.INTERNAL_CLASS_NAME, the name the expected schema is built
     * under.
     */
    public static BankAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Capacity 14 matches the fourteen addColumnDetails calls below.
        BankAccountColumnInfo columnInfo = new BankAccountColumnInfo(14);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankAccount");
        // For every property the two names passed are identical, so the Java field name is also
        // the column name in the file.
        columnInfo.currencyColKey = columnInfo.addColumnDetails("currency", "currency", objectSchemaInfo);
        columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.bankNameColKey = columnInfo.addColumnDetails("bankName", "bankName", objectSchemaInfo);
        columnInfo.routingNumberColKey = columnInfo.addColumnDetails("routingNumber", "routingNumber", objectSchemaInfo);
        columnInfo.accountLastFourNumberColKey = columnInfo.addColumnDetails("accountLastFourNumber", "accountLastFourNumber", objectSchemaInfo);
        columnInfo.stripeBankIdColKey = columnInfo.addColumnDetails("stripeBankId", "stripeBankId", objectSchemaInfo);
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.isDeletedColKey = columnInfo.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
        columnInfo.isDefaultSourceColKey = columnInfo.addColumnDetails("isDefaultSource", "isDefaultSource", objectSchemaInfo);
        columnInfo.applyCustomPlaidBankVerificationFeeColKey = columnInfo.addColumnDetails("applyCustomPlaidBankVerificationFee", "applyCustomPlaidBankVerificationFee", objectSchemaInfo);
        columnInfo.plaidBankVerificationFeeAmountColKey = columnInfo.addColumnDetails("plaidBankVerificationFeeAmount", "plaidBankVerificationFeeAmount", objectSchemaInfo);
        columnInfo.isPlaidBankVerificationFeePaidColKey = columnInfo.addColumnDetails("isPlaidBankVerificationFeePaid", "isPlaidBankVerificationFeePaid", objectSchemaInfo);
        columnInfo.processingFeeBearerForPlaidVerificationColKey = columnInfo.addColumnDetails("processingFeeBearerForPlaidVerification", "processingFeeBearerForPlaidVerification", objectSchemaInfo);
        columnInfo.gatewayNameColKey = columnInfo.addColumnDetails("gatewayName", "gatewayName", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        // Same string as ClassNameHelper.INTERNAL_CLASS_NAME, kept as a separate literal.
        return "BankAccount";
    }

    /**
     * Holds the class name used for the expected schema. createColumnInfo and getSimpleClassName
     * repeat it as literals, so all three must stay identical.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankAccount";
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 14 and 0 give the persisted and computed property totals; the 14 must equal
        // the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 14, 0);
        builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bankName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "routingNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountLastFourNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stripeBankId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDefaultSource", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "applyCustomPlaidBankVerificationFee", RealmFieldType.BOOLEAN, false, false, false);
        // The only required column. To match it, the JSON importers reject null for this field and
        // the writers set it unconditionally.
        builder.addPersistedProperty("", "plaidBankVerificationFeeAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isPlaidBankVerificationFeePaid", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "processingFeeBearerForPlaidVerification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gatewayName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates a new managed row first, then applies only the keys present in json. Missing keys
     * keep the row's initial values, and a JSON null clears a nullable column. Every call adds a
     * row, since nothing looks up an existing one. Must run inside a write transaction on realm.
     * Example: {"bankName":"X","isDeleted":null} sets bankName to X and isDeleted to null and
     * leaves the other twelve columns as created.
     */
    public static BankAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped when the row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The new object is already a managed proxy, so each realmSet$ below goes straight to the
        // row through the post-construction branch.
        BankAccount obj = realm.createObjectInternal(BankAccount.class, excludeFields);
        final com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) obj;
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                // getString coerces a non-string JSON value to its text form, so a number 42 would
                // be stored as "42"; a missing key never reaches this point because of the has
                // check.
                objProxy.realmSet$currency((String) json.getString("currency"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("bankName")) {
            if (json.isNull("bankName")) {
                objProxy.realmSet$bankName(null);
            } else {
                objProxy.realmSet$bankName((String) json.getString("bankName"));
            }
        }
        if (json.has("routingNumber")) {
            if (json.isNull("routingNumber")) {
                objProxy.realmSet$routingNumber(null);
            } else {
                objProxy.realmSet$routingNumber((String) json.getString("routingNumber"));
            }
        }
        if (json.has("accountLastFourNumber")) {
            if (json.isNull("accountLastFourNumber")) {
                objProxy.realmSet$accountLastFourNumber(null);
            } else {
                objProxy.realmSet$accountLastFourNumber((String) json.getString("accountLastFourNumber"));
            }
        }
        if (json.has("stripeBankId")) {
            if (json.isNull("stripeBankId")) {
                objProxy.realmSet$stripeBankId(null);
            } else {
                objProxy.realmSet$stripeBankId((String) json.getString("stripeBankId"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean,
                // which aborts the import after the row has already been created.
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("isDefaultSource")) {
            if (json.isNull("isDefaultSource")) {
                objProxy.realmSet$isDefaultSource(null);
            } else {
                objProxy.realmSet$isDefaultSource((boolean) json.getBoolean("isDefaultSource"));
            }
        }
        if (json.has("applyCustomPlaidBankVerificationFee")) {
            if (json.isNull("applyCustomPlaidBankVerificationFee")) {
                objProxy.realmSet$applyCustomPlaidBankVerificationFee(null);
            } else {
                objProxy.realmSet$applyCustomPlaidBankVerificationFee((boolean) json.getBoolean("applyCustomPlaidBankVerificationFee"));
            }
        }
        if (json.has("plaidBankVerificationFeeAmount")) {
            if (json.isNull("plaidBankVerificationFeeAmount")) {
                // Null is rejected for the required double with IllegalArgumentException; the
                // fields handled above have already been written to the new row by then.
                throw new IllegalArgumentException("Trying to set non-nullable field 'plaidBankVerificationFeeAmount' to null.");
            } else {
                // getDouble throws JSONException for a value that cannot be read as a number.
                objProxy.realmSet$plaidBankVerificationFeeAmount((double) json.getDouble("plaidBankVerificationFeeAmount"));
            }
        }
        if (json.has("isPlaidBankVerificationFeePaid")) {
            if (json.isNull("isPlaidBankVerificationFeePaid")) {
                objProxy.realmSet$isPlaidBankVerificationFeePaid(null);
            } else {
                objProxy.realmSet$isPlaidBankVerificationFeePaid((boolean) json.getBoolean("isPlaidBankVerificationFeePaid"));
            }
        }
        if (json.has("processingFeeBearerForPlaidVerification")) {
            if (json.isNull("processingFeeBearerForPlaidVerification")) {
                objProxy.realmSet$processingFeeBearerForPlaidVerification(null);
            } else {
                objProxy.realmSet$processingFeeBearerForPlaidVerification((String) json.getString("processingFeeBearerForPlaidVerification"));
            }
        }
        if (json.has("gatewayName")) {
            if (json.isNull("gatewayName")) {
                objProxy.realmSet$gatewayName(null);
            } else {
                objProxy.realmSet$gatewayName((String) json.getString("gatewayName"));
            }
        }
        // Returns the managed object that now holds the imported values.
        return obj;
    }


    @TargetApi(11)
    public static BankAccount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain BankAccount, not a proxy, so these setters act on the object itself rather than
        // on any row.
        final BankAccount obj = new BankAccount();
        final com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("currency")) {
                // Peeking decides the path: any token other than NULL is read with nextString,
                // which also returns a number token as its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currency((String) reader.nextString());
                } else {
                    // The null token still has to be consumed with skipValue; otherwise the next
                    // nextName call would find a value instead of a name and throw.
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("bankName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bankName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bankName(null);
                }
            } else if (name.equals("routingNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$routingNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$routingNumber(null);
                }
            } else if (name.equals("accountLastFourNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accountLastFourNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accountLastFourNumber(null);
                }
            } else if (name.equals("stripeBankId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stripeBankId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stripeBankId(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws IllegalStateException if the token is not a boolean, for
                    // example the string "true".
                    objProxy.realmSet$isDeleted((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                }
            } else if (name.equals("isDefaultSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDefaultSource((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDefaultSource(null);
                }
            } else if (name.equals("applyCustomPlaidBankVerificationFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$applyCustomPlaidBankVerificationFee((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$applyCustomPlaidBankVerificationFee(null);
                }
            } else if (name.equals("plaidBankVerificationFeeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble accepts a number token and also tries to parse a string token as
                    // a double.
                    objProxy.realmSet$plaidBankVerificationFeeAmount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception still ends the
                    // import; copyToRealm is never reached, so no row is created.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plaidBankVerificationFeeAmount' to null.");
                }
            } else if (name.equals("isPlaidBankVerificationFeePaid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPlaidBankVerificationFeePaid((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPlaidBankVerificationFeePaid(null);
                }
            } else if (name.equals("processingFeeBearerForPlaidVerification")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$processingFeeBearerForPlaidVerification((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$processingFeeBearerForPlaidVerification(null);
                }
            } else if (name.equals("gatewayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayName(null);
                }
            } else {
                // Unknown names are skipped whole, including any nested objects or arrays, so
                // extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace; anything after this object is left in the reader
        // for the caller.
        reader.endObject();
        // copyToRealm returns the managed copy rather than obj, so later changes to obj do not
        // reach the database.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object straight into the table without building a proxy and returns its object
     * key. A live proxy already in this Realm's file is not copied again; its existing key is
     * returned. Otherwise a new row is created and only the non-null values are written, while the
     * required double is always written. Example: an object with bankName "X", status null and fee
     * 2.5 yields one new row with bankName X and fee 2.5, and status is never written.
     */
    public static long insert(Realm realm, BankAccount object, Map<RealmModel, Long> cache) {
        // Frozen proxies fall through to the insert below and are written as new rows, even when
        // they come from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            // Matching is by file path; a proxy from another Realm file is read through its
            // getters and written here as a new row.
            if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return row.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(BankAccount.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountColumnInfo columnInfo = (BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, so a caller consulting cache sees
        // this object as already inserted.
        cache.put(object, objKey);
        // Values are read through the accessor interface, so a proxy from another Realm is read
        // from its own row, with its own validity check.
        String realmGet$currency = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            // The final false marks an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
        }
        String realmGet$status = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$bankName = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
        }
        String realmGet$routingNumber = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$routingNumber();
        if (realmGet$routingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routingNumberColKey, objKey, realmGet$routingNumber, false);
        }
        String realmGet$accountLastFourNumber = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$accountLastFourNumber();
        if (realmGet$accountLastFourNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, realmGet$accountLastFourNumber, false);
        }
        String realmGet$stripeBankId = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$stripeBankId();
        if (realmGet$stripeBankId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, realmGet$stripeBankId, false);
        }
        String realmGet$id = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        }
        Boolean realmGet$isDefaultSource = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isDefaultSource();
        if (realmGet$isDefaultSource != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, realmGet$isDefaultSource, false);
        }
        Boolean realmGet$applyCustomPlaidBankVerificationFee = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$applyCustomPlaidBankVerificationFee();
        if (realmGet$applyCustomPlaidBankVerificationFee != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, realmGet$applyCustomPlaidBankVerificationFee, false);
        }
        // Written without a null test because the getter returns a primitive double; 0.0 is stored
        // like any other value.
        Table.nativeSetDouble(tableNativePtr, columnInfo.plaidBankVerificationFeeAmountColKey, objKey, ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$plaidBankVerificationFeeAmount(), false);
        Boolean realmGet$isPlaidBankVerificationFeePaid = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isPlaidBankVerificationFeePaid();
        if (realmGet$isPlaidBankVerificationFeePaid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, realmGet$isPlaidBankVerificationFeePaid, false);
        }
        String realmGet$processingFeeBearerForPlaidVerification = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$processingFeeBearerForPlaidVerification();
        if (realmGet$processingFeeBearerForPlaidVerification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, realmGet$processingFeeBearerForPlaidVerification, false);
        }
        String realmGet$gatewayName = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$gatewayName();
        if (realmGet$gatewayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, realmGet$gatewayName, false);
        }
        return objKey;
    }

    /**
     * Writes rows the same way as the single-object insert, but for many objects sharing one table
     * handle and one column info. Objects already in cache are skipped, so the same instance
     * appearing twice yields one row. Live proxies already in this file are recorded in cache with
     * their existing key instead of being copied. Nothing is returned; the keys are available only
     * through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once for the whole batch rather than
        // once per object.
        Table table = realm.schema.getTable(BankAccount.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountColumnInfo columnInfo = (BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Duplicate guard: membership follows the map's key equality, which for proxies is the
            // row identity defined in equals.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy row = (RealmObjectProxy) object;
                if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later lookups in cache find this object
                    // without a new row being created.
                    cache.put(object, row.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object that passes both checks gets exactly one fresh row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$currency = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
            }
            String realmGet$status = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$bankName = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$bankName();
            if (realmGet$bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
            }
            String realmGet$routingNumber = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$routingNumber();
            if (realmGet$routingNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routingNumberColKey, objKey, realmGet$routingNumber, false);
            }
            String realmGet$accountLastFourNumber = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$accountLastFourNumber();
            if (realmGet$accountLastFourNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, realmGet$accountLastFourNumber, false);
            }
            String realmGet$stripeBankId = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$stripeBankId();
            if (realmGet$stripeBankId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, realmGet$stripeBankId, false);
            }
            String realmGet$id = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
            }
            Boolean realmGet$isDefaultSource = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isDefaultSource();
            if (realmGet$isDefaultSource != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, realmGet$isDefaultSource, false);
            }
            Boolean realmGet$applyCustomPlaidBankVerificationFee = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$applyCustomPlaidBankVerificationFee();
            if (realmGet$applyCustomPlaidBankVerificationFee != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, realmGet$applyCustomPlaidBankVerificationFee, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.plaidBankVerificationFeeAmountColKey, objKey, ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$plaidBankVerificationFeeAmount(), false);
            Boolean realmGet$isPlaidBankVerificationFeePaid = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isPlaidBankVerificationFeePaid();
            if (realmGet$isPlaidBankVerificationFeePaid != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, realmGet$isPlaidBankVerificationFeePaid, false);
            }
            String realmGet$processingFeeBearerForPlaidVerification = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$processingFeeBearerForPlaidVerification();
            if (realmGet$processingFeeBearerForPlaidVerification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, realmGet$processingFeeBearerForPlaidVerification, false);
            }
            String realmGet$gatewayName = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$gatewayName();
            if (realmGet$gatewayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, realmGet$gatewayName, false);
            }
        }
    }

    /**
     * Works like insert, except that null fields are written as explicit nulls, so every column of
     * the new row is set from the object. No existing row is looked up or updated: an object not
     * already managed in this file always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, BankAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return row.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(BankAccount.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountColumnInfo columnInfo = (BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the field writes, as in insert.
        cache.put(object, objKey);
        String realmGet$currency = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
        } else {
            // Writes an explicit null for an absent value; insert simply omits this write.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
        }
        String realmGet$status = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$bankName = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankNameColKey, objKey, false);
        }
        String realmGet$routingNumber = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$routingNumber();
        if (realmGet$routingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routingNumberColKey, objKey, realmGet$routingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routingNumberColKey, objKey, false);
        }
        String realmGet$accountLastFourNumber = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$accountLastFourNumber();
        if (realmGet$accountLastFourNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, realmGet$accountLastFourNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, false);
        }
        String realmGet$stripeBankId = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$stripeBankId();
        if (realmGet$stripeBankId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, realmGet$stripeBankId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, false);
        }
        String realmGet$id = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        Boolean realmGet$isDefaultSource = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isDefaultSource();
        if (realmGet$isDefaultSource != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, realmGet$isDefaultSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, false);
        }
        Boolean realmGet$applyCustomPlaidBankVerificationFee = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$applyCustomPlaidBankVerificationFee();
        if (realmGet$applyCustomPlaidBankVerificationFee != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, realmGet$applyCustomPlaidBankVerificationFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, false);
        }
        // The required column is written unconditionally, as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.plaidBankVerificationFeeAmountColKey, objKey, ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$plaidBankVerificationFeeAmount(), false);
        Boolean realmGet$isPlaidBankVerificationFeePaid = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isPlaidBankVerificationFeePaid();
        if (realmGet$isPlaidBankVerificationFeePaid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, realmGet$isPlaidBankVerificationFeePaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, false);
        }
        String realmGet$processingFeeBearerForPlaidVerification = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$processingFeeBearerForPlaidVerification();
        if (realmGet$processingFeeBearerForPlaidVerification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, realmGet$processingFeeBearerForPlaidVerification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, false);
        }
        String realmGet$gatewayName = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$gatewayName();
        if (realmGet$gatewayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, realmGet$gatewayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Cached objects
     * are ignored, and live proxies from this file contribute their existing key. Every other
     * object gets a new row with all fourteen columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(BankAccount.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountColumnInfo columnInfo = (BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects already handled, whether earlier in this batch or by an earlier call
            // sharing the same cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy row = (RealmObjectProxy) object;
                if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, row.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row for every remaining object; nothing matches it against existing rows.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$currency = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
            }
            String realmGet$status = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$bankName = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$bankName();
            if (realmGet$bankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bankNameColKey, objKey, false);
            }
            String realmGet$routingNumber = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$routingNumber();
            if (realmGet$routingNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routingNumberColKey, objKey, realmGet$routingNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routingNumberColKey, objKey, false);
            }
            String realmGet$accountLastFourNumber = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$accountLastFourNumber();
            if (realmGet$accountLastFourNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, realmGet$accountLastFourNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountLastFourNumberColKey, objKey, false);
            }
            String realmGet$stripeBankId = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$stripeBankId();
            if (realmGet$stripeBankId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, realmGet$stripeBankId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stripeBankIdColKey, objKey, false);
            }
            String realmGet$id = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
            }
            Boolean realmGet$isDefaultSource = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isDefaultSource();
            if (realmGet$isDefaultSource != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, realmGet$isDefaultSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultSourceColKey, objKey, false);
            }
            Boolean realmGet$applyCustomPlaidBankVerificationFee = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$applyCustomPlaidBankVerificationFee();
            if (realmGet$applyCustomPlaidBankVerificationFee != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, realmGet$applyCustomPlaidBankVerificationFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.applyCustomPlaidBankVerificationFeeColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.plaidBankVerificationFeeAmountColKey, objKey, ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$plaidBankVerificationFeeAmount(), false);
            Boolean realmGet$isPlaidBankVerificationFeePaid = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$isPlaidBankVerificationFeePaid();
            if (realmGet$isPlaidBankVerificationFeePaid != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, realmGet$isPlaidBankVerificationFeePaid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPlaidBankVerificationFeePaidColKey, objKey, false);
            }
            String realmGet$processingFeeBearerForPlaidVerification = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$processingFeeBearerForPlaidVerification();
            if (realmGet$processingFeeBearerForPlaidVerification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, realmGet$processingFeeBearerForPlaidVerification, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.processingFeeBearerForPlaidVerificationColKey, objKey, false);
            }
            String realmGet$gatewayName = ((com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) object).realmGet$gatewayName();
            if (realmGet$gatewayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameColKey, objKey, realmGet$gatewayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged BankAccount holding the current values of a managed one, with depth
     * limits and a cache shared across the copy of a larger object graph. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null. Reads go through the managed getters, so the
     * source Realm must be open and on this thread.
     */
    public static BankAccount createDetachedCopy(BankAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy plus the shallowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BankAccount unmanagedObject;
        // On a first visit, a new plain object is registered in the cache before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new BankAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the object is reached again at the same or a greater depth, for example cached
            // at 1 and now at 2, the earlier copy is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (BankAccount)cachedObject.object;
            }
            // When it is reached at a shallower depth, for example cached at 2 and now at 1, the
            // same copy is refilled and its depth lowered to 1, so holders of that copy see the
            // refreshed values.
            unmanagedObject = (BankAccount)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm ___realmLocalVar = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) realmObject;
        // Every column is copied by value. The schema has no link columns, so depth decides only
        // whether a copy is made, not how far it reaches.
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$bankName(realmSource.realmGet$bankName());
        unmanagedCopy.realmSet$routingNumber(realmSource.realmGet$routingNumber());
        unmanagedCopy.realmSet$accountLastFourNumber(realmSource.realmGet$accountLastFourNumber());
        unmanagedCopy.realmSet$stripeBankId(realmSource.realmGet$stripeBankId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$isDefaultSource(realmSource.realmGet$isDefaultSource());
        unmanagedCopy.realmSet$applyCustomPlaidBankVerificationFee(realmSource.realmGet$applyCustomPlaidBankVerificationFee());
        unmanagedCopy.realmSet$plaidBankVerificationFeeAmount(realmSource.realmGet$plaidBankVerificationFeeAmount());
        unmanagedCopy.realmSet$isPlaidBankVerificationFeePaid(realmSource.realmGet$isPlaidBankVerificationFeePaid());
        unmanagedCopy.realmSet$processingFeeBearerForPlaidVerification(realmSource.realmGet$processingFeeBearerForPlaidVerification());
        unmanagedCopy.realmSet$gatewayName(realmSource.realmGet$gatewayName());
        // The returned object is detached, so later changes to the managed source do not show up
        // in it.
        return unmanagedObject;
    }

    /**
     * Returns a managed BankAccount for object in realm, copying only when needed. A live proxy
     * from a Realm on another thread is rejected with IllegalArgumentException, and one already in
     * this file is returned as is. An object already copied in this pass comes back from cache.
     * Anything else, including frozen proxies and unmanaged objects, goes through copy.
     */
    public static BankAccount copyOrUpdate(Realm realm, BankAccountColumnInfo columnInfo, BankAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = row.realmGet$proxyState().getRealm$realm();
                // Thread IDs are compared before paths, so even a proxy for this same file opened
                // on another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets a graph that mentions the same object twice map both mentions to one
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BankAccount) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all fourteen values of newObject and wraps it in a fresh proxy; must
     * run inside a write transaction. Values are staged in OsObjectBuilder and the row is made by
     * createNewObject. Then the thread's object context is set, the proxy is constructed and the
     * context is cleared, in that order, because the proxy's constructor binds itself from that
     * context. The result is cached under newObject before it is returned.
     */
    public static BankAccount copy(Realm realm, BankAccountColumnInfo columnInfo, BankAccount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check rather than relying on copyOrUpdate to
        // have done it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BankAccount) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface unmanagedSource = (com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface) newObject;

        Table table = realm.schema.getTable(BankAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Null strings and Booleans are passed to the builder unchanged.
        builder.addString(columnInfo.currencyColKey, unmanagedSource.realmGet$currency());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.bankNameColKey, unmanagedSource.realmGet$bankName());
        builder.addString(columnInfo.routingNumberColKey, unmanagedSource.realmGet$routingNumber());
        builder.addString(columnInfo.accountLastFourNumberColKey, unmanagedSource.realmGet$accountLastFourNumber());
        builder.addString(columnInfo.stripeBankIdColKey, unmanagedSource.realmGet$stripeBankId());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addBoolean(columnInfo.isDeletedColKey, unmanagedSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isDefaultSourceColKey, unmanagedSource.realmGet$isDefaultSource());
        builder.addBoolean(columnInfo.applyCustomPlaidBankVerificationFeeColKey, unmanagedSource.realmGet$applyCustomPlaidBankVerificationFee());
        // The required double is taken from a primitive getter, so it always has a value here.
        builder.addDouble(columnInfo.plaidBankVerificationFeeAmountColKey, unmanagedSource.realmGet$plaidBankVerificationFeeAmount());
        builder.addBoolean(columnInfo.isPlaidBankVerificationFeePaidColKey, unmanagedSource.realmGet$isPlaidBankVerificationFeePaid());
        builder.addString(columnInfo.processingFeeBearerForPlaidVerificationColKey, unmanagedSource.realmGet$processingFeeBearerForPlaidVerification());
        builder.addString(columnInfo.gatewayNameColKey, unmanagedSource.realmGet$gatewayName());

        // The row exists only after this call; nothing above touches the table.
        UncheckedRow row = builder.createNewObject();
        // The proxy picks up realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here is the acceptDefaultValue flag, so setter calls during the proxy's
        // construction are dropped and cannot overwrite the values just written; no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BankAccount.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_user_BankAccountRealmProxy managedCopy = new com_garlero_riseliving_models_common_user_BankAccountRealmProxy();
        // Clearing right after construction stops this context from binding some later proxy on
        // this thread to this row.
        objectContext.clear();
        // Caching under the source object lets later calls with the same source return this proxy
        // instead of making another row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankAccount = proxy[");
        stringBuilder.append("{currency:");
        // Each getter runs twice, once for the null test and once for the value, and each run does
        // its own validity check.
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankName:");
        stringBuilder.append(realmGet$bankName() != null ? realmGet$bankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routingNumber:");
        stringBuilder.append(realmGet$routingNumber() != null ? realmGet$routingNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountLastFourNumber:");
        stringBuilder.append(realmGet$accountLastFourNumber() != null ? realmGet$accountLastFourNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stripeBankId:");
        stringBuilder.append(realmGet$stripeBankId() != null ? realmGet$stripeBankId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefaultSource:");
        stringBuilder.append(realmGet$isDefaultSource() != null ? realmGet$isDefaultSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applyCustomPlaidBankVerificationFee:");
        stringBuilder.append(realmGet$applyCustomPlaidBankVerificationFee() != null ? realmGet$applyCustomPlaidBankVerificationFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plaidBankVerificationFeeAmount:");
        // A primitive double needs no null test; StringBuilder prints 2.5 as "2.5".
        stringBuilder.append(realmGet$plaidBankVerificationFeeAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPlaidBankVerificationFeePaid:");
        stringBuilder.append(realmGet$isPlaidBankVerificationFeePaid() != null ? realmGet$isPlaidBankVerificationFeePaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingFeeBearerForPlaidVerification:");
        stringBuilder.append(realmGet$processingFeeBearerForPlaidVerification() != null ? realmGet$processingFeeBearerForPlaidVerification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayName:");
        stringBuilder.append(realmGet$gatewayName() != null ? realmGet$gatewayName() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder constructor; there is no trailing comma
        // after gatewayName.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
