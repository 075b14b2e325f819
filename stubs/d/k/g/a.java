// Stand-in for the data-binding library's id resources (shrunk to d.k.g.a): the view-tag key a
// binding is stored under. It is the app's id "dataBinding", since View.setTag(int, Object) needs
// an app resource id.
package d.k.g;

public class a {

    public static final int dataBinding = com.nick.mowen.soundplugin.R.id.dataBinding;
}
