/*
 * SQLite helper that creates one table from the KTHistory class through TableDbHelper.createTable
 * when the database is first created. onUpgrade is empty, so a version bump leaves existing tables
 * unchanged.
 */
package app.player.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.orientation.db.TableDbHelper;

import com.quamevel.player.KTApplication;
import com.quamevel.player.bean.KTHistory;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDbHelper extends TableDbHelper {
    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            this.createTable(db, KTHistory.class);
        } else {
            // A null database fails here with a NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public HistoryDbHelper(Context context, String name, int version, KTApplication application) {
        super(context, name, version);
    }
}
