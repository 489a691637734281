/*
 * Holds ready-made references to the profile screen's views: the root RelativeLayout, the member's
 * text fields, the logout and two reset buttons, and the circular photo. Unlike BillBinding it
 * looks nothing up. Whoever builds it must find each view in the inflated layout and pass it to
 * the constructor, which assigns it to a final field, so the set of views is fixed once built.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView alamat;

  /**
   * The three buttons are exposed so the owning screen can attach its own click listeners; this
   * class sets none.
   */
  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnResetPin;

  @NonNull
  public final MaterialButton btnResetPsw;

  @NonNull
  public final MaterialTextView email;

  /**
   * CircleImageView comes from the de.hdodenhof library and draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView foto;

  @NonNull
  public final MaterialTextView gapok;

  @NonNull
  public final MaterialTextView maxkredit;

  @NonNull
  public final MaterialTextView maxlimit;

  @NonNull
  public final MaterialTextView maxmlg;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final MaterialTextView nohp;

  @NonNull
  public final MaterialTextView nokartu;

  @NonNull
  public final MaterialTextView rekening;

  @NonNull
  public final MaterialTextView tgllahir;

  @NonNull
  public final MaterialTextView idbank;

  public ProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView alamat,
      @NonNull RelativeLayout atas,
      @NonNull MaterialButton btnLogout,
      @NonNull MaterialButton btnResetPin,
      @NonNull MaterialButton btnResetPsw,
      @NonNull MaterialTextView email,
      @NonNull CircleImageView foto,
      @NonNull MaterialTextView gapok,
      @NonNull ImageView ikon1,
      @NonNull ImageView ikon2,
      @NonNull ImageView ikon3,
      @NonNull ImageView ikon4,
      @NonNull ImageView ikon5,
      @NonNull ImageView ikon6,
      @NonNull ImageView ikon7,
      @NonNull ImageView ikon8,
      @NonNull ImageView ikon9,
      @NonNull MaterialTextView label1,
      @NonNull MaterialTextView label2,
      @NonNull MaterialTextView label3,
      @NonNull MaterialTextView label4,
      @NonNull MaterialTextView label5,
      @NonNull MaterialTextView label6,
      @NonNull MaterialTextView label7,
      @NonNull MaterialTextView label8,
      @NonNull MaterialTextView label9,
      @NonNull MaterialTextView maxkredit,
      @NonNull MaterialTextView maxlimit,
      @NonNull MaterialTextView maxmlg,
      @NonNull MaterialTextView nama,
      @NonNull MaterialTextView nohp,
      @NonNull MaterialTextView nokartu,
      @NonNull MaterialTextView rekening,
      @NonNull MaterialTextView tgllahir,
      @NonNull MaterialTextView idbank) {
    this.rootView = rootView;
    this.alamat = alamat;
    this.btnLogout = btnLogout;
    this.btnResetPin = btnResetPin;
    this.btnResetPsw = btnResetPsw;
    this.email = email;
    this.foto = foto;
    this.gapok = gapok;
    this.maxkredit = maxkredit;
    this.maxlimit = maxlimit;
    this.maxmlg = maxmlg;
    this.nama = nama;
    this.nohp = nohp;
    this.nokartu = nokartu;
    this.rekening = rekening;
    this.tgllahir = tgllahir;
    this.idbank = idbank;
  }
}
