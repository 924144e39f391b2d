/*
 * Finds cast receivers on the current network, lists them, and connects to or disconnects from one
 * on tap, all through the shared CastScreenManager. initView installs a callback on the manager
 * that switches the screen between a searching spinner, a device list and a no-device view as
 * results arrive, and reports connect and disconnect events by toast and app broadcast. initData
 * either shows the already connected device or starts a browse; the refresh and retry buttons
 * start another. mCurrentName and the adapter's selectedName hold the same device name and are
 * changed together.
 */
package flc.ast.fragment1.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.fragment1.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import cast.CastScreenManager;

public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    private CastScreenManager mCastScreenManager;
    private ObjectAnimator mRotaAnimator;
    /**
     * Name of the device this screen last asked to connect to, or empty for none; the tap handler
     * compares against it to choose between connect and disconnect.
     */
    private String mCurrentName;
    private SearchAdapter mSearchAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // The platform reports this placeholder when the Wi-Fi name cannot be read, so a localized
        // unknown-network text is shown instead.
        if (NetworkUtils.getSSID().equals("<unknown ssid>")) {
            mDataBinding.tvSearchWifiName.setText(getString(R.string.unknown_network_name));
        } else {
            mDataBinding.tvSearchWifiName.setText(NetworkUtils.getSSID());
        }

        mCurrentName = "";

        mCastScreenManager = CastScreenManager.getInstance();
        // This field holds one callback, so assigning it replaces any callback that was set
        // before.
        mCastScreenManager.listener = new CastScreenManager.CastCallback() {

            @Override
            public void onSearchResult(int result, List<LelinkServiceInfo> listData) {
                // 1: devices found, 3: timeout, -1/-2: search failed
                if (result == 1) {
                    // Found devices replace the list content wholesale and the spinner stops; the
                    // retry button is swapped for the refresh button.
                    mDataBinding.rvSearchList.setVisibility(View.VISIBLE);
                    mDataBinding.ivSearchRefresh.setVisibility(View.VISIBLE);
                    mDataBinding.ivSearchAgain.setVisibility(View.GONE);
                    if (mSearchAdapter != null) {
                        mSearchAdapter.setNewInstance(listData);
                        mRotaAnimator.cancel();
                    }
                } else if (result == 3) {
                    ToastUtils.showLong("搜索超时，请重试");
                    mDataBinding.noDeviceView.setVisibility(View.VISIBLE);
                    mDataBinding.rvSearchList.setVisibility(View.GONE);
                    mDataBinding.ivSearchAgain.setVisibility(View.VISIBLE);
                    mDataBinding.ivSearchRefresh.setVisibility(View.GONE);
                    mRotaAnimator.cancel();
                } else if (result == -1 || result == -2) {
                    mDataBinding.noDeviceView.setVisibility(View.VISIBLE);
                    mDataBinding.rvSearchList.setVisibility(View.GONE);
                    mDataBinding.ivSearchAgain.setVisibility(View.VISIBLE);
                    mDataBinding.ivSearchRefresh.setVisibility(View.GONE);
                    mRotaAnimator.cancel();
                }
                // The searching view is hidden for every result code, including codes not handled
                // above.
                mDataBinding.searchingView.setVisibility(View.GONE);
            }

            @Override
            public void onConnectSuccess(LelinkServiceInfo info, int type) {
                String connectType;
                // Maps the connection type code to a protocol label for the toast, with a fallback
                // label for any other code.
                switch (type) {
                    case 1:
                        connectType = "乐联协议";
                        break;
                    case 3:
                        connectType = "DLNA 协议";
                        break;
                    case 4:
                        connectType = "IM协议";
                        break;
                    default:
                        connectType = "未知协议";
                        break;
                }
                ToastUtils.showLong("已连接设备" + info.getName() + ",连接协议为：" + connectType);

                // The connection is also announced by app broadcast, with the device name under
                // the castName extra.
                Intent intent = new Intent("jason.broadcast.castSuccess");
                intent.putExtra("castName", info.getName());
                sendBroadcast(intent);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int errorCode, int extra) {
                // Starts from a generic disconnected message; the error code, and for some codes
                // the extra value, select a more specific text. Codes not matched below keep the
                // generic one.
                String disconnectStr = "已断开设备" + info.getName();
                if (errorCode == 212012) {
                    disconnectStr = info.getName() + "等待用户确认";
                } else if (errorCode == 212000) {
                    switch (extra) {
                        case 212013:
                            disconnectStr = info.getName() + "连接被拒绝";
                            break;
                        case 212014:
                            disconnectStr = info.getName() + "防骚扰响应超时";
                            break;
                        case 212015:
                            disconnectStr = info.getName() + "已被加入投屏黑名单";
                            break;
                        default:
                            disconnectStr = info.getName() + "连接断开";
                            break;
                    }
                } else if (errorCode == 212010) {
                    if (extra != 212018) {
                        disconnectStr = info.getName() + "连接失败";
                    } else {
                        disconnectStr = info.getName() + "不在线";
                    }
                }
                ToastUtils.showLong(disconnectStr);
                // Sends a disconnect broadcast with no extras, whatever the cause.
                Intent intent = new Intent("jason.broadcast.disConnectSuccess");
                sendBroadcast(intent);
            }
        };
        mDataBinding.ivSearchBack.setOnClickListener(this);
        mDataBinding.ivSearchAgain.setOnClickListener(this);
        mDataBinding.ivSearchRefresh.setOnClickListener(this);
        mDataBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchAdapter = new SearchAdapter();
        mDataBinding.rvSearchList.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        initAnimator();
        // When a device is already connected no browse runs: the list shows only that device,
        // marked selected, and the spinner started by initAnimator is stopped.
        if (mCastScreenManager.isConnected()) {
            mDataBinding.searchingView.setVisibility(View.GONE);
            mDataBinding.noDeviceView.setVisibility(View.GONE);
            mDataBinding.rvSearchList.setVisibility(View.VISIBLE);
            mDataBinding.ivSearchRefresh.setVisibility(View.VISIBLE);
            mDataBinding.ivSearchAgain.setVisibility(View.GONE);
            List<LelinkServiceInfo> tempList = new ArrayList<>();
            tempList.add(mCastScreenManager.connectedInfo);
            mCurrentName = mCastScreenManager.connectedInfo.getName();
            mSearchAdapter.selectedName = mCastScreenManager.connectedInfo.getName();
            mSearchAdapter.setList(tempList);
            mRotaAnimator.cancel();
        } else {
            // The spinner keeps running until the listener receives a search result.
            mCastScreenManager.lelinkManager.startBrowse();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Refresh and retry share one path: show only the searching view with the spinner
            // running, then browse again; the listener restores the rest when results arrive.
            case R.id.ivSearchAgain:
            case R.id.ivSearchRefresh:
                mDataBinding.searchingView.setVisibility(View.VISIBLE);
                mRotaAnimator.start();
                mDataBinding.noDeviceView.setVisibility(View.GONE);
                mDataBinding.rvSearchList.setVisibility(View.GONE);
                mDataBinding.ivSearchRefresh.setVisibility(View.GONE);
                mDataBinding.ivSearchAgain.setVisibility(View.GONE);
                mCastScreenManager.lelinkManager.startBrowse();
                break;
            case R.id.ivSearchBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LelinkServiceInfo lelinkServiceInfo = mSearchAdapter.getItem(position);
        // Tapping the device this screen connected to disconnects the manager's connected device
        // and clears the selection; tapping any other device requests a connection and selects it
        // by name before the callback confirms it.
        if (lelinkServiceInfo.getName().equals(mCurrentName)) {
            if (mCastScreenManager.connectedInfo != null) {
                mCastScreenManager.lelinkManager.disconnect(mCastScreenManager.connectedInfo);
            }
            mSearchAdapter.selectedName = "";
            mCurrentName = "";
        } else {
            mCastScreenManager.lelinkManager.connect(lelinkServiceInfo);
            mSearchAdapter.selectedName = lelinkServiceInfo.getName();
            mCurrentName = lelinkServiceInfo.getName();
        }
        // A full redraw updates both the previously selected row and the newly selected one.
        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Spins the loading icon one full turn per second, linearly and without end, and starts it at
     * once; it stops only when the result or already-connected paths call cancel.
     */
    private void initAnimator() {
        mRotaAnimator = ObjectAnimator.ofFloat(mDataBinding.ivSearchLoading, "rotation", 0f, 360f);
        mRotaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mRotaAnimator.setInterpolator(new LinearInterpolator());
        mRotaAnimator.setDuration(1000);
        mRotaAnimator.start();
    }

}
