// Stand-in for AppCompat's AlertDialog (shrunk to d.b.k.i): its builder hands on to the platform
// android.app.AlertDialog.Builder.
package d.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class i {

    public static class a {
        public final AlertController.b a = new AlertController.b();
        private final Context context;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public a(Context context) {
            this.context = context;
        }

        /** Positive button. */
        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Builds the dialog from the parameters. */
        public AlertDialog a() {
            // Gives a platform android.app.AlertDialog, unlike AppCompat, which creates its own
            // AlertDialog class; only the title, view, adapter and two buttons carry over.
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(a.f);
            if (a.u != null) {
                builder.setView(a.u);
            } else if (a.t != 0) {
                builder.setView(a.t);
            }
            if (a.r != null) {
                builder.setAdapter(a.r, a.s);
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            if (a.k != null) {
                builder.setNegativeButton(a.k, a.l);
            }
            return builder.create();
        }
    }
}
