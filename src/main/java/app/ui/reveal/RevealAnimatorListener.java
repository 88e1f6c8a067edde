package app.ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animator start and end to the reveal view; a cancelled animator also reaches
 * onAnimationEnd.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealView callback;

    public RevealAnimatorListener(CircularRevealView callback){
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.callback.onRevealEnd();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.callback.onRevealStart();
    }

}
