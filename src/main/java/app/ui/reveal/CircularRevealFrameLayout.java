/*
 * FrameLayout declared as a Material CircularRevealWidget, which is the type
 * CircularRevealAnimators and RevealAnimatorListener drive. Its draw and isOpaque are final and
 * pass straight through to FrameLayout, so subclasses cannot change how it paints or reports
 * opacity. The constructor is protected, so only subclasses can create instances.
 */
package app.ui.reveal;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {
    @Override
    public final void destroyCircularRevealCache() {
        throw null;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public final void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Nullable
    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void actualDraw(Canvas canvas) {
        throw null;
    }

    @Override
    public boolean actualIsOpaque() {
        throw null;
    }

    /**
     * Final, so subclasses keep FrameLayout's opacity answer; actualIsOpaque is the separate
     * widget hook.
     */
    @Override
    public final boolean isOpaque() {
        return super.isOpaque();
    }

    @Override
    public final void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        throw null;
    }

    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }

    protected CircularRevealFrameLayout() {
        super(null);
    }
}
