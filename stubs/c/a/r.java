// Stand-in for the coroutine start mode (CoroutineStart, shrunk to c.a.r).
package c.a;

public enum r {
    DEFAULT,
    LAZY
}
