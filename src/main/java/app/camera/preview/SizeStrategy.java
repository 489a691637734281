/*
 * Sizing contract: score ranks a preview against a wanted size; cropRect places it.
 */
package app.camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public abstract class SizeStrategy {

    public abstract float score(Size preview, Size want);

    public abstract Rect cropRect(Size preview, Size want);
}
