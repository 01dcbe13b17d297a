/*
 * Panel whose preferred size is fixed by wizard style values, whatever it contains.
 */
package com.jidesoft.wizard;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Left pane.
 */
public class LeftPane extends JPanel {

    public LeftPane() {
    }

    public Dimension getPreferredSize() {
        // Width comes from Wizard.standardLeftPaneWidth and height from the Wizard.standardSize
        // dimension.
        return new Dimension(WizardStyle.getInt("Wizard.standardLeftPaneWidth"), WizardStyle.getDimension("Wizard.standardSize").height);
    }
}
