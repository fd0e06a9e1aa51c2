package unnamed;

import androidx.compose.animation.core.g;

import java.util.Map;

import kotlin.Pair;

public abstract class AnimationDefaults {

    public static final Map defaultFloatValues;

    static {
        Pair[] map = new Pair[]{new Pair(g.b, 1.0F), new Pair(g.h, 1.0F), new Pair(g.g, 1.0F), new Pair(g.a, 0.01F), new Pair(g.i, 0.5F), new Pair(g.e, 0.5F), new Pair(g.f, 0.5F), new Pair(g.c, 0.1F), new Pair(g.d, 0.1F)};
        defaultFloatValues = kotlin.collections.a.J(map);
    }
}
