// Stand-in for the billing error-result helper (shrunk to e.a.b.a.a).
package e.a.b.a;

import java.util.List;

public class a {

    /** Logs the message as a warning and returns a purchases result with the code and list. */
    public static e.a.a.a.g.a a(String tag, String message, int responseCode, List<e.a.a.a.g> purchases) {
        e.a.a.b.a.c(tag, message);
        return new e.a.a.a.g.a(responseCode, purchases);
    }
}
