package app.ui.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimators {
    /**
     * Target must also be a View, or the cast below throws ClassCastException; its reveal info
     * must be non-null.
     */
    @NonNull
    public static AnimatorSet createCircularRevealAnimator(@NonNull CircularRevealWidget target, float centerX, float centerY, float endRadius) {
        final ObjectAnimator revealAnimator = ObjectAnimator.ofObject( // create animator
                target, // target view
                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, // property to animate
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, // reveal evaluator
                new CircularRevealWidget.RevealInfo( // reveal data
                        centerX,
                        centerY,
                        endRadius
                )
        );

        final CircularRevealWidget.RevealInfo revealInfo = target.getRevealInfo();
        if (revealInfo == null){
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }

        // The clip animation starts from the current radius, so both animators finish at endRadius
        // together.
        final float startRadius = revealInfo.radius; // initial radius

        // Centers are truncated to int here, e.g. 10.7 becomes 10, while the property animator
        // keeps the float value.
        final Animator animator = ViewAnimationUtils.createCircularReveal(
                (View) target, // target view
                (int) centerX, // center x
                (int) centerY, // center y
                startRadius, // start radius
                endRadius // end radius
        );

        final AnimatorSet animatorSet = new AnimatorSet(); // create animator set wrapper
        animatorSet.playTogether(revealAnimator, animator); // animate the reveal properties and the circular reveal effect together
        return animatorSet;
    }
}
