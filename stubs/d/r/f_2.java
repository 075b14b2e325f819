// Stand-in for Room's live-query container (shrunk to d.r.f_2): ties live queries to their
// database.
package d.r;

public class f_2 {

    /** The database. */
    public final i b;

    public f_2(i database) {
        this.b = database;
    }
}
