// Stand-in for the data-binding library's DataBinderMapper (shrunk to d.k.b): turns a layout id
// and its root view into a binding, and names the mappers it depends on.
package d.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b {

    public abstract ViewDataBinding a(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding a(d_2 component, View[] views, int layoutId);

    /** The mappers this one depends on. */
    public List<b> a() {
        return Collections.emptyList();
    }
}
