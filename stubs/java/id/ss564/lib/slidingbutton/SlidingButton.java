/* Stand-in for id.ss564.lib.slidingbutton.SlidingButton (not served by the registry): a plain view type. */
package id.ss564.lib.slidingbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SlidingButton extends View {
    public SlidingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
