/*
 * Shows movie interpretation groups in a vertical list and opens a tapped resource in a web view.
 * getMovieUnscrambleData fetches the grouped resources, shows a loading dialog until the callback
 * returns, and replaces the adapter's contents on success. It runs once from initData and again
 * each time the confirm button is tapped.
 */
package flc.ast.fragment1.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMovieUnscrambleBinding;
import flc.ast.fragment1.adapter.MoreAdapter;
import flc.ast.fragment1.adapter.UnscrambleAdapter;
import flc.ast.fragment1.adapter.UnscrambleChildAdapter;

import java.util.List;

import jyfn.bbyt.bzys.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

import callback.ResultCallback;

/**
 * 电影解读
 */
public class MovieUnscrambleActivity extends BaseAc<ActivityMovieUnscrambleBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_movie_unscramble;
    }

    private UnscrambleAdapter mUnscrambleAdapter;

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.viewNavBar);
        getStartEvent5(mDataBinding.viewStatusBar);
        mDataBinding.ivMovieUnscrambleBack.setOnClickListener(this);
        mDataBinding.ivMovieUnscrambleConfirm.setOnClickListener(this);
        mDataBinding.rvMovieUnscramble.setLayoutManager(new LinearLayoutManager(mContext));
        mUnscrambleAdapter = new UnscrambleAdapter();
        mDataBinding.rvMovieUnscramble.setAdapter(mUnscrambleAdapter);
        mUnscrambleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getMovieUnscrambleData();
    }

    @Override
    public void onClick(View v) {
        // Confirm re-runs the same request rather than loading another page.
        switch (v.getId()) {
            case R.id.ivMovieUnscrambleBack:
                finish();
                break;
            case R.id.ivMovieUnscrambleConfirm:
                getMovieUnscrambleData();
                break;
        }
    }

    private void getMovieUnscrambleData() {
        showDialog(getString(R.string.get_data_loading));
        // Always asks for page 1 with 2 items, so each run returns the same first two groups.
        StkApi.getChildTagResourceList(this, "https://api.service.example/resource/getChildTagListWithResource/2YE0BRHOpch", StkApi.createParamMap(1, 2), new ResultCallback<List<StkChildResourceBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkChildResourceBean> data) {
                if (isSuccess) {
                    // The old list is emptied before the new one is set, so a repeat request
                    // replaces the rows rather than adding to them.
                    mUnscrambleAdapter.getData().clear();
                    mUnscrambleAdapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
                // Dismissed whether or not the request succeeded.
                dismissDialog();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseQuickAdapter refAdapter;
        // Only clicks from a MoreAdapter or UnscrambleChildAdapter continue. Any other adapter,
        // including UnscrambleAdapter, returns without opening anything.
        if (adapter instanceof MoreAdapter) {
            refAdapter = adapter;
        } else if (adapter instanceof UnscrambleChildAdapter) {
            refAdapter = adapter;
        } else {
            return;
        }
        // Both accepted adapters are read as holding StkResourceBean items, whose read URL and
        // name go to the web view.
        BaseWebviewActivity.open(mContext, ((StkResourceBean) refAdapter.getItem(position)).getRead_url(), ((StkResourceBean) refAdapter.getItem(position)).getName());
    }
}
