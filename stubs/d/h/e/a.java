// Stand-in for the core library's ContextCompat (shrunk to d.h.e.a): a colour resource's value.
package d.h.e;

import android.content.Context;

public class a {
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
