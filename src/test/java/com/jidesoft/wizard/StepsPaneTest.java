/*
 * Exercises JavaStepsPane and MacOSXStepsPane through their Swing children. Child 0 holds the
 * title area, and child 1 is a scroll pane whose view is the list of steps. Rows are read by
 * calling the list's renderer directly, as the list does when painting. This shows the component
 * the renderer produces for a given index and selection state. Each test builds its panes on the
 * event dispatch thread through invokeAndWait.
 */
package com.jidesoft.wizard;

import com.jidesoft.dialog.PageList;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StepsPaneTest {

    /**
     * The middle title is long enough to wrap in the narrow pane, so its row is expected to be
     * taller than the others.
     */
    private static PageList pages() {
        PageList pages = new PageList();
        pages.addElement("Welcome");
        pages.addElement("Choose the folder on this computer that the program is to be installed into");
        pages.addElement("Finish");
        return pages;
    }

    private static JList list(StepsPane pane) {
        // Depends on the list being the view of the scroll pane at child index 1.
        return (JList) ((JScrollPane) pane.getComponent(1)).getViewport().getView();
    }

    /** The row as the list stamps it; both panes' renderers reuse one component for every row. */
    private static JComponent row(JList list, int index) {
        // Selection state comes from the list itself; focus is always passed as false.
        return (JComponent) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(index), index, list.isSelectedIndex(index), false);
    }

    @Test
    public void javaStepsPaneListsNumberedStepsUnderStepsHeader() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JavaStepsPane pane = new JavaStepsPane();
            pane.setPageList(pages());

            // The pane's name and its header title both read "Steps".
            assertEquals("Steps", pane.getName());
            JavaWizardHeader header = (JavaWizardHeader) ((Container) pane.getComponent(0)).getComponent(0);
            assertEquals("Steps", ((JLabel) header.getComponent(0)).getText());
            JList list = list(pane);
            assertEquals(3, list.getModel().getSize());
            JComponent row = row(list, 2);
            // Step numbers start at 1, so index 2 shows "3.".
            assertEquals("3.", ((JLabel) row.getComponent(0)).getText());
            assertEquals("Finish", ((JTextArea) row.getComponent(1)).getText());
            int shortHeight = row.getPreferredSize().height;
            // The long second title wraps onto more lines, so its row must be taller than the
            // one-line "Finish" row.
            assertTrue(row(list, 1).getPreferredSize().height > shortHeight);
        });
    }

    @Test
    public void javaStepsPaneWithoutNumbersPaintsDot() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JavaStepsPane pane = new JavaStepsPane();
            // showNumbers is changed before the page list is set; setPageList also accepts a plain
            // List.
            pane.showNumbers = false;
            pane.setPageList(Arrays.asList("Welcome"));

            JComponent row = row(list(pane), 0);
            JLabel numberLabel = (JLabel) row.getComponent(0);
            // With numbers off, the number label has no text and paints a dot instead.
            assertEquals("", numberLabel.getText());
            // No window peer here, so the row is laid out by hand as a shown list would.
            row.setSize(row.getPreferredSize());
            row.doLayout();
            // A TYPE_INT_ARGB image starts all zero, so a non-zero pixel at the centre can only
            // come from the label's painting.
            BufferedImage image = new BufferedImage(numberLabel.getWidth(), numberLabel.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics g = image.getGraphics();
            g.setClip(0, 0, image.getWidth(), image.getHeight());
            numberLabel.paint(g);
            g.dispose();
            // The middle of the 7 by 7 dot.
            assertTrue(image.getRGB(3, 3) != 0);
        });
    }

    @Test
    public void javaStepsPaneMarksCurrentStepInSelectionColours() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JavaStepsPane pane = new JavaStepsPane();
            pane.setPageList(pages());
            JList list = list(pane);

            pane.setSelectedIndex(1);
            assertEquals(1, list.getSelectedIndex());
            JComponent row = row(list, 1);
            // The current step is painted opaque in the selection background, with its title in
            // the selection foreground.
            assertTrue(row.isOpaque());
            assertEquals(pane.getSelectionBackground(), row.getBackground());
            assertEquals(pane.getSelectionForeground(), row.getComponent(1).getForeground());

            // New selection colours show on the next render without setting the page list again.
            pane.setSelectionBackground(Color.ORANGE);
            pane.setSelectionForeground(Color.BLUE);
            row = row(list, 1);
            assertEquals(Color.ORANGE, row.getBackground());
            assertEquals(Color.BLUE, row.getComponent(1).getForeground());

            row = row(list, 0);
            // Rows that are not current stay transparent and use the pane's ordinary foreground.
            assertFalse(row.isOpaque());
            assertEquals(pane.getForeground(), row.getComponent(1).getForeground());

            // Selecting by title finds "Finish" at index 2.
            pane.setSelectedPage("Finish");
            assertEquals(2, list.getSelectedIndex());
        });
    }

    @Test
    public void macOSXStepsPaneChecksCurrentStepOnly() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            MacOSXStepsPane pane = new MacOSXStepsPane();
            pane.setPageList(pages());

            JLabel title = (JLabel) ((Container) pane.getComponent(0)).getComponent(0);
            // The Mac OS X pane's title is a single space in the style's title font, with the
            // style gap as its bottom inset.
            assertEquals(" ", title.getText());
            assertEquals(WizardStyle.getFont("Wizard.titleFont"), title.getFont());
            assertEquals(WizardStyle.getInt("Wizard.gap"), title.getInsets().bottom);
            JList list = list(pane);
            assertEquals(3, list.getModel().getSize());

            // The later setSelectedIndex replaces the earlier selection by title, so only row 1's
            // radio button is checked.
            pane.setSelectedPage("Finish");
            pane.setSelectedIndex(1);
            for (int i = 0; i < 3; i++) {
                JRadioButton radioButton = (JRadioButton) row(list, i).getComponent(0);
                assertEquals(i == 1, radioButton.isSelected());
                // Without numbers, each radio button carries no text.
                assertEquals("", radioButton.getText());
            }

            // The page list is set again after numbers are turned on, and row 1 then reads "2.".
            pane.showNumbers = true;
            pane.setPageList(pages());
            assertEquals("2.", ((JRadioButton) row(list(pane), 1).getComponent(0)).getText());
        });
    }

    @Test
    public void titleNotInListClearsSelection() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JavaStepsPane javaStepsPane = new JavaStepsPane();
            javaStepsPane.setPageList(pages());
            javaStepsPane.setSelectedIndex(1);
            // A title that is not in the list clears the selection to -1, in both panes.
            javaStepsPane.setSelectedPage("Not a step");
            assertEquals(-1, list(javaStepsPane).getSelectedIndex());

            MacOSXStepsPane macOSXStepsPane = new MacOSXStepsPane();
            macOSXStepsPane.setPageList(pages());
            macOSXStepsPane.setSelectedIndex(1);
            macOSXStepsPane.setSelectedPage("Not a step");
            assertEquals(-1, list(macOSXStepsPane).getSelectedIndex());
        });
    }
}
