// Stand-in for Room's RoomDatabase (shrunk to d.r.i): the base of the app's database. Holds the
// open SQLite database and the invalidation tracker, runs transactions, and its builder (i.a)
// makes the generated "<Class>_Impl" and opens the SQLite file through its delegate.
package d.r;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class i {

    /** The invalidation tracker. */
    public g e_4;
    /** Open callbacks; none are registered here, so it stays empty. */
    public List<Object> h = new ArrayList<>();
    /** The open database. */
    public d.t.a.b a_4;

    // Transaction nesting depth and whether a nested or outer transaction was marked successful.
    // Only the thread holding the SQLite transaction touches them.
    private int depth;
    private boolean changed;

    /** The delegate that creates and checks the tables. */
    protected abstract j.a createOpenHelperDelegate();

    /** The tracker that knows the tables. */
    protected abstract g createInvalidationTracker();

    /** Throws when called on the main thread. */
    public void b() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may"
                    + " potentially lock the UI for a long period of time.");
        }
    }

    /** Begins a transaction. */
    public void c() {
        ((d.t.a.f.a) a_4).e.beginTransaction();
        depth++;
    }

    /** Marks the current transaction successful. */
    public void g() {
        ((d.t.a.f.a) a_4).e.setTransactionSuccessful();
        changed = true;
    }

    /** Ends the transaction; after a successful outermost one the tracker tells its observers. */
    public void d() {
        depth--;
        boolean notify = depth == 0 && changed;
        if (depth == 0) {
            changed = false;
        }
        ((d.t.a.f.a) a_4).e.endTransaction();
        if (notify) {
            e_4.notifyObservers();
        }
    }

    /** Builder of a database class. */
    public static class a<T extends i> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        public a(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Makes the "_Impl" class, opens the file, creates the tables on first open, checks them. */
        public T a() {
            T database;
            String implName = klass.getName() + "_Impl";
            try {
                database = klass.cast(Class.forName(implName, true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + implName, e);
            }
            j.a delegate = database.createOpenHelperDelegate();
            database.e_4 = database.createInvalidationTracker();

            File file = context.getDatabasePath(name);
            file.getParentFile().mkdirs();
            SQLiteDatabase sqlite = SQLiteDatabase.openOrCreateDatabase(file, null);
            d.t.a.f.a open = new d.t.a.f.a(sqlite);
            if (sqlite.getVersion() == 0) {
                sqlite.beginTransaction();
                try {
                    delegate.a(open);
                    sqlite.setVersion(delegate.version);
                    sqlite.setTransactionSuccessful();
                } finally {
                    sqlite.endTransaction();
                }
            }
            j.b result = delegate.b(open);
            if (!result.valid) {
                sqlite.close();
                throw new IllegalStateException(result.message);
            }
            database.a_4 = open;
            return database;
        }
    }
}
