/*
 * Sorts candidate preview sizes best first by a strategy's score against one fixed target.
 */
package app.camera.preview;

import com.journeyapps.barcodescanner.Size;

import java.util.Comparator;

public class SizeComparator implements Comparator<Size> {
    public final SizeStrategy strategy;
    public final Size target;

    public SizeComparator(SizeStrategy strategy, Size want) {
        this.strategy = strategy;
        this.target = want;
    }

    // Higher scores sort first.
    @Override
    public int compare(Size s1, Size s2) {
        // Both sizes are rescored on every comparison, so a sort calls score many times per size.
        float score1 = strategy.score(s1, target);
        float score2 = strategy.score(s2, target);
        return Float.compare(score2, score1);
    }
}
