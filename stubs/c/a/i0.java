// Stand-in for the incomplete job state marker (Incomplete, shrunk to c.a.i0).
package c.a;

public interface i0 {
}
