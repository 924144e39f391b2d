/*
 * Shows a horizontal strip of picture paths taken from the static screenPicList, previews the
 * selected one full size and casts it to the connected receiver through the shared
 * CastScreenManager. Casting starts with the first picture as soon as data loads, and again on
 * each strip tap. Each cast path is also recorded once in a HistoryBean list kept in SPUtil, which
 * is read at start, appended to and written back whole.
 */
package flc.ast.fragment1.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenPicBinding;
import flc.ast.fragment1.adapter.ScreenPicAdapter;
import flc.ast.fragment1.adapter.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import com.blankj.utilcode.util.FileUtils;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class ScreenPicActivity extends BaseAc<ActivityScreenPicBinding> {

    /**
     * Filled by the launching screen before this activity starts; initData casts index 0 at once,
     * so the list is expected to hold at least one path.
     */
    public static List<String> screenPicList;
    private CastScreenManager mCastScreenManager;
    private ScreenPicAdapter mScreenPicAdapter;
    /**
     * In-memory copy of the saved cast history; it is created in initView so that initData can
     * fill it from storage.
     */
    private List<HistoryBean> mHistoryBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_pic;
    }

    @Override
    public void initView() {
        mHistoryBeanList = new ArrayList<>();
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.ivScreenPicBack.setOnClickListener(this);
        mDataBinding.rvScreenPicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mScreenPicAdapter = new ScreenPicAdapter();
        mDataBinding.rvScreenPicList.setAdapter(mScreenPicAdapter);
        // Marks the first item as selected, matching the startScreen(0) call in initData.
        mScreenPicAdapter.selectedIndex = 0;
        mScreenPicAdapter.setList(screenPicList);
        mScreenPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<HistoryBean> tempList = SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
        }.getType());
        // Nothing saved yet, whether null or an empty list, leaves the history empty.
        if (tempList != null && tempList.size() != 0) {
            mHistoryBeanList.addAll(tempList);
        }
        startScreen(0);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mScreenPicAdapter.selectedIndex = position;
        mScreenPicAdapter.notifyDataSetChanged();
        startScreen(position);
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 103: image media type
        lelinkPlayerInfo.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.lelinkManager.startPlayMedia(lelinkPlayerInfo);
        ToastUtils.showShort(R.string.screen_success);
    }

    private void startScreen(int position) {
        Glide.with(mContext).load(mScreenPicAdapter.getItem(position)).into(mDataBinding.ivScreenPicImg);
        pushPlay(mScreenPicAdapter.getItem(position));
        // A linear scan by path keeps the history free of duplicates: casting the same picture
        // twice adds only one entry, and storage is written only when a new entry is added.
        boolean isHave = false;
        for (HistoryBean historyBean : mHistoryBeanList) {
            if (historyBean.getHistoryPath().equals(mScreenPicAdapter.getItem(position))) {
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            mHistoryBeanList.add(new HistoryBean(
                    mScreenPicAdapter.getItem(position),
                    FileUtils.getFileName(mScreenPicAdapter.getItem(position)),
                    "",
                    1));
            SPUtil.putObject(mContext, mHistoryBeanList, new TypeToken<List<HistoryBean>>() {
            }.getType());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivScreenPicBack) {
            finish();
        }
    }
}
