// Stand-in for a standalone coroutine (StandaloneCoroutine, shrunk to c.a.w0): the scope its block
// runs in and the continuation that receives the block's result.
package c.a;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class w0 implements q, Continuation<Object> {

    /** State while the block has not finished (a lazy coroutine not yet started is incomplete too). */
    private static final i0 INCOMPLETE = new i0() {
    };

    /** The context the coroutine runs in (the parent's context plus the dispatcher). */
    public final CoroutineContext g_3;

    public c_2 parentHandle;

    private volatile Object state = INCOMPLETE;

    public w0(CoroutineContext context, boolean active) {
        this.g_3 = context;
    }

    /** The state: an i0 while running, the block's result once it has finished. */
    public final Object e() {
        return state;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return g_3;
    }

    @Override
    public CoroutineContext getContext() {
        return g_3;
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof Result.Failure) {
            ((Result.Failure) result).exception.printStackTrace();
        }
        state = result;
    }
}
