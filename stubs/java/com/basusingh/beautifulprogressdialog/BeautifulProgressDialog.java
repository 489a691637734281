/*
 * Stand-in for BeautifulProgressDialog (com.basusingh.beautifulprogressdialog, not served by the
 * registry): a dialog holding a card with a Lottie animation and a message.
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
    public LottieAnimationView animationView;
    public Context context;
    public Dialog dialog;
    public CardView cardView;
    public TextView messageView;

    /**
     * type is ignored and the Lottie view gets no animation in this stub, unlike the library,
     * where type chooses among an image, GIF or Lottie animation.
     */
    public BeautifulProgressDialog(Activity activity, String type, String message) {
        context = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cardView = new CardView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        animationView = new LottieAnimationView(activity);
        content.addView(animationView, new LinearLayout.LayoutParams(200, 200));
        messageView = new TextView(activity);
        messageView.setText(message);
        content.addView(messageView);
        cardView.addView(content);
        dialog.setContentView(cardView);
    }

    public void show() {
        animationView.playAnimation();
        dialog.show();
    }

    public void dismiss() {
        animationView.cancelAnimation();
        dialog.dismiss();
    }
}
