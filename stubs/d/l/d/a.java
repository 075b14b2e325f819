// Stand-in for the fragment library's back-stack record (shrunk to d.l.d.a): a transaction that
// hands on to the platform FragmentTransaction.
package d.l.d;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class a extends y {
    private final FragmentTransaction transaction;

    public a(r manager) {
        transaction = manager.manager.beginTransaction();
    }

    @Override
    public y a(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        return this;
    }

    @Override
    public int a() {
        return transaction.commit();
    }
}
