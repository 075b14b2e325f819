// Stand-in for the job context element (Job, shrunk to c.a.m0).
package c.a;

import kotlin.coroutines.CoroutineContext;

public interface m0 extends CoroutineContext.Element {

    /** The key a job is found under in a coroutine context. */
    CoroutineContext.Key<m0> d_4 = new CoroutineContext.Key<m0>() {
    };

    /** Starts the job if it was not started; true when this call started it. */
    boolean start();

    /** Attaches a child coroutine; the handle detaches it. */
    c_2 a(w0 child);
}
