/*
 * Spinner dropdown adapter that paints a highlight behind the row matching the spinner's current
 * text. updateColors derives two color state lists from the spinner's ripple and selected-item
 * colors, and getView uses them to build a ripple background for that row while it clears the
 * background of every other row. The constructor runs updateColors once, so later changes to the
 * spinner's colors show only after updateColors is called again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class HighlightedSpinnerAdapter extends ArrayAdapter<String> {

    public final HighlightedSpinner spinner;

    public ColorStateList pressedTextColors;
    public ColorStateList hoverTextColors;
    
    public HighlightedSpinnerAdapter(HighlightedSpinner spinner, Context context, int spinnerItem, String[] data) {
        super(context, spinnerItem, data);
        
        this.spinner = spinner;
        
        updateColors();
    }

    public final void updateColors() {
        int[][] states;
        int[] colors;
        
        // When itemRippleColor is null, both lists end up null, and getView falls back to a flat
        // ColorDrawable for the matching row.
        ColorStateList spinnerTextColors = spinner.itemRippleColor;
        
        if(spinnerTextColors != null) {
            
            states = new int[][]{
                    {android.R.attr.state_pressed},
                    {}
            };

            // Pressed rows take the ripple's pressed color and every other state is transparent;
            // for example, a pressed entry of 0x33000000 yields {pressed: 0x33000000, default:
            // transparent}.
            colors = new int[]{
                    spinnerTextColors.getColorForState(states[0], 0),
                    Color.TRANSPARENT
            };

            pressedTextColors = new ColorStateList(states, colors);
        }
        else {
            pressedTextColors = null;
        }
        
        if(spinner.selectedItemColor != Color.TRANSPARENT && spinner.itemRippleColor != null) {
            // A negative attribute means the state must be absent, so the selected and hovered
            // entries apply only while the row is not pressed; the empty set last is the fallback
            // that returns the plain selected color.
            states = new int[][]{
                    {android.R.attr.state_selected, -android.R.attr.state_pressed},
                    {android.R.attr.state_hovered, -android.R.attr.state_pressed},
                    {}
            };

            colors = new int[]{
                    ThreadLocalStore.compositeColors(spinner.itemRippleColor.getColorForState(states[0], 0), spinner.selectedItemColor),
                    ThreadLocalStore.compositeColors(spinner.itemRippleColor.getColorForState(states[1], 0), spinner.selectedItemColor),
                    spinner.selectedItemColor
            };

            hoverTextColors = new ColorStateList(states, colors);
        }
        else {
            hoverTextColors = null;
        }
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        
        if(view instanceof TextView) {
            TextView textView = (TextView) view;
            
            Drawable background = null;
            
            // Rows are matched by their displayed text, so every row whose label equals the
            // spinner's text gets the highlight, and nothing is highlighted while the selected
            // color is transparent.
            if(spinner.getText().toString().contentEquals(textView.getText()) && spinner.selectedItemColor != Color.TRANSPARENT) {
                background = new ColorDrawable(spinner.selectedItemColor);

                if(pressedTextColors != null) {

                    // The tint goes on the fill before it is wrapped, so hover and selected states
                    // change the fill while the RippleDrawable uses pressedTextColors for press
                    // feedback.
                    background.setTintList(hoverTextColors);

                    background = new RippleDrawable(pressedTextColors, background, null);
                    
                    FocusRingDrawable focusDrawable = FocusRingDrawable.e(getContext(), background, null);

                    if (focusDrawable != null) {
                        focusDrawable.a0
                                .x = spinner.stateSet;
                    }
                }
            }

            // A null background clears any highlight left on a recycled convertView.
            textView.setBackground(background);
        }
        
        return view;
    }
}
