/*
 * Wraps one relative layout as a final root reference set by the constructor.
 */
package app.layout.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class SimpleRelativeBinding {

    @NonNull
    public final RelativeLayout root;

    public SimpleRelativeBinding(@NonNull RelativeLayout rootView) {
        this.root = rootView;
    }

}
