/*
 * Updates an OAuthCredentials row by binding all four string fields to an UPDATE whose WHERE
 * clause picks the row by clientId, for the store's update methods.
 */
package app.oauth;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.oauth.OAuthCredentials;

public final class OAuthCredentialsUpdateAdapter extends EntityDeletionOrUpdateAdapter<OAuthCredentials> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // clientId is bound to both SET and WHERE with the same value, so an update never moves a
        // row to a different clientId.
        return "UPDATE OR ABORT `OAuthCredentials` SET `accessToken` = ?,`clientSecret` = ?,`refreshToken` = ?,`clientId` = ? WHERE `clientId` = ?";
    }

    public OAuthCredentialsUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement stmt, OAuthCredentials entity) {
        if (entity.getAccessToken() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getAccessToken());
        }
        if (entity.getClientSecret() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getClientSecret());
        }
        if (entity.getRefreshToken() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getRefreshToken());
        }
        if (entity.getClientId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getClientId());
        }
        // Position 5 repeats clientId for the WHERE clause. For example, clientId "app" binds
        // "app" at both 4 and 5. A null clientId binds NULL at both, and then the WHERE matches no
        // row.
        if (entity.getClientId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getClientId());
        }
    }
}
