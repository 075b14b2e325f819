// Stand-in for the data-binding library's ViewDataBinding: base of the app's generated binding
// classes. Finds the layout's views by id map or "binding_N" tag and runs pending bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view of the bound layout. */
    public final View d_4;

    private boolean rebindPosted;

    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.d_4 = root;
    }

    /**
     * Collects the layout's views into count slots: slot 0 is the root, a view tagged "binding_N"
     * goes to slot N, a view whose id is in ids goes to that id's slot (ids may be null).
     */
    public static Object[] a(d.k.d_2 component, View root, int count, SparseIntArray ids) {
        Object[] slots = new Object[count];
        slots[0] = root;
        if (root instanceof ViewGroup) {
            collect((ViewGroup) root, ids, slots);
        }
        return slots;
    }

    private static void collect(ViewGroup group, SparseIntArray ids, Object[] slots) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = -1;
            Object tag = child.getTag();
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                slot = Integer.parseInt(((String) tag).substring("binding_".length()));
            } else if (ids != null) {
                slot = ids.get(child.getId(), -1);
            }
            if (slot > 0) {
                slots[slot] = child;
            }
            if (child instanceof ViewGroup) {
                collect((ViewGroup) child, ids, slots);
            }
        }
    }

    /** Executes the bindings. */
    public abstract void a();

    /** Whether bindings are pending. */
    public abstract boolean c();

    /** Runs the pending bindings now. */
    public void b() {
        if (c()) {
            a();
        }
    }

    /** Asks for a rebind: b() is posted once to the main looper. */
    protected void d() {
        if (rebindPosted) {
            return;
        }
        rebindPosted = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                rebindPosted = false;
                b();
            }
        });
    }

    /** A bound property changed; nothing listens for properties here. */
    protected void a(int fieldId) {
    }
}
