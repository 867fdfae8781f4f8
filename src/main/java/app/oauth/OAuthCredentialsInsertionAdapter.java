/*
 * Binds the four nullable string fields of an OAuthCredentials value to an insert that skips
 * conflicting rows, for the credentials store's insert methods.
 */
package app.oauth;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.oauth.OAuthCredentials;

public final class OAuthCredentialsInsertionAdapter extends EntityInsertionAdapter<OAuthCredentials> {
    public OAuthCredentialsInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // On a constraint conflict, the new row is dropped and the existing one kept, without an
        // error.
        return "INSERT OR IGNORE INTO `OAuthCredentials` (`accessToken`,`clientSecret`,`refreshToken`,`clientId`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, OAuthCredentials value) {
        // Each field goes to its column's position in the insert list; a null field is bound as
        // SQL NULL and not passed to bindString.
        if (value.getAccessToken() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getAccessToken());
        }
        if (value.getClientSecret() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getClientSecret());
        }
        if (value.getRefreshToken() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getClientId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getClientId());
        }
    }
}
