/*
 * Stand-in for BeautifulProgressDialog (com.basusingh.beautifulprogressdialog, not served by the
 * registry): a dialog holding a card with a Lottie animation and a message. The fields keep the
 * names this app's callers use for them.
 */
package com.basusingh.beautifulprogressdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

public class BeautifulProgressDialog {
    public LottieAnimationView a;
    public Context b;
    public Dialog c_4;
    public CardView e;
    public TextView m;

    public BeautifulProgressDialog(Activity activity, String type, String message) {
        b = activity;
        c_4 = new Dialog(activity);
        c_4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        e = new CardView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        a = new LottieAnimationView(activity);
        content.addView(a, new LinearLayout.LayoutParams(200, 200));
        m = new TextView(activity);
        m.setText(message);
        content.addView(m);
        e.addView(content);
        c_4.setContentView(e);
    }

    public void show() {
        a.playAnimation();
        c_4.show();
    }

    public void dismiss() {
        a.cancelAnimation();
        c_4.dismiss();
    }
}
