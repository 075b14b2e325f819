// Stand-in for the data-binding library's own mapper (shrunk to d.k.g.b.a): a dependency mapper
// that knows no layouts.
package d.k.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.k.d_2;

public class a extends d.k.b {

    @Override
    public ViewDataBinding a(d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(d_2 component, View[] views, int layoutId) {
        return null;
    }
}
