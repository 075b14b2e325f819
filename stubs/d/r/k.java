// Stand-in for Room's query holder (shrunk to d.r.k): a SELECT and the arguments bound to it.
package d.r;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public class k {

    public final String sql;
    // Argument i + 1 is at index i; null binds NULL.
    private final Long[] args;

    private k(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount];
    }

    public static k a(String sql, int argCount) {
        return new k(sql, argCount);
    }

    /** Binds argument index (from 1). */
    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    /** Releases the query: clears its arguments. */
    public void b() {
        Arrays.fill(args, null);
    }

    /** Binds the arguments onto a compiled program. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 0; index < args.length; index++) {
            if (args[index] == null) {
                program.bindNull(index + 1);
            } else {
                program.bindLong(index + 1, args[index]);
            }
        }
    }
}
