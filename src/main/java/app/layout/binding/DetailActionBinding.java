/*
 * Holds final references to a linear-layout screen with an action button, back and next image
 * buttons, a title and two label and value pairs, each copied once from the constructor.
 */
package app.layout.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DetailActionBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final MaterialTextView valueOne;

    @NonNull
    public final MaterialTextView valueTwo;

    /**
     * Several arguments share a type (the two image buttons, the two TextView labels, three
     * MaterialTextViews), so only position separates them; swapping two would compile yet bind the
     * wrong view.
     */
    public DetailActionBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull ImageButton backButton,
            @NonNull ImageButton nextButton,
            @NonNull MaterialTextView titleText,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull MaterialTextView valueOne,
            @NonNull MaterialTextView valueTwo) {
        // rootView is stored as root; every other field takes the argument of the same name.
        this.root = rootView;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
    }

}
