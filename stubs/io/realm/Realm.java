// Stand-in for io.realm.Realm (Realm Java): the app's local database, kept in memory, one store per configuration.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An instance reads and writes the store of its configuration. Stored objects are the managed
 * objects: queries hand them out, and changes made to them inside a transaction stay. Objects are
 * copied in by copyToRealm and friends and copied out by copyFromRealm.
 */
public class Realm implements Closeable {

    static Context applicationContext;

    private static final Map<String, Store> STORES = new HashMap<>();

    final RealmConfiguration configuration;
    final Store store;
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Each call makes a new instance over the in-memory store of the configuration's path, so the
     * data lasts only as long as the process; Realm keeps it in a file and hands out one
     * reference-counted instance per thread and configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.path);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.path, store);
            }
            return new Realm(configuration, store);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    /** Takes back the rows added and deleted since beginTransaction. */
    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (!configuration.allowWritesOnUiThread && Looper.getMainLooper().isCurrentThread()) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        runTransaction(transaction);
    }

    private void runTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (store.inTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * The transaction runs later on this thread's looper, on its own Realm instance; then one of
     * the callbacks runs. On a thread without a looper it runs at once.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        Runnable work = () -> {
            Realm realm = Realm.getInstance(configuration);
            try {
                realm.runTransaction(transaction);
            } catch (Throwable e) {
                realm.close();
                if (onError != null) {
                    onError.onError(e);
                } else {
                    Log.e("Realm", "Async transaction failed", e);
                }
                return;
            }
            realm.close();
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        };
        // The work runs on the calling thread, after the current message when there is a looper,
        // so it holds up that thread; Realm runs async transactions on a background thread and
        // returns a RealmAsyncTask that can cancel them, which this void method lacks.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            work.run();
        } else {
            new Handler(looper).post(work);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    /** Replaces the stored object with the same primary key, or adds it. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (Store.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    /** Like copyToRealmOrUpdate, but an object without a primary key is added. */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store.copyIn(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    /** A detached copy of the object and everything it links to. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Any object is copied, managed or not, even after close; Realm accepts only valid managed
        // objects here.
        return (E) Store.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) Store.copyOut(object, done));
        }
        return copies;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        // A class with a primary key is created here with whatever key value its constructor
        // leaves; Realm refuses createObject(Class) for such a class and wants the key value
        // passed in.
        E object = (E) Store.newInstance(clazz);
        store.add(object);
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkWrite();
        for (RealmModel row : store.rows(clazz)) {
            store.delete(row);
        }
    }

    public void deleteAll() {
        checkOpen();
        store.checkWrite();
        for (RealmModel row : store.allRows()) {
            store.delete(row);
        }
    }

    /** Listeners here belong to results and objects; the Realm itself has none to remove. */
    public void removeAllChangeListeners() {
        checkOpen();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
        store.removeListeners(this);
    }

    /**
     * Only closing is checked; Realm also throws when an instance is used on a thread other than
     * the one that opened it.
     */
    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * The rows of one configuration, by model class, with its write lock and change listeners.
     */
    static final class Store {

        private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

        private Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        private final Set<RealmModel> stored = Collections.newSetFromMap(new IdentityHashMap<>());
        private volatile long version;

        private final ReentrantLock writeLock = new ReentrantLock();
        private volatile Thread writer;
        private Map<Class<?>, List<RealmModel>> before;
        private final Set<Class<?>> changedClasses = new HashSet<>();
        private final Set<Object> changedObjects = Collections.newSetFromMap(new IdentityHashMap<>());

        private final List<Registration> listeners = new CopyOnWriteArrayList<>();

        long version() {
            return version;
        }

        synchronized boolean contains(Object object) {
            return stored.contains(object);
        }

        synchronized List<RealmModel> rows(Class<?> clazz) {
            List<RealmModel> rows = tables.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }

        synchronized List<RealmModel> allRows() {
            List<RealmModel> rows = new ArrayList<>();
            for (List<RealmModel> table : tables.values()) {
                rows.addAll(table);
            }
            return rows;
        }

        boolean inTransaction() {
            return writer == Thread.currentThread();
        }

        void checkWrite() {
            if (!inTransaction()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        void begin() {
            if (inTransaction()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            writeLock.lock();
            synchronized (this) {
                writer = Thread.currentThread();
                before = copyTables(tables);
                changedClasses.clear();
                changedObjects.clear();
            }
        }

        void commit() {
            checkWrite();
            synchronized (this) {
                for (Registration r : listeners) {
                    Object target = r.target.get();
                    if (target == null) {
                        listeners.remove(r);
                        continue;
                    }
                    boolean fire = target instanceof RealmResults
                            ? changedClasses.contains(((RealmResults<?>) target).query.clazz)
                            : changedObjects.contains(target);
                    if (fire) {
                        r.handler.post(() -> deliver(r, target));
                    }
                }
                end();
            }
        }

        void cancel() {
            checkWrite();
            synchronized (this) {
                // Only which rows exist is put back: fields set on stored objects during the
                // transaction keep their new values, whereas Realm rolls those back too.
                tables = before;
                stored.clear();
                for (List<RealmModel> rows : tables.values()) {
                    stored.addAll(rows);
                }
                version++;
                end();
            }
        }

        private void end() {
            before = null;
            writer = null;
            writeLock.unlock();
        }

        private static Map<Class<?>, List<RealmModel>> copyTables(Map<Class<?>, List<RealmModel>> tables) {
            Map<Class<?>, List<RealmModel>> copy = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
                copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            return copy;
        }

        synchronized void add(RealmModel object) {
            checkWrite();
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
            stored.add(object);
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = this;
            }
            changed(object);
        }

        synchronized void delete(RealmModel object) {
            checkWrite();
            if (stored.remove(object)) {
                List<RealmModel> rows = tables.get(object.getClass());
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i) == object) {
                        rows.remove(i);
                        break;
                    }
                }
                changed(object);
            }
        }

        private void changed(Object object) {
            checkWrite();
            version++;
            changedClasses.add(object.getClass());
            changedObjects.add(object);
        }

        /**
         * Stores a copy of the object graph and returns the stored object. A linked object with a
         * primary key replaces (update) or collides with (no update) the stored one of that key.
         */
        synchronized <E> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> done) {
            if (!(object instanceof RealmModel)) {
                return object;
            }
            checkWrite();
            Object seen = done.get(object);
            if (seen != null) {
                return (E) seen;
            }
            if (stored.contains(object)) {
                changed(object);
                return object;
            }
            Class<?> clazz = object.getClass();
            RealmModel target = null;
            Field key = primaryKey(clazz);
            if (key != null) {
                Object keyValue = get(key, object);
                for (RealmModel row : rows(clazz)) {
                    if (Objects.equals(get(key, row), keyValue)) {
                        target = row;
                        break;
                    }
                }
                if (target != null && !update) {
                    // Realm reports this case with RealmPrimaryKeyConstraintException, not
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Primary key value already exists: " + keyValue + " in " + clazz.getSimpleName());
                }
            }
            boolean isNew = target == null;
            if (isNew) {
                target = newInstance(clazz);
            }
            done.put(object, target);
            for (Field field : fields(clazz).values()) {
                set(field, target, copyValueIn(get(field, object), update, done));
            }
            if (isNew) {
                add(target);
            } else {
                changed(target);
            }
            return (E) target;
        }

        private Object copyValueIn(Object value, boolean update, IdentityHashMap<Object, Object> done) {
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(copyValueIn(item, update, done));
                }
                return list;
            }
            if (value instanceof Date) {
                return new Date(((Date) value).getTime());
            }
            return copyIn(value, update, done);
        }

        static Object copyOut(Object value, IdentityHashMap<Object, Object> done) {
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(copyOut(item, done));
                }
                return list;
            }
            if (value instanceof Date) {
                return new Date(((Date) value).getTime());
            }
            if (!(value instanceof RealmModel)) {
                return value;
            }
            Object seen = done.get(value);
            if (seen != null) {
                return seen;
            }
            RealmModel copy = newInstance(value.getClass());
            done.put(value, copy);
            for (Field field : fields(value.getClass()).values()) {
                set(field, copy, copyOut(get(field, value), done));
            }
            return copy;
        }

        /** An object of the class that the store does not hold: invalid, as findFirstAsync gives when nothing matches. */
        RealmModel invalidObject(Class<?> clazz) {
            RealmModel object = newInstance(clazz);
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = this;
            }
            return object;
        }

        void addListener(Object target, RealmChangeListener<?> listener) {
            addListener(target, listener, null);
        }

        void addListener(Object target, RealmChangeListener<?> listener, Realm owner) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
            }
            listeners.add(new Registration(target, (RealmChangeListener<Object>) listener, new Handler(looper), owner));
        }

        void removeListener(Object target, RealmChangeListener<?> listener) {
            listeners.removeIf(r -> r.target.get() == target && r.listener == listener);
        }

        void removeListeners(Object targetOrOwner) {
            for (Registration r : listeners) {
                if (r.target.get() == targetOrOwner || r.owner == targetOrOwner) {
                    listeners.remove(r);
                }
            }
        }

        /** The first delivery of an async query: loads it, then tells the listeners added meanwhile. */
        void postInitial(Object target) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Async queries need a thread with a Looper.");
            }
            new Handler(looper).post(() -> {
                if (target instanceof RealmResults) {
                    ((RealmResults<?>) target).load();
                }
                for (Registration r : listeners) {
                    if (r.target.get() == target && !r.started) {
                        deliver(r, target);
                    }
                }
            });
        }

        private void deliver(Registration r, Object target) {
            if (!listeners.contains(r)) {
                return;
            }
            r.started = true;
            if (target instanceof RealmResults && !((RealmResults<?>) target).isLoaded()) {
                ((RealmResults<?>) target).load();
            }
            r.listener.onChange(target);
        }

        /** The stored fields of a model class by name: not static, transient or @Ignore. */
        static Map<String, Field> fields(Class<?> clazz) {
            return FIELDS.computeIfAbsent(clazz, c -> {
                Map<String, Field> fields = new LinkedHashMap<>();
                for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)
                                || fields.containsKey(f.getName())) {
                            continue;
                        }
                        f.setAccessible(true);
                        fields.put(f.getName(), f);
                    }
                }
                return fields;
            });
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field f : fields(clazz).values()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f;
                }
            }
            return null;
        }

        static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read " + field, e);
            }
        }

        private static void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot write " + field, e);
            }
        }

        static RealmModel newInstance(Class<?> clazz) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmModel) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName(), e);
            }
        }
    }

    /**
     * Holds its results or object weakly, as Realm does: once the app drops the results, their
     * listener stops.
     */
    private static final class Registration {
        final WeakReference<Object> target;
        final RealmChangeListener<Object> listener;
        final Handler handler;
        final Realm owner;
        boolean started;

        Registration(Object target, RealmChangeListener<Object> listener, Handler handler, Realm owner) {
            this.target = new WeakReference<>(target);
            this.listener = listener;
            this.handler = handler;
            this.owner = owner;
        }
    }
}
