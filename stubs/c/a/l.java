// Stand-in for the scope's new-context helper (newCoroutineContext, shrunk to c.a.l).
package c.a;

import kotlin.coroutines.CoroutineContext;

public final class l {

    /** The scope's context plus the dispatcher. */
    public static CoroutineContext a(q scope, m dispatcher) {
        return scope.getCoroutineContext().plus(dispatcher);
    }
}
