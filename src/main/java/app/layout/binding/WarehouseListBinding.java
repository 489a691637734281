/*
 * Keeps a FrameLayout root and its RecyclerView, the latter received as rv and stored as
 * recyclerView; getRoot returns the frame as the view to show.
 */
package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class WarehouseListBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public WarehouseListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.recyclerView = rv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
