// Stand-in for Kotlin's no-argument function type (kotlin.jvm.functions.Function0, shrunk to f.o.b.a).
package f.o.b;

import kotlin.jvm.functions.Function0;

public interface a extends Function0<Object> {
}
