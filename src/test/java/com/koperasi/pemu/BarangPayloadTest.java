/*
 * Checks that BarangPayload.toJson renames its fields to the server's keys, adds no other keys,
 * and codes the goods kind as a number.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;

import app.model.BarangPayload;

import org.json.JSONObject;
import org.junit.Test;

public class BarangPayloadTest {
    @Test
    public void toJsonNamesTheServersFieldsAndCodesTheGoodsKind() throws Exception {
        BarangPayload payload = new BarangPayload();
        payload.barang = "BRG001";
        payload.jenisBarang = "N";
        payload.jumlah = "2";
        payload.harga = "72000";
        payload.ppn = "0";
        payload.satuanId = "5";
        payload.ownerId = "7";
        JSONObject json = payload.toJson();
        assertEquals("BRG001", json.getString("barang"));
        // "N" becomes 1, and below "J" becomes 2; both are integers rather than the letters.
        assertEquals(1, json.getInt("jenisbarang"));
        assertEquals("2", json.getString("jml"));
        assertEquals("72000", json.getString("harga"));
        assertEquals("0", json.getString("ppn"));
        assertEquals("5", json.getString("idsatuan"));
        assertEquals("7", json.getString("sumber_id_pemilik"));
        // Exactly seven keys, one per field set above.
        assertEquals(7, json.length());

        // The same object is reused, which shows that toJson reads the fields afresh on every
        // call.
        payload.jenisBarang = "J";
        assertEquals(2, payload.toJson().getInt("jenisbarang"));
    }
}
