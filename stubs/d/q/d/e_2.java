// Stand-in for the list library's AsyncListDiffer (shrunk to d.q.d.e_2): holds the shown list.
// Its caller (SoundProfileAdapter) and d.q.d.d_2 set the fields directly and report changes
// through the update callback a.
package d.q.d;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class e_2<T> {

    /** Told about removed (a) and inserted (b) rows. */
    public interface Updates {
        void a(int position, int count);

        void b(int position, int count);
    }

    /** Configuration: b is the executor for the background comparison. */
    public static class Config {
        public final Executor b;

        Config(Executor background) {
            this.b = background;
        }
    }

    private static Config shared;

    public final Updates a;
    public final Config b;
    /** The current list, null until the first one arrives. */
    public List<T> e;
    /** Read-only view of the current list. */
    public List<T> f = Collections.emptyList();
    /** Generation of the latest list handed in. */
    public int g;

    public e_2(Updates updates) {
        this.a = updates;
        this.b = sharedConfig();
    }

    /** The current list changed from previous; runs the commit callback if any. */
    public void a(List<T> previous, Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    private static synchronized Config sharedConfig() {
        if (shared == null) {
            shared = new Config(Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "list-differ");
                thread.setDaemon(true);
                return thread;
            }));
        }
        return shared;
    }
}
