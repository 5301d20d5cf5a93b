/*
 * Abstract SQLiteOpenHelper base that builds tables from Java classes by reflection and opens
 * DatabaseTable accessors on the writable database. createTable turns the class's simple name and
 * the fields FieldUtil returns into a CREATE TABLE IF NOT EXISTS statement, converting camelCase
 * to snake_case and mapping field types to column types, then runs it.
 */
package app.orientation.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.kit.core.base.FieldUtil;
import app.json.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public abstract class TableDbHelper extends SQLiteOpenHelper {
    /**
     * Tag under which SQL failures in createTable are logged.
     */
    public final String logTag = "KTDBHelper";

    /**
     * Returns true once the statement has run and false only for an android.database.SQLException;
     * other exceptions propagate. Example: UserInfo with fields _id, userName (String), age (int)
     * and avatar (byte[]), in that order from FieldUtil, yields CREATE TABLE IF NOT EXISTS
     * user_info(_id INTEGER PRIMARY KEY AUTOINCREMENT,user_name TEXT,age INT,avatar BLOB);
     */
    public final boolean createTable(SQLiteDatabase db, Class<?> tableClass) {
        if (db == null) {
            Intrinsics.checkNotNullParameter(db, "db");
            throw null;
        } else if (tableClass != null) {
            try {
                StringBuilder sql = new StringBuilder();
                StringBuilder header = new StringBuilder();
                header.append("CREATE TABLE IF NOT EXISTS ");
                String simpleName = tableClass.getSimpleName();
                // Table name: the class's simple name in snake_case
                StringBuilder tableName = new StringBuilder();
                char[] tableChars = simpleName.toCharArray();
                Intrinsics.checkNotNullExpressionValue((Object) tableChars, "(this as java.lang.String).toCharArray()");
                // Only ASCII A to Z count as capitals: each is lowercased and, except at index 0,
                // prefixed with an underscore, so HTTPLog becomes h_t_t_p_log.
                for (int i = 0; i < tableChars.length; i++) {
                    char ch;
                    if ('A' > tableChars[i] || 'Z' < tableChars[i]) {
                        ch = tableChars[i];
                    } else {
                        if (i != 0) {
                            tableName.append("_");
                        }
                        ch = Character.toLowerCase(tableChars[i]);
                    }
                    tableName.append(ch);
                }
                header.append(tableName.toString());
                header.append("(");
                sql.append(header.toString());
                for (Field field : FieldUtil.getFields(tableClass)) {
                    Intrinsics.checkNotNullExpressionValue(field, "field");
                    String name = field.getName();
                    Class<?> type = field.getType();
                    // Only the exact name _id becomes the autoincrement primary key, whatever its
                    // Java type; a field called id is treated as an ordinary column.
                    if (Intrinsics.areEqual((Object) "_id", (Object) name)) {
                        name = "_id INTEGER PRIMARY KEY AUTOINCREMENT,";
                    } else {
                        if (name != null) {
                            StringBuilder columnName = new StringBuilder();
                            char[] nameChars = name.toCharArray();
                            Intrinsics.checkNotNullExpressionValue((Object) nameChars, "(this as java.lang.String).toCharArray()");
                            for (int i2 = 0; i2 < nameChars.length; i2++) {
                                char ch2;
                                if ('A' > nameChars[i2] || 'Z' < nameChars[i2]) {
                                    ch2 = nameChars[i2];
                                } else {
                                    if (i2 != 0) {
                                        columnName.append("_");
                                    }
                                    ch2 = Character.toLowerCase(nameChars[i2]);
                                }
                                columnName.append(ch2);
                            }
                            name = columnName.toString();
                        }
                        // Only primitive int and boolean match the INT check, so Integer, long,
                        // double or Boolean fields become TEXT columns.
                        if (name != null) {
                            // int and boolean map to INT, byte[] to BLOB, everything else to TEXT
                            if (Intrinsics.areEqual(type, (Class<?>) Integer.TYPE) || Intrinsics.areEqual(type, (Class<?>) Boolean.TYPE)) {
                                StringBuilder column = new StringBuilder();
                                column.append(name);
                                column.append(" INT,");
                                name = column.toString();
                            } else if (Intrinsics.areEqual(type, (Class<?>) byte[].class)) {
                                StringBuilder column = new StringBuilder();
                                column.append(name);
                                column.append(" BLOB,");
                                name = column.toString();
                            } else {
                                StringBuilder column = new StringBuilder();
                                column.append(name);
                                column.append(" TEXT,");
                                name = column.toString();
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    // Every fragment, including the _id one, ends in a comma, which is trimmed
                    // after the loop.
                    sql.append(name);
                }
                // With no fields this removes the opening parenthesis instead, so the statement is
                // invalid SQL and execSQL throws an SQLiteException, which returns false below.
                sql.deleteCharAt(sql.length() - 1);
                // IF NOT EXISTS leaves an existing table as it is, so fields added to the class
                // later get no column from this call.
                db.execSQL(sql.append(");").toString());
                return true;
            } catch (SQLException e) {
                Logger.INSTANCE.logException(this.logTag, e);
                return false;
            }
        } else {
            Intrinsics.checkNotNullParameter(tableClass, "tableClass");
            throw null;
        }
    }

    /**
     * Each call fetches the writable database, which may run onCreate or onUpgrade on first open,
     * and wraps it in a new DatabaseTable for cls.
     */
    public final <T> DatabaseTable<T> dao(Class<T> cls) {
        if (cls != null) {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            Intrinsics.checkNotNullExpressionValue((Object) writableDatabase, "writableDatabase");
            return new DatabaseTable<>(writableDatabase, cls);
        }
        Intrinsics.checkNotNullParameter(cls, "cls");
        throw null;
    }

    public TableDbHelper(Context context, String name, int version) {
        super(checkedApplicationContext(context, name), name, null, version);
    }

    // The argument checks have to run before the superclass constructor.
    private static Context checkedApplicationContext(Context context, String name) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        // SQLiteOpenHelper receives the application context rather than the context given, so the
        // helper does not keep an Activity reference.
        return context.getApplicationContext();
    }
}
