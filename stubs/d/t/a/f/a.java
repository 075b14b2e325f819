// Stand-in for the support SQLite library's framework database (shrunk to d.t.a.f.a): wraps an
// open platform SQLiteDatabase.
package d.t.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a implements d.t.a.b {

    /** The open platform database. */
    public final SQLiteDatabase e;

    public a(SQLiteDatabase database) {
        this.e = database;
    }

    /** Runs a query without arguments. */
    public Cursor a(String sql) {
        return e.rawQuery(sql, null);
    }
}
