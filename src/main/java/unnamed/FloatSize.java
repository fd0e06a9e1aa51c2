/*
 * A mutable pair of float width and height, which defaults to 1x1.
 */
package unnamed;

/**
 * 浮点型尺寸
 */
public final class FloatSize {
    public float width;  //宽
    public float height;   // 高

    public FloatSize() {
        this(1, 1);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }


    /**
     * 将浮点尺寸转为字符串   width x height
     */
    @Override
    public final String toString() {
        // For example, width 2 and height 3.5 print as "2.0x3.5".
        return width + "x" + height;
    }
}
