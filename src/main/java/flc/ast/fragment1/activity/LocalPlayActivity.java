/*
 * Lists local media files and plays the tapped one. initData loads media on a background callback
 * and drops entries whose files are gone. The accept callback then puts the filtered list into the
 * adapter. A tap passes the item's name and path to SeeVideoActivity through its static fields,
 * then starts it.
 */
package flc.ast.fragment1.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import media.MediaListLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLocalBinding;
import flc.ast.fragment1.adapter.LocalPlayAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import jyfn.bbyt.bzys.R;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.RxUtil;

/**
 * 本地播放页面
 */
public class LocalPlayActivity extends BaseAc<ActivityLocalBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_local;
    }

    /**
     * Created in initView before initData fills it, so the accept callback can always reach it.
     */
    private LocalPlayAdapter mLocalPlayAdapter;

    @Override
    public void initView() {
        mDataBinding.ivLocalPlayBack.setOnClickListener(this);
        mDataBinding.rvLocalPlay.setLayoutManager(new LinearLayoutManager(mContext));
        mLocalPlayAdapter = new LocalPlayAdapter();
        mDataBinding.rvLocalPlay.setAdapter(mLocalPlayAdapter);
        mLocalPlayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The loader's index can still hold entries whose files were deleted, so each one
                // is checked on disk below.
                List<SelectMediaEntity> data = MediaListLoader.loadMedia(mContext, 2);
                //未删除文件，加载完显示

                for (int i = 0; i < data.size(); i++) {
                    File file = FileUtils.getFileByPath(data.get(i).getPath());
                    if (!FileUtils.isFileExists(file)) {
                        data.remove(i);
                        i--;
                    }
                }

                emitter.onNext(data);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // Replaces the whole adapter list with the filtered result.
                mLocalPlayAdapter.setList(selectMediaEntities);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLocalPlayBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Name and path are written before startActivity because SeeVideoActivity reads them from
        // static fields.
        SelectMediaEntity item = mLocalPlayAdapter.getItem(position);
        SeeVideoActivity.seeVideoName = item.getMediaName();
        SeeVideoActivity.seeVideoPath = item.getPath();
        startActivity(SeeVideoActivity.class);
    }
}
