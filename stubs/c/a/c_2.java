// Stand-in for a disposable handle (DisposableHandle, shrunk to c.a.c_2).
package c.a;

public interface c_2 {

    /** Disposes the handle. */
    void c();
}
