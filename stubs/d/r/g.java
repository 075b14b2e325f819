// Stand-in for Room's InvalidationTracker (shrunk to d.r.g): knows the database's tables and tells
// its observers after a successful write transaction (any write tells every observer).
package d.r;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class g {

    /** Lower-case table name to table id. */
    public final Map<String, Integer> a_4 = new HashMap<>();
    /** The live-query container of the database. */
    public final f_2 i;

    private final List<Runnable> observers = new CopyOnWriteArrayList<>();

    public g(i database, String... tableNames) {
        this.i = new f_2(database);
        for (int id = 0; id < tableNames.length; id++) {
            a_4.put(tableNames[id].toLowerCase(Locale.US), id);
        }
    }

    /** The table names behind the given names (tables only, so the same names). */
    public String[] b(String[] names) {
        return names;
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /** Runs every observer, on the calling thread. */
    public void notifyObservers() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
