/*
 * Collects item fields as public strings and converts them in toJson to a JSONObject under fixed
 * keys.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class BarangPayload {
    public String barang, jenisBarang, jumlah, harga, keterangan, ppn, diskon, ownerId, satuanId;

    public JSONObject toJson() throws JSONException {
        JSONObject barangJson;

        barangJson = new JSONObject();
        barangJson.put("barang", barang);
        // The value "N" becomes 1 and any other value becomes 2, so "J" gives 2; a null
        // jenisBarang throws NullPointerException here.
        barangJson.put("jenisbarang", jenisBarang.equals("N") ? 1 : 2);
        barangJson.put("jml", jumlah);
        barangJson.put("ppn", ppn);
        barangJson.put("harga", harga);
        barangJson.put("idsatuan", satuanId);
        barangJson.put("sumber_id_pemilik", ownerId);
        return barangJson;
    }
}
