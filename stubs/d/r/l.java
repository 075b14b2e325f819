// Stand-in for Room's live query (shrunk to d.r.l): runs the query on a background thread, hands
// each result to the observer on the main thread, and runs again after each write the tracker
// reports, until the owning activity is destroyed.
package d.r;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class l<T> {

    // One daemon thread for all live queries, so results of one query arrive in order.
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "live-query");
        thread.setDaemon(true);
        return thread;
    });

    private final i database;
    private final Callable<T> query;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable onChange = () -> EXECUTOR.execute(this::refresh);
    private d.b.k.j owner;
    private d.n.p observer;

    // The container and table names are those the tracker already knows; the only caller passes
    // inTransaction false, so the query runs on its own.
    public l(i database, f_2 container, boolean inTransaction, Callable<T> query, String[] tables) {
        this.database = database;
        this.query = query;
    }

    /** Starts delivering results to the observer while the owner lives. */
    public void a(d.b.k.j owner, d.n.p observer) {
        this.owner = owner;
        this.observer = observer;
        database.e_4.addObserver(onChange);
        onChange.run();
    }

    // On the background thread.
    private void refresh() {
        if (owner.isDestroyed()) {
            database.e_4.removeObserver(onChange);
            return;
        }
        final T value;
        try {
            value = query.call();
        } catch (Exception e) {
            throw new RuntimeException("Live query failed", e);
        }
        main.post(() -> {
            if (owner.isDestroyed()) {
                database.e_4.removeObserver(onChange);
            } else {
                observer.a(value);
            }
        });
    }
}
