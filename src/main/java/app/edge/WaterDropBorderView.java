/*
 * Draws an animated gradient border inside the view, in a shape chosen on every frame by the
 * integer preference "POSITION_VIEW_SCREEN_BORDER". Mode 0 is a plain rounded rectangle. Modes 1
 * and 4 cut a curved notch or a box pocket into the top edge. Mode 2 adds a movable rounded
 * square, and mode 3 adds a stepped stem. The constructor reads sizes, offsets and colors from
 * AppPreferences, and onDraw builds the paths lazily through initPaths once the view has a size.
 * The setters update state, rebuild the inner path where needed and call invalidate so onDraw
 * redraws. Both paths share one LinearGradient shader, built from the color list.
 */
package app.edge;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import java.util.ArrayList;

import app.common.AppPreferences;
import app.model.LayoutSettings;

public final class WaterDropBorderView extends View {

    public Paint strokePaint;
    public Paint fillPaint;
    /**
     * Inset of every shape from the view's edges; the constructor sets it to a quarter of the
     * stroke width, so startSize 24 gives a 6 px inset.
     */
    public float announcedAdjustable = 24;
    public int viewWidth;
    public int viewHeight;
    public Path outerPath, innerPath;
    public int[] gradientColors;
    public LinearGradient gradient;
    public Matrix matrix;
    public float offset = 0.0f;
    public ArrayList<String> colorList;
    public int speed = 1;
    public float dropRadius = 0f;
    public ValueAnimator animator;
    public AppPreferences settings;
    /**
     * left, down, sizeW and sizeH position and grow the inner rounded square built by
     * buildInnerPath.
     */
    public int left;
    public int down;
    public float sizeW = 0;
    public float sizeH = 0;


    public WaterDropBorderView(Context context) {
        super(context);

        // The decoded bitmap is not kept
        BitmapFactory.decodeResource(getResources(), 2131231060);

        // The shape field's null initializer runs right after super(), before this body, so the
        // value set below is the one that stays.
        colorList = new ArrayList<>();

        settings = AppPreferences.getInstance();
        shape = settings.getItems();

        announcedAdjustable = shape.startSize / 4.0f;
        speed = shape.style;

        left = settings.getInt(1, "st3_left");
        down = settings.getInt(1, "st3_dow");
        sizeW = settings.getInt(1, "st3_sizew");
        sizeH = settings.getInt(1, "st3_sizeh");

        strokePaint = new Paint();
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(shape.startSize);
        strokePaint.setStrokeJoin(Paint.Join.MITER); // Set joint style to MITER
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);


        fillPaint = new Paint();
        fillPaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(12);
        fillPaint.setStrokeJoin(Paint.Join.MITER); // Set joint style to MITER
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        matrix = new Matrix();

        // When the stored list is empty, three default hex colors are added to the returned list
        // before it becomes the gradient.
        colorList = settings.getColorList();
        if (colorList.isEmpty()) {
            colorList.add("#04FB49");
            colorList.add("#FFC700");
            colorList.add("#FF493E");
        }
        setListColor(colorList);
        offset = 0.0f;
        // The animator runs through 0, 1, -1, 0, 1 every 100 ms and repeats endlessly; each frame
        // goes to BorderAnimatorUpdateListener.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f, -1.0f, 0.0f, 1.0f);
        animator.setDuration(100);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new BorderAnimatorUpdateListener(this));
        animator.start();

    }

    /**
     * Needs a laid-out view, since the paths, dropRadius and the gradient all take the current
     * width and height; onDraw calls it on the first frame and on any size change.
     */
    public final void initPaths() {

        viewWidth = getWidth();
        viewHeight = getHeight();
        dropRadius = viewWidth / 5f;
        outerPath = new Path();
        innerPath = new Path();
        // Falls back to black, yellow and red if no colors are set.
        if (gradientColors.length == 0) {
            gradientColors = new int[]{Color.BLACK, Color.YELLOW, Color.RED};
        }
        // The gradient runs diagonally from the top-left to the bottom-right corner and repeats
        // past it, so the constructor's zero-size gradient is replaced here.
        gradient = new LinearGradient(0, 0, viewWidth, viewHeight, gradientColors, null, Shader.TileMode.REPEAT);
        strokePaint.setShader(gradient);
        fillPaint.setShader(gradient);

    }

    /**
     * Builds mode 0's rounded rectangle inset on all sides by announcedAdjustable.
     */
    public final void buildOuterPath() {

        if (shape == null) {
            shape = new LayoutSettings();
        }

        if (outerPath != null) {
            outerPath.reset();
        }

        // The radii come in pairs for top-left, top-right, bottom-right and bottom-left, so
        // endSize rounds the top corners and cornerRadius the bottom ones.
        outerPath.addRoundRect(new RectF(announcedAdjustable, announcedAdjustable, viewWidth - announcedAdjustable, viewHeight - announcedAdjustable), new float[]{shape.endSize, shape.endSize, shape.endSize, shape.endSize, shape.cornerRadius,
                shape.cornerRadius,
                shape.cornerRadius,
                shape.cornerRadius}, Path.Direction.CW);
    }

    /**
     * Lays out the inner rounded square for mode 2, calling initPaths first if the paths do not
     * exist yet.
     */
    public final void buildInnerPath() {
        if (innerPath == null) {
            initPaths();
        }
        innerPath.reset();
        // Both paths are drawn with strokePaint, so in mode 2 the outer border is also drawn at
        // half width. Only setShape sets it back to the full startSize.
        strokePaint.setStrokeWidth(shape.startSize / 2.0f);

        // With viewWidth 1000 and all offsets 0, the rect spans (10,10) to (200,200) with every
        // corner radius 200; sizeW and sizeH grow it equally in both directions, and left and down
        // shift it.
        innerPath.addRoundRect(new RectF(left + 10 - sizeW, down + 10 - sizeH, viewWidth / 5f + left + sizeW, viewWidth / 5f + down + sizeH), new float[]{viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f}, Path.Direction.CW);

    }

    public LayoutSettings shape = null;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again after a detach animates again.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The endless animation ends with the window, so it no longer holds the view.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Returns a fresh default LayoutSettings without storing it when no shape is set.
     */
    public LayoutSettings getShape() {
        if (shape == null) {
            return new LayoutSettings();
        }
        return shape;
    }


    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // A new size, as after a rotation, rebuilds the paths and the gradient for it.
        if (outerPath == null || viewWidth != getWidth() || viewHeight != getHeight()) {
            initPaths();
        }

        // Read on every frame, so a changed preference takes effect on the next redraw without
        // further calls. For values outside 0 to 4 the paths are left as they were, which keeps,
        // for example, a path built by setWithWaterDrop.
        int mode_view = settings.getInt(0, "POSITION_VIEW_SCREEN_BORDER");

        if (mode_view == 0) {
            innerPath.reset();
            buildOuterPath();
        } else if (mode_view == 1 || mode_view == 4) {
            innerPath.reset();
            outerPath.reset();

            if (shape == null) {
                shape = new LayoutSettings();
            }

            float width = (float) viewWidth - announcedAdjustable;
            float height = (float) viewHeight - announcedAdjustable;

            // Arc rects are diameters, so the top corners get radius endSize and the bottom
            // corners radius cornerRadius. The path starts at the top-right, runs clockwise round
            // the frame and returns along the top edge to its start.
            float fakeRadius = shape.endSize * 2;
            float radius = shape.cornerRadius * 2;

            // Mode 4 pocket: with maxWidth 300 it is 200 px wide, centred on the inset width, and
            // hangs boxHeight below the top edge.
            float boxWidth = shape.maxWidth - 100;
            float boxHeight = shape.boxHeight - 100;
            float boxRadius = shape.boxWidth;

            outerPath.moveTo(width - fakeRadius, announcedAdjustable);
            outerPath.arcTo(new RectF(width - fakeRadius, announcedAdjustable, width, announcedAdjustable + fakeRadius), -90, 90);
            outerPath.arcTo(new RectF(width - radius, height - radius, width, height), 0, 90);
            outerPath.arcTo(new RectF(announcedAdjustable, height - radius, announcedAdjustable + radius, height), 90, 90);
            outerPath.arcTo(new RectF(announcedAdjustable, announcedAdjustable, announcedAdjustable + fakeRadius, announcedAdjustable + fakeRadius), 180, 90);

            int mode_view_style = settings.getInt(0, "POSITION_VIEW_SCREEN_BORDER");

            if (mode_view_style == 4) {

                // Keeps the pocket at least as deep as the radius of its shoulder arcs.
                if (boxHeight < boxRadius){
                    boxHeight = boxRadius;
                }

                outerPath.arcTo(new RectF(((width - boxWidth) / 2.0f) - boxRadius, announcedAdjustable, ((width - boxWidth) / 2.0f), announcedAdjustable + boxRadius), -90, 90);
                // Sweeping -180 from the left point passes through the bottom, so this half circle
                // forms the U-shaped floor of the pocket. arcTo joins it to the shoulders with
                // straight vertical lines.
                outerPath.arcTo(new RectF(((width - boxWidth) / 2.0f), boxHeight + announcedAdjustable, ((width + boxWidth) / 2.0f), boxWidth + boxHeight + announcedAdjustable), -180, -180);
                outerPath.arcTo(new RectF(((width + boxWidth) / 2.0f), announcedAdjustable, ((width + boxWidth) / 2.0f) + boxRadius, announcedAdjustable + boxRadius), -180, 90);

            } else {
                // Calculate control point offset for a circular arc
                float getRadiusHold = (float) (shape.maxWidth * (Math.sqrt(2.0) - 1));
                outerPath.arcTo(new RectF(viewWidth / 2.0f - shape.maxWidth, announcedAdjustable, viewWidth / 2.0f, announcedAdjustable + shape.maxWidth), -90, 45);
                outerPath.arcTo(new RectF((viewWidth - getRadiusHold) / 2.0f, announcedAdjustable - (getRadiusHold / 2), (viewWidth + getRadiusHold) / 2.0f, announcedAdjustable + (getRadiusHold / 2)), 135, -90);
                outerPath.arcTo(new RectF(viewWidth / 2.0f, announcedAdjustable, viewWidth / 2.0f + shape.maxWidth, announcedAdjustable + shape.maxWidth), -135, 45);
            }

            outerPath.lineTo(width - fakeRadius, announcedAdjustable);

        } else if (mode_view == 2) {
            buildOuterPath();
            buildInnerPath();
        } else if (mode_view == 3) {
            innerPath.reset();
            outerPath.reset();

            if (shape == null) {
                shape = new LayoutSettings();
            }


            // Mode 3 draws the same framed corners as modes 1 and 4, then a stem shape with two
            // large outer arcs and two small inner arcs at the middle of the top edge.
            float maxWidth = (float) viewWidth - announcedAdjustable;
            float maxHeight = (float) viewHeight - announcedAdjustable;

            float cornerRadius = shape.endSize * 2;
            float radius_stemp = shape.cornerRadius * 2;



            // Top-right corner
            outerPath.moveTo(maxWidth - cornerRadius, announcedAdjustable);
            outerPath.arcTo(new RectF(maxWidth - cornerRadius, announcedAdjustable, maxWidth, announcedAdjustable + cornerRadius), -90, 90);

            // Bottom-right corner
            outerPath.arcTo(new RectF(maxWidth - radius_stemp, maxHeight - radius_stemp, maxWidth, maxHeight), 0, 90);

            // Bottom-left corner
            outerPath.arcTo(new RectF(announcedAdjustable, maxHeight - radius_stemp, announcedAdjustable + radius_stemp, maxHeight), 90, 90);

            // Top-left corner
            outerPath.arcTo(new RectF(announcedAdjustable, announcedAdjustable, announcedAdjustable + cornerRadius, announcedAdjustable + cornerRadius), 180, 90);
            float heightStem = shape.labelWidth;
            float curveStem = shape.labelHeight;
            float smallCurveStem = shape.iconWidth;
            float smallHeightStem = shape.iconHeight;
            float layerSpacingStem = shape.spacing;
            // Clamp the sizes so the arcs fit together
            if (layerSpacingStem < smallHeightStem + curveStem) {
                layerSpacingStem = smallHeightStem + curveStem;
            }
            if (smallCurveStem < 2 * smallHeightStem) {
                smallCurveStem = 2 * smallHeightStem;
            }
            if (heightStem < smallCurveStem) {
                heightStem = smallCurveStem;
            }
            // Calculate the angle between the sizeable arc and downward layer
            float gapAngleStem = (float) Math.toDegrees(Math.atan(2 * layerSpacingStem / (heightStem - smallCurveStem)));

            // Adjust the offset values to make downward layer positions match the arcs
            float sideBulgeOffsetN = (float) (curveStem * Math.tan(Math.toRadians(gapAngleStem / 2)));
            float sideMoveOffsetN = (float) (smallHeightStem * Math.tan(Math.toRadians(gapAngleStem / 2)));

            // Sizeable arc
            outerPath.arcTo(new RectF((maxWidth - heightStem) / 2 - sideBulgeOffsetN - curveStem + announcedAdjustable, announcedAdjustable, (maxWidth - heightStem) / 2 - sideBulgeOffsetN + curveStem + announcedAdjustable, announcedAdjustable + 2 * curveStem), -90, gapAngleStem);

            // Small downward-left layer
            outerPath.arcTo(new RectF((maxWidth - smallCurveStem) / 2 + sideMoveOffsetN - smallHeightStem + announcedAdjustable, layerSpacingStem + announcedAdjustable - 2 * smallHeightStem, (maxWidth - smallCurveStem) / 2 + sideMoveOffsetN + smallHeightStem + announcedAdjustable, layerSpacingStem + announcedAdjustable), gapAngleStem + 90, -gapAngleStem);

            // Small downward-right layer
            outerPath.arcTo(new RectF((smallCurveStem + maxWidth) / 2 - sideMoveOffsetN - smallHeightStem, layerSpacingStem + announcedAdjustable - 2 * smallHeightStem, (smallCurveStem + maxWidth) / 2 - sideMoveOffsetN + smallHeightStem, layerSpacingStem + announcedAdjustable), 90, -gapAngleStem);

            // Big arc
            outerPath.arcTo(new RectF((maxWidth + heightStem) / 2 + sideBulgeOffsetN - curveStem, announcedAdjustable, (maxWidth + heightStem) / 2 + sideBulgeOffsetN + curveStem, announcedAdjustable + 2 * curveStem), -90 - gapAngleStem, gapAngleStem);
            // Back to the start of the top edge
            outerPath.lineTo(maxWidth - cornerRadius, announcedAdjustable);

        }

        // Both paths use strokePaint, so mode 2's half width from buildInnerPath applies to the
        // outer border too.
        canvas.drawPath(innerPath, strokePaint);
        canvas.drawPath(outerPath, strokePaint);


    }


    /**
     * Fewer than three entries, or null, gives the red, yellow and green default. Otherwise each
     * string goes through Color.parseColor, which throws IllegalArgumentException on a string it
     * cannot parse.
     */
    public void setListColor(ArrayList<String> arrayList) {
        if (arrayList == null || arrayList.size() < 3 || arrayList.isEmpty()) {
            gradientColors = new int[]{Color.RED, Color.YELLOW, Color.GREEN};
        } else {
            gradientColors = new int[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                gradientColors[i] = Color.parseColor(arrayList.get(i));
            }
        }
        // Uses the current viewWidth and viewHeight, which are 0 before the first layout;
        // initPaths rebuilds the gradient once the size is known.
        gradient = new LinearGradient(0, 0, viewWidth, viewHeight, gradientColors, null, Shader.TileMode.REPEAT);
        strokePaint.setShader(gradient);
        fillPaint.setShader(gradient);
        invalidate();
    }

    public void setGradientSpeed(int newSpeed) {
        speed = newSpeed;
    }

    /**
     * Needs outerPath to exist, so initPaths or onDraw must have run first. Passing true to arcTo
     * starts each arc as its own subpath instead of joining it to the previous point.
     */
    public void setWithWaterDrop(float width) {

        dropRadius = width;
        outerPath.reset();

        outerPath.arcTo(new RectF(0, 0, viewWidth / 5f, viewWidth / 5f), 180, 90, true);
        outerPath.arcTo(new RectF(viewWidth - viewWidth / 5f, 0, viewWidth, viewWidth / 5f), 270, 90, true);
        outerPath.arcTo(new RectF(0, viewHeight - viewWidth / 5f, viewWidth / 5f, viewHeight), 90, 90, true);
        outerPath.arcTo(new RectF(viewWidth - viewWidth / 5f, viewHeight - viewWidth / 5f, viewWidth, viewHeight), 0, 90, true);

        // Add outer frame path
        outerPath.moveTo(0, 0);
        outerPath.lineTo(0, viewHeight);
        outerPath.lineTo(viewWidth, viewHeight);


        // Add right side of the mother view rectangle
        outerPath.moveTo(viewWidth, 0);
        outerPath.lineTo(viewWidth, viewHeight);

        // Top edge, leaving a gap in the middle
        outerPath.moveTo(0, 0);

        // With viewWidth 1000 the top edge is drawn from 0 to 300 and from 700 to 1000, leaving a
        // gap for the drop.
        outerPath.lineTo(viewWidth / 2f - viewWidth / 5f, 0);

        outerPath.moveTo(viewWidth / 2f + viewWidth / 5f, 0);
        outerPath.lineTo(viewWidth, 0);

        // Add half-round shapes in the top gap
        outerPath.arcTo(new RectF((viewWidth / 2f - viewWidth / 5f) - viewWidth / 10f - 0, 0, (viewWidth / 2f - viewWidth / 10f + 0), dropRadius), 270, 90, true);
        outerPath.arcTo(new RectF(viewWidth / 2f - viewWidth / 10f + 0, 0, viewWidth / 2 + viewWidth / 10f - 0, dropRadius), 0, 180, true);
        outerPath.arcTo(new RectF(viewWidth / 2f + viewWidth / 10f - 0, 0, (viewWidth / 2f + viewWidth / 10f + 0) + viewWidth / 5f, dropRadius), 180, 90, true);

        invalidate();
    }

    /**
     * Stores the horizontal offset under "st3_left" so the constructor restores it, then rebuilds
     * the inner square.
     */
    public void setSt3_left(int position) {
        left = position;
        settings.putInt(position, "st3_left");

        buildInnerPath();
        invalidate();
    }

    /**
     * Stores the vertical offset under the key "st3_dow", the same key the constructor reads.
     */
    public void setSt3_down(int position) {
        down = position;
        settings.putInt(position, "st3_dow");

        buildInnerPath();
        invalidate();


    }

    /**
     * The width and height growth are applied to the inner square only on both sides of it, so 10
     * widens it by 20 px in total.
     */
    public void setSt3SizeW(float position) {
        sizeW = position;
        buildInnerPath();
        invalidate();
    }

    public void setSt3SizeH(float position) {
        sizeH = position;
        buildInnerPath();
        invalidate();
    }

    public void setSt2_left(float position) {
        if (outerPath == null) {
            initPaths();
        }
        invalidate();
    }

    public void setSt2_radius(float radius) {
        if (outerPath == null) {
            initPaths();
        }
        invalidate();
    }

    public void setSt2_height(float height) {
        if (outerPath == null) {
            initPaths();
        }
        invalidate();
    }

    /**
     * newShape must not be null, because its startSize is read at once. This restores the full
     * stroke width that buildInnerPath halves.
     */
    public void setShape(LayoutSettings newShape) {
        shape = newShape;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(newShape.startSize);
        }
        invalidate();
    }
}
