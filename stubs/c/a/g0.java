// Stand-in for the global coroutine scope (GlobalScope, shrunk to c.a.g0): an empty context.
package c.a;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class g0 implements q {

    public static final g0 e = new g0();

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
