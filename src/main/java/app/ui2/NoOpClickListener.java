/*
 * Single shared click listener with a private constructor; its onClick ignores every click.
 */
package app.ui2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    private NoOpClickListener() {

    }

    @Override
    public final void onClick(View v) {

    }
}
