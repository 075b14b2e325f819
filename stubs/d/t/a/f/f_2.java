// Stand-in for the support SQLite library's framework statement (shrunk to d.t.a.f.f_2): one
// compiled platform statement, seen both as the program to bind on and as the statement to run.
package d.t.a.f;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public class f_2 {

    /** Where arguments are bound. */
    public final SQLiteProgram e;
    /** What is executed (the same object as e). */
    public final SQLiteStatement f;

    public f_2(SQLiteStatement statement) {
        this.e = statement;
        this.f = statement;
    }
}
