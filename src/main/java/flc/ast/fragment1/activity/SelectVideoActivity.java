/*
 * Lets the user choose one device video, then either plays it or casts it, depending on the static
 * selectVideoType set by the caller before launch. The grid allows a single checked item, tracked
 * by tmpPos, and the horizontal result strip mirrors that choice in its only slot. On confirm,
 * type 4 passes the path to FormatPlayActivity through a static field and closes this screen. Type
 * 5 needs a connected CastScreenManager, or else opens SearchActivity. It casts via pushPlay and
 * adds the video to the history list saved in SPUtil. The cast manager and history list are
 * created only for type 5, the only branch that uses them.
 */
package flc.ast.fragment1.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelectVideoBinding;
import flc.ast.fragment1.adapter.ResultVideoAdapter;
import flc.ast.fragment1.adapter.SelectVideoAdapter;
import flc.ast.fragment1.adapter.bean.HistoryBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import media.MediaListLoader;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {
    /**
     * Must be set before this activity starts; read in initView for the confirm icon and setup and
     * in onClickCallback for the action. Values other than 4 and 5 leave both switches without a
     * matching case.
     */
    public static int selectVideoType;
    /**
     * Grid index of the currently checked video; it starts at 0 so the first click has a previous
     * index to uncheck.
     */
    private int tmpPos;
    private SelectVideoAdapter mSelectVideoAdapter;
    private ResultVideoAdapter mResultVideoAdapter;
    private int maxCount;
    private CastScreenManager mCastScreenManager;
    private List<HistoryBean> mHistoryBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        // With one as the limit, the strip must hold exactly one path before confirm proceeds.
        maxCount = 1;
        tmpPos = 0;
        switch (selectVideoType) {
            case 4:
                mDataBinding.ivSelectVideoConfirm.setImageResource(R.drawable.aaxyb);
                break;
            case 5:
                mDataBinding.ivSelectVideoConfirm.setImageResource(R.drawable.touping3);
                mCastScreenManager = CastScreenManager.getInstance();

                mHistoryBeanList = new ArrayList<>();
                // Loads the history saved by pushPlay under the same TypeToken type; a null or
                // empty result leaves the list empty rather than null.
                List<HistoryBean> tmpList = SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {
                }.getType());
                if (tmpList != null && tmpList.size() != 0) {
                    mHistoryBeanList.addAll(tmpList);
                }
                break;
        }

        mDataBinding.ivSelectVideoBack.setOnClickListener(this);
        mDataBinding.ivSelectVideoConfirm.setOnClickListener(this);

        mDataBinding.rvSelectVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.rvSelectVideo.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);

        List<String> pathList = new ArrayList<>();
        mDataBinding.rvResultVideo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mResultVideoAdapter = new ResultVideoAdapter();
        mDataBinding.rvResultVideo.setAdapter(mResultVideoAdapter);
        mResultVideoAdapter.setList(pathList);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selectMediaEntityList = MediaListLoader.loadMedia(mContext, 2);
                // drop entries whose file no longer exists
                for (int i = 0; i < selectMediaEntityList.size(); i++) {
                    if (!FileUtils.isFileExists(selectMediaEntityList.get(i).getPath())) {
                        // Stepping i back after remove re-examines the element that slid into the
                        // freed index.
                        selectMediaEntityList.remove(i--);
                    }
                }
                emitter.onNext(selectMediaEntityList);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntityList) {
                mSelectVideoAdapter.setList(selectMediaEntityList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectVideoBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelectVideoConfirm) {
            // With maxCount 1, an empty strip (size 0 < 1) shows the toast and stops.
            if (mResultVideoAdapter.getData().size() < maxCount) {
                ToastUtils.showShort(getString(R.string.must_select_video_tips, maxCount));
                return;
            }
            switch (selectVideoType) {
                case 4:
                    FormatPlayActivity.formatPlayPath = mResultVideoAdapter.getItem(0);
                    startActivity(FormatPlayActivity.class);
                    // Closing this screen after launching the player means going back from it
                    // skips the picker.
                    finish();
                    break;
                case 5:
                    // A missing connection sends the user to search without casting; the chosen
                    // video stays selected.
                    if (!mCastScreenManager.isConnected()) {
                        startActivity(SearchActivity.class);
                        return;
                    }
                    pushPlay(mResultVideoAdapter.getItem(0));
                    break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SelectVideoAdapter) {
            SelectVideoAdapter selectVideoAdapter = (SelectVideoAdapter) adapter;
            // Unchecking the previous index first keeps at most one item checked. For example,
            // with tmpPos 2 and a tap on 5, item 2 is cleared, item 5 is checked, and tmpPos
            // becomes 5.
            selectVideoAdapter.getItem(tmpPos).setChecked(false);
            selectVideoAdapter.getItem(position).setChecked(true);
            tmpPos = position;
            selectVideoAdapter.notifyDataSetChanged();
            // The first pick appends and later picks overwrite slot 0, so the strip never grows
            // beyond one path.
            if (mResultVideoAdapter.getData().size() == 0) {
                mResultVideoAdapter.addData(selectVideoAdapter.getItem(position).getPath());
            } else {
                mResultVideoAdapter.setData(0, selectVideoAdapter.getItem(position).getPath());
            }
        }
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(102);

        Uri uri = Uri.parse(path);
        // A content-scheme string is passed to the player as a Uri; anything else is passed as a
        // local file path.
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.lelinkManager.startPlayMedia(lelinkPlayerInfo);

        ToastUtils.showShort(R.string.screen_success);

        // record the cast video in the history unless it is already there
        boolean isExist = false;
        // Checks the history by path so casting the same video again adds no duplicate.
        for (HistoryBean historyEntity : mHistoryBeanList) {
            if (historyEntity.getHistoryPath().equals(mSelectVideoAdapter.getItem(tmpPos).getPath())) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            // The duration in milliseconds is formatted as minutes and seconds, so 95000 ms
            // becomes "01:35". The whole list is saved only when an entry was added.
            mHistoryBeanList.add(new HistoryBean(mSelectVideoAdapter.getItem(tmpPos).getPath(), mSelectVideoAdapter.getItem(tmpPos).getMediaName(), TimeUtils.millis2String(mSelectVideoAdapter.getItem(tmpPos).getDuration(), "mm:ss"), 2));
            SPUtil.putObject(mContext, mHistoryBeanList, new TypeToken<List<HistoryBean>>() {
            }.getType());
        }
    }
}
