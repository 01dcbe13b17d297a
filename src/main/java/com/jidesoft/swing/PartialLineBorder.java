/*
 * Paints a LineBorder on only the sides picked by a bit mask, and reports insets for those sides
 * alone, so the space laid out matches what is painted. paintBorder fills one strip per chosen
 * side in the line colour, then restores the Graphics colour.
 */
package com.jidesoft.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.LineBorder;

/**
 * A line border on some sides only. The sides are bit flags: 1 top, 2 bottom, 4 left, 8 right.
 */
public class PartialLineBorder extends LineBorder {
    /**
     * Bit mask of sides; for example 2 | 8 = 10 draws the bottom and right edges.
     */
    private int sides;

    public PartialLineBorder(Color color, int thickness, int sides) {
        super(color, thickness);
        this.sides = sides;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Color oldColor = g.getColor();
        g.setColor(lineColor);
        if ((sides & 1) != 0) {
            // Each side is a solid strip one thickness deep across the full width or height, so
            // adjacent chosen sides overlap at their shared corner.
            g.fillRect(x, y, width, thickness);
        }
        if ((sides & 2) != 0) {
            // With height 10 and thickness 1, this fills only row y = 9.
            g.fillRect(x, y + height - thickness, width, thickness);
        }
        if ((sides & 4) != 0) {
            g.fillRect(x, y, thickness, height);
        }
        if ((sides & 8) != 0) {
            g.fillRect(x + width - thickness, y, thickness, height);
        }
        // The Graphics may be shared with later painting, so its colour is put back.
        g.setColor(oldColor);
    }

    public Insets getBorderInsets(Component c, Insets insets) {
        // Insets take top, left, bottom, right, so the flags are read in the order 1, 4, 2, 8.
        insets.set((sides & 1) != 0 ? thickness : 0, (sides & 4) != 0 ? thickness : 0,
                (sides & 2) != 0 ? thickness : 0, (sides & 8) != 0 ? thickness : 0);
        return insets;
    }
}
