// Stand-in for the Lebo cast SDK entry (outside code, no registry serves it), written from the
// app's calls: a plain device side. The receivers on the network are the names that the system
// property lelink.receivers lists (comma-separated); every callback comes on the main thread.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LelinkSourceSDK {
    public static final int BROWSE_FOUND = 1;
    public static final int BROWSE_TIMEOUT = 3;
    public static final int CONNECT_TYPE_LELINK = 1;
    /** onDisconnect codes: asked by the app; connect failed, with extra RECEIVER_OFFLINE. */
    public static final int DISCONNECT_BY_USER = 0;
    public static final int CONNECT_FAILED = 212010;
    public static final int RECEIVER_OFFLINE = 212018;
    private static final String TAG = "LelinkSourceSDK";
    /** Every cast sent, as "receiver|type|source", for whoever checks what went where. */
    public static final List<String> played = Collections.synchronizedList(new ArrayList<>());
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    public interface BindListener {
        void onBind(boolean success);
    }

    public interface BrowseListener {
        void onBrowse(int resultCode, List<LelinkServiceInfo> list);
    }

    public interface ConnectListener {
        void onConnect(LelinkServiceInfo info, int connectType);

        void onDisconnect(LelinkServiceInfo info, int what, int extra);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean bound;
    private BrowseListener browseListener;
    private ConnectListener connectListener;
    private LelinkServiceInfo connected;
    private Runnable browseResult;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Any id and secret bind here and always report success, whereas the real SDK's onBind can
     * report false.
     */
    public void bindSdk(Context context, String appId, String appSecret, BindListener listener) {
        bound = true;
        Log.i(TAG, "bind " + appId);
        handler.post(() -> listener.onBind(true));
    }

    /** The link to a connected receiver outlasts the binding, as the app expects. */
    public void unBindSdk() {
        bound = false;
    }

    public void setBrowseListener(BrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(ConnectListener listener) {
        connectListener = listener;
    }

    private static List<String> receivers() {
        List<String> names = new ArrayList<>();
        for (String name : System.getProperty("lelink.receivers", "").split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }

    public void startBrowse() {
        List<LelinkServiceInfo> found = new ArrayList<>();
        if (bound) {
            for (String name : receivers()) {
                found.add(new LelinkServiceInfo(name));
            }
        }
        stopBrowse();
        browseResult = () -> {
            if (browseListener != null) {
                browseListener.onBrowse(found.isEmpty() ? BROWSE_TIMEOUT : BROWSE_FOUND, found);
            }
        };
        handler.post(browseResult);
    }

    public void stopBrowse() {
        if (browseResult != null) {
            handler.removeCallbacks(browseResult);
        }
    }

    public void connect(LelinkServiceInfo info) {
        boolean online = bound && receivers().contains(info.getName());
        if (online) {
            connected = info;
        }
        handler.post(() -> {
            if (connectListener == null) {
                return;
            }
            if (online) {
                connectListener.onConnect(info, CONNECT_TYPE_LELINK);
            } else {
                connectListener.onDisconnect(info, CONNECT_FAILED, RECEIVER_OFFLINE);
            }
        });
    }

    public void disconnect(LelinkServiceInfo info) {
        if (connected != null && connected.getName().equals(info.getName())) {
            connected = null;
        }
        handler.post(() -> {
            if (connectListener != null) {
                connectListener.onDisconnect(info, DISCONNECT_BY_USER, 0);
            }
        });
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        if (connected == null) {
            Log.w(TAG, "no receiver connected, nothing cast");
            return;
        }
        String entry = connected.getName() + "|" + info.type + "|"
                + (info.localUri != null ? info.localUri : info.localPath);
        played.add(entry);
        Log.i(TAG, "cast " + entry);
    }

    /**
     * Only logs in this stub, whereas the real SDK stops the cast on the receiver.
     */
    public void stopPlay() {
        if (connected != null) {
            Log.i(TAG, "stop cast on " + connected.getName());
        }
    }
}
