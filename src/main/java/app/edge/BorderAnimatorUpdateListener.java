/*
 * Advances the border's shader on every animation frame by shifting its translation diagonally,
 * then redraws. It reads and writes the view's offset, speed, matrix and gradient directly. A null
 * gradient skips the shader update, but the view still redraws.
 */
package app.edge;

import android.animation.ValueAnimator;

/**
 * Moves the border's gradient along on every frame of the preview's animator, by speed pixels
 * each step, so the colours run round the outline.
 */
public final class BorderAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final WaterDropBorderView view;

    public BorderAnimatorUpdateListener(WaterDropBorderView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.offset += view.speed;
        view.matrix.setTranslate(view.offset, view.offset);
        if (view.gradient != null) {
            view.gradient.setLocalMatrix(view.matrix);
        }
        view.invalidate();
    }
}
