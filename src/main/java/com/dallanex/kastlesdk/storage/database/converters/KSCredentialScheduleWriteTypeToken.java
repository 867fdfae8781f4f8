/*
 * Gson type token for List<Integer>, used when writing a list out as JSON.
 */
package com.dallanex.kastlesdk.storage.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class KSCredentialScheduleWriteTypeToken extends TypeToken<List<Integer>> {
    public KSCredentialScheduleWriteTypeToken() {
    }
}
