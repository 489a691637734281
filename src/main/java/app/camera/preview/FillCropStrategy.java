/*
 * Rates preview sizes by how fully their scaleFit result fills the wanted size, and centers that
 * result within it.
 */
package app.camera.preview;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class FillCropStrategy extends SizeStrategy {
    @Override
    public float score(Size preview, Size want) {
        if (preview.width <= 0 || preview.height <= 0) return 0;

        var scaled = preview.scaleFit(want);
        float size = 1.0f * scaled.width / preview.width;
        if (size > 1f) size = (float) Math.pow(1f / size, 1.1);

        // ws is 1 when scaled equals want and grows as scaled shrinks; the score falls with its
        // cube.
        float ws = 1.0f * want.height / scaled.height * (1.0f * want.width / scaled.width);
        return (1f / ws / ws / ws) * size;
    }

    @Override
    public Rect cropRect(Size preview, Size want) {
        var scaled = preview.scaleFit(want);
        Log.i("n", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);

        int left = (scaled.width - want.width) / 2;
        int top = (scaled.height - want.height) / 2;
        int right = scaled.width - left;
        int bottom = scaled.height - top;

        // When scaled is smaller, left is negative, e.g. scaled width 600 and want 800 give 100 to
        // 700.
        return new Rect(-left, -top, right, bottom);
    }
}
