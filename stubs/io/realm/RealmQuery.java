// Stand-in for io.realm.RealmQuery (Realm Java): filters, sorts and limits the stored objects of one model class.
package io.realm;

import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Field names are the model's field names; a dotted name follows links ("unit.unitNumber"), and a
 * condition on a field reached through a list holds when it holds for any element. Conditions are
 * ANDed; or() starts another ANDed group, and a row matches when any group matches.
 */
public class RealmQuery<E> {

    private final Realm realm;
    final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private Field[] sortPath;
    private Sort sortOrder;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return match(fieldName, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return match(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return match(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return match(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return match(fieldName, v -> {
            for (Integer value : values) {
                if (same(v, value, Case.SENSITIVE)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return match(fieldName, v -> v instanceof String
                && ((String) v).regionMatches(casing == Case.INSENSITIVE, 0, value, 0, value.length()));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return match(fieldName, v -> v == null);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortPath = path(fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * Any limit is accepted here: a negative one means no limit and 0 gives no rows, unlike Realm,
     * whose limit throws IllegalArgumentException for values below 1.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    public long count() {
        return run().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, true);
    }

    /** Not loaded until this thread's looper runs the query; then its listeners are told. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(realm, this, false);
        realm.store.postInitial(results);
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The first match, or an invalid object of the class when nothing matches; listeners added to
     * it are told once this thread's looper runs.
     */
    public E findFirstAsync() {
        // The query runs right away on the calling thread, so a match comes back already loaded,
        // unlike Realm, which returns at once with an unloaded object and runs the query in the
        // background.
        E first = findFirst();
        if (first == null) {
            first = (E) realm.store.invalidObject(clazz);
        }
        realm.store.postInitial(first);
        return first;
    }

    List<E> run() {
        realm.checkOpen();
        if (!realm.configuration.allowQueriesOnUiThread && Looper.getMainLooper().isCurrentThread()) {
            throw new RealmException("Queries on the UI thread have been disabled. They can be enabled by setting 'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
        List<E> rows = new ArrayList<>();
        for (Object row : realm.store.rows(clazz)) {
            if (matches(row)) {
                rows.add((E) row);
            }
        }
        if (sortPath != null) {
            Comparator<E> order = (a, b) -> compare(first(a, sortPath), first(b, sortPath));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        if (limit >= 0 && rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        return rows;
    }

    private boolean matches(Object row) {
        boolean anyCondition = false;
        for (List<Predicate<Object>> group : groups) {
            if (group.isEmpty()) {
                continue;
            }
            anyCondition = true;
            boolean all = true;
            for (Predicate<Object> condition : group) {
                if (!condition.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return !anyCondition;
    }

    private RealmQuery<E> match(String fieldName, Predicate<Object> test) {
        Field[] path = path(fieldName);
        groups.get(groups.size() - 1).add(row -> {
            List<Object> values = new ArrayList<>();
            collect(row, path, 0, values);
            for (Object value : values) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private Field[] path(String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> type = clazz;
        for (int i = 0; i < names.length; i++) {
            Map<String, Field> fields = Realm.Store.fields(type);
            Field field = fields.get(names[i]);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + type.getSimpleName() + "'.");
            }
            path[i] = field;
            type = field.getType();
            if (List.class.isAssignableFrom(type) && field.getGenericType() instanceof ParameterizedType) {
                Type item = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                if (item instanceof Class) {
                    type = (Class<?>) item;
                }
            }
        }
        return path;
    }

    private static void collect(Object object, Field[] path, int index, List<Object> values) {
        if (index == path.length || object == null) {
            values.add(object);
            return;
        }
        Object value = Realm.Store.get(path[index], object);
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                collect(item, path, index + 1, values);
            }
        } else {
            collect(value, path, index + 1, values);
        }
    }

    private static Object first(Object row, Field[] path) {
        List<Object> values = new ArrayList<>();
        collect(row, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    private static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (casing == Case.INSENSITIVE && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    /** Nulls first, as Realm sorts them. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
