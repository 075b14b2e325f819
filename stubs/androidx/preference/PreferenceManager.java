// Stand-in for the preference library's PreferenceManager: the default shared preferences, as the
// platform keeps them.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return d.p.j.a(context);
    }
}
