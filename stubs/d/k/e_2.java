// Stand-in for the data-binding library's binding util (DataBindingUtil, shrunk to d.k.e_2): binds
// a view through the mappers. The app's mapper (app.sound.SoundDataBinderMapper) and its
// dependencies are loaded by name once, as the library's generated registry would.
package d.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    private static final String APP_MAPPER = "app.sound.SoundDataBinderMapper";

    /** The default binding component (none). */
    public static d_2 b;

    private static List<d.k.b> mappers;

    /** Binds the root view of layoutId; the first mapper that knows the layout answers. */
    public static ViewDataBinding a(d_2 component, View root, int layoutId) {
        for (d.k.b mapper : mappers()) {
            ViewDataBinding binding = mapper.a(component, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    private static synchronized List<d.k.b> mappers() {
        if (mappers == null) {
            List<d.k.b> found = new ArrayList<>();
            try {
                add(found, (d.k.b) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + APP_MAPPER, e);
            }
            mappers = found;
        }
        return mappers;
    }

    private static void add(List<d.k.b> found, d.k.b mapper) {
        for (d.k.b known : found) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        found.add(mapper);
        for (d.k.b dependency : mapper.a()) {
            add(found, dependency);
        }
    }
}
