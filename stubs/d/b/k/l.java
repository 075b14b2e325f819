// Stand-in for AppCompat's AppCompatDelegate (shrunk to d.b.k.l): keeps the default night mode
// (-1 follow system, 1 no, 2 yes).
package d.b.k;

public class l {
    public static int defaultNightMode = -1;

    /** Sets the default night mode. */
    public static void d(int mode) {
        defaultNightMode = mode;
    }
}
