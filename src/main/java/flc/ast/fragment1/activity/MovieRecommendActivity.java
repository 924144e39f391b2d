/*
 * Builds a tabbed list of movie categories. It fetches the child tags once and prepends a fixed
 * "精选" tab. It then creates one TabFragment per title and hash id pair and binds them to a
 * ViewPager through TabPagerAdapter. mTitleList, mHashIdList and mFragments are kept
 * index-aligned, and the adapter and tab styling both read them by position. That is why they must
 * be filled before initTabLayout runs. Selection styling is done by hand with custom tab views:
 * the selected tab has larger text and a visible indicator.
 */
package flc.ast.fragment1.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMovieRecommendBinding;
import flc.ast.fragment1.frg.TabFragment;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import stark.common.api.StkApi;
import stark.common.bean.StkTagBean;

import callback.ResultCallback;

/**
 * 电影推荐页面
 */
public class MovieRecommendActivity extends BaseAc<ActivityMovieRecommendBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_movie_recommend;
    }

    /**
     * Parallel to mHashIdList and mFragments. Index i in each list describes the same tab.
     */
    private List<String> mTitleList;
    private List<String> mHashIdList;
    private List<Fragment> mFragments;

    @Override
    public void initView() {
        mTitleList = new ArrayList<>();
        mHashIdList = new ArrayList<>();
        mFragments = new ArrayList<>();
        mDataBinding.ivMovieRecommendBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getMovieRecommendData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMovieRecommendBack) {
            finish();
        }
    }

    private void getMovieRecommendData() {
        // The dialog is dismissed on both the success and failure paths of the callback.
        showDialog(getString(R.string.get_data_loading));
        StkApi.getChildTagList(this, "https://api.service.example/resource/getChildTagList/Hr5mFHSki5q", StkApi.createParamMap(1, 8), new ResultCallback<List<StkTagBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagBean> data) {
                if (isSuccess) {
                    // The fixed first tab is added before the fetched tags, so position 0 is
                    // always "精选" with an empty hash id. The fetched tags then occupy positions 1
                    // and up.
                    mTitleList.add("精选");
                    mHashIdList.add("");
                    for (StkTagBean tagBean : data) {
                        mTitleList.add(tagBean.getName());
                        mHashIdList.add(tagBean.getHashid());
                    }
                    // Tabs are only built on success. On failure the screen stays without tabs.
                    initTabLayout();
                } else {
                    ToastUtils.showShort(msg);
                }
                dismissDialog();
            }
        });
    }

    /**
     * Inflates the custom tab view with its unselected look. The selected look is applied
     * afterwards for the first tab and by the listener for later ones.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tvTab = view.findViewById(R.id.tvTab);
        tvTab.setText(mTitleList.get(position));
        tvTab.setSelected(false);
        return view;
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitleList.size(); i++) {
            // Each fragment gets the title and hash id at the same index, so the lists must
            // already be aligned.
            TabFragment fragment = TabFragment.newInstance(mTitleList.get(i), mHashIdList.get(i));
            mFragments.add(fragment);
        }

        for (int i = 0; i < mTitleList.size(); i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
        }

        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The limit equals the page count, so every fragment stays alive while switching tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(adapter);
        // Linking the ViewPager rebuilds the tabs from the adapter's page titles. That is why the
        // custom views are attached after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The selection listener is only added below, after tab 0 is already selected, so tab 0's
        // selected look is set by hand here.
        View tabView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTab = tabView.findViewById(R.id.tvTab);

        tvTab.setSelected(true);
        tvTab.setTextSize(20);
        View viewIndicator = tabView.findViewById(R.id.viewIndicator);
        viewIndicator.setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when a tab is tapped, then applies the 20sp selected
                // style.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View tabView = tab.getCustomView();
                TextView tvTab = tabView.findViewById(R.id.tvTab);
                tvTab.setSelected(true);
                tvTab.setTextSize(20);
                View viewIndicator = tabView.findViewById(R.id.viewIndicator);
                viewIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the 16sp unselected style and hides the indicator, mirroring
                // onTabSelected.
                View tabView = tab.getCustomView();
                TextView tvTab = tabView.findViewById(R.id.tvTab);
                tvTab.setSelected(false);
                tvTab.setTextSize(16);
                View viewIndicator = tabView.findViewById(R.id.viewIndicator);
                viewIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inner class, so it reads the activity's mFragments and mTitleList directly.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
