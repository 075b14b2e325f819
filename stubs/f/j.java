// Stand-in for Kotlin's Unit value (kotlin.Unit, shrunk to f.j).
package f;

import kotlin.Unit;

public final class j {

    public static final Unit a = Unit.INSTANCE;
}
