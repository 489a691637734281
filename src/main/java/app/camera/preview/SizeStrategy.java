package app.camera.preview;

import android.graphics.Rect;

import app.camera.core.Size;

public abstract class SizeStrategy {

    public abstract float score(Size preview, Size want);

    public abstract Rect cropRect(Size preview, Size want);
}
