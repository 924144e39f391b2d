/*
 * Hosts a tools page made of an image banner with a hand-built row of page dots, and six tiles
 * that each open another screen. initData fills the banner with two drawables and builds one dot
 * per image, and a page-change listener keeps the focused dot in step with the banner. The
 * banner's autoplay follows the fragment's lifecycle: it is started in onStart, stopped in onStop
 * and destroyed in onDestroy. The first tile asks for microphone permission before opening its
 * screen, while the other five open straight away.
 */
package flc.ast.fragment3;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.databinding.Fragment3Binding;
import flc.ast.fragment3.barrage.BarrageActivity;
import flc.ast.fragment3.flashlight.FlashLightActivity;
import flc.ast.fragment3.noise.NoiseTestActivity;
import flc.ast.fragment3.radom.RandomActivity;
import flc.ast.fragment3.scoreboard.ScoreBoardActivity;
import flc.ast.fragment3.time.TimeActivity;

import java.util.ArrayList;
import java.util.List;

import jyfn.bbyt.bzys.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {
    /**
     * One dot view per banner image, indexed like the image list. It is created in
     * setBannerControl and read by the page listener.
     */
    private ImageView[] ivPoints;

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @Override
    public void initView() {
        // Hands the event container to the stat proxy on creation.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer);
        // The fragment itself is the listener for all six tiles, and their ids are told apart in
        // onClickCallback.
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.iv4.setOnClickListener(this);
        mDataBinding.iv5.setOnClickListener(this);
        mDataBinding.iv6.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<Integer> resIds = new ArrayList<>();
        resIds.add(R.drawable.gongjuxianshi2);
        resIds.add(R.drawable.gongjuxianshi3);
        setBannerControl(resIds);
    }

    private void setBannerControl(List<Integer> resIds) {
        Banner banner = mDataBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(new ImageBannerAdapter(resIds));
        // The banner's own indicator is attached, and the dots in llPoint are built by hand as well.
        banner.setIndicator(new CircleIndicator(mContext), false);
        // Pages advance every 3000 ms in the horizontal direction.
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        // Clearing the dot row first stops dots from piling up if this method runs again, and the
        // array is rebuilt at the new list's size. Dot 0 starts focused to match the banner's
        // first page.
        mDataBinding.llPoint.removeAllViews();
        ivPoints = new ImageView[resIds.size()];
        for (int i = 0; i < ivPoints.length; i++) {
            ivPoints[i] = new ImageView(mContext);
            ivPoints[i].setImageResource(i == 0 ? R.drawable.page_focuese : R.drawable.page_unfocused);
            ivPoints[i].setPadding(8, 8, 8, 8);
            mDataBinding.llPoint.addView(ivPoints[i]);
        }
        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Loops over the list size, which equals the dot array length, and focuses only
                // the dot at the selected position. With two images, selecting page 1 leaves dot 0
                // unfocused and dot 1 focused.
                for (int i = 0; i < resIds.size(); i++) {
                    //圆形点点
                    ivPoints[i].setImageResource((i == position) ? R.drawable.page_focuese : R.drawable.page_unfocused);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mDataBinding.banner.start();
    }

    @Override
    public void onClickCallback(View view) {
        // Stays null for the first tile and for unknown ids, so only the other five tiles reach
        // the startActivity call at the end.
        Class target = null;
        switch (view.getId()) {
            case R.id.iv1:
                // The noise test opens only from onGranted, and a denial leaves the user on this
                // page with nothing shown.
                StkPermissionHelper
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .reqPermissionDesc(getString(R.string.audio_permission))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(NoiseTestActivity.class);
                        }

                        @Override
                        public void onDenied(boolean never) {
                        }
                    })
                    .request();
                break;
            case R.id.iv2:
                target = ScoreBoardActivity.class;
                break;
            case R.id.iv3:
                target = TimeActivity.class;
                break;
            case R.id.iv4:
                target = BarrageActivity.class;
                break;
            case R.id.iv5:
                target = RandomActivity.class;
                break;
            case R.id.iv6:
                target = FlashLightActivity.class;
                break;
            default:
                break;
        }
        if (target != null) {
            startActivity(target);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.banner.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
