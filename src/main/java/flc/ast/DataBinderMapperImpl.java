/*
 * Gives the data binding runtime the binding for a layout. getDataBinder and getLayoutId both go
 * through the one factory switch, so a layout is known exactly when it has a case there.
 * getDataBinder turns a layout id into a binding after checking the root's tag. getLayoutId turns
 * a tag back into a layout id by reading the matching R.layout field through reflection.
 * Multi-root views always get null, and only variable id 0 has a name.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import jyfn.bbyt.bzys.R;

/**
 * Maps each bound layout to its binding class. A bound layout's root carries the tag
 * "layout/<layout name>_0"; a view whose tag does not match the asked layout is refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A tag is prefix, layout resource name, then suffix, e.g. layout/activity_home_0.
     */
    private static final String TAG_PREFIX = "layout/";
    private static final String TAG_SUFFIX = "_0";

    /**
     * Returns null for a layout without a factory, so the merged mapper can ask others; throws
     * when the view's tag is missing or names another layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = factory(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The entry name is the layout's file name without extension, e.g. activity_home, which is
        // what the tag must contain.
        String name = view.getResources().getResourceEntryName(layoutId);
        if (!tag.equals(TAG_PREFIX + name + TAG_SUFFIX)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Each factory is a binding Impl constructor taking the component and the root view.
        return factory.create(component, view);
    }

    /**
     * Returns null whatever the ids, so no binding is ever made from an array of roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No bound layout has a <merge> root.
        return null;
    }

    /**
     * Returns 0 for a null or malformed tag, an unknown field name, or a layout without a factory.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith(TAG_PREFIX) || !tag.endsWith(TAG_SUFFIX)) {
            return 0;
        }
        // Strips both ends: layout/dialog_rename_0 gives dialog_rename.
        String name = tag.substring(TAG_PREFIX.length(), tag.length() - TAG_SUFFIX.length());
        try {
            // getField looks up a public field named after the layout on R.layout; getInt(null)
            // reads it as a static field.
            int layoutId = R.layout.class.getField(name).getInt(null);
            return factory(layoutId) != null ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bindings declare no variables, so only BR._all (0) has a name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Has the same shape as each binding Impl's public constructor, so constructor references fit
     * it.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    /**
     * Case labels must be compile-time constants, so the R.layout values have to be final. A new
     * bound layout needs a case here, or getDataBinder returns null and getLayoutId returns 0 for
     * it.
     */
    private static Factory factory(int layoutId) {
        switch (layoutId) {
            case R.layout.activity_barrage:
                return ActivityBarrageBindingImpl::new;
            case R.layout.activity_cartoon_recommend:
                return ActivityCartoonRecommendBindingImpl::new;
            case R.layout.activity_flash_light:
                return ActivityFlashLightBindingImpl::new;
            case R.layout.activity_format_play:
                return ActivityFormatPlayBindingImpl::new;
            case R.layout.activity_home:
                return ActivityHomeBindingImpl::new;
            case R.layout.activity_link_play:
                return ActivityLinkPlayBindingImpl::new;
            case R.layout.activity_local:
                return ActivityLocalBindingImpl::new;
            case R.layout.activity_more:
                return ActivityMoreBindingImpl::new;
            case R.layout.activity_movie_recommend:
                return ActivityMovieRecommendBindingImpl::new;
            case R.layout.activity_movie_unscramble:
                return ActivityMovieUnscrambleBindingImpl::new;
            case R.layout.activity_noise_test:
                return ActivityNoiseTestBindingImpl::new;
            case R.layout.activity_random:
                return ActivityRandomBindingImpl::new;
            case R.layout.activity_record:
                return ActivityRecordBindingImpl::new;
            case R.layout.activity_score_board:
                return ActivityScoreBoardBindingImpl::new;
            case R.layout.activity_score_detail:
                return ActivityScoreDetailBindingImpl::new;
            case R.layout.activity_score_record:
                return ActivityScoreRecordBindingImpl::new;
            case R.layout.activity_screen_audio:
                return ActivityScreenAudioBindingImpl::new;
            case R.layout.activity_screen_pic:
                return ActivityScreenPicBindingImpl::new;
            case R.layout.activity_search:
                return ActivitySearchBindingImpl::new;
            case R.layout.activity_see_pic:
                return ActivitySeePicBindingImpl::new;
            case R.layout.activity_see_video:
                return ActivitySeeVideoBindingImpl::new;
            case R.layout.activity_select_pic:
                return ActivitySelectPicBindingImpl::new;
            case R.layout.activity_select_video:
                return ActivitySelectVideoBindingImpl::new;
            case R.layout.activity_setting:
                return ActivitySettingBindingImpl::new;
            case R.layout.activity_time:
                return ActivityTimeBindingImpl::new;
            case R.layout.dialog_delete:
                return DialogDeleteBindingImpl::new;
            case R.layout.dialog_format:
                return DialogFormatBindingImpl::new;
            case R.layout.dialog_rename:
                return DialogRenameBindingImpl::new;
            case R.layout.fragment_1:
                return Fragment1BindingImpl::new;
            case R.layout.fragment_2:
                return Fragment2BindingImpl::new;
            case R.layout.fragment_3:
                return Fragment3BindingImpl::new;
            case R.layout.fragment_4:
                return Fragment4BindingImpl::new;
            case R.layout.fragment_tab:
                return FragmentTabBindingImpl::new;
            case R.layout.item_result_picture:
                return ItemResultPictureBindingImpl::new;
            case R.layout.item_result_video:
                return ItemResultVideoBindingImpl::new;
            case R.layout.item_unscramble:
                return ItemUnscrambleBindingImpl::new;
            case R.layout.item_unscramble_child:
                return ItemUnscrambleChildBindingImpl::new;
            default:
                // Unknown ids, including 0, get null.
                return null;
        }
    }
}
