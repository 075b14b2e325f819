// Stand-in for Room's query helper (shrunk to d.r.q.b): runs a query holder on the database.
package d.r.q;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import d.r.i;
import d.r.k;

public class b {

    /** Runs the query with its bound arguments; maybeCopy is not needed here (the cursor is read in place). */
    public static Cursor a(i database, k query, boolean maybeCopy, CancellationSignal signal) {
        return ((d.t.a.f.a) database.a_4).e.rawQueryWithFactory(
                (db, driver, editTable, program) -> {
                    query.bindTo(program);
                    return new SQLiteCursor(driver, editTable, program);
                },
                query.sql, null, null, signal);
    }
}
