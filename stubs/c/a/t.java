// Stand-in for the coroutines debug flags (shrunk to c.a.t): field a says whether assertions run.
package c.a;

public final class t {

    public static final boolean a = false;
}
