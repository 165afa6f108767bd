/*
 * Paints its bounds as one rounded rectangle in a single Paint color and gives the view system the
 * same rounded shape as its outline, so shadows and clipping match what is drawn. Color and corner
 * radius are exposed as Property objects for property animators, and every setter ends with
 * invalidateSelf so each animation step triggers a redraw.
 */
package ui.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import android.util.FloatProperty;
import android.util.IntProperty;

/**
 * A drawable to draw round corners on screen.
 * Class is mutable.
 */
public class RoundedCornerDrawable extends Drawable {

    /**
     * The float specialisation lets animators call setValue with a primitive on each frame; get
     * still returns a boxed Float.
     */
    public static final Property<RoundedCornerDrawable, Float> CORNER_RADIUS = new FloatProperty<RoundedCornerDrawable>("cornerRadius") {
        @Override
        public Float get(RoundedCornerDrawable object) {
            return object.getCornerRadius();
        }

        @Override
        public void setValue(RoundedCornerDrawable object, float value) {
            object.setCornerRadius(value);
        }
    };

    /**
     * Animating this with a plain int evaluator interpolates the packed ARGB number, not each
     * channel, so color tweens need an ARGB evaluator.
     */
    public static final Property<RoundedCornerDrawable, Integer> COLOR = new IntProperty<RoundedCornerDrawable>("color") {
        @Override
        public Integer get(RoundedCornerDrawable object) {
            return object.getColor();
        }

        @Override
        public void setValue(RoundedCornerDrawable object, int value) {
            object.setColor(value);
        }
    };

    private Paint paint;
    private float cornerRadius;

    public RoundedCornerDrawable(@ColorInt int color, float cornerRadius) {
        this.cornerRadius = cornerRadius;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
    }

    public void setColor(int color) {
        // Paint.setColor replaces the alpha too, so a value set earlier through setAlpha is lost
        // when a color is set afterwards.
        this.paint.setColor(color);
        invalidateSelf();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public int getColor() {
        return this.paint.getColor();
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, cornerRadius, cornerRadius, this.paint);
    }

    @Override
    public int getOpacity() {
        return this.paint.getAlpha();
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // Uses the same bounds and radius as draw, keeping the outline in step with the painted
        // shape.
        outline.setRoundRect(getBounds(), cornerRadius);
    }
}
