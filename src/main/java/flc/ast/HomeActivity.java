package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;

import jyfn.bbyt.bzys.R;

/**
 * The start screen: four tabs, each showing one of Fragment1 to Fragment4. A tab's fragment is
 * made on its first tap and afterwards only shown or hidden, so it keeps its state; the fragments
 * are found by tag, so the ones the system restores are reused.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Fragments are tagged tab0 to tab3. Changing the prefix stops restored fragments from being
     * found.
     */
    private static final String TAG_TAB = "tab";
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTab1, mDataBinding.tvTab2, mDataBinding.tvTab3, mDataBinding.tvTab4};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Tab 0 is shown first. After a restore, its fragment is found by tag rather than added
        // again.
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Matches by identity against the four tab views.
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAG_TAB + i);
            if (i == index) {
                if (fragment == null) {
                    // Added only on the first show; after that, show and hide keep the instance
                    // and its state.
                    transaction.add(R.id.flContainer, newFragment(i), TAG_TAB + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            // Only the shown tab is marked selected.
            mTabs[i].setSelected(i == index);
        }
        // commitNow applies the change at once, so the next showTab finds the fragment just added.
        transaction.commitNow();
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new Fragment1();
            case 1:
                return new Fragment2();
            case 2:
                return new Fragment3();
            // Index 3 and anything higher give Fragment4.
            default:
                return new Fragment4();
        }
    }
}
