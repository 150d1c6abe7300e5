// Stand-in for Realm's io.realm.Realm (Realm is native code built by a Gradle plugin and can't run
// on the JVM): a small in-memory object store. Each configuration name has one store per process;
// it keeps copies of the objects given to it, per class, by the value of their @PrimaryKey field.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    private static final Map<String, Realm> REALMS = new HashMap<>();

    private final String name;
    private final long schemaVersion;
    private final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();

    private Realm(RealmConfiguration configuration) {
        this.name = configuration.name;
        this.schemaVersion = configuration.schemaVersion;
    }

    /**
     * The in-memory store needs no files, so nothing is read from the context.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
    }

    /**
     * Returns the store of this configuration's name, creating it empty the first time. Throws
     * RealmMigrationNeededException when the store was created with another schema version.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = REALMS.get(configuration.name);
        if (realm == null) {
            realm = new Realm(configuration);
            REALMS.put(configuration.name, realm);
        } else if (realm.schemaVersion != configuration.schemaVersion) {
            throw new RealmMigrationNeededException(configuration.name, "Migration is required: the schema version changed from "
                    + realm.schemaVersion + " to " + configuration.schemaVersion + ".");
        }
        return realm;
    }

    /**
     * Empties and forgets the store of this configuration's name; the next getInstance creates it
     * again.
     */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        Realm realm = REALMS.remove(configuration.name);
        if (realm != null) {
            synchronized (realm) {
                realm.tables.clear();
            }
        }
        return true;
    }

    /**
     * Starts a write transaction on this thread; other threads wait for it to be committed.
     */
    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        writeLock.unlock();
    }

    /**
     * Stores a copy of the object, replacing the fields of any stored object of its class with the
     * same primary key, and returns the stored (managed) object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        if (object.realm == this) {
            return object;
        }
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKeyField(clazz);
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        Object key = get(primaryKey, object);
        synchronized (this) {
            Map<Object, RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(clazz, table);
            }
            @SuppressWarnings("unchecked")
            E managed = (E) table.get(key);
            if (managed == null) {
                managed = newInstance(clazz);
                managed.realm = this;
                table.put(key, managed);
            }
            copyFields(object, managed);
            return managed;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * The stored objects of a class, in the order they were first stored.
     */
    synchronized <E extends RealmObject> List<E> objects(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        Map<Object, RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject object : table.values()) {
                objects.add(clazz.cast(object));
            }
        }
        return objects;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        synchronized (this) {
            Map<Object, RealmObject> table = tables.get(object.getClass());
            Object key = get(primaryKeyField(object.getClass()), object);
            if (table != null && table.get(key) == object) {
                table.remove(key);
            }
            object.realm = null;
        }
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    static Field findField(Class<?> clazz, String fieldName) {
        for (Field field : modelFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : modelFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The persisted fields: those of the model class and its superclasses below RealmObject,
     * neither static nor transient.
     */
    private static List<Field> modelFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static void copyFields(RealmObject from, RealmObject to) {
        try {
            for (Field field : modelFields(from.getClass())) {
                Object value = field.get(from);
                field.set(to, value instanceof Date ? new Date(((Date) value).getTime()) : value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
