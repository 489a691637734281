/*
 * Checks how each preview-size strategy ranks candidate camera sizes against a 1280x720 target and
 * how it maps a preview onto that target. It then checks that CameraThread refuses work until it
 * counts as open. Ranking goes through SizeComparator, so the first element after sorting is the
 * strategy's pick.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import app.camera.preview.CameraThread;
import app.camera.preview.CenterCropStrategy;
import app.camera.preview.FillCropStrategy;
import app.camera.preview.SizeComparator;
import app.camera.preview.SizeStrategy;
import app.camera.preview.StretchStrategy;

import com.journeyapps.barcodescanner.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {
    private static final Size WANT = new Size(1280, 720);

    /**
     * Sorts a copy, so the varargs array stays unchanged. The comparator must put the best size
     * first for list.get(0) to be the pick.
     */
    private static Size best(SizeStrategy strategy, Size... sizes) {
        List<Size> list = new ArrayList<>(Arrays.asList(sizes));
        list.sort(new SizeComparator(strategy, WANT));
        return list.get(0);
    }

    @Test
    public void eachStrategyPicksTheBestPreviewAndItsCrop() {
        // The zero size is included so that no strategy ranks an empty preview above real ones.
        Size[] sizes = {new Size(640, 480), new Size(1920, 1080), new Size(1280, 720), new Size(0, 0)};
        assertEquals(new Size(1280, 720), best(new CenterCropStrategy(), sizes));
        assertEquals(new Size(1280, 720), best(new FillCropStrategy(), sizes));
        assertEquals(new Size(1280, 720), best(new StretchStrategy(), sizes));
        // With no exact match, center crop prefers the larger 16:9 size over the smaller 4:3 one.
        assertEquals(new Size(1920, 1080), best(new CenterCropStrategy(), new Size(640, 480), new Size(1920, 1080)));
        assertEquals(0, new StretchStrategy().score(new Size(0, 720), WANT), 0);

        // Center crop fills the width: 640x480 scaled to width 1280 is 960 high, and (960 - 720) /
        // 2 = 120 puts the top at -120 and the bottom at 840.
        assertEquals(new Rect(0, -120, 1280, 840), new CenterCropStrategy().cropRect(new Size(640, 480), WANT));
        // Fill crop fits the height: 640x480 scaled to height 720 is 960 wide, and (1280 - 960) /
        // 2 = 160 gives left 160 and right 1120.
        assertEquals(new Rect(160, 0, 1120, 720), new FillCropStrategy().cropRect(new Size(640, 480), WANT));
        assertEquals(new Rect(0, 0, 1280, 720), new StretchStrategy().cropRect(new Size(640, 480), WANT));
    }

    @Test
    public void cameraThreadRunsPostsOnlyWhileOpen() throws Exception {
        CameraThread thread = new CameraThread();
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> thread.post(() -> { }));
        assertEquals("CameraThread is not open", refused.getMessage());

        // Sets the open count directly to mark the thread open, without any open call.
        thread.openCount = 1;
        CountDownLatch ran = new CountDownLatch(1);
        thread.post(ran::countDown);
        // The latch proves the posted runnable actually ran, not just that post returned.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        thread.thread.quit();
    }
}
