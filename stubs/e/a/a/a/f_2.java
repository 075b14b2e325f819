// Stand-in for the in-app broadcast manager (LocalBroadcastManager, shrunk to e.a.a.a.f_2): here it
// registers receivers on the application context as not exported.
package e.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public class f_2 {

    private final Context context;

    private f_2(Context context) {
        this.context = context;
    }

    public static f_2 a(Context context) {
        return new f_2(context.getApplicationContext());
    }

    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
