/*
 * Holds one loan row as strings for display. The short constructor records a loan without a
 * remaining principal, leaves saldoPokok and infoTenor null, and sets saldoFlag to "0". The long
 * one delegates to the short one, then adds the remaining principal and the tenor info and sets
 * saldoFlag to "1". Readers can test saldoFlag to learn whether those two fields were given.
 */
package app.model;

public class LoanItem {
    public String kdTrans, jenisPinjaman, nominalPinjaman, angsuran, tglTrans, keterangan, ketStatus, saldoPokok, infoTenor;
    /** "1" when the loan carries its remaining principal, "0" for an application. */
    public String saldoFlag;

    public LoanItem(String id,
                    String kdTrans,
                    String jenisPinjaman,
                    String nominalPinjaman,
                    String angsuran,
                    String jasa,
                    String biayaAdm,
                    String asuransi,
                    String provisi,
                    String dalamBulan,
                    String tglTrans,
                    String status,
                    String tipe,
                    String keterangan,
                    String ketStatus) {
        this.kdTrans = kdTrans;
        this.jenisPinjaman = jenisPinjaman;
        this.nominalPinjaman = nominalPinjaman;
        this.angsuran = angsuran;
        this.tglTrans = tglTrans;
        this.keterangan = keterangan;
        this.ketStatus = ketStatus;
        this.saldoFlag = "0";
    }

    public LoanItem(String id,
                    String kdTrans,
                    String jenisPinjaman,
                    String nominalPinjaman,
                    String angsuran,
                    String jasa,
                    String biayaAdm,
                    String asuransi,
                    String provisi,
                    String dalamBulan,
                    String tglTrans,
                    String status,
                    String tipe,
                    String keterangan,
                    String ketStatus,
                    String saldoPokok,
                    String infoTenor) {
        // Delegating first means the short constructor's "0" is written and then overwritten
        // below. The flag cannot be set above this call, because this(...) must be the first
        // statement of a constructor.
        this(id, kdTrans, jenisPinjaman, nominalPinjaman, angsuran, jasa, biayaAdm, asuransi, provisi, dalamBulan, tglTrans, status, tipe, keterangan, ketStatus);
        this.saldoPokok = saldoPokok;
        this.infoTenor = infoTenor;
        this.saldoFlag = "1";
    }
}
