/*
 * Records which push ids have already been shown, in one table of KTPushNotified rows in a
 * database created once in the static block. markNotified inserts a timestamped row and then
 * prunes every row older than seven days. isNotified checks for any row with the id, so a push
 * reads as new again once its row has aged out.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.core.Api;
import app.orientation.db.DatabaseTable;
import app.orientation.db.TableDbHelper;

import com.quamevel.kutogroup.bean.KTPushNotified;

import kotlin.jvm.internal.Intrinsics;

public final class PushNotifiedDb extends TableDbHelper {

    public static final PushNotifiedDb instance;
    public static final DatabaseTable<KTPushNotified> notifiedTable;

    public final void markNotified(int pushId)  {
        notifiedTable.insert(new KTPushNotified(0, pushId, System.currentTimeMillis()));
        // drop records older than seven days
        long rangeTime = System.currentTimeMillis() - (60 * 60 * 1000L)*24*7;
        notifiedTable.delete("notified_time < ?", String.valueOf(rangeTime));
    }

    /**
     * True if any row for this pushId exists, so an id pruned after seven days reads as not
     * notified.
     */
    public final boolean isNotified(int pushId) {
        List list = notifiedTable.query("push_id=?", String.valueOf(pushId));
        return !list.isEmpty();
    }

    @Override
    public void onCreate (SQLiteDatabase db) {
        if (db == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        createTable(db, KTPushNotified.class);
    }

    @Override
    public void onUpgrade (SQLiteDatabase db, int oldVersion, int newVersion) { }

    public PushNotifiedDb() {
        // The database file name and version are fixed here. onCreate builds the table only when
        // the file is first created.
        super(Api.Companion.getContext(), "__internal_db__.db", 100);
    }

    static {
        // instance has to exist before dao can be called on it. The resulting notifiedTable is
        // shared by every caller through the static field.
        instance = new PushNotifiedDb();
        notifiedTable = instance.dao(KTPushNotified.class);
    }
}
