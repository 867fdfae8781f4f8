/*
 * Room type converter that stores a List<Integer> as a JSON string through Gson and reads it back,
 * with null passed through unchanged in both directions.
 */
package com.dallanex.kastlesdk.storage.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class KSCredentialScheduleConverter implements Serializable {
    @TypeConverter
    public String fromCredentialScheduleList(List<Integer> lockFeatures) {
        if (lockFeatures == null) {
            return null;
        }
        Gson gson = new Gson();
        // The token carries the full generic type List<Integer> to Gson. For example, the list 1,
        // 2, 3 is written as [1,2,3].
        Type type = new KSCredentialScheduleWriteTypeToken().getType();
        return gson.toJson(lockFeatures, type);
    }

    @TypeConverter
    public List<Integer> toTelmetiaLockTourList(String lockFeatureListString) {
        if (lockFeatureListString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new KSCredentialScheduleReadTypeToken().getType();
        // Parses with the matching read token, so a string written above comes back as a
        // List<Integer>.
        return gson.fromJson(lockFeatureListString, type);
    }
}
