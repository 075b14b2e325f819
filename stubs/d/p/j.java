// Stand-in for the preference library's PreferenceManager (shrunk to d.p.j): the default shared
// preferences, as the platform keeps them.
package d.p;

import android.content.Context;
import android.content.SharedPreferences;

public class j {
    public static SharedPreferences a(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
