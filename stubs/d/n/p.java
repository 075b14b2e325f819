// Stand-in for the lifecycle library's Observer (shrunk to d.n.p): receives each new value.
package d.n;

public interface p {
    void a(Object value);
}
