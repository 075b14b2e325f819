// Stand-in for Kotlin's lazy value interface (kotlin.Lazy, shrunk to f.c_2).
package f;

import kotlin.Lazy;

public interface c_2<T> extends Lazy<T> {
}
