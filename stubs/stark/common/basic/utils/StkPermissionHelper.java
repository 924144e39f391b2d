// Stand-in for the app maker's framework permission helper (outside code, no registry serves it).
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * permission(..).reqPermissionDesc(..).callback(..).request(): asks for what is not granted yet
 * through the top activity, then calls onGranted or onDenied. The names
 * stark.permission.ACCESS_IMAGE_VIDEO and stark.permission.ACCESS_AUDIO stand for the media
 * permissions of the running Android version; other names are Android permissions.
 */
public class StkPermissionHelper {
    private final List<String> permissions = new ArrayList<>();
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String... names) {
        for (String name : names) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(name)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    addStorage();
                }
            } else if ("stark.permission.ACCESS_AUDIO".equals(name)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                } else {
                    addStorage();
                }
            } else {
                permissions.add(name);
            }
        }
    }

    private void addStorage() {
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The reason shown to the user when the system is asked. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED
                    && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onDenied(false);
            }
            return;
        }
        if (desc != null) {
            ToastUtils.showShort(desc);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, "StkPermissionHelper").commitNowAllowingStateLoss();
    }

    public interface ACallback {
        void onGranted();

        /** @param isNeverAsk a permission was denied with "don't ask again" */
        void onDenied(boolean isNeverAsk);
    }

    /** Invisible fragment that asks the system and reports the answer once. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ACallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                }
            }
            if (names.length == 0) {
                Collections.addAll(denied, permissions);
            }
            boolean neverAsk = false;
            for (String name : denied) {
                neverAsk |= !shouldShowRequestPermissionRationale(name);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                if (denied.isEmpty()) {
                    callback.onGranted();
                } else {
                    callback.onDenied(neverAsk);
                }
            }
        }
    }
}
