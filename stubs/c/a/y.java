// Stand-in for the dispatchers holder (Dispatchers, shrunk to c.a.y): field a is the default
// dispatcher, a pool of daemon threads.
package c.a;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class y {

    public static final m a = new m(Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
            thread.setDaemon(true);
            return thread;
        }
    }));
}
