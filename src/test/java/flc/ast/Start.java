/*
 * Launches HomeActivity under Robolectric on a 360 by 640 dp xhdpi screen with native graphics,
 * with StkApiServer serving on port 8765. After idling the main looper, it prints every non-empty
 * visible text. It then draws the decor view into an ARGB bitmap and writes it as a PNG to
 * target/home.png. The server is stopped in a finally block, so a failing step does not leave the
 * port taken.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stkserver.StkApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches HomeActivity under Robolectric with the stand-in API server running,
 * prints the visible texts and saves a screenshot to target/home.png. Not run by `mvn test` (no Test suffix).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        StkApiServer.start(8765);
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // Needs the decor view to be laid out already: a zero width or height makes
            // createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File out = new File("target/home.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            StkApiServer.stop();
        }
    }

    private static void printTexts(View view) {
        // Skips hidden views together with their whole subtrees, since isShown is false for any
        // view under a hidden parent.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
