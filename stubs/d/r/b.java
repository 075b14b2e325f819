// Stand-in for Room's deletion/update adapter (shrunk to d.r.b): compiles the entity's delete or
// update SQL, binds one entity and runs it.
package d.r;

import d.t.a.f.f_2;

public abstract class b<T> {

    private final i database;

    public b(i database) {
        this.database = database;
    }

    /** Binds the entity's values onto the statement. */
    public abstract void a(f_2 statement, T entity);

    /** The delete or update SQL. */
    public abstract String c();

    /** Runs the statement for the entity; returns the number of rows changed. */
    public int a(T entity) {
        f_2 statement = new f_2(((d.t.a.f.a) database.a_4).e.compileStatement(c()));
        try {
            a(statement, entity);
            return statement.f.executeUpdateDelete();
        } finally {
            statement.f.close();
        }
    }
}
