/*
 * Shows the wizard's page titles as a read-only, wrapping list under a "Steps" heading, with the
 * current page highlighted in the selection colours. setPageList takes a PageList or a plain list
 * of titles and rebuilds every child: a JList over the titles drawn by the inner renderer, inside
 * a transparent scroll pane, topped by a JavaWizardHeader. setSelectedPage and setSelectedIndex
 * then move the highlight, so they work only after setPageList has created the list. The renderer
 * reads the selection colours from the pane each time a row is painted, so new colours show on the
 * next repaint.
 */
package com.jidesoft.wizard;

import com.jidesoft.dialog.PageList;
import com.jidesoft.swing.MultilineLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Pane showing the steps a user needs to go through to complete the wizard.
 */
public class JavaStepsPane extends StepsPane {

    private PageList pageList;
    private Color selectionBackground;
    private Color selectionForeground;
    /**
     * Read only when setPageList builds the renderer, so a change shows after the next setPageList
     * call.
     */
    boolean showNumbers;
    private JList list;
    private JavaWizardHeader header;

    public JavaStepsPane() {
        // Defaults come from the look and feel's list selection colours; the setters below replace
        // them.
        selectionBackground = UIManager.getColor("List.selectionBackground");
        selectionForeground = UIManager.getColor("List.selectionForeground");
        showNumbers = true;

        setName(WizardResources.RB.getString("Wizard.steps"));
    }

    public void setPageList(PageList pageList) {
        this.pageList = pageList;
        // The titles are read from the PageList at this moment, so the list shows the titles it
        // had then.
        setPageList(this.pageList.getPageTitlesAsList());
    }

    public void setPageList(List pageList) {
        // Clearing first lets repeated calls replace the old header and list instead of stacking
        // new ones beside them.
        removeAll();

        // The model reads the given list on every call and never fires change events, so edits
        // made to that list after this call are not announced to the JList.
        list = new JList(new AbstractListModel() {
            public int getSize() {
                return pageList.size();
            }

            public Object getElementAt(int i) {
                return pageList.get(i);
            }
        });

        // The wrap width is fixed from this pane's preferred width at the moment the list is
        // built.
        ItemRenderer itemRenderer = new ItemRenderer(showNumbers, getPreferredSize().width);
        itemRenderer.setOpaque(false);
        list.setCellRenderer(itemRenderer);
        list.setOpaque(false);
        // Disabled so the user cannot pick a step; the highlight moves only through
        // setSelectedPage and setSelectedIndex.
        list.setEnabled(false);
        list.getAccessibleContext().setAccessibleDescription("");
        JScrollPane scrollPane = new JScrollPane(list);
        // Long titles wrap inside the renderer rather than widening the list.
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setBorder(null);
        scrollPane.setOpaque(false);

        JPanel containerPanel = new JPanel(new BorderLayout());
        containerPanel.setOpaque(false);
        // The subtitle is empty, so the header holds only the underlined title.
        header = new JavaWizardHeader("Steps", "");
        header.setForeground(getForeground());
        containerPanel.add(header, BorderLayout.NORTH);
        setLayout(new BorderLayout());
        add(containerPanel, BorderLayout.NORTH);
        add(scrollPane, BorderLayout.CENTER);
        setBorder(WizardStyle.getBorder("Wizard.pageBorder"));
        setOpaque(true);
        validate();
    }

    /**
     * Titles are matched with equals, so when two pages share a title the first one is selected.
     */
    public void setSelectedPage(String pageName) {
        // Cleared first, as JList keeps the old selection when pageName is not among the titles.
        // The true argument scrolls the match into view.
        list.clearSelection();
        list.setSelectedValue(pageName, true);
        list.validate();
    }

    public void setSelectedIndex(int index) {
        list.setSelectedIndex(index);
        list.ensureIndexIsVisible(index);
        list.validate();
    }

    public Color getSelectionBackground() {
        return selectionBackground;
    }

    public void setSelectionBackground(Color selectionBackground) {
        this.selectionBackground = selectionBackground;
    }

    public Color getSelectionForeground() {
        return selectionForeground;
    }

    public void setSelectionForeground(Color selectionForeground) {
        this.selectionForeground = selectionForeground;
    }

    /**
     * A single instance paints every row: each call refits it to that row's text and colours and
     * returns itself, with a number or dot on the left and the wrapping title in the centre.
     */
    private class ItemRenderer extends JPanel implements ListCellRenderer {
        JLabel numberLabel;
        MultilineLabel textLabel;
        int textWidth;
        boolean numbered;

        private ItemRenderer(boolean numbered, int leftPaneWidth) {
            super(new BorderLayout(6, 0));
            textLabel = new MultilineLabel("");
            this.numbered = numbered;
            // Worked width: for a 200-pixel pane this gives 200 - 12 - 12 = 176, and after the 25
            // reserved below the title wraps at 151 pixels.
            textWidth = leftPaneWidth - 12 - 12;

            numberLabel = new JLabel() {
                protected void paintComponent(Graphics g) {
                    super.paintComponent(g);
                    // With numbering off, a filled 7-pixel dot is drawn at the top-left of the
                    // painted area in place of a number.
                    if (!ItemRenderer.this.numbered) {
                        Rectangle rectangle = g.getClipBounds();
                        g.fillOval(rectangle.x, rectangle.y, 7, 7);
                    }
                }
            };
            // Without a number the label has no text to give it a size, so room is made for the dot.
            if (!numbered) {
                numberLabel.setPreferredSize(new Dimension(7, 7));
            }
            numberLabel.setLabelFor(textLabel);
            numberLabel.setHorizontalAlignment(SwingUtilities.LEFT);
            numberLabel.setVerticalAlignment(SwingUtilities.TOP);
            numberLabel.setFont(textLabel.getFont());
            numberLabel.setOpaque(false);
            add(numberLabel, BorderLayout.WEST);

            // Reserve room for the number label
            textWidth -= 25;
            Insets insets = textLabel.getInsets();
            textLabel.setSize(textWidth, insets.top + insets.bottom + 1);

            add(textLabel, BorderLayout.CENTER);

            setBorder(BorderFactory.createEmptyBorder(0, 4, 8, 2));
            setOpaque(false);
        }

        public Component getListCellRendererComponent(JList l, Object value,
                                                      int index, boolean isSelected, boolean cellHasFocus) {
            // Numbers are 1-based, so row 0 reads "1.".
            if (numbered) {
                numberLabel.setText(Integer.toString(index + 1) + ".");
            }

            // Establish the fixed width for the text label so that it can
            // correctly wrap the page text and work out how high the
            // listcell renderer needs to be
            Insets insets = textLabel.getInsets();
            textLabel.setSize(textWidth, insets.top + insets.bottom + 1);
            textLabel.setText((String) value);

            // A selected row turns opaque in the selection colours; other rows take the pane's
            // colours and stay transparent so the pane's background shows through.
            if (isSelected) {
                setForeground(getSelectionForeground());
                setBackground(getSelectionBackground());
                setOpaque(true);
                return this;
            }

            setForeground(JavaStepsPane.this.getForeground());
            setBackground(JavaStepsPane.this.getBackground());
            setOpaque(false);

            return this;
        }

        /**
         * Passes the colour on to both labels, since rendering sets only the panel's foreground.
         * The null checks allow calls made while the JPanel constructor runs, before the labels
         * are assigned.
         */
        public void setForeground(Color fg) {
            super.setForeground(fg);
            if (numberLabel != null) {
                numberLabel.setForeground(fg);
            }
            if (textLabel == null) {
                return;
            }
            textLabel.setForeground(fg);
        }
    }
}
