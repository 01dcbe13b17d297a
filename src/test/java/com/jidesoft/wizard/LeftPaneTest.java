/*
 * Checks that a LeftPane's preferred size ignores its contents: even with a 900 by 900 label
 * inside, it is 200 wide and the standard wizard height tall.
 */
package com.jidesoft.wizard;

import java.awt.Dimension;

import javax.swing.JLabel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LeftPaneTest {

    @Test
    public void preferredSizeIsStandardWhateverItHolds() {
        LeftPane pane = new LeftPane();
        JLabel label = new JLabel("Contents");
        label.setPreferredSize(new Dimension(900, 900));
        pane.add(label);
        assertEquals(new Dimension(200, WizardStyle.getDimension("Wizard.standardSize").height), pane.getPreferredSize());
    }
}
