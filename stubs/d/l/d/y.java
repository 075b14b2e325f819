// Stand-in for the fragment library's FragmentTransaction (shrunk to d.l.d.y).
package d.l.d;

import android.app.Fragment;

public abstract class y {
    /** Adds an operation: op 1 adds, 2 replaces. */
    public abstract y a(int containerViewId, Fragment fragment, String tag, int op);

    /** Commits. */
    public abstract int a();
}
