// Stand-in for the coroutine dispatcher (CoroutineDispatcher, shrunk to c.a.m): a continuation
// interceptor that resumes each continuation on its executor.
package c.a;

import java.util.concurrent.Executor;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Concrete and Executor-backed with no dispatch method, unlike kotlinx.coroutines, whose
 * CoroutineDispatcher is abstract and leaves dispatch to subclasses.
 */
public class m extends AbstractCoroutineContextElement implements ContinuationInterceptor {

    private final Executor executor;

    public m(Executor executor) {
        super(ContinuationInterceptor.Key);
        this.executor = executor;
    }

    @Override
    public <T> Continuation<T> interceptContinuation(final Continuation<? super T> continuation) {
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(final Object result) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        continuation.resumeWith(result);
                    }
                });
            }
        };
    }

    @Override
    public void releaseInterceptedContinuation(Continuation<?> continuation) {
        // nothing is held per continuation
    }
}
