/*
 * Shows one tab of resources in one of two modes picked by the id argument. With an empty id it
 * builds a home view: a single request returns tag groups with their resources, any group named
 * "banner" feeds the image carousel and its dot indicators, and the remaining groups fill a list.
 * With an id it builds a paged list whose layout depends on the title length, and the
 * pull-to-refresh layout drives page loads through the shared page counter. The code needs
 * initView to run before initData, because the arguments it reads and the banner list it creates
 * are used by the loaders.
 */
package flc.ast.fragment1.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.databinding.FragmentTabBinding;
import flc.ast.fragment1.activity.MoreActivity;
import flc.ast.fragment1.adapter.ImageAdapter;
import flc.ast.fragment1.adapter.Tab2Adapter;
import flc.ast.fragment1.adapter.TabAdapter;
import flc.ast.fragment1.adapter.TabChildAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jyfn.bbyt.bzys.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

import callback.ResultCallback;

public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {
    private static final String KEY_TITLE = "title";
    private static final String KEY_ID = "id";

    /**
     * Titles longer than two characters select the single-column Tab2Adapter, and shorter ones
     * select the three-column TabChildAdapter; getOtherData repeats the same test to find the live
     * adapter.
     */
    private String mTabName;
    /**
     * An empty or null value puts the fragment in home mode; anything else is the tag id appended
     * to the resource-list request.
     */
    private String mHashId;

    /**
     * Only the adapters for the chosen mode are created, so the others stay null for the
     * fragment's lifetime.
     */
    private TabAdapter mTabAdapter;
    private TabChildAdapter mTabChildAdapter;
    private Tab2Adapter mTab2Adapter;

    /**
     * One-based page sent to getOtherData: set to 1 on refresh, raised before each load-more, and
     * lowered again if that load fails.
     */
    private int page;

    /**
     * 存放小圆点图片的数组
     */
    private ImageView[] ivPoints;

    /**
     * 轮播图片集合
     */
    private List<StkResourceBean> mBannerList;

    /**
     * The loading dialog opened here is closed after the callback in both the success and failure
     * branches.
     */
    private void getBannerData() {
        showDialog(getString(R.string.get_data_loading));
        String homeTagListUrl = "https://bit.starkos.cn/resource/getChildTagListWithResource/9422C51IiVE";
        Map objectMap = StkApi.createParamMap(1, 3);
        StkApi.getChildTagResourceList(TabFragment.this, homeTagListUrl, objectMap, new ResultCallback<List<StkChildResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkChildResourceBean> result) {
                if (success) {
                    // Matching groups are removed in place, so i is stepped back to check the
                    // element that shifted into slot i. For example, with ["banner", "a"], index 0
                    // is removed, i becomes -1 and then 0, and "a" is checked next.
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getName().equals("banner")) {
                            // Resources are appended, so every "banner" group's items end up in
                            // the one carousel list before setBannerControl runs.
                            mBannerList.addAll(result.get(i).getResource());
                            result.remove(i);
                            i--;
                        }
                    }
                    //展示轮播
                    setBannerControl(mBannerList);
                    //其余展示
                    mTabAdapter.setList(result);
                } else {
                    ToastUtils.showShort(msg);
                }
                dismissDialog();
            }
        });
    }

    /**
     * On success, page 1 replaces the adapter contents and ends the refresh animation, while later
     * pages append and end the load-more animation. Both outcomes close whichever animation
     * started the call.
     */
    private void getOtherData() {
        String mUrl = "https://bit.starkos.cn/resource/getTagResourceList/" + mHashId;
        Map objectMap = StkApi.createParamMap(page, 9);
        StkApi.getTagResourceList(this, mUrl, objectMap, new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> result) {
                if (success) {
                    if (page == 1) {
                        // This must match the title-length test in getTabData, or the results
                        // would go to an adapter that was never created.
                        if (mTabName.length() > 2) {
                            mTab2Adapter.setList(result);
                        } else {
                            mTabChildAdapter.setList(result);
                        }
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        if (mTabName.length() > 2) {
                            mTab2Adapter.addData(result);
                        } else {
                            mTabChildAdapter.addData(result);
                        }
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        // A failed first page leaves page at 1, so a pull-down retries the same
                        // request.
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    private void getTabData() {
        if (!TextUtils.isEmpty(mHashId)) {
            // Resets the counter so the first load triggered by the refresh layout asks for page
            // 1.
            page = 1;
            mDataBinding.homeLayout.setVisibility(View.GONE);
            mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
            //具体功用
            BaseQuickAdapter tabAdapter;
            // Example: a two-character title fails this test and gets a three-column grid, and a
            // three-character title gets a vertical list.
            if (mTabName.length() > 2) {
                mDataBinding.rvTabChild.setLayoutManager(new LinearLayoutManager(mContext));
                mTab2Adapter = new Tab2Adapter();
                mDataBinding.rvTabChild.setAdapter(mTab2Adapter);
                tabAdapter = mTab2Adapter;
            } else {
                mDataBinding.rvTabChild.setLayoutManager(new GridLayoutManager(mContext, 3));
                mTabChildAdapter = new TabChildAdapter();
                mDataBinding.rvTabChild.setAdapter(mTabChildAdapter);
                tabAdapter = mTabChildAdapter;
            }
            // The fragment itself is the click listener; onItemClickCallback tells the adapters
            // apart by their type.
            tabAdapter.setOnItemClickListener(this);
            // The first page is not fetched directly. It comes from onRefresh in the listener
            // registered below, which also resets page to 1.
            mDataBinding.refreshLayout.autoRefresh();
            mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
            mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    getOtherData();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The counter moves forward before the request; getOtherData undoes this when
                    // the request fails.
                    page++;
                    getOtherData();
                }
            });
        } else {
            mDataBinding.homeLayout.setVisibility(View.VISIBLE);
            mDataBinding.refreshLayout.setVisibility(View.GONE);
            //首页
            mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext));
            mTabAdapter = new TabAdapter();
            mDataBinding.rvTab.setAdapter(mTabAdapter);
            // Registering ivTabMore as a child-click view is what lets the "more" icon reach
            // onItemClickCallback with that view's id.
            mTabAdapter.addChildClickViewIds(R.id.ivTabMore);
            mTabAdapter.setOnItemClickListener(this);
            mTabAdapter.setOnItemChildClickListener(this);
            getBannerData();
        }

    }

    /**
     * The title and id travel in the arguments bundle, and initView reads them back under the same
     * keys.
     */
    public static TabFragment newInstance(String title, String id) {
        TabFragment tabFragment = new TabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_ID, id);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    /**
     * 轮播控制
     */
    private void setBannerControl(List<StkResourceBean> bannerList) {
        // Binds the banner to the fragment's lifecycle and gives it an ImageAdapter over the same
        // list used for clicks and dots.
        mDataBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageAdapter(bannerList));

        CircleIndicator circleIndicator = new CircleIndicator(mContext);
        mDataBinding.banner.setIndicator(circleIndicator, false);
        // The carousel advances every 3000 ms.
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);

        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position is used to index bannerList, so the adapter and this list must stay
                // the same list.
                BaseWebviewActivity.open(mContext,
                        bannerList.get(position).getRead_url(),
                        bannerList.get(position).getName());
            }
        });

        // Clears dots from any earlier call so a second setup does not leave extra indicators.
        mDataBinding.pointLayout.removeAllViews();

        // One dot per banner item, with only index 0 starting in the focused state.
        ivPoints = new ImageView[bannerList.size()];
        for (int i = 0; i < bannerList.size(); i++) {
            ivPoints[i] = new ImageView(mContext);
            if (i == 0) {
                ivPoints[i].setImageResource(R.drawable.page_focuese);//默认
            } else {
                ivPoints[i].setImageResource(R.drawable.page_unfocused); //默认
            }
            ivPoints[i].setPadding(8, 8, 8, 8);
            //将小圆点放入布局中
            mDataBinding.pointLayout.addView(ivPoints[i]);
        }

        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 选中的page改变，对应的小圆点也要改变
                for (int i = 0; i < bannerList.size(); i++) {
                    if (i == position) {
                        ivPoints[i].setImageResource(R.drawable.page_focuese);
                    } else {
                        ivPoints[i].setImageResource(R.drawable.page_unfocused);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void initData() {
        // All loading starts from here, after initView has read the arguments.
        getTabData();
    }

    @Override
    public void initView() {
        // Assumes the fragment was built through newInstance; without arguments this line has
        // nothing to read from.
        mTabName = getArguments().getString(KEY_TITLE);
        mHashId = getArguments().getString(KEY_ID);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventContainer);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventContainerSecond);

        // Created here so that the banner callback in getBannerData has a list to append to.
        mBannerList = new ArrayList<StkResourceBean>();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Carousel playback follows the fragment's visibility: it starts here and stops in onStop.
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment is destroyed.
        mDataBinding.banner.destroy();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabAdapter) {
            if (view.getId() == R.id.ivTabMore) {
                // The group's name and hash id are handed over through static fields on
                // MoreActivity, so they must be set before startActivity.
                MoreActivity.moreTitle = mTabAdapter.getItem(position).getName();
                MoreActivity.moreHashId = mTabAdapter.getItem(position).getHashid();
                startActivity(MoreActivity.class);
            }
        } else if (adapter instanceof TabChildAdapter) {
            TabChildAdapter childAdapter = (TabChildAdapter) adapter;
            BaseWebviewActivity.open(mContext, childAdapter.getItem(position).getRead_url(), childAdapter.getItem(position).getName());
        } else if (adapter instanceof Tab2Adapter) {
            BaseWebviewActivity.open(mContext, mTab2Adapter.getItem(position).getRead_url(), mTab2Adapter.getItem(position).getName());
        }
    }
}
