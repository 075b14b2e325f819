// Stand-in for Kotlin's null-check and equality helpers (kotlin.jvm.internal.Intrinsics, shrunk to f.o.c.g).
package f.o.c;

import kotlin.jvm.internal.Intrinsics;

public final class g {

    /** Throws the NPE for a non-null parameter that was passed null, naming the calling method. */
    public static void a(String paramName) {
        // frame 0 is getStackTrace, 1 this method, 2 the method whose parameter was null
        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
        throw new NullPointerException("Parameter specified as non-null is null: method "
                + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
    }

    /** Throws an NPE when a platform expression gave null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Null-safe equals. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws an NPE (the `!!` operator on null). */
    public static void a() {
        Intrinsics.throwNpe();
    }

    /** Throws for a lateinit property read before it was set. */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
