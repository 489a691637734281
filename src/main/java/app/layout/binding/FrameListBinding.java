/*
 * Holds a frame layout root and its list as final references set once by the constructor.
 */
package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameListBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same object as the root field.
     */
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

}
