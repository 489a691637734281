/*
 * Scores preview sizes by how near each side and the aspect ratio are to the wanted size, then
 * draws the preview stretched over exactly that area.
 */
package app.camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public class StretchStrategy extends SizeStrategy {
    public static float clampRatio(float ra) {
        // Folds ratios onto 1 or above so 0.5 and 2 count as equally far.
        if (ra < 1) return 1 / ra;
        return ra;
    }

    @Override
    public float score(Size preview, Size want) {
        if (preview.width <= 0 || preview.height <= 0) return 0;

        float prw = 1f * preview.width / want.width;
        prw = clampRatio(prw);

        float prh = 1f * preview.height / want.height;
        prh = clampRatio(prh);

        float preSize = (1.0f / prw / prh);

        float prRatio = (1f * preview.width / preview.height) / (1f * want.width / want.height);
        prRatio = clampRatio(prRatio);
        // Aspect mismatch is cubed, e.g. ratio 2 cuts the score to 1/8.
        float preRatio = 1 / prRatio / prRatio / prRatio;

        return preSize * preRatio;
    }

    @Override
    public Rect cropRect(Size preview, Size want) {
        return new Rect(0, 0, want.width, want.height);
    }
}
