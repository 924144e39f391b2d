/*
 * Lists earlier casting records saved through SPUtil and lets the user filter them, cast one
 * again, or clear them all. The type tabs are added in an order where each position (1 to 3)
 * equals a HistoryBean type value, and position 0 shows everything. Filtering always works from
 * the full list in mHistoryBeans, never from what the adapter currently shows. Tapping a record
 * casts it at once when a device is connected, and otherwise sends the user through a permission
 * request to the device search screen.
 */
package flc.ast.fragment2;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.fragment1.activity.SearchActivity;
import flc.ast.fragment1.adapter.bean.HistoryBean;
import flc.ast.fragment1.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {
    /**
     * Full unfiltered history as loaded. It is null when nothing was saved or after clearing, and
     * in that state the filter tabs leave the list unchanged.
     */
    public List<HistoryBean> mHistoryBeans;
    public RecordTypeAdapter mTypeAdapter;
    public ScreenHistoryAdapter mHistoryAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mTypeAdapter = new RecordTypeAdapter();
        mDataBinding.rvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(this);

        mHistoryAdapter = new ScreenHistoryAdapter();
        mDataBinding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(this);
        // The tab order matters: positions 1, 2 and 3 are compared directly with
        // HistoryBean.getHistoryType in onItemClickCallback.
        mTypeAdapter.addData("全部");
        mTypeAdapter.addData("图片");
        mTypeAdapter.addData("视频");
        mTypeAdapter.addData("音频");
        // Reads the list saved under this Gson type, the same type the clear handler writes back.
        mHistoryBeans =
                SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
                }.getType());
        // The empty view is shown both when no list was stored and when the stored list is empty.
        if (mHistoryBeans == null || mHistoryBeans.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mHistoryAdapter.setList(mHistoryBeans);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivClear) {
            DeleteDialog deleteDialog = new DeleteDialog(mContext);
            deleteDialog.setListener(new DeleteDialog.DeleteConfirmListener() {
                @Override
                public void onConfirm() {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    // Empties the adapter's own backing list and drops mHistoryBeans, so the type
                    // filters have nothing left to show.
                    mHistoryAdapter.getData().clear();
                    mHistoryBeans = null;
                    mHistoryAdapter.notifyDataSetChanged();
                    // Saves the now-empty adapter list, so the next load finds an empty list
                    // rather than the old records.
                    SPUtil.putObject(mContext, mHistoryAdapter.getData(), new TypeToken<List<HistoryBean>>() {
                    }.getType());
                    ToastUtils.showShort(R.string.delete_success);
                }
            });
            deleteDialog.show();
        }
    }

    private void pushPlay(int type, String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        //按记录类型设置投屏媒体类型
        switch (type) {
            case 1:
                lelinkPlayerInfo.setType(103);
                break;
            case 2:
                lelinkPlayerInfo.setType(102);
                break;
            case 3:
                lelinkPlayerInfo.setType(101);
                break;
        }
        Uri localUri = Uri.parse(path);
        // Content-scheme strings are passed as a Uri, and everything else is passed as a plain
        // file path.
        if (UriUtil.isContentSchemeUri(localUri)) {
            lelinkPlayerInfo.setLocalUri(localUri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        CastScreenManager.getInstance().lelinkManager.startPlayMedia(lelinkPlayerInfo);
        // The toast appears right after the play call is made, not in response to any playback
        // result.
        ToastUtils.showShort(R.string.screen_success);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are compared by reference; any click not from the type tabs is treated as a
        // history item.
        if (adapter == mTypeAdapter) {
            mTypeAdapter.selectedPosition = position;
            mTypeAdapter.notifyDataSetChanged();
            // With no history, tapping a tab only moves the highlight.
            if (mHistoryBeans != null && mHistoryBeans.size() != 0) {
                if (position == 0) {
                    mHistoryAdapter.setList(mHistoryBeans);
                } else {
                    List<HistoryBean> typeList = new ArrayList<>();
                    for (HistoryBean historyBean : mHistoryBeans) {
                        // Example: tapping the third tab (position 2) keeps only records whose
                        // type is 2.
                        if (historyBean.getHistoryType() == position) {
                            typeList.add(historyBean);
                        }
                    }
                    mHistoryAdapter.setList(typeList);
                }
            }
        } else {
            //投屏到设备
            HistoryBean historyBean = mHistoryAdapter.getItem(position);
            // When no device is connected, the tapped record is not cast; the user is only taken
            // to the search screen once permissions are granted.
            if (CastScreenManager.getInstance().isConnected()) {
                //正常投屏
                pushPlay(historyBean.getHistoryType(), historyBean.getHistoryPath());
            } else {
                //先去搜索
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

            }
        }
    }
}
