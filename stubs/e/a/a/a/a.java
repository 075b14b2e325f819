// Stand-in for the billing broadcast manager (shrunk to e.a.a.a.a): holds the context and the
// receiver for purchase updates, which hands them to the purchases listener.
package e.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a {

    public final Context a_4;
    public final b b;
    private final h listener;

    public a(Context context, h listener) {
        this.a_4 = context;
        this.listener = listener;
        this.b = new b(this);
    }

    /** The purchases-updated receiver; field b says whether it is registered. */
    public static class b extends BroadcastReceiver {

        public boolean b;
        public final a this$0;

        public b(a owner) {
            this.this$0 = owner;
        }

        /** Hands the response code on; this stand-in never carries purchases. */
        @Override
        public void onReceive(Context context, Intent intent) {
            int responseCode = e.a.a.b.a.a(intent.getExtras(), "BillingBroadcastManager");
            this$0.listener.a(responseCode, null);
        }
    }
}
