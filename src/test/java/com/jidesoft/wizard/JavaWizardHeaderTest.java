/*
 * Checks JavaWizardHeader's structure and behaviour. The title label is child 0 and is underlined
 * by a bottom-only PartialLineBorder in the style's line colour. The subtitle text area is child 1
 * and wraps to the header's width. Each test runs on the event dispatch thread through
 * invokeAndWait, whose thrown exception fails the test.
 */
package com.jidesoft.wizard;

import com.jidesoft.swing.PartialLineBorder;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JavaWizardHeaderTest {

    /**
     * Relies on the title label's border being a compound whose outside part is another compound
     * with the line inside; any other nesting makes a cast fail.
     */
    private static PartialLineBorder titleLine(JavaWizardHeader header) {
        CompoundBorder border = (CompoundBorder) ((JLabel) header.getComponent(0)).getBorder();
        return (PartialLineBorder) ((CompoundBorder) border.getOutsideBorder()).getInsideBorder();
    }

    @Test
    public void showsTitleOverLineAndWrappedSubtitle() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JavaWizardHeader header = new JavaWizardHeader("Install", "Choose the folder that the program is to be installed into.");
            JLabel title = (JLabel) header.getComponent(0);
            assertEquals("Install", title.getText());
            assertEquals(WizardStyle.getColor("Wizard.titleLineColor"), titleLine(header).getLineColor());

            JTextArea subtitle = (JTextArea) header.getComponent(1);
            // A width of 120 is narrow enough that the subtitle must wrap onto more than two
            // lines.
            header.setSize(120, 300);
            header.doLayout();
            assertTrue(subtitle.getPreferredSize().height > 2 * subtitle.getFontMetrics(subtitle.getFont()).getHeight());

            // Foreground set on the header is expected to reach both the title and the subtitle.
            header.setForeground(Color.RED);
            assertEquals(Color.RED, title.getForeground());
            assertEquals(Color.RED, subtitle.getForeground());
            // The header is expected to stay non-opaque even when asked to be opaque.
            header.setOpaque(true);
            assertFalse(header.isOpaque());

            // A blank or null subtitle adds no subtitle component, leaving only the title.
            assertEquals(1, new JavaWizardHeader("Install", " ").getComponentCount());
            assertEquals(1, new JavaWizardHeader("Install", null).getComponentCount());
        });
    }

    @Test
    public void titleLineIsOnBottomSideOnly() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JavaWizardHeader header = new JavaWizardHeader("Install", null);
            PartialLineBorder line = titleLine(header);
            // Only the bottom inset is non-zero, one pixel thick.
            assertEquals(new Insets(0, 0, 1, 0), line.getBorderInsets(header));

            // Painting into a 20 by 10 image should colour exactly the last row, y = 9, and no
            // other pixel.
            BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            line.paintBorder(header, g, 0, 0, 20, 10);
            g.dispose();
            for (int x = 0; x < 20; x++) {
                for (int y = 0; y < 10; y++) {
                    assertEquals(y == 9, image.getRGB(x, y) == line.getLineColor().getRGB());
                }
            }
        });
    }
}
