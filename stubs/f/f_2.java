// Stand-in for Kotlin's synchronized lazy value (kotlin's SynchronizedLazyImpl, shrunk to f.f_2).
package f;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class f_2<T> implements c_2<T> {

    private final Lazy<T> lazy;

    /** Bit 2 of the mask means the lock argument was left out: the lazy value locks on itself. */
    public f_2(f.o.b.a initializer, Object lock, int mask) {
        if ((mask & 2) != 0) {
            lock = this;
        }
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function0<T> block = (kotlin.jvm.functions.Function0<T>) (Object) initializer;
        this.lazy = LazyKt.lazy(lock, block);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
