// Stand-in for the coroutine scope interface (CoroutineScope, shrunk to c.a.q).
package c.a;

import kotlin.coroutines.CoroutineContext;

public interface q {

    CoroutineContext getCoroutineContext();
}
