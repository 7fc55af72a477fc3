package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

/**
 * Stand-in for LitePal, which no registry serves: each model class is a SQLite table (named after
 * the class, a column per field, an "id" primary key) in one database, through Android's own
 * SQLiteDatabase. Given SQL and its "?" values go to SQLite as they are. The app's models hold
 * text and long fields only.
 */
public class LitePal {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    public static synchronized void initialize(Context context) {
        // The name is fixed here, where LitePal takes the database name from litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        created.clear();
    }

    public static <T> List<T> findAll(Class<T> model, long... ids) {
        StringBuilder where = new StringBuilder();
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "id in (?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        return query(model, ids.length == 0 ? null : where.append(')').toString(), args, null);
    }

    /** The first condition is the SQL of a where clause, the others its "?" values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> model) {
        try (Cursor cursor = table(model).rawQuery("select count(*) from " + name(model), null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public static void saveAll(Collection<? extends LitePalSupport> models) {
        SQLiteDatabase db = database;
        db.beginTransaction();
        try {
            for (LitePalSupport model : models) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Inserts the model's fields as a new row and returns its id, also set on an "id" field. */
    public static long insert(LitePalSupport model) {
        // Every call adds a row, unlike LitePal's save(), which updates a model that is already
        // saved.
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
            long id = table(model.getClass()).insert(name(model.getClass()), null, values);
            Field idField = idField(model.getClass());
            if (idField != null && id != -1) {
                idField.setLong(model, id);
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> query(Class<T> model, String where, String[] args, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = table(model).query(name(model), null, where, args, null, null, "id", limit)) {
            List<Field> fields = columns(model);
            Field idField = idField(model);
            while (cursor.moveToNext()) {
                T row = model.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (!cursor.isNull(column)) {
                        field.set(row, read(cursor, column, field.getType()));
                    }
                }
                if (idField != null) {
                    idField.set(row, read(cursor, cursor.getColumnIndexOrThrow("id"), idField.getType()));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        // Only long and String fields are read back, where LitePal also maps int, boolean, double,
        // Date and other types.
        return type == long.class ? cursor.getLong(column) : cursor.getString(column);
    }

    private static synchronized SQLiteDatabase table(Class<?> model) {
        // Tables are created on first use and never altered, so a field added later gets no
        // column, where LitePal builds and upgrades tables from litepal.xml.
        if (created.add(model)) {
            StringBuilder sql = new StringBuilder("create table if not exists ").append(name(model))
                    .append(" (id integer primary key autoincrement");
            for (Field field : columns(model)) {
                sql.append(", ").append(field.getName()).append(field.getType() == long.class ? " integer" : " text");
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    private static String name(Class<?> model) {
        return model.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = model; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && !"id".equalsIgnoreCase(field.getName())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field idField(Class<?> model) {
        for (Class<?> c = model; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ("id".equalsIgnoreCase(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
