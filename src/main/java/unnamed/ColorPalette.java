/*
 * Builds opaque Compose colours from red, green, blue and alpha values in its static block and
 * keeps selected ones in public static longs. The kept colours fall in ramps of rising lightness
 * for red, neutral, purple and rose hues.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colour constants as long values from ColorKt.Color. Each is computed once when the class is
 * initialised.
 */
public abstract class ColorPalette {
    /**
     * Each field holds the long that ColorKt.Color returns, so it is a Compose colour value, not
     * an ARGB int.
     */
    public static final long deepRed;
    public static final long white;
    public static final long red;
    public static final long paleRed;
    public static final long black;
    public static final long darkSurface;
    public static final long surfaceWhite;
    public static final long darkGray;
    public static final long lightGray;
    public static final long paleGray;
    public static final long mistGray;
    public static final long lavenderGray;
    public static final long softLavender;
    public static final long faintLavender;
    public static final long ghostLavender;
    public static final long darkOutline;
    public static final long mediumOutline;
    public static final long lightOutline;
    public static final long palePurple;
    public static final long deepPurple;
    public static final long purpleWhite;
    public static final long violet;
    public static final long lightViolet;
    public static final long paleViolet;
    public static final long nightPurple;
    public static final long nightWhite;
    public static final long nightMuted;
    public static final long nightLight;
    public static final long maroon;
    public static final long maroonWhite;
    public static final long rose;
    public static final long blush;

    static {
        // Every call passes alpha 255, so each colour here is fully opaque.
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(0, 0, 0, 255);
        // deepRed (65,14,11), red (179,38,30) and paleRed (249,222,220) come from one red ramp
        // whose channels rise from dark to light.
        deepRed = ColorKt.Color(65, 14, 11, 255);
        // white, surfaceWhite, purpleWhite, nightWhite and maroonWhite are all built from
        // (255,255,255,255) and so hold equal longs.
        white = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(96, 20, 16, 255);
        ColorKt.Color(140, 29, 24, 255);
        red = ColorKt.Color(179, 38, 30, 255);
        ColorKt.Color(220, 54, 46, 255);
        ColorKt.Color(228, 105, 98, 255);
        ColorKt.Color(236, 146, 142, 255);
        ColorKt.Color(242, 184, 181, 255);
        paleRed = ColorKt.Color(249, 222, 220, 255);
        ColorKt.Color(252, 238, 238, 255);
        ColorKt.Color(255, 251, 249, 255);
        // black is (0,0,0), the darkest value used anywhere in this block.
        black = ColorKt.Color(0, 0, 0, 255);
        // darkSurface (29,27,32) and darkGray (50,47,53) are near-black neutrals whose blue
        // channel sits a few units above red and green.
        darkSurface = ColorKt.Color(29, 27, 32, 255);
        surfaceWhite = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(33, 31, 38, 255);
        ColorKt.Color(43, 41, 48, 255);
        darkGray = ColorKt.Color(50, 47, 53, 255);
        ColorKt.Color(54, 52, 59, 255);
        ColorKt.Color(59, 56, 62, 255);
        ColorKt.Color(72, 70, 76, 255);
        ColorKt.Color(15, 13, 19, 255);
        ColorKt.Color(96, 93, 100, 255);
        ColorKt.Color(121, 118, 125, 255);
        ColorKt.Color(20, 18, 24, 255);
        ColorKt.Color(147, 143, 150, 255);
        ColorKt.Color(174, 169, 177, 255);
        ColorKt.Color(202, 197, 205, 255);
        // lightGray through ghostLavender rise step by step from (222,216,225) to (254,247,255),
        // each keeping blue as the highest channel.
        lightGray = ColorKt.Color(222, 216, 225, 255);
        paleGray = ColorKt.Color(230, 224, 233, 255);
        mistGray = ColorKt.Color(236, 230, 240, 255);
        lavenderGray = ColorKt.Color(243, 237, 247, 255);
        softLavender = ColorKt.Color(245, 239, 247, 255);
        faintLavender = ColorKt.Color(247, 242, 250, 255);
        ghostLavender = ColorKt.Color(254, 247, 255, 255);
        ColorKt.Color(255, 251, 255, 255);
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(29, 26, 34, 255);
        ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(50, 47, 55, 255);
        // darkOutline (73,69,79), mediumOutline (121,116,126) and lightOutline (202,196,208) come
        // from one neutral ramp; palePurple (231,224,236) is the next step above lightOutline.
        darkOutline = ColorKt.Color(73, 69, 79, 255);
        ColorKt.Color(96, 93, 102, 255);
        mediumOutline = ColorKt.Color(121, 116, 126, 255);
        ColorKt.Color(147, 143, 153, 255);
        ColorKt.Color(174, 169, 180, 255);
        lightOutline = ColorKt.Color(202, 196, 208, 255);
        palePurple = ColorKt.Color(231, 224, 236, 255);
        ColorKt.Color(245, 238, 250, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        // deepPurple (33,0,93), violet (103,80,164), lightViolet (208,188,255) and paleViolet
        // (234,221,255) lie on one purple ramp, dark to light.
        deepPurple = ColorKt.Color(33, 0, 93, 255);
        purpleWhite = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(56, 30, 114, 255);
        ColorKt.Color(79, 55, 139, 255);
        violet = ColorKt.Color(103, 80, 164, 255);
        ColorKt.Color(127, 103, 190, 255);
        ColorKt.Color(154, 130, 219, 255);
        ColorKt.Color(182, 157, 248, 255);
        lightViolet = ColorKt.Color(208, 188, 255, 255);
        paleViolet = ColorKt.Color(234, 221, 255, 255);
        ColorKt.Color(246, 237, 255, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        // nightPurple (29,25,43), nightMuted (98,91,113) and nightLight (232,222,248) form a
        // greyer purple ramp: nightMuted's blue is 15 above red, where violet's is 61 above.
        nightPurple = ColorKt.Color(29, 25, 43, 255);
        nightWhite = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(51, 45, 65, 255);
        ColorKt.Color(74, 68, 88, 255);
        nightMuted = ColorKt.Color(98, 91, 113, 255);
        ColorKt.Color(122, 114, 137, 255);
        ColorKt.Color(149, 141, 165, 255);
        ColorKt.Color(176, 167, 192, 255);
        ColorKt.Color(204, 194, 220, 255);
        nightLight = ColorKt.Color(232, 222, 248, 255);
        ColorKt.Color(246, 237, 255, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        // maroon (49,17,29), rose (125,82,96) and blush (255,216,228) come from a ramp where red
        // leads and blue stays above green.
        maroon = ColorKt.Color(49, 17, 29, 255);
        maroonWhite = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(73, 37, 50, 255);
        ColorKt.Color(99, 59, 72, 255);
        rose = ColorKt.Color(125, 82, 96, 255);
        ColorKt.Color(152, 105, 119, 255);
        ColorKt.Color(181, 131, 146, 255);
        ColorKt.Color(210, 157, 172, 255);
        ColorKt.Color(239, 184, 200, 255);
        blush = ColorKt.Color(255, 216, 228, 255);
        ColorKt.Color(255, 236, 241, 255);
        ColorKt.Color(255, 251, 250, 255);
        ColorKt.Color(255, 255, 255, 255);
    }
}
