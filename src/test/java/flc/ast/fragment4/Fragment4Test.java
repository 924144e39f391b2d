/*
 * Drives the fourth tab of HomeActivity under Robolectric and checks where each of its four
 * entries leads. iv1 opens SettingActivity, whose swPersonalRecommend switch keeps its state
 * across launches. iv2 and iv3 open BaseWebviewActivity on the bundled privacy page and on the
 * address set in the stk.feedback.url property. iv4 opens DefAboutActivity. Each test builds a
 * fresh HomeActivity through tab4, clicks an entry, takes the intent Robolectric recorded and
 * starts the target activity with it; helpers walk the decor view tree to find a WebView or gather
 * the shown text.
 */
package flc.ast.fragment4;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.stark.more.about.DefAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import flc.ast.HomeActivity;
import flc.ast.SettingActivity;
import jyfn.bbyt.bzys.R;
import stark.common.basic.base.BaseWebviewActivity;
import stkserver.StkApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Fragment4Test {

    @Test
    public void settingsSwitchIsSavedAndTheEntryStaysAfterSwitchingOff() {
        Intent intent = click(R.id.iv1);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        Switch sw = Robolectric.buildActivity(SettingActivity.class, intent).setup().get().findViewById(R.id.swPersonalRecommend);
        // On first launch the switch starts checked.
        assertTrue(sw.isChecked());
        // Toggles the switch off. The launch below builds a new SettingActivity, so the unchecked
        // state must outlast this activity instance.
        sw.performClick();
        // After switching off, the iv1 entry in a newly built tab is still visible.
        assertEquals(View.VISIBLE, tab4().findViewById(R.id.iv1).getVisibility());
        intent = click(R.id.iv1);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        sw = Robolectric.buildActivity(SettingActivity.class, intent).setup().get().findViewById(R.id.swPersonalRecommend);
        assertFalse(sw.isChecked());
    }

    @Test
    public void privacyShowsTheAssetPage() throws IOException {
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, click(R.id.iv2)).setup().get();
        // The shadow only records the URL last given to the WebView. find searches the whole decor
        // view tree for the first WebView.
        String url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy.html", url);
        // The page itself is read from the APK assets as UTF-8, since the shadow WebView renders
        // nothing.
        assertTrue(read(web.getAssets().open("privacy.html")).contains("<h2>隐私政策</h2>"));
        assertTrue(texts(web).contains("隐私政策"));
    }

    @Test
    public void feedbackShowsTheServersPageAtTheSetAddress() throws IOException {
        // The value start(0) returns is used as the port of the local feedback address.
        String address = "http://127.0.0.1:" + StkApiServer.start(0) + "/feedback";
        // Set before the entry is clicked and cleared in finally, so no later test sees this
        // address.
        System.setProperty("stk.feedback.url", address);
        try {
            BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, click(R.id.iv3)).setup().get();
            String url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            assertEquals(address, url);
            // Fetches the page over HTTP from the local server to check it really serves a
            // feedback form.
            String page = read(new URL(url).openStream());
            assertTrue(page.contains("意见反馈") && page.contains("<form"));
            assertTrue(texts(web).contains("意见反馈"));
        } finally {
            System.clearProperty("stk.feedback.url");
            StkApiServer.stop();
        }
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() {
        Intent intent = click(R.id.iv4);
        assertEquals(DefAboutActivity.class.getName(), intent.getComponent().getClassName());
        String texts = texts(Robolectric.buildActivity(DefAboutActivity.class, intent).setup().get());
        // The collected text is the failure message, so a failed run shows everything that was on
        // screen.
        assertTrue(texts, texts.contains("影视投屏助手") && texts.contains("版本号：1.0"));
    }

    /** Opens tab 4 from the start screen and returns its view. */
    private static View tab4() {
        // Each call builds a new HomeActivity, so every click starts from a fresh tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTab4).performClick();
        // Runs the pending fragment transaction started by the click, without which the fragment
        // lookup below would find nothing. The fragment shown by tvTab4 is found under the tag
        // tab3.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentByTag("tab3").getView();
    }

    private static Intent click(int id) {
        View tab4 = tab4();
        tab4.findViewById(id).performClick();
        // Gives the intent of the activity that the click started, or null if it started none, in
        // which case the callers fail on getComponent.
        return shadowOf((Activity) tab4.getContext()).getNextStartedActivity();
    }

    /**
     * Depth-first, parent before children, returning the first view of the type or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        // The instanceof test in the condition skips the loop for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Joins the text of each shown TextView, one per line, in depth-first order.
     */
    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown drops views that are hidden themselves or sit under a hidden parent.
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String read(InputStream in) throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
