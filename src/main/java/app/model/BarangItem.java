/*
 * Carries one goods entry as strings: its code, name, photo, stock, price, unit and warehouse. It
 * is Serializable so BarangDetail can receive it whole through the Intent extra "model".
 */
package app.model;

import java.io.Serializable;

public class BarangItem implements Serializable {
    public String kode, nama, foto, stok, harga, satuan, idGudang, namaGudang;

    public BarangItem(String idBarang,
                      String kode,
                      String nama,
                      String kategori,
                      String foto,
                      String stok,
                      String harga,
                      String satuan,
                      String idGudang,
                      String namaGudang) {
        this.kode = kode;
        this.nama = nama;
        this.foto = foto;
        this.stok = stok;
        this.harga = harga;
        this.satuan = satuan;
        this.idGudang = idGudang;
        this.namaGudang = namaGudang;
    }
}
