package unnamed;

/**
 * Colour constants as long values from ColorFactory.rgb. Each is computed once when the class is
 * initialised.
 */
public abstract class ColorPalette {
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
        // Arguments are red, green and blue, each 0 to 255. Every static final field must be
        // assigned exactly once in this block, or the class will not compile.
        ColorFactory.rgb(0, 0, 0);
        ColorFactory.rgb(0, 0, 0);
        // Red run: deepRed (65,14,11) and red (179,38,30) are dark to mid, and paleRed
        // (249,222,220) is the light end.
        deepRed = ColorFactory.rgb(65, 14, 11);
        // white, surfaceWhite, purpleWhite, nightWhite and maroonWhite all hold rgb(255,255,255).
        // They are separate fields, so changing one leaves the others unchanged.
        white = ColorFactory.rgb(255, 255, 255);
        ColorFactory.rgb(96, 20, 16);
        ColorFactory.rgb(140, 29, 24);
        red = ColorFactory.rgb(179, 38, 30);
        ColorFactory.rgb(220, 54, 46);
        ColorFactory.rgb(228, 105, 98);
        ColorFactory.rgb(236, 146, 142);
        ColorFactory.rgb(242, 184, 181);
        paleRed = ColorFactory.rgb(249, 222, 220);
        ColorFactory.rgb(252, 238, 238);
        ColorFactory.rgb(255, 251, 249);
        // Grey run: darkSurface and darkGray sit near 30 to 50 per channel. lightGray through
        // ghostLavender lie between 216 and 255.
        black = ColorFactory.rgb(0, 0, 0);
        darkSurface = ColorFactory.rgb(29, 27, 32);
        surfaceWhite = ColorFactory.rgb(255, 255, 255);
        ColorFactory.rgb(33, 31, 38);
        ColorFactory.rgb(43, 41, 48);
        darkGray = ColorFactory.rgb(50, 47, 53);
        ColorFactory.rgb(54, 52, 59);
        ColorFactory.rgb(59, 56, 62);
        ColorFactory.rgb(72, 70, 76);
        ColorFactory.rgb(15, 13, 19);
        ColorFactory.rgb(96, 93, 100);
        ColorFactory.rgb(121, 118, 125);
        ColorFactory.rgb(20, 18, 24);
        ColorFactory.rgb(147, 143, 150);
        ColorFactory.rgb(174, 169, 177);
        ColorFactory.rgb(202, 197, 205);
        lightGray = ColorFactory.rgb(222, 216, 225);
        paleGray = ColorFactory.rgb(230, 224, 233);
        mistGray = ColorFactory.rgb(236, 230, 240);
        lavenderGray = ColorFactory.rgb(243, 237, 247);
        softLavender = ColorFactory.rgb(245, 239, 247);
        faintLavender = ColorFactory.rgb(247, 242, 250);
        ghostLavender = ColorFactory.rgb(254, 247, 255);
        ColorFactory.rgb(255, 251, 255);
        ColorFactory.rgb(0, 0, 0);
        ColorFactory.rgb(29, 26, 34);
        ColorFactory.rgb(255, 255, 255);
        ColorFactory.rgb(50, 47, 55);
        // Outline run: darkOutline (73,69,79), mediumOutline (121,116,126), lightOutline
        // (202,196,208), then palePurple (231,224,236).
        darkOutline = ColorFactory.rgb(73, 69, 79);
        ColorFactory.rgb(96, 93, 102);
        mediumOutline = ColorFactory.rgb(121, 116, 126);
        ColorFactory.rgb(147, 143, 153);
        ColorFactory.rgb(174, 169, 180);
        lightOutline = ColorFactory.rgb(202, 196, 208);
        palePurple = ColorFactory.rgb(231, 224, 236);
        ColorFactory.rgb(245, 238, 250);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        // Purple run: deepPurple (33,0,93) up through violet (103,80,164) and lightViolet
        // (208,188,255) to paleViolet (234,221,255).
        deepPurple = ColorFactory.rgb(33, 0, 93);
        purpleWhite = ColorFactory.rgb(255, 255, 255);
        ColorFactory.rgb(56, 30, 114);
        ColorFactory.rgb(79, 55, 139);
        violet = ColorFactory.rgb(103, 80, 164);
        ColorFactory.rgb(127, 103, 190);
        ColorFactory.rgb(154, 130, 219);
        ColorFactory.rgb(182, 157, 248);
        lightViolet = ColorFactory.rgb(208, 188, 255);
        paleViolet = ColorFactory.rgb(234, 221, 255);
        ColorFactory.rgb(246, 237, 255);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        // nightPurple, nightMuted and nightLight rise from (29,25,43) to (232,222,248).
        nightPurple = ColorFactory.rgb(29, 25, 43);
        nightWhite = ColorFactory.rgb(255, 255, 255);
        ColorFactory.rgb(51, 45, 65);
        ColorFactory.rgb(74, 68, 88);
        nightMuted = ColorFactory.rgb(98, 91, 113);
        ColorFactory.rgb(122, 114, 137);
        ColorFactory.rgb(149, 141, 165);
        ColorFactory.rgb(176, 167, 192);
        ColorFactory.rgb(204, 194, 220);
        nightLight = ColorFactory.rgb(232, 222, 248);
        ColorFactory.rgb(246, 237, 255);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        // maroon (49,17,29), rose (125,82,96) and blush (255,216,228) run from dark to light.
        maroon = ColorFactory.rgb(49, 17, 29);
        maroonWhite = ColorFactory.rgb(255, 255, 255);
        ColorFactory.rgb(73, 37, 50);
        ColorFactory.rgb(99, 59, 72);
        rose = ColorFactory.rgb(125, 82, 96);
        ColorFactory.rgb(152, 105, 119);
        ColorFactory.rgb(181, 131, 146);
        ColorFactory.rgb(210, 157, 172);
        ColorFactory.rgb(239, 184, 200);
        blush = ColorFactory.rgb(255, 216, 228);
        ColorFactory.rgb(255, 236, 241);
        ColorFactory.rgb(255, 251, 250);
        ColorFactory.rgb(255, 255, 255);
    }
}
