/*
 * Maps objects of one class to rows of one SQLite table by reflection over FieldUtil.getFields.
 * The table name is fixed at construction. insert turns field values into ContentValues, and query
 * builds a SELECT and fills new instances column by column. The update and delete methods pass
 * straight through to SQLiteDatabase, and the by-id forms bind the id as a string argument.
 */
package app.orientation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.kit.core.base.FieldUtil;
import util.reflect.Instantiator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the rows of the table TableDbHelper.createTable made for a class: table and columns are the
 * class and field names in snake_case, and "_id" is the autoincrement key.
 */
public final class DatabaseTable<T> {
    private final SQLiteDatabase db;
    private final Class<T> cls;
    private final String table;

    public DatabaseTable(SQLiteDatabase db, Class<T> cls) {
        this.db = db;
        this.cls = cls;
        this.table = snakeCase(cls.getSimpleName());
    }

    // Same rule as TableDbHelper.createTable: each ASCII capital starts a word, "_" before all but the first.
    private static String snakeCase(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            // Only A–Z count as capitals: "KTHistory" becomes "k_t_history", and a field
            // "videoUri" becomes "video_uri".
            if (ch >= 'A' && ch <= 'Z') {
                if (i != 0) {
                    sb.append('_');
                }
                ch = Character.toLowerCase(ch);
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Inserts every field but "_id", which the table assigns. Returns the new row id, or -1.
     */
    public long insert(T item) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : FieldUtil.getFields(cls)) {
                // Only a field named exactly "_id" is skipped, so SQLite fills that key itself.
                if ("_id".equals(field.getName())) {
                    continue;
                }
                String column = snakeCase(field.getName());
                Object value = field.get(item);
                // The runtime value picks the ContentValues overload. Boolean is stored as 1 or 0,
                // and any other type, such as Double, is stored as its toString text.
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Integer) {
                    values.put(column, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(column, (Long) value);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof byte[]) {
                    values.put(column, (byte[]) value);
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            // Wraps the checked reflection exception as an unchecked one, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
        // SQLiteDatabase.insert returns -1 when the row could not be inserted.
        return db.insert(table, null, values);
    }

    /**
     * clause is a WHERE condition, optionally followed by ORDER BY/LIMIT, or a bare ORDER BY; empty reads all.
     */
    public List<T> query(String clause, String... args) {
        String sql = "SELECT * FROM " + table;
        String trimmed = clause == null ? "" : clause.trim();
        String upper = trimmed.toUpperCase();
        // The check ignores case: "order by title" is appended as it is, while "uri=? ORDER BY
        // _id" gets WHERE in front.
        if (upper.startsWith("ORDER")) {
            sql += " " + trimmed;
        } else if (!trimmed.isEmpty()) {
            sql += " WHERE " + trimmed;
        }
        List<T> list = new ArrayList<>();
        // args bind to the ? placeholders in clause, in order.
        Cursor cursor = db.rawQuery(sql, args);
        try {
            List<Field> fields = FieldUtil.getFields(cls);
            while (cursor.moveToNext()) {
                // Each row gets a fresh instance. Fields with no matching column, or with a NULL
                // value, keep whatever that instance already holds.
                T item = Instantiator.newInstance(cls);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(snakeCase(field.getName()));
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    // The field's declared type picks the cursor getter. Booleans read any nonzero
                    // value as true, matching the 1/0 that insert writes.
                    if (type == int.class || type == Integer.class) {
                        field.set(item, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(item, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(item, cursor.getInt(index) != 0);
                    } else if (type == byte[].class) {
                        field.set(item, cursor.getBlob(index));
                    } else {
                        // Every other type is read as text and set as a String.
                        field.set(item, cursor.getString(index));
                    }
                }
                list.add(item);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            // The cursor is closed whether filling succeeds or throws.
            cursor.close();
        }
        return list;
    }

    public int update(ContentValues values, String where, String... args) {
        return db.update(table, values, where, args);
    }

    public int updateById(ContentValues values, int id) {
        // Returns the number of rows changed, which is 0 or 1 for the key.
        return update(values, "_id=?", String.valueOf(id));
    }

    public int delete(String where, String... args) {
        return db.delete(table, where, args);
    }

    public int deleteById(int id) {
        return delete("_id=?", String.valueOf(id));
    }
}
