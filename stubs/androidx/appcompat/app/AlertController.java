// Stand-in for AppCompat's AlertController: only its parameter holder, read by d.b.k.i.a.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertController {

    public static class b {
        /** Title. */
        public CharSequence f;
        /** Negative button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** List adapter and its item click listener. */
        public ListAdapter r;
        public DialogInterface.OnClickListener s;
        /** Custom view layout id, custom view, and whether view spacing was given. */
        public int t;
        public View u;
        public boolean v;
    }
}
