/*
 * Lists the device's audio files and casts the chosen one to a connected receiver through
 * CastScreenManager. initData loads audio in the background and switches between the list and an
 * empty layout. It also reads the saved play history from SPUtil. Tapping an item's start button
 * first checks for a connection. If there is none, it opens SearchActivity instead of playing. On
 * a successful cast, the path is added to the history only if it isn't already there, and the
 * whole list is saved back.
 */
package flc.ast.fragment1.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenAudioBinding;
import flc.ast.fragment1.adapter.ScreenAudioAdapter;
import flc.ast.fragment1.adapter.bean.HistoryBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import com.blankj.utilcode.util.TimeUtils;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

/**
 * 音频投屏页面
 */
public class ScreenAudioActivity extends BaseAc<ActivityScreenAudioBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_screen_audio;
    }

    private CastScreenManager mCastScreenManager;
    private ScreenAudioAdapter mScreenAudioAdapter;
    /**
     * In-memory copy of the saved history. Each new entry is appended here, and the full list is
     * written back to SPUtil.
     */
    private List<HistoryBean> mHistoryBeanList;

    @Override
    public void initView() {
        mHistoryBeanList = new ArrayList<>();
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.ivScreenAudioBack.setOnClickListener(this);
        mDataBinding.rvScreenAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mScreenAudioAdapter = new ScreenAudioAdapter();
        mDataBinding.rvScreenAudio.setAdapter(mScreenAudioAdapter);
        // Only the start icon is registered, so taps elsewhere on a row do nothing.
        mScreenAudioAdapter.addChildClickViewIds(R.id.ivScreenAudioStart);
        mScreenAudioAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> audioBeans = MediaLoader.loadAudio();
                emitter.onNext(audioBeans);
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                // A null or empty result shows the empty layout and hides the list. Otherwise the
                // list is shown and filled.
                if (audioBeans == null || audioBeans.size() == 0) {
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvScreenAudio.setVisibility(View.GONE);
                } else {
                    mDataBinding.layoutEmpty.setVisibility(View.GONE);
                    mDataBinding.rvScreenAudio.setVisibility(View.VISIBLE);
                    mScreenAudioAdapter.setList(audioBeans);
                }
            }
        });

        // Restores history saved by earlier casts. The same TypeToken is used when saving, so the
        // stored list reads back as HistoryBean objects.
        List<HistoryBean> list = SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            mHistoryBeanList.addAll(list);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivScreenAudioBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioBean item = mScreenAudioAdapter.getItem(position);
        if (view.getId() == R.id.ivScreenAudioStart) {
            // Without a connected receiver, the device search opens and nothing is played or
            // recorded.
            if (!mCastScreenManager.isConnected()) {
                startActivity(SearchActivity.class);
                return;
            }
            pushPlay(item.getPath());
            // Duplicate check by path. A file already in the history is cast again but not added a
            // second time.
            for (HistoryBean historyBean : mHistoryBeanList) {
                if (item.getPath().equals(historyBean.getHistoryPath())) {
                    return;
                }
            }
            // The duration in milliseconds is formatted as minutes and seconds. For example,
            // 125000 ms becomes "02:05".
            mHistoryBeanList.add(new HistoryBean(item.getPath(), item.getName(), TimeUtils.millis2String(item.getDuration(), "mm:ss"), 3));
            SPUtil.putObject(mContext, mHistoryBeanList, new TypeToken<List<HistoryBean>>() {
            }.getType());
        }
    }

    private void pushPlay(String videoPath) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(101);
        Uri uri = Uri.parse(videoPath);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(videoPath);
        }
        mCastScreenManager.lelinkManager.startPlayMedia(lelinkPlayerInfo);
        // The toast follows the startPlayMedia call directly rather than waiting on a result from
        // the receiver.
        ToastUtils.showShort(R.string.screen_success);
    }
}
