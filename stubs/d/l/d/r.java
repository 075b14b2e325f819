// Stand-in for the fragment library's FragmentManager (shrunk to d.l.d.r): wraps the platform one.
package d.l.d;

import android.app.FragmentManager;

public class r {
    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }
}
