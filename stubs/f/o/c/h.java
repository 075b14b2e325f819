// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda, shrunk to f.o.c.h).
package f.o.c;

import kotlin.jvm.internal.Lambda;

public abstract class h extends Lambda<Object> {

    public h(int arity) {
        super(arity);
    }
}
