package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's activities; adds the two event calls that hand a container view to the stat
 * proxy.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Passes this activity and the given view to the shared stat proxy. Event 5 below does the
     * same.
     */
    public void getStartEvent1(View view) {
        EventStatProxy.getInstance().statEvent1(this, view);
    }

    public void getStartEvent5(View view) {
        EventStatProxy.getInstance().statEvent5(this, view);
    }
}
