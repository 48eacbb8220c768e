/*
 * Holds one segment of an animated value and converts its frame range into progress fractions of
 * the owning composition. getStartProgress and getEndProgress compute these lazily from the
 * composition's start and end frames, caching the results in startProgress and endProgress, with
 * Float.MIN_VALUE meaning not yet computed. A keyframe without a composition always spans 0 to 1.
 * The constructors differ in which interpolators they set and in whether endFrame is known.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.Composition;

/**
 * A keyframe of an animatable value: its start and end values, frames and interpolators.
 */
public class Keyframe {

    /**
     * After the first getStartProgress call on a keyframe with a composition, this holds the
     * computed fraction.
     */
    public float startProgress;
    public float endProgress;
    public final Interpolator xInterpolator;
    public final Composition composition;
    public final Object startValue;
    public Object endValue;
    public final float startFrame;
    /**
     * Nullable: null means the segment runs to the end, which getEndProgress turns into 1.
     */
    public Float endFrame;

    /**
     * Used by single-value keyframes, as the alternative to the xInterpolator and yInterpolator
     * pair; only the first constructor can set all three.
     */
    public final Interpolator interpolator;

    public final Interpolator yInterpolator;

    /**
     * No constructor assigns these; they start null.
     */
    public PointF startPathPoint = null;
    public PointF endPathPoint = null;


    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Takes PointF start and end values and all three interpolators, so isStatic is false as soon
     * as any of them is non-null.
     */
    public Keyframe(Composition composition,
             PointF startValue,
             PointF endValue,
            Interpolator interpolator,
            Interpolator xInterpolator,
            Interpolator yInterpolator,
            float startFrame,
            Float endFrame) {
        // Float.MIN_VALUE is the smallest positive float, not a negative one, and is the value the
        // progress getters treat as uncomputed.
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.startValueFloat = -3.9876458E06F;
        this.endValueFloat = -3.9876458E06F;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(Composition composition, Object startValue, Object endValue,
             Interpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.startValueFloat = -3.9876458E06F;
        this.endValueFloat = -3.9876458E06F;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Creates a keyframe without composition whose start and end values are both the given value.
     */
    public Keyframe(Object defaultValue) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.startValueFloat = -3.9876458E06F;
        this.endValueFloat = -3.9876458E06F;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.composition = null;
        this.startValue = defaultValue;
        this.endValue = defaultValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        // The frame range spans every float. With no composition, the getters return 0 and 1
        // without reading these.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Split-dimension form: interpolator and endFrame stay null, so getEndProgress gives 1 unless
     * endFrame is assigned later.
     */
    public Keyframe(Composition composition,
             Object startValue,
             Object endValue,
            Interpolator xInterpolator,
            Interpolator yInterpolator,
            float startFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.startValueFloat = -3.9876458E06F;
        this.endValueFloat = -3.9876458E06F;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * End fraction is the start fraction plus the segment's share of the composition. With
     * composition frames 0 to 100 and a segment from 20 to 50, it is 0.2 + 30/100 = 0.5. It is
     * computed once and cached.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Under float rules, a composition whose start and end frames are equal yields an
                // infinite or NaN share here.
                float durationProgress = (endFrame - startFrame) /
                        (composition.endFrame - composition.startFrame);
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    /**
     * For example, with composition frames 10 to 110 and startFrame 35, the result is (35 −
     * 10)/100 = 0.25.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            float beginFrame = composition.startFrame;
            float progress = (startFrame - beginFrame) /
                    (composition.endFrame - beginFrame);
            startProgress = progress;
        }
        return startProgress;
    }

    /**
     * True only when none of the three interpolators is set, as with Keyframe(Object).
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * The x and y interpolators and the path points are left out of the text.
     */
    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator + '}';
    }
}
