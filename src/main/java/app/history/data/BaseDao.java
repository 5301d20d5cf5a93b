/*
 * Generic data access over the table that Api's global database gives for the given class. query
 * passes a where clause and a copy of its arguments to that table and returns the rows as an
 * ArrayList.
 */
package app.history.data;

import app.core.Api;
import app.orientation.db.DatabaseTable;

import java.util.ArrayList;
import java.util.Arrays;

public class BaseDao<T> {

    public final DatabaseTable<T> helper;

    public BaseDao(Class<T> cls) {
        if (cls == null) throw new NullPointerException("cls");
        this.helper = Api.Companion.getGDB().dao(cls);
    }

    public ArrayList<T> query(String where, String... args) {
        if (args == null) throw new NullPointerException("args");
        return (ArrayList) this.helper.query(where, Arrays.copyOf(args, args.length));
    }
}
