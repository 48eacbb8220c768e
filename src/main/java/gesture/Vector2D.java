package gesture;

import android.graphics.PointF;

/**
 * A 2D vector; getAngle gives the signed turn in degrees from one vector to another.
 */
public class Vector2D extends PointF {

    public Vector2D() {
        super();
    }

    /**
     * Degrees from v1 to v2 in screen coordinates (y down, so positive is clockwise), within
     * (-180, 180].
     */
    public static float getAngle(Vector2D v1, Vector2D v2) {
        double degrees = Math.toDegrees(Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x));
        if (degrees > 180.0) {
            degrees -= 360.0;
        } else if (degrees <= -180.0) {
            degrees += 360.0;
        }
        return (float) degrees;
    }
}
