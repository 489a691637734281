/*
 * Holds final references to a frame layout, a relative layout and a list, set once by the
 * constructor, in the same shape as FrameRecyclerBinding.
 */
package app.layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainFrameRecyclerBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rootView is stored as frameLayout; callers must pass arguments in this order.
     */
    public PlainFrameRecyclerBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView) {
        this.frameLayout = rootView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }

}
