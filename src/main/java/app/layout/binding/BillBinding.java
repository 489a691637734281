/*
 * Holds direct references to the views of the fragment_tagihan bill screen, so callers can fill
 * them without repeated lookups. inflate builds the view tree from that layout without letting the
 * inflater attach it, adds it to the parent itself when asked, and passes the root to the
 * constructor. The constructor looks up every child by id under that root exactly once, so the
 * fields stay fixed for the life of the binding. BillRulesTest reads these fields (status, judul,
 * cvTunggakan, the lists and their empty notices) to check what BillFragment shows.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.koperasi.pemu.R;

public final class BillBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final LinearLayout hasilLayout;

  @NonNull
  public final MaterialCardView cvPinjaman;

  @NonNull
  public final MaterialCardView cvBelanja;

  @NonNull
  public final MaterialCardView cvTunggakan;

  @NonNull
  public final RecyclerView rvpinjaman;

  @NonNull
  public final RecyclerView rvsimpanan;

  @NonNull
  public final RecyclerView rvtitipan;

  @NonNull
  public final MaterialTextView judul;

  @NonNull
  public final MaterialTextView periode;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView pemi1;

  @NonNull
  public final MaterialTextView pemi2;

  @NonNull
  public final MaterialTextView pemi3;

  @NonNull
  public final MaterialTextView total;

  @NonNull
  public final MaterialTextView totaltagihan;

  @NonNull
  public final MaterialTextView totalpayroll;

  @NonNull
  public final MaterialTextView totaltunggakan;

  @NonNull
  public final MaterialTextView keterangan;

  @NonNull
  public final MaterialTextView emptypinjaman;

  @NonNull
  public final MaterialTextView emptysimpanan;

  @NonNull
  public final MaterialTextView emptytitipan;

  public BillBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.empty = rootView.findViewById(R.id.empty);
    this.hasilLayout = rootView.findViewById(R.id.hasil_layout);
    this.cvPinjaman = rootView.findViewById(R.id.cv_pinjaman);
    this.cvBelanja = rootView.findViewById(R.id.cv_belanja);
    this.cvTunggakan = rootView.findViewById(R.id.cv_tunggakan);
    this.rvpinjaman = rootView.findViewById(R.id.rvpinjaman);
    this.rvsimpanan = rootView.findViewById(R.id.rvsimpanan);
    this.rvtitipan = rootView.findViewById(R.id.rvtitipan);
    this.judul = rootView.findViewById(R.id.judul);
    this.periode = rootView.findViewById(R.id.periode);
    this.status = rootView.findViewById(R.id.status);
    this.pemi1 = rootView.findViewById(R.id.pemi1);
    this.pemi2 = rootView.findViewById(R.id.pemi2);
    this.pemi3 = rootView.findViewById(R.id.pemi3);
    this.total = rootView.findViewById(R.id.total);
    this.totaltagihan = rootView.findViewById(R.id.totaltagihan);
    this.totalpayroll = rootView.findViewById(R.id.totalpayroll);
    this.totaltunggakan = rootView.findViewById(R.id.totaltunggakan);
    this.keterangan = rootView.findViewById(R.id.keterangan);
    this.emptypinjaman = rootView.findViewById(R.id.emptypinjaman);
    this.emptysimpanan = rootView.findViewById(R.id.emptysimpanan);
    this.emptytitipan = rootView.findViewById(R.id.emptytitipan);
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflation passes false for attachToParent, so the inflater returns the layout's own root
   * rather than the parent. When attachToParent is true the root is added afterwards, which needs
   * a non-null parent.
   */
  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root element to be a NestedScrollView; any other root throws
    // ClassCastException here.
    return new BillBinding((NestedScrollView) root);
  }
}
