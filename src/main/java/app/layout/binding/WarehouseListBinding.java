package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class WarehouseListBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  public WarehouseListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

}
