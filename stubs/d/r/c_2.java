// Stand-in for Room's insertion adapter (shrunk to d.r.c_2): compiles the entity's insert SQL;
// subclasses bind one entity onto the statement.
package d.r;

import d.t.a.f.f_2;

public abstract class c_2<T> {

    private final i database;

    public c_2(i database) {
        this.database = database;
    }

    /** Binds the entity's values onto the statement. */
    public abstract void a(f_2 statement, T entity);

    /** The insert SQL. */
    public abstract String c();

    /** Compiles the insert statement. */
    public f_2 a() {
        return new f_2(((d.t.a.f.a) database.a_4).e.compileStatement(c()));
    }

    /** Releases a statement from a(). */
    public void a(f_2 statement) {
        statement.f.close();
    }
}
