// Stand-in for a purchase record (Purchase, shrunk to e.a.a.a.g): its JSON and signature.
package e.a.a.a;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class g {

    public final String a;
    public final String b;
    /** The parsed purchase JSON. */
    public final JSONObject c;

    public g(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /** Result of a purchases query (PurchasesResult): field a is the list, null on failure. */
    public static class a {

        public final List<g> a;
        public final int b;

        public a(int responseCode, List<g> purchases) {
            this.b = responseCode;
            this.a = purchases;
        }
    }
}
