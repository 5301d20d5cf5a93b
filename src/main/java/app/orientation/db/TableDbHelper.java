package app.orientation.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.kit.core.base.FieldUtil;
import app.json.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

/**
 * Builds SQLite tables from a class's fields and hands out DatabaseTable objects bound to the
 * writable database.
 */
public abstract class TableDbHelper extends SQLiteOpenHelper {
    public final String logTag = "KTDBHelper";

    public final boolean createTable(SQLiteDatabase db, Class<?> tableClass) {
        if (db == null) {
            Intrinsics.checkNotNullParameter(db, "db");
            throw null;
        } else if (tableClass != null) {
            try {
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("CREATE TABLE IF NOT EXISTS ");
                String simpleName = tableClass.getSimpleName();
                // Table name: the class's simple name in snake_case
                StringBuilder sb3 = new StringBuilder();
                char[] charArray = simpleName.toCharArray();
                Intrinsics.checkNotNullExpressionValue((Object) charArray, "(this as java.lang.String).toCharArray()");
                for (int i = 0; i < charArray.length; i++) {
                    char ch;
                    // Only ASCII capitals start a new word, with an underscore before each one
                    // except at index 0. So "UserInfo" becomes "user_info" and "URLItem" becomes
                    // "u_r_l_item".
                    if ('A' > charArray[i] || 'Z' < charArray[i]) {
                        ch = charArray[i];
                    } else {
                        if (i != 0) {
                            sb3.append("_");
                        }
                        ch = Character.toLowerCase(charArray[i]);
                    }
                    sb3.append(ch);
                }
                sb2.append(sb3.toString());
                sb2.append("(");
                sb.append(sb2.toString());
                // Columns follow the order FieldUtil.getFields returns, and each fragment ends
                // with a comma.
                for (Field field : FieldUtil.getFields(tableClass)) {
                    Intrinsics.checkNotNullExpressionValue(field, "field");
                    String name = field.getName();
                    Class<?> type = field.getType();
                    // A field named exactly "_id" becomes the autoincrement primary key and keeps
                    // its name unconverted.
                    if (Intrinsics.areEqual((Object) "_id", (Object) name)) {
                        name = "_id INTEGER PRIMARY KEY AUTOINCREMENT,";
                    } else {
                        if (name != null) {
                            StringBuilder sb4 = new StringBuilder();
                            char[] charArray2 = name.toCharArray();
                            Intrinsics.checkNotNullExpressionValue((Object) charArray2, "(this as java.lang.String).toCharArray()");
                            for (int i2 = 0; i2 < charArray2.length; i2++) {
                                char ch2;
                                if ('A' > charArray2[i2] || 'Z' < charArray2[i2]) {
                                    ch2 = charArray2[i2];
                                } else {
                                    if (i2 != 0) {
                                        sb4.append("_");
                                    }
                                    ch2 = Character.toLowerCase(charArray2[i2]);
                                }
                                sb4.append(ch2);
                            }
                            name = sb4.toString();
                        }
                        if (name != null) {
                            // int and boolean map to INT, byte[] to BLOB, everything else to TEXT
                            if (Intrinsics.areEqual(type, (Class<?>) Integer.TYPE) || Intrinsics.areEqual(type, (Class<?>) Boolean.TYPE)) {
                                StringBuilder sb5 = new StringBuilder();
                                sb5.append(name);
                                sb5.append(" INT,");
                                name = sb5.toString();
                            } else if (Intrinsics.areEqual(type, (Class<?>) byte[].class)) {
                                StringBuilder sb6 = new StringBuilder();
                                sb6.append(name);
                                sb6.append(" BLOB,");
                                name = sb6.toString();
                            } else {
                                StringBuilder sb7 = new StringBuilder();
                                sb7.append(name);
                                sb7.append(" TEXT,");
                                name = sb7.toString();
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    sb.append(name);
                }
                // Drops the last column's trailing comma. With no fields the "(" is removed
                // instead, execSQL throws, and false is returned.
                sb.deleteCharAt(sb.length() - 1);
                // Example: UserInfo with fields _id and userName gives "CREATE TABLE IF NOT EXISTS
                // user_info(_id INTEGER PRIMARY KEY AUTOINCREMENT,user_name TEXT);".
                db.execSQL(sb.append(");").toString());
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
     * Each call creates a new DatabaseTable. Opening the writable database may run onCreate or
     * onUpgrade first.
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

    public TableDbHelper(Context context, String str, int i) {
        // The helper keeps the application context, not the caller's context.
        super(checkedApplicationContext(context, str), str, null, i);
    }

    // The argument checks have to run before the superclass constructor.
    private static Context checkedApplicationContext(Context context, String str) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (str == null) {
            Intrinsics.checkNotNullParameter(str, "name");
            throw null;
        }
        return context.getApplicationContext();
    }
}
