/*
 * Shows a paged two-column grid of resources for one tag and opens the tapped one in a web view.
 * The caller sets the static moreHashId and moreTitle before starting it. The title goes into the
 * header, and the hash id completes the request path. Pull-to-refresh resets page to 1 and
 * load-more increments it. Both call getMoreListData, and its callback uses page to decide whether
 * to replace or append results.
 */
package flc.ast.fragment1.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMoreBinding;
import flc.ast.fragment1.adapter.MoreAdapter;

import java.util.List;

import jyfn.bbyt.bzys.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

import callback.ResultCallback;

/**
 * 更多页面
 */
public class MoreActivity extends BaseAc<ActivityMoreBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    /**
     * Static, so it must be set before the activity is launched. initView and each request read
     * it.
     */
    public static String moreHashId;
    public static String moreTitle;
    private MoreAdapter mMoreAdapter;
    /**
     * Starts at 0 and only becomes 1 when a refresh runs. From then on it counts the last page
     * requested.
     */
    private int page;

    @Override
    public void initView() {
        mDataBinding.tvMoreTitle.setText(moreTitle);
        mDataBinding.ivMoreBack.setOnClickListener(this);
        mDataBinding.rvMore.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMoreAdapter = new MoreAdapter();
        mDataBinding.rvMore.setAdapter(mMoreAdapter);
        mMoreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Starts a refresh on entry, so the first load goes through onRefresh with page set to 1.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMoreListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreListData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoreBack) {
            finish();
        }
    }

    private void getMoreListData() {
        // Requests 12 items per page. For example, the third load-more after a refresh asks for
        // page 4, which covers items 37 to 48.
        StkApi.getTagResourceList(this, "https://api.service.example/resource/getTagResourceList/" + moreHashId, StkApi.createParamMap(page, 12), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResourceBean> data) {
                if (isSuccess) {
                    // Page 1 replaces the list so a refresh never keeps stale rows. Later pages
                    // are appended.
                    if (page == 1) {
                        mMoreAdapter.setList(data);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mMoreAdapter.addData(data);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the message is shown, and the matching loading state still ends,
                    // so the indicator never hangs. A failed load-more steps page back, so the
                    // next one asks for the same page again.
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped item's read URL and name to the shared web view activity.
        BaseWebviewActivity.open(mContext, mMoreAdapter.getItem(position).getRead_url(), mMoreAdapter.getItem(position).getName());
    }
}
