/*
 * Holds a preview rotation and size; strategy starts as FillCropStrategy and, being public, may be
 * replaced after construction.
 */
package app.camera.preview;

import com.journeyapps.barcodescanner.Size;

public class PreviewConfig {
    public int rotation;

    public Size size;
    public SizeStrategy strategy;

    public PreviewConfig(int rotation, Size size) {
        this.rotation = rotation;
        strategy = new FillCropStrategy();
        this.size = size;
    }
}
