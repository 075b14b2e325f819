// Stand-in for a lazily started coroutine (LazyStandaloneCoroutine, shrunk to c.a.s0).
package c.a;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class s0 extends w0 {

    public s0(CoroutineContext context, Function2 block) {
        super(context, false);
    }
}
