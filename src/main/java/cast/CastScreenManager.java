package cast;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * Holds the cast SDK, its bind state and the connected receiver for every cast screen.
 */
public class CastScreenManager {
    public static final String APP_ID = "cast_app_id";
    public static final String APP_SECRET = "cast_app_secret";
    /**
     * Created lazily on first use, and one instance is shared by every cast screen.
     */
    private static CastScreenManager sInstance;

    public Context context;
    public boolean bound;
    public LelinkSourceSDK lelinkManager;
    /**
     * The screen that shows search and connect results; the latest one set gets them.
     */
    public CastCallback listener;
    public OnInitListener onInitListener;
    public LelinkServiceInfo connectedInfo;

    private CastScreenManager() {
        // Needs App.onCreate to have called Utils.init before the first getInstance.
        context = Utils.getApp();
        lelinkManager = LelinkSourceSDK.getInstance();
    }

    /**
     * Synchronized so two threads can't each build their own instance.
     */
    public static synchronized CastScreenManager getInstance() {
        if (sInstance == null) {
            sInstance = new CastScreenManager();
        }
        return sInstance;
    }

    /**
     * True from onConnect until a disconnect arrives for a receiver with the same name.
     */
    public boolean isConnected() {
        return connectedInfo != null;
    }

    public interface CastCallback {
        void onSearchResult(int result, List<LelinkServiceInfo> listData);

        void onConnectSuccess(LelinkServiceInfo info, int type);

        void onDisconnect(LelinkServiceInfo info, int errorCode, int extra);
    }

    public interface OnInitListener {
        void onInit(boolean success);
    }
}
