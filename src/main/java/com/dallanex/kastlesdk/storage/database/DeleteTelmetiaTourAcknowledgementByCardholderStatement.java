package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes the telmetia_tour_acknowledgement rows of one cardholder, matched with LIKE against the
 * bound ID.
 */
public final class DeleteTelmetiaTourAcknowledgementByCardholderStatement extends SharedSQLiteStatement {
  public DeleteTelmetiaTourAcknowledgementByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM telmetia_tour_acknowledgement WHERE cardholderID Like ?";
    return _query;
  }
}
