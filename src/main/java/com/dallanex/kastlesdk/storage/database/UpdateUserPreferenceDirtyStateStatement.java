/*
 * Gives Room a shared UPDATE that sets isPreferenceDirtyState on user_preference rows whose
 * cardHolderId matches a LIKE pattern; bind the new flag first, then the cardholder.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateUserPreferenceDirtyStateStatement extends SharedSQLiteStatement {
  public UpdateUserPreferenceDirtyStateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE user_preference SET isPreferenceDirtyState = ? where cardHolderId Like ?";
    return _query;
  }
}
