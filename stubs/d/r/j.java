// Stand-in for Room's open helper (shrunk to d.r.j): holds the delegate type that creates and
// checks the tables (j.a) and the result of that check (j.b).
package d.r;

public class j {

    /** Creates the tables of a new database and checks those of an open one. */
    public abstract static class a {
        /** The schema version written to a new database. */
        public final int version;

        public a(int version) {
            this.version = version;
        }

        /** Creates the tables. */
        public abstract void a(d.t.a.b db);

        /** Checks the tables against the expected schema. */
        public abstract j.b b(d.t.a.b db);
    }

    /** Result of a schema check. */
    public static class b {
        public final boolean valid;
        /** Why the schema is not valid; null when it is. */
        public final String message;

        public b(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
