/*
 * Abstract class that adds no members to com.google.android.material.button.b, so subclasses
 * inherit it unchanged.
 */
package unnamed;

public abstract class ShakeyButtonBase extends com.google.android.material.button.b {}
