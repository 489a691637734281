/*
 * Robolectric tests that drive the app's request and response-handler classes against the local
 * stub server and check where failures surface. Each handler, paired with its request type, must
 * put the server's refusal or a connection error into a dialog and never call back.
 * submitCardRequest must add the signed-in member's fields that submitMessageDirect leaves out.
 * Every dialog check goes through shownMessage, whose reset makes each check wait for a newer
 * dialog.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.dialog.DialogHelper;
import app.dialog.JsonObjectPostRequest;
import app.dialog.MessageHandler;
import app.dialog.NoticeMessageHandler;
import app.dialog.NullableJsonRequest;
import app.dialog.ResponseCallback;
import app.dialog.ResponseDialogHandler;
import app.dialog.SimpleMessageHandler;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServerErrorsTest {
    private static final String API = "http://127.0.0.1:8765/api/";

    /** The dialog's text, whether the handler puts it in the message view or in the dialog's own message. */
    private static String shownMessage() {
        // the loading dialog is shown first and holds neither view
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                || ShadowDialog.getLatestDialog().findViewById(R.id.pesannya) != null));
        // Either lookup can give null, and the dialog's own message is used only when it holds
        // text.
        TextView own = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        TextView pesan = ShadowDialog.getLatestDialog().findViewById(R.id.pesannya);
        String text = own != null && own.getText().length() > 0 ? own.getText().toString() : pesan.getText().toString();
        // Without this reset the next call would find this same dialog still latest and read it
        // again.
        ShadowDialog.reset();
        return text;
    }

    /** Home, once its daily popup is out of the way. */
    private static MainActivity home() throws Exception {
        MainActivity home = TestApp.home();
        // Waiting for the popup first keeps it from opening later over a handler's dialog, and the
        // reset then drops it.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.foto) != null);
        ShadowDialog.reset();
        return home;
    }

    @Test
    public void everyHandlerShowsTheServersRefusalAndAnUnreachableServer() throws Exception {
        MainActivity home = home();
        DialogHelper helper = home.helper;
        // The stub server's route first, then port 1 on the same host, where the test expects the
        // connection to be refused.
        String[] urls = {API + "auth/resetpin", "http://127.0.0.1:1/api/auth/resetpin"};
        for (String url : urls) {
            for (int kind = 0; kind < 4; kind++) {
                View view = View.inflate(home, R.layout.dialogpesan, null);
                MaterialTextView pesan = view.findViewById(R.id.pesannya);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(home);
                // A refusal or network error must end in the dialog, so any call here fails the
                // test.
                DialogHelper.MessageCallback never = (key, response) -> {
                    throw new AssertionError("a refusal reached the callback");
                };
                // Only ResponseDialogHandler gets no message view, which is why shownMessage also
                // reads the dialog's own message.
                ResponseCallback handler = kind == 0 ? new MessageHandler(helper, never, API, pesan, builder, view)
                        : kind == 1 ? new NoticeMessageHandler(helper, never, API, pesan, builder, view)
                        : kind == 2 ? new SimpleMessageHandler(helper, never, API, pesan, builder, view)
                        : new ResponseDialogHandler(helper, never, API, builder, view);
                // Constructing the request is enough to send it, and the empty field map carries
                // no member, so the server refuses.
                if (kind == 3) {
                    new JsonObjectPostRequest(home, 1, new HashMap<>(), url, handler);
                } else {
                    new NullableJsonRequest(home, 1, new HashMap<>(), url, handler);
                }
                String message = shownMessage();
                if (url.startsWith(API)) {
                    assertEquals("Anggota tidak ditemukan", message);
                } else {
                    assertTrue(message, message.contains("Connect"));
                }
            }
        }
    }

    @Test
    public void directAndCardRequestsReachTheServerWithTheirFields() throws Exception {
        MainActivity home = home();
        HashMap<String, String> type = new HashMap<>();
        type.put("idpinjaman", "12");
        home.helper.submitMessageDirect("pinjaman/jangka", type, (key, response) -> {
            throw new AssertionError("sent without the member's fields");
        });
        assertEquals("Anggota tidak ditemukan", shownMessage());

        HashMap<String, Object> card = new HashMap<>();
        card.put("idpinjaman", "12");
        // A one-element array lets the lambda store the answer while staying effectively final.
        JSONArray[] tenors = {null};
        home.helper.submitCardRequest("pinjaman/jangka", card, (key, response) -> tenors[0] = response.getJSONArray("data"));
        TestApp.waitFor(() -> tenors[0] != null);
        assertEquals(5, tenors[0].length());
        // The caller's map is filled in place, and 31700007 is the card TestApp.home signs in
        // with.
        assertEquals("7", card.get("anggota_id"));
        assertEquals("31700007", card.get("nokartu"));
    }
}
