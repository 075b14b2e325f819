// Stand-in for the purchases-updated listener (shrunk to e.a.a.a.h).
package e.a.a.a;

import java.util.List;

public interface h {

    void a(int responseCode, List<g> purchases);
}
