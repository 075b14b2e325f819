// Stand-in for the no-op handle (NonDisposableHandle, shrunk to c.a.u0).
package c.a;

public final class u0 implements c_2 {

    public static final u0 e = new u0();

    @Override
    public void c() {
        // nothing to dispose
    }
}
