// Stand-in for the billing flow parameters (BillingFlowParams, shrunk to e.a.a.a.e_2).
package e.a.a.a;

public class e_2 {

    /** Sku to buy. */
    public String a;
    /** Sku type ("inapp" or "subs"). */
    public String b;
    /** Old sku a subscription update replaces, or null. */
    public String c;
    /** Account id, or null. */
    public String d;
    /** Asks for the newer buy call (version 7 instead of 6). */
    public boolean e;
    /** Replace mode, 0 for none. */
    public int f;
}
