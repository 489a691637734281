/*
 * Keeps the views that BarangFragment.onCreateView has already looked up and null-checked: the
 * MaterialCardView root, the RelativeLayout shown when no items remain, the RecyclerView, the
 * semuabarang text and the terlaris spinner. Each field is final and is set once in the
 * constructor.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BarangFragmentBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialTextView semuabarang;

  @NonNull
  public final Spinner terlaris;

  public BarangFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout empty, @NonNull ImageView foto, @NonNull RecyclerView rv,
      @NonNull MaterialTextView semuabarang, @NonNull Spinner terlaris) {
    this.rootView = rootView;
    this.empty = empty;
    this.rv = rv;
    this.semuabarang = semuabarang;
    this.terlaris = terlaris;
  }

}
