// Stand-in for the app maker's resource API client (outside code, no registry serves it). The hosts
// the app names can't be had: the request goes to the URL's path on the host that the system
// property stk.api.host names (default http://127.0.0.1:8765, the stand-in stkserver.StkApiServer).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
                                       ResultCallback<List<StkTagBean>> callback) {
        get(owner, url, params, TypeToken.getParameterized(List.class, StkTagBean.class).getType(), callback);
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                               ResultCallback<List<StkChildResourceBean>> callback) {
        get(owner, url, params, TypeToken.getParameterized(List.class, StkChildResourceBean.class).getType(), callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        get(owner, url, params, TypeToken.getParameterized(List.class, StkResourceBean.class).getType(), callback);
    }

    private static <T> void get(LifecycleOwner owner, String url, Map<String, Object> params, Type type,
                                ResultCallback<T> callback) {
        new Thread(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                StringBuilder target = new StringBuilder(System.getProperty("stk.api.host", "http://127.0.0.1:8765"))
                        .append(new URI(url).getRawPath());
                char sep = '?';
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    target.append(sep).append(entry.getKey()).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                    sep = '&';
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(target.toString()).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try {
                    int status = conn.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        throw new Exception("HTTP " + status);
                    }
                    JsonObject body;
                    try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                        body = new Gson().fromJson(reader, JsonObject.class);
                    }
                    msg = body.has("msg") ? body.get("msg").getAsString() : "";
                    if (body.get("code").getAsInt() == 200) {
                        data = new Gson().fromJson(body.get("data"), type);
                        success = true;
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                msg = "请求失败：" + (e.getMessage() != null ? e.getMessage() : e.toString());
            }
            final boolean ok = success;
            final String message = msg;
            final T result = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                // A screen that is gone gets no answer.
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, result);
                }
            });
        }).start();
    }
}
