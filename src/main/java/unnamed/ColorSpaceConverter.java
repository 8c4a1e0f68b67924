/*
 * Turns packed ARGB colours into CIE XYZ, relative luminance Y and lightness L*, and maps L* back
 * to a neutral grey ARGB. Each channel goes through srgbToLinear first and is scaled to 0–100, so
 * Y and L* share the same 0–100 range. Example: opaque white gives linear 100 per channel, Y = 100
 * * (0.2126 + 0.7152 + 0.0722) = 100, and L* = 116 * 1 - 16 = 100.
 */
package unnamed;

import android.graphics.Color;

public final class ColorSpaceConverter {

    public static final float[][] XYZ_TO_LMS = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    public static final float[][] LMS_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    public static final float[] D65_WHITE_POINT = {95.047f, 100.0f, 108.883f};

    private ColorSpaceConverter() {
    }

    /**
     * Rows give X, Y and Z in turn; the middle row alone gives luminance, which is why argbToY
     * reads only that row.
     */
    public static final float[][] SRGB_TO_XYZ =
            new float[][]{
                    {0.41233894f, 0.35762063f, 0.18051042f},
                    {0.2126f, 0.7152f, 0.0722f},
                    {0.01932141f, 0.11916382f, 0.9503448f},
            };

    public static float[] argbToXyz(int argb) {
        float r = srgbToLinear(Color.red(argb));
        float g = srgbToLinear(Color.green(argb));
        float b = srgbToLinear(Color.blue(argb));
        float x = r * SRGB_TO_XYZ[0][0] + g * SRGB_TO_XYZ[0][1] + b * SRGB_TO_XYZ[0][2];
        float y = r * SRGB_TO_XYZ[1][0] + g * SRGB_TO_XYZ[1][1] + b * SRGB_TO_XYZ[1][2];
        float z = r * SRGB_TO_XYZ[2][0] + g * SRGB_TO_XYZ[2][1] + b * SRGB_TO_XYZ[2][2];
        return new float[]{x, y, z};
    }

    public static float lerp(float a, float b, float t) {
        return Format.interpolate(b, a, t, a);
    }

    /**
     * Takes an 8-bit channel (0–255) and applies the sRGB transfer curve: linear below the 0.04045
     * knee, a 2.4 power above it. Example: 255 gives 1.0 and then 100; 0 gives 0.
     */
    public static float srgbToLinear(int b) {
        float component = b / 255f;
        float linear =
                component <= 0.04045F
                        ? component / 12.92F
                        : (float) Math.pow((component + 0.055F) / 1.055F, 2.4F);
        return linear * 100.0f;
    }

    /**
     * Expects Y on the 0–100 scale. Below the CIE threshold L* is a straight scale of Y; above it,
     * it follows the cube-root branch, so 18.42 gives about 50.
     */
    public static float yToLstar(float y) {
        float component = y / 100.0f;
        float lightness =
                component <= 0.008856452f
                        ? component * 903.2963f
                        : 116f * (float) Math.cbrt(component) - 16;
        return lightness;
    }

    public static float argbToY(int argb) {
        float r = srgbToLinear(Color.red(argb));
        float g = srgbToLinear(Color.green(argb));
        float b = srgbToLinear(Color.blue(argb));
        float y = r * SRGB_TO_XYZ[1][0] + g * SRGB_TO_XYZ[1][1] + b * SRGB_TO_XYZ[1][2];
        return y;
    }

    public static float argbToLstar(int argb) {
        float y = argbToY(argb);
        float lstar = yToLstar(y);
        return lstar;
    }

    /**
     * Builds a neutral grey from lightness alone. Values under 1 return opaque black (0xFF000000),
     * values over 99 return opaque white (-1 is 0xFFFFFFFF), and only the range in between goes
     * through XYZ and ColorBlender.xyzToArgb.
     */
    public static int labToArgb(float l) {
        if (l < 1.0F) {
            return -16777216;
        } else if (l > 99.0F) {
            return -1;
        } else {
            // Here fy is the CIE f value for L*. fx ends up holding relative Y, which is cubed
            // above L* 8 and divided linearly below it.
            float fy = (l + 16.0F) / 116.0F;
            float fx;
            boolean gt = l > 8.0f;
            float cb = 903.2963f;
            if (gt) {
                fx = fy * fy * fy;
            } else {
                fx = l / 903.2963f;
            }

            float epsilon = 0.008856452f;
            float fy3 = fy * fy * fy;
            // X and Z use the same cube-or-linear choice as Y, but it is keyed on the cubed value
            // against the CIE threshold instead of on L* > 8.
            boolean gt11 = fy3 > epsilon;
            float fz = (116.0F * fy - 16.0F) / cb;
            if (gt11) {
                fz = fy3;
            }

            if (!gt11) {
                fy3 = (116.0F * fy - 16.0F) / cb;
            }

            float xr = fy3;
            float zr = fz;
            // Relative values are scaled by the D65 white point, so the result is a grey at that
            // white.
            float x = xr * D65_WHITE_POINT[0];
            float y = fx * D65_WHITE_POINT[1];
            float z = zr * D65_WHITE_POINT[2];
            return ColorBlender.xyzToArgb(x, y, z);
        }
    }

    /**
     * Inverse of yToLstar, giving Y on the 0–100 scale. Example: L* 50 gives (66 / 116)^3 ≈ 0.1842
     * and then about 18.42.
     */
    public static float lstarToY(float l) {
        float y =
                l > 8.0f ? (float) Math.pow((l + 16.0) / 116.0, 3.0) : l / 903.2963f;
        return y * 100;
    }

}
