package com.jidesoft.wizard;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
import javax.swing.border.Border;

/**
 * Sizes, fonts, colours and borders of the wizard controls, looked up by key.
 */
public class WizardStyle {

    // The steps panes' renderers count with a 200 wide pane that has 12 pixels of border on each
    // side.
    private static final UIDefaults STYLE = new UIDefaults(new Object[]{
            "Wizard.standardLeftPaneWidth", 200,
            "Wizard.standardSize", new Dimension(600, 400),
            "Wizard.gap", 10,
            "Wizard.titleFont", new Font(Font.DIALOG, Font.BOLD, 14),
            "Wizard.titleLineColor", Color.GRAY,
            "Wizard.pageBorder", BorderFactory.createEmptyBorder(12, 12, 12, 12),
            "Wizard.stepsBorder", BorderFactory.createEmptyBorder(12, 12, 12, 12),
    });

    /**
     * Unknown or mistyped keys give 0 here and null from the other getters, as UIDefaults returns.
     */
    public static int getInt(String key) {
        return STYLE.getInt(key);
    }

    /**
     * The stored Dimension itself comes back, so a caller that changes it changes the standard
     * size for every later caller.
     */
    public static Dimension getDimension(String key) {
        return STYLE.getDimension(key);
    }

    public static Font getFont(String key) {
        return STYLE.getFont(key);
    }

    public static Color getColor(String key) {
        return STYLE.getColor(key);
    }

    public static Border getBorder(String key) {
        return STYLE.getBorder(key);
    }
}
