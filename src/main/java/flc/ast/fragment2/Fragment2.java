/*
 * Screen-casting hub that sets up the shared CastScreenManager singleton and sends the user to the
 * casting screens. initView installs an init listener, binds the casting SDK only while the
 * manager's bound flag is false, and registers two broadcast receivers. These receivers keep the
 * connected device name on screen up to date. Each cast button first asks for its permissions and
 * opens its activity only once they are granted. onDestroy reverses the setup and clears the bound
 * flag, so the next instance binds the SDK again.
 */
package flc.ast.fragment2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment1.activity.ScreenAudioActivity;
import flc.ast.fragment1.activity.SearchActivity;
import flc.ast.fragment1.activity.SelectPicActivity;
import flc.ast.fragment1.activity.SelectVideoActivity;

import jyfn.bbyt.bzys.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import cast.CastBindCallback;
import cast.CastScreenManager;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventContainer);
        mCastScreenManager = CastScreenManager.getInstance();
        // The listener is replaced on every initView. When init finishes it closes the dialog
        // opened below, reports the result, and shows the device name if a connection already
        // exists.
        mCastScreenManager.onInitListener = new CastScreenManager.OnInitListener() {
            @Override
            public void onInit(boolean success) {
                dismissDialog();
                ToastUtils.showLong(success ? "初始化成功" : "初始化失败");
                if (mCastScreenManager.isConnected()) {
                    mDataBinding.tvCastName.setText(mCastScreenManager.connectedInfo.getName());
                }
            }
        };
        showDialog("初始化中...");
        //投屏SDK只绑定一次
        if (!mCastScreenManager.bound) {
            // The SDK is bound with the manager's own context and its app credentials. The bound
            // flag on the singleton is the guard shared between fragment instances, and onDestroy
            // resets it.
            mCastScreenManager.lelinkManager.bindSdk(mCastScreenManager.context, CastScreenManager.APP_ID,
                    CastScreenManager.APP_SECRET, new CastBindCallback(mCastScreenManager));
        }
        mDataBinding.ivScreenLink.setOnClickListener(this);
        mDataBinding.ivScreenPic.setOnClickListener(this);
        mDataBinding.ivScreenVideo.setOnClickListener(this);
        mDataBinding.ivScreenAudio.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        // Both receivers are registered on mContext and must be unregistered on the same context
        // in onDestroy. The action strings have to match the ones the broadcasters send.
        mContext.registerReceiver(castSuccessReceiver, new IntentFilter("jason.broadcast.castSuccess"));
        mContext.registerReceiver(disconnectReceiver, new IntentFilter("jason.broadcast.disConnectSuccess"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(castSuccessReceiver);
        mContext.unregisterReceiver(disconnectReceiver);
        // Stops discovery and playback before unbinding the SDK. Resetting bound afterwards lets a
        // later initView bind it again.
        mCastScreenManager.lelinkManager.stopBrowse();
        mCastScreenManager.lelinkManager.stopPlay();
        mCastScreenManager.lelinkManager.unBindSdk();
        mCastScreenManager.bound = false;
    }

    public BroadcastReceiver castSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects the broadcast to carry a "castName" extra; an intent without extras would
            // leave getExtras with nothing to read.
            String castName = intent.getExtras().getString("castName");
            mDataBinding.tvCastName.setText(castName);

        }

    };
    public BroadcastReceiver disconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A disconnect clears the displayed device name.
            mDataBinding.tvCastName.setText("");

        }

    };

    @Override
    public void onClickCallback(View view) {
        // The record button opens its screen directly, while every other button goes through a
        // permission request first. A denial does nothing.
        switch (view.getId()) {
            case R.id.ivRecord:
                startActivity(RecordActivity.class);
                break;
            case R.id.ivScreenAudio:
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                        .reqPermissionDesc(getString(R.string.mem_permission))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(ScreenAudioActivity.class);

                            }

                            @Override
                            public void onDenied(boolean isNeverAsk) {
                            }
                        }).request();
                break;
            case R.id.ivScreenLink:
                // Device search requests both location permissions and the Wi-Fi state permission,
                // with the location description shown to the user.
                StkPermissionHelper.permission("android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION")
                        .reqPermissionDesc(getString(R.string.location_permission))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(SearchActivity.class);
                            }

                            @Override
                            public void onDenied(boolean isNeverAsk) {
                            }
                        }).request();
                break;
            case R.id.ivScreenPic:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.mem_permission))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(SelectPicActivity.class);
                            }

                            @Override
                            public void onDenied(boolean isNeverAsk) {
                            }
                        }).request();
                break;
            case R.id.ivScreenVideo:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.mem_permission))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // The type is stored in a static field on SelectVideoActivity
                                // before launch, so it is shared state for that screen rather than
                                // an intent extra.
                                SelectVideoActivity.selectVideoType = 5;
                                startActivity(SelectVideoActivity.class);
                            }

                            @Override
                            public void onDenied(boolean isNeverAsk) {
                            }
                        }).request();
                break;
            default:
                break;
        }
    }
}
