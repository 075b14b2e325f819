// Stand-in for the billing client state listener (shrunk to e.a.a.a.d_2).
package e.a.a.a;

public interface d_2 {

    /** Setup finished with this response code (0 ok, 3 unavailable, 5 developer error). */
    void a(int responseCode);

    /** The billing service disconnected. */
    void a();
}
