/*
 * Runs FrameExtractor through Observable.create against Robolectric's MediaMetadataRetriever
 * shadow, preloaded with four frames, and checks the frame strip it writes into the shared
 * FrameParams, the single empty item it emits, and that the retriever is released once per run. A
 * shadow subclass counts release calls, and owner gives a FrameStripView a fixed frame size and
 * length factor over the same params.
 */
package video.frames;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FrameExtractorTest.ReleaseCountingRetriever.class)
public class FrameExtractorTest {
    private static final String VIDEO = "/sdcard/Movies/clip.mp4";
    private final FrameParams params = new FrameParams();

    /**
     * 4000 ms at 0.01 px per ms make a 40 px strip: four frames 10 px wide, one every 1000 ms from 0,
     * the last clamped to endMs 2500. The stand-in decoder has frames at exactly those times.
     */
    @Before
    public void video() {
        // The counter is static, so it is cleared before each test.
        ReleaseCountingRetriever.released = 0;
        params.totalMs = 4000;
        params.segments = 1;
        params.endMs = 2500;
        DataSource source = DataSource.toDataSource(VIDEO);
        for (long ms : new long[]{0, 1000, 2000, 2500}) {
            // addFrame takes its time in microseconds, hence ms * 1000.
            ShadowMediaMetadataRetriever.addFrame(source, ms * 1000, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        }
    }

    @Test
    public void fillsTheOwnersFramesSideBySideUpToEndMsThenEmitsOneEmptyItem() {
        FrameStripView owner = owner(new FrameStripView(RuntimeEnvironment.getApplication()));
        // The run emits one empty string and never signals completion.
        Observable.create(new FrameExtractor(owner, params, VIDEO)).test().assertValues("").assertNotComplete();
        assertEquals(4, params.frames.size());
        for (int i = 0; i < 4; i++) {
            FrameParams.Frame frame = params.frames.get(i);
            // Frames sit side by side at x = 0, 10, 20 and 30 with the owner's height 12, while
            // each bitmap is 10 by 10.
            assertEquals(new Rect(i * 10, 0, i * 10 + 10, 12), frame.rect);
            assertEquals(10, frame.bitmap.getWidth());
            assertEquals(10, frame.bitmap.getHeight());
            assertFalse(frame.bitmap.isRecycled());
        }
        // A second run replaces the strip rather than appending to it.
        Observable.create(new FrameExtractor(owner, params, VIDEO)).test().assertValues("");
        assertEquals(4, params.frames.size());
        // Two runs, so two releases.
        assertEquals(2, ReleaseCountingRetriever.released);
    }

    @Test
    public void stopsEarlyWhenTheOwnerIsStopped() {
        FrameStripView owner = owner(new FrameStripView(RuntimeEnvironment.getApplication()) {
            @Override
            public void postInvalidate() {
                // Setting stopped once the list holds two frames leaves exactly two, and the run
                // still emits the empty item and releases once.
                stopped = params.frames.size() == 2;
            }
        });
        Observable.create(new FrameExtractor(owner, params, VIDEO)).test().assertValues("");
        assertEquals(2, params.frames.size());
        assertEquals(1, ReleaseCountingRetriever.released);
    }

    @Test
    public void aVideoThatCannotBeOpenedFailsTheRunAndStillReleasesTheRetriever() {
        String broken = "/sdcard/Movies/broken.mp4";
        // Makes opening this path on the retriever throw.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken), new IllegalArgumentException());
        FrameStripView owner = owner(new FrameStripView(RuntimeEnvironment.getApplication()));
        Observable.create(new FrameExtractor(owner, params, broken)).test().assertError(IllegalArgumentException.class);
        // Even the failed run releases the retriever exactly once.
        assertEquals(1, ReleaseCountingRetriever.released);
    }

    private FrameStripView owner(FrameStripView owner) {
        // The view and the extractor share the test's params, so the frames written are the ones
        // asserted.
        owner.params = params;
        owner.frameWidth = 10;
        owner.frameHeight = 12;
        owner.lengthFactor = 0.01f;
        return owner;
    }

    /** Robolectric's retriever, counting the releases. */
    @Implements(MediaMetadataRetriever.class)
    public static class ReleaseCountingRetriever extends ShadowMediaMetadataRetriever {
        static int released;

        @Implementation
        protected void release() {
            released++;
        }
    }
}
