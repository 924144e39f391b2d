/*
 * Shows a cartoon recommendation screen with a top banner and a vertical list of categories, all
 * filled from one network request made in initData. The callback takes the first category's
 * resources for the banner and hands the whole category list to CartoonAdapter. setBannerControl
 * builds the banner adapter, its click handling and a row of dot indicators kept in ivPoints,
 * whose focus follows the selected page. Banner playback is tied to onStart, onStop and onDestroy.
 * Tapping a category's more button passes its hash id and name to MoreActivity through static
 * fields.
 */
package flc.ast.fragment1.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCartoonRecommendBinding;
import flc.ast.fragment1.adapter.CartoonAdapter;
import flc.ast.fragment1.adapter.ImageAdapter;
import flc.ast.fragment1.adapter.MoreAdapter;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class CartoonRecommendActivity extends BaseAc<ActivityCartoonRecommendBinding> {

    private List<StkResourceBean> mBannerList;

    private CartoonAdapter mCartoonAdapter;
    /**
     * One dot per banner item, rebuilt by each setBannerControl call and indexed by page position
     * in onPageSelected.
     */
    private ImageView[] ivPoints;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_recommend;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainerSecond);
        getStartEvent5(mDataBinding.eventContainer);
        mBannerList = new ArrayList<>();
        mDataBinding.ivCartoonRecommendBack.setOnClickListener(this);
        mDataBinding.rvCartoonRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        mCartoonAdapter = new CartoonAdapter();
        mDataBinding.rvCartoonRecommend.setAdapter(mCartoonAdapter);
        // Child clicks are reported only for ivCartoonMore, which is the id that
        // onItemClickCallback checks.
        mCartoonAdapter.addChildClickViewIds(R.id.ivCartoonMore);
        mCartoonAdapter.setOnItemClickListener(this);
        mCartoonAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getCartoonRecommendData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCartoonRecommendBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof CartoonAdapter) {
            if (view.getId() == R.id.ivCartoonMore) {
                // MoreActivity reads these statics when it starts, so both are set before the
                // launch.
                MoreActivity.moreHashId = mCartoonAdapter.getItem(position).getHashid();
                MoreActivity.moreTitle = mCartoonAdapter.getItem(position).getName();
                startActivity(MoreActivity.class);
            }
        } else {
            // A MoreAdapter item opens its read URL in the shared web view page, titled with the
            // item's name.
            if (adapter instanceof MoreAdapter) {
                MoreAdapter currentAdapter = (MoreAdapter) adapter;
                BaseWebviewActivity.open(mContext, currentAdapter.getItem(position).getRead_url(), currentAdapter.getItem(position).getName());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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
        mDataBinding.banner.destroy();
    }

    private void getCartoonRecommendData() {
        showDialog(getString(R.string.get_data_loading));
        String url = "https://resource.example/resource/getChildTagListWithResource/qxFgojlLp8w";
        StkApi.getChildTagResourceList(this, url, StkApi.createParamMap(1, 4), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The cast is unchecked, but the list is only used after success is confirmed and
                // the null check passes.
                List<StkChildResourceBean> list = (List<StkChildResourceBean>) result;
                if (success) {
                    // The banner uses the first category; an empty or missing list leaves the
                    // screen empty.
                    if (list != null && list.size() > 0) {
                        mBannerList = list.get(0).getResource();
                        setBannerControl(mBannerList);
                        mCartoonAdapter.setList(list);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                // Runs on both outcomes, so the loading dialog is closed whether the request
                // succeeded or failed.
                dismissDialog();
            }
        });
    }

    private void setBannerControl(List<StkResourceBean> list) {
        // Registers this activity as the banner's lifecycle owner and installs an image adapter
        // over the given list.
        mDataBinding.banner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(list));
        CircleIndicator indicator = new CircleIndicator(mContext);
        mDataBinding.banner.setIndicator(indicator, false);
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The listener reads from the list passed in, so a click at position p opens the
                // read URL of item p.
                BaseWebviewActivity.open(mContext, list.get(position).getRead_url(), list.get(position).getName());
            }
        });
        // Clearing old dots first keeps the indicator row matching the new list if this method
        // runs again.
        mDataBinding.pointLayout.removeAllViews();
        ivPoints = new ImageView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ivPoints[i] = new ImageView(mContext);
            // The first dot starts focused because the banner shows item 0 first.
            if (i == 0) {
                ivPoints[i].setImageResource(R.drawable.page_focuese_cartoon);
            } else {
                ivPoints[i].setImageResource(R.drawable.page_unfocused);
            }
            ivPoints[i].setPadding(8, 8, 8, 8);
            mDataBinding.pointLayout.addView(ivPoints[i]);
        }

        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Walks every dot so that exactly one is focused. For position 2 in a four-item
                // list, dot 2 gets the focus image and dots 0, 1 and 3 get the unfocused one.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        ivPoints[i].setImageResource(R.drawable.page_focuese_cartoon);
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
}
