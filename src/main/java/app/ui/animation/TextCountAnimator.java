/*
 * Sets a TextView's text to each whole number a ValueAnimator produces between two values; the
 * view is fixed at construction, the range and duration are set beforehand, and build() makes a
 * new animator from them for the caller to start.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Builds an animator that counts a TextView's text from one number to another.
 */
public class TextCountAnimator {
    public final TextView view;
    public int from, to;
    public long duration;

    public TextCountAnimator(TextView view) {
        this.view = view;
    }

    public void setValues(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public ValueAnimator build() {
        // Reads from, to and duration as they are at this call, so later setter calls leave an
        // animator already built unchanged; if nothing was set, both ends and the duration are 0.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setText("" + animation.getAnimatedValue());
            }
        });
        return animator;
    }
}
