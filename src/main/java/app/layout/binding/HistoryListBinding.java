/*
 * Holds a FrameLayout root and its RecyclerView, storing the constructor's rv argument as
 * recyclerView; getRoot hands back the frame for display.
 */
package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryListBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public HistoryListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.recyclerView = rv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
