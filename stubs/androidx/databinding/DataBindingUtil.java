// Stand-in for the data-binding library's DataBindingUtil: sets an activity's layout and binds it
// through the registered mappers (d.k.e_2).
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** Sets the activity's content to the layout and returns the binding of its root view. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) d.k.e_2.a(d.k.e_2.b, content.getChildAt(0), layoutId);
    }
}
