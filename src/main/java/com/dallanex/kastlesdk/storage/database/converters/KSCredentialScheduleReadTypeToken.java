/*
 * Gson type token for List<Integer>, used when reading stored JSON back into a list.
 */
package com.dallanex.kastlesdk.storage.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class KSCredentialScheduleReadTypeToken extends TypeToken<List<Integer>> {
    public KSCredentialScheduleReadTypeToken() {
    }
}
