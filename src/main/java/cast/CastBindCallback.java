package cast;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Receives the SDK's bind result: on success it hooks the browse and connect results up to the
 * manager, which keeps the connected receiver and hands the results to its listener.
 */
public class CastBindCallback implements LelinkSourceSDK.BindListener {
    private final CastScreenManager mManager;

    public CastBindCallback(CastScreenManager manager) {
        mManager = manager;
    }

    @Override
    public void onBind(boolean success) {
        // Set before the listeners are hooked up, so the state is already current when onInit runs
        // below.
        mManager.bound = success;
        if (success) {
            // Listeners are only set after a successful bind. After a failed bind the SDK has
            // none, so no results reach the manager.
            mManager.lelinkManager.setBrowseListener((resultCode, list) -> {
                // No screen may have registered yet, and then the results are dropped.
                if (mManager.listener != null) {
                    mManager.listener.onSearchResult(resultCode, list);
                }
            });
            mManager.lelinkManager.setConnectListener(new LelinkSourceSDK.ConnectListener() {
                @Override
                public void onConnect(LelinkServiceInfo info, int connectType) {
                    mManager.connectedInfo = info;
                    if (mManager.listener != null) {
                        mManager.listener.onConnectSuccess(info, connectType);
                    }
                }

                @Override
                public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                    // A failed connect to another receiver leaves the connected one in place.
                    if (mManager.connectedInfo != null && mManager.connectedInfo.getName().equals(info.getName())) {
                        mManager.connectedInfo = null;
                    }
                    if (mManager.listener != null) {
                        mManager.listener.onDisconnect(info, what, extra);
                    }
                }
            });
        }
        // The init listener hears last, once the listeners are already in place.
        if (mManager.onInitListener != null) {
            mManager.onInitListener.onInit(success);
        }
    }
}
