// Stand-in for the support SQLite library's open-database type (shrunk to d.t.a.b): the type of an
// open database; its one form here is d.t.a.f.a.
package d.t.a;

public interface b {
}
