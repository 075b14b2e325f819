// Stand-in for AppCompat's activity base (AppCompatActivity, shrunk to d.b.k.j): hands on to the
// platform Activity's action bar and fragment manager. Also the lifecycle owner of d.r.l.
package d.b.k;

import android.app.Activity;

import com.google.android.material.appbar.MaterialToolbar;

public class j extends Activity {

    public void setSupportActionBar(MaterialToolbar toolbar) {
        setActionBar(toolbar);
    }

    public a getSupportActionBar() {
        return getActionBar() == null ? null : new a(getActionBar());
    }

    /** The support action bar. */
    public a i() {
        return getSupportActionBar();
    }

    /** The fragment manager. */
    public d.l.d.r f() {
        return new d.l.d.r(getFragmentManager());
    }
}
