// Stand-in for the billing client implementation (BillingClientImpl, shrunk to e.a.a.a.c_2). There
// is no store here: the caller binds only when a store service is found, and this client reports
// no purchases of its own.
package e.a.a.a;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public class c_2 extends e.a.a.a.b {

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4;
    public final a b;
    public final Context c;
    /** The store's billing service, null until one is connected. */
    public Service d;
    public ServiceConnection e_4;
    /** Feature flags: subscriptions, subscription update, extra buy params. */
    public boolean f;
    public boolean g;
    public boolean h;
    /** Receives the results the proxy activity sends back. */
    public final BroadcastReceiver i;
    private final h listener;

    public c_2(Context context, h listener) {
        this.c = context.getApplicationContext();
        this.listener = listener;
        this.b = new a(this.c, listener);
        this.i = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                c_2.this.listener.a(e.a.a.b.a.a(intent.getExtras(), "BillingClient"), null);
            }
        };
    }

    /** True when connected to a billing service. */
    public boolean a() {
        return a_4 == 2 && d != null;
    }

    /** Reports a response code to the purchases listener, with no purchases. */
    public void a(int responseCode) {
        listener.a(responseCode, null);
    }

    /** The extra parameters of a buy call: none here. */
    public Bundle a(e_2 params) {
        return new Bundle();
    }

    /** The billing service calls the client makes; each answers a bundle with "RESPONSE_CODE". */
    public interface Service {

        /** Owned items of a type, one page after the continuation token. */
        Bundle a(int apiVersion, String packageName, String type, String continuationToken)
                throws RemoteException;

        /** Buy intent. */
        Bundle a(int apiVersion, String packageName, String sku, String type, String payload)
                throws RemoteException;

        /** Buy intent with extra parameters. */
        Bundle a(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras)
                throws RemoteException;

        /** Buy intent that replaces old skus. */
        Bundle a(int apiVersion, String packageName, List<String> oldSkus, String sku, String type, String payload)
                throws RemoteException;
    }

    /** Watches the connection to the store's billing service. */
    public class b implements ServiceConnection {

        private final d_2 stateListener;

        public b(d_2 stateListener, Object unused) {
            this.stateListener = stateListener;
        }

        /** There is no store here, so a connection never brings a billing service. */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            d = null;
            a_4 = 0;
            stateListener.a(3);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            d = null;
            a_4 = 0;
            stateListener.a();
        }
    }
}
