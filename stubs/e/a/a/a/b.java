// Stand-in for the billing client type (BillingClient, shrunk to e.a.a.a.b).
package e.a.a.a;

public abstract class b {
}
