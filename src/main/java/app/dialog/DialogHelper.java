/*
 * Bundles per-activity helpers: four SharedPreferences files with their editors, a Firebase root
 * reference, two loading dialogs, and date and rupiah formatters. The submit methods drive a
 * chained request: they show loadingDialog, fetchLink reads the base endpoint from the "link5"
 * node, then the show and send methods may read the member's stored token under
 * token/<anggota_id>, add member fields from prefs to the payload, and post it to endpoint plus
 * key. The response handlers dismiss loadingDialog and either pass the endpoint and response to
 * the MessageCallback or show the server or network message in a dialog.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.android.volley.Request;
import com.basusingh.beautifulprogressdialog.BeautifulProgressDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.koperasi.pemu.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogHelper {
    /**
     * Static month names for the static formatters, indexed by month minus one, so January is
     * index 0.
     */
    public static String[] MONTH_NAMES = {
            "Januari",
            "Februari",
            "Maret",
            "April",
            "Mei",
            "Juni",
            "Juli",
            "Agustus",
            "September",
            "Oktober",
            "November",
            "Desember"
    };

    /**
     * Instance copy with the same names, read by formatDateShortLocal.
     */
    public String[] monthNames = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
    public DatabaseReference dbRef;
    public Context context;
    public Activity activity;
    public ProgressDialog progressDialog;
    public BeautifulProgressDialog loadingDialog;
    public SharedPreferences prefs;
    /**
     * Each editor is opened once here and shared, so changes staged through it by any user of this
     * helper, such as PopupImageHandler, are written by whichever commit comes next.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences introPrefs;
    public SharedPreferences.Editor introEditor;
    public SharedPreferences loginPrefs;
    public SharedPreferences.Editor loginEditor;
    public SharedPreferences popupPrefs;
    public SharedPreferences.Editor popupEditor;

    /**
     * Editors are created without being committed here, which the lint suppression acknowledges;
     * every file is opened private to the app.
     */
    @SuppressLint("CommitPrefEdits")
    public DialogHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        this.dbRef = FirebaseDatabase.getInstance().getReference();

        this.prefs = context.getSharedPreferences("com.koperasi.pemu", Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        this.introPrefs = context.getSharedPreferences("com.koperasi.pemu.intro", Context.MODE_PRIVATE);
        this.introEditor = this.introPrefs.edit();
        this.loginPrefs = context.getSharedPreferences("com.koperasi.pemu.login", Context.MODE_PRIVATE);
        this.loginEditor = this.loginPrefs.edit();
        this.popupPrefs = context.getSharedPreferences("com.koperasi.pemu.popup", Context.MODE_PRIVATE);
        this.popupEditor = this.popupPrefs.edit();

        // The loading dialog needs the Activity and plays loading.json in an endless loop on a
        // transparent, flat card with white text.
        this.loadingDialog = new BeautifulProgressDialog(activity, "withLottie", "Loading...");
        this.loadingDialog.animationView.setAnimation("loading.json");
        this.loadingDialog.animationView.setRepeatCount(LottieDrawable.INFINITE);
        this.loadingDialog.cardView.setCardBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        this.loadingDialog.cardView.setElevation(0.0F);
        try {
            // If the font asset cannot be loaded the stack trace is printed and the default
            // typeface stays.
            Typeface typeface = Typeface.createFromAsset(this.loadingDialog.context.getAssets(), "segoeui.ttf");
            this.loadingDialog.messageView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.loadingDialog.messageView.setTextColor(activity.getResources().getColor(android.R.color.white));
        // A tap outside dismisses the loading dialog, whereas progressDialog cannot be cancelled.
        this.loadingDialog.dialog.setCanceledOnTouchOutside(true);

        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setMessage("Loading");
        this.progressDialog.setCancelable(false);
    }

    @SuppressLint("SimpleDateFormat")
    public String formatToday(String kind) {
        // "indo" gives day-month-year and "eropa" gives year-month-day, both dash-separated in the
        // default time zone; any other kind leaves the format null and requireNonNull throws
        // NullPointerException.
        SimpleDateFormat dateFormat = null;
        if (kind.equals("indo")) {
            dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        } else if (kind.equals("eropa")) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        Date date = new Date();
        String hasil = dateFormat != null ? dateFormat.format(date) : null;
        return Objects.requireNonNull(hasil);
    }

    public void animateRecycler(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        // Rebinding every item with notifyDataSetChanged makes the children lay out again so the
        // scheduled animation plays on them; a RecyclerView without an adapter throws
        // NullPointerException.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.lytanimrv);
        recyclerView.setLayoutAnimation(controller);
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    public void fetchThen(DatabaseReference ref, final ResultCallback callback) {
        // Shows the loading dialog and reads ref once; ToastResultListener dismisses it after the
        // callback or after a toast on cancellation.
        loadingDialog.show();
        ref.addListenerForSingleValueEvent(new ToastResultListener(this, callback));
    }

    public void fetchLink(final ResultCallback callback) {
        ValueEventListener listener = new SuccessForwarder(this, callback);
        // Reads the base endpoint stored at "link5" once; no loading dialog is shown here, and on
        // cancellation the callback is not called.
        dbRef.child("link5").addListenerForSingleValueEvent(listener);
    }

    /**
     * Expects text starting yyyy-MM-dd: year from characters 0-4, month 5-7, day 8-10, so a month
     * field "03" picks index 2, "Maret". Text shorter than ten characters returns ""; a
     * non-numeric month throws NumberFormatException and one outside 01-12 throws
     * ArrayIndexOutOfBoundsException, neither caught here.
     */
    public static String formatDateLong(String dateString) {
        try {
            String date = dateString.substring(8, 10);
            int month = Integer.parseInt(dateString.substring(5, 7)) - 1;
            String year = dateString.substring(0, 4);
            return date + " " + MONTH_NAMES[month] + " " + year;
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same slicing and failure cases as formatDateLong, giving the same "day MonthName year" text
     * from the instance array.
     */
    public String formatDateShortLocal(String dateString) {
        try {
            String date = dateString.substring(8, 10);
            int month = Integer.parseInt(dateString.substring(5, 7)) - 1;
            String year = dateString.substring(0, 4);
            return date + " " + monthNames[month] + " " + year;
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("DefaultLocale")
    public static String formatRupiah(String uang) {
        DecimalFormat formatter;
        // Uses the default locale's format, so the grouping character it prints depends on the
        // device.
        formatter = (DecimalFormat) DecimalFormat.getInstance();
        String pattern = "###,###,###";
        formatter.applyPattern(pattern);
        // Text that is not an int, including values beyond its range, throws NumberFormatException
        // here.
        String stringnya = formatter.format(Integer.parseInt(uang));
        // Normalises grouping to dots: "1500000" prints as "1,500,000" in a comma-grouping locale
        // and ends as "Rp 1.500.000".
        String hasil = stringnya.replace(",", ".");
        hasil = String.format("Rp ".concat(hasil));

        return hasil;
    }

    public String formatFullDate(Date dateInput) {
        Calendar cal = Calendar.getInstance();

        cal.setTime(dateInput);
        String[] hari = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};

        // The weekday is Indonesian while the US locale makes the month an English abbreviation
        // such as "Mar"; the day has no leading zero.
        DateFormat tgl = new SimpleDateFormat("d", Locale.US);
        DateFormat mon = new SimpleDateFormat("MMM", Locale.US);
        DateFormat tahun = new SimpleDateFormat("yyyy", Locale.US);

        String hasil;
        // DAY_OF_WEEK counts Sunday as 1, so subtracting one maps Sunday to "Minggu" at index 0.
        int i = cal.get(Calendar.DAY_OF_WEEK) - 1;

        hasil = hari[i];
        hasil += ", ";
        hasil += tgl.format(cal.getTime());
        hasil += " ";

        hasil += mon.format(cal.getTime());
        hasil += " ";

        hasil += tahun.format(cal.getTime());

        return hasil;
    }

    public void hideStatusBar() {
        // API 30 and later hide the status bar through the insets controller, doing nothing when
        // it is null; older versions set the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = activity.getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused a new unattached View stands in so there is always a view to take a
        // window token from.
        if (view == null) view = new View(activity);
        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void expandBottomSheet(BottomSheetDialog sheetDialog) {
        // The dialog must already contain its design_bottom_sheet frame, otherwise requireNonNull
        // throws.
        final FrameLayout bottomSheet = sheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        if (layoutParams != null) {
            // Sets the sheet to the full display height in pixels before forcing the expanded
            // state, so it opens at that height.
            layoutParams.height = displayMetrics.heightPixels;
        }

        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Reads the month at characters 5-7 and the year at 0-4, so month "12" gives index 11 and
     * "Desember" followed by the year; short text returns "", a bad month throws as in
     * formatDateLong.
     */
    public static String formatMonthYear(String dateString) {
        String hasil;
        try {
            int bulan_s = Integer.parseInt(dateString.substring(5, 7));
            bulan_s--;
            String tahun = dateString.substring(0, 4);

            hasil = MONTH_NAMES[bulan_s] + " " + tahun;

            return hasil;
        } catch (StringIndexOutOfBoundsException h) {
            h.printStackTrace();
            return "";
        }
    }

    public void submitMessage(final String key, final HashMap<String, String> map, final MessageCallback callback) {
        // The loading dialog is shown before the endpoint lookup; the response handler created
        // later dismisses it.
        loadingDialog.show();

        fetchLink(result -> showMessageDialog(map, key, callback, result));
    }

    public void submitMessageDirect(String key, HashMap map, MessageCallback callback) {
        loadingDialog.show();
        // Like submitMessage but the map is always sent as given, with no member token lookup.
        fetchLink(result -> showMessageDialogDirect(map, key, callback,result));
    }

    public void submitCardRequest(final String key, final HashMap<String, Object> map, MessageCallback callback) {
        loadingDialog.show();
        final ResultCallback resultCallback = (result) -> sendCard(map, key, callback, result);
        fetchLink(resultCallback);
    }

    public void showMessageDialog(final HashMap msg, final String key, final MessageCallback callback, DataSnapshot dataSnapshot) {
        // The snapshot holds the base endpoint and the request goes to it with key appended; the
        // dialog builder and message view are made up front so the handler can show a failure
        // message.
        final String endpoint = dataSnapshot.getValue(String.class);
        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        final View dialogView = View.inflate(context, R.layout.dialogpesan, null);
        final MaterialTextView pesan = dialogView.findViewById(R.id.pesannya);
        String anggotaId = this.prefs.getString("anggota_id", null);

        // logged-in members first fetch their stored token before sending
        if (anggotaId != null && !Objects.requireNonNull(this.prefs.getString("anggota_id", "")).equals("")) {
            ResultCallback callb = (dataSnapshot1) -> sendWithFcmToken(msg, endpoint, key, callback, pesan, dialogBuilder, dialogView, dataSnapshot1);

            final String mapKey = this.prefs.getString("anggota_id", "");

            // The token lookup is keyed by anggota_id; sendWithFcmToken continues with the
            // endpoint and dialog parts captured here.
            dbRef.child("token").child(mapKey).addListenerForSingleValueEvent(new ResultForwarder(this, callb));
        } else {
            // Guests post msg unchanged; the endpoint, not key, is passed as the handler's key, so
            // MessageCallback.onMessage receives the endpoint.
            new NullableJsonRequest(this.context, Request.Method.POST, msg, endpoint + key, new MessageHandler(this, callback, endpoint, pesan, dialogBuilder, dialogView));
        }
    }

    public void showMessageDialogDirect(final HashMap msg, final String key, final MessageCallback callback, DataSnapshot dataSnapshot) {
        final String endpoint = dataSnapshot.getValue(String.class);
        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        final View dialogView = View.inflate(context, R.layout.dialogpesan, null);
        final MaterialTextView pesan = dialogView.findViewById(R.id.pesannya);

        // No token lookup or member fields; NoticeMessageHandler reports the outcome and also
        // receives the endpoint as its key.
        new NullableJsonRequest(this.context, Request.Method.POST, msg, endpoint + key, new NoticeMessageHandler(this, callback, endpoint, pesan, dialogBuilder, dialogView));
    }

    public void sendCard(HashMap data, String key, MessageCallback callback, DataSnapshot dataSnapshot) {
        final String anggotaId = this.prefs.getString("anggota_id", "");
        // The endpoint snapshot is read only after the token lookup returns; token, anggota_id and
        // nokartu are then put into data, the caller's map, before posting.
        ResultCallback callb = (innerDataSnapshot) -> {
            final String endpoint = dataSnapshot.getValue(String.class);
            data.put("token", innerDataSnapshot.getValue(String.class));
            data.put("anggota_id", prefs.getString("anggota_id", ""));
            data.put("nokartu", prefs.getString("nokartu", ""));
            final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.context);
            final View dialogView = View.inflate(this.context, R.layout.dialogpesan, null);

            // Card posts use JsonObjectPostRequest and ResponseDialogHandler, which writes failure
            // text onto the builder since no text view is looked up here.
            new JsonObjectPostRequest(this.context, Request.Method.POST, data, endpoint + key, new ResponseDialogHandler(this, callback, endpoint, dialogBuilder, dialogView));
        };

        dbRef.child("token").child(anggotaId).addListenerForSingleValueEvent(new ResultForwarder(this, callb));
    }

    public void sendWithFcmToken(final HashMap data, final String endpoint, final String key, final MessageCallback callback, final MaterialTextView pesan, final MaterialAlertDialogBuilder dialogBuilder, final View dialogView, DataSnapshot dataSnapshot) {
        // token is the member's value stored in the database, while fcm is this device's current
        // Firebase instance token; both go into the payload.
        final String token = dataSnapshot.getValue(String.class);
        String fcm = FirebaseInstanceId.getInstance().getToken();

        // Five fields are written into the caller's map, replacing any entries with the same
        // names.
        data.put("token", token);
        data.put("anggota_id", prefs.getString("anggota_id", ""));
        data.put("nokartu", prefs.getString("nokartu", ""));
        data.put("nikanggota", prefs.getString("nikanggota", ""));
        data.put("tokenfcm", fcm);

        new NullableJsonRequest(context, Request.Method.POST, data, endpoint + key, new SimpleMessageHandler(this, callback, endpoint, pesan, dialogBuilder, dialogView));
    }

    public interface MessageCallback {
        /**
         * Called by the response handlers on success; the first argument is the endpoint string
         * passed as their key, and a JSONException thrown here propagates out of onResponse.
         */
        void onMessage(String endpoint, JSONObject response) throws JSONException;
    }

    public interface ResultCallback {
        /**
         * Receives the snapshot of a single-value read through the forwarder listeners.
         */
        void onResult(DataSnapshot dataSnapshot);
    }
}
