/*
 * Holds one loan record as strings: its id and type, installment, nominal, tenor and tenor already
 * paid, total paid, service percentage and amount, and pattern. The constructor copies every
 * argument unchanged and each getter only returns a field, so no value is parsed or checked here.
 */
package app.model;

public class PinjamanItem {
    public String idpinjaman, jenispinjaman, angsuran, nominalpinjaman, tenor, tenorbayar, jmlbayar, persenJasa, nominaljasa, pola;

    public PinjamanItem(String idpinjaman,
                        String jenispinjaman,
                        String angsuran,
                        String nominalpinjaman,
                        String tenor,
                        String tenorbayar,
                        String jmlbayar,
                        String persenJasa,
                        String nominaljasa,
                        String pola) {
        this.idpinjaman = idpinjaman;
        this.jenispinjaman = jenispinjaman;
        this.angsuran = angsuran;
        this.nominalpinjaman = nominalpinjaman;
        this.tenor = tenor;
        this.tenorbayar = tenorbayar;
        this.jmlbayar = jmlbayar;
        this.persenJasa = persenJasa;
        this.nominaljasa = nominaljasa;
        this.pola = pola;
    }

    public String getIdpinjaman() {
        return idpinjaman;
    }

    /**
     * getTopup returns jenispinjaman.
     */
    public String getTopup() {
        return jenispinjaman;
    }

    public String getAngsuran() {
        return angsuran;
    }

    public String getNominal() {
        return nominalpinjaman;
    }

    public String getTenor() {
        return tenor;
    }

    public String getTenorbayar() {
        return tenorbayar;
    }

    /**
     * getTotalpinjaman returns jmlbayar, not nominalpinjaman; getNominal is the getter that
     * returns the nominal.
     */
    public String getTotalpinjaman() {
        return jmlbayar;
    }

    /**
     * getJasa returns the percentage field persenJasa; the amount comes from getNominaljasa.
     */
    public String getJasa() {
        return persenJasa;
    }

    public String getNominaljasa() {
        return nominaljasa;
    }

    public String getPola() {
        return pola;
    }
}
