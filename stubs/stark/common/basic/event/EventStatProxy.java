// Stand-in for the app maker's ad/statistics service proxy (outside code, no registry serves it).
// A plain stand-in: it shows no ads and records nothing, and leaves the given container as it is.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }
}
