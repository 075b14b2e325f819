// Stand-in for the billing helper (shrunk to e.a.a.b.a): logging and reading the response code.
package e.a.a.b;

import android.os.Bundle;
import android.util.Log;

public class a {

    /** Verbose log. */
    public static void b(String tag, String message) {
        Log.v(tag, message);
    }

    /** Warning log. */
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    /** The "RESPONSE_CODE" of a service bundle: missing means 0 (ok), anything unreadable 6 (error). */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "No bundle to read a response code from");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            b(tag, "No response code in the bundle, taken as 0");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        c(tag, "Response code of unexpected type " + code.getClass().getName());
        return 6;
    }
}
