/*
 * Ties a reveal widget's cache to an animation's lifetime: the cache is built when the animation
 * starts and destroyed when it ends.
 */
package app.ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget callback;

    public RevealAnimatorListener(CircularRevealWidget callback){
        this.callback = callback;
    }

    /**
     * Animator calls onAnimationEnd after a cancel too, so a cancelled reveal still releases the
     * cache.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        this.callback.destroyCircularRevealCache();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.callback.buildCircularRevealCache();
    }

}
