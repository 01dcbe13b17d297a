/*
 * Shows the wizard's page titles as a read-only list, marking the current page with a checked
 * radio button rather than a change of colour. setPageList rebuilds every child: a JList over the
 * titles drawn by the inner renderer, in a transparent scroll pane, below a title label.
 * setSelectedPage and setSelectedIndex then move the mark, and they need setPageList to have built
 * the list first.
 */
package com.jidesoft.wizard;

import com.jidesoft.dialog.PageList;
import com.jidesoft.swing.MultilineLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Pane showing the steps a user needs to go through to complete the wizard.
 */
public class MacOSXStepsPane extends StepsPane {

    private PageList pageList;
    private Color selectionBackground;
    private Color selectionForeground;
    /**
     * False by default, so the radio buttons carry no text; it is read only when setPageList
     * builds the renderer.
     */
    boolean showNumbers;
    private JList list;
    private JLabel titleLabel;

    public MacOSXStepsPane() {
        selectionBackground = UIManager.getColor("List.selectionBackground");
        selectionForeground = UIManager.getColor("List.selectionForeground");
        showNumbers = false;

        // A fixed name, unlike the Java steps pane, which reads its name from the resource bundle.
        setName("Steps");
    }

    public void setPageList(PageList pageList) {
        this.pageList = pageList;
        setPageList(this.pageList.getPageTitlesAsList());
    }

    public void setPageList(List pageList) {
        // Clearing first lets repeated calls replace the old title and list instead of stacking
        // new ones.
        removeAll();

        // The model reads the given list on every call and never fires change events, so later
        // edits to that list are not announced to the JList.
        list = new JList(new AbstractListModel() {
            public int getSize() {
                return pageList.size();
            }

            public Object getElementAt(int i) {
                return pageList.get(i);
            }
        });

        ItemRenderer itemRenderer = new ItemRenderer(showNumbers, getPreferredSize().width);
        itemRenderer.setOpaque(false);
        list.setCellRenderer(itemRenderer);
        list.setOpaque(false);
        // Disabled so the user cannot pick a step; the mark moves only through the selection
        // setters.
        list.setEnabled(false);
        list.getAccessibleContext().setAccessibleDescription("");
        JScrollPane scrollPane = new JScrollPane(list);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setBorder(null);
        scrollPane.setOpaque(false);

        JPanel containerPanel = new JPanel(new BorderLayout());
        containerPanel.setOpaque(false);
        // A single space gives the label one line of height while showing nothing, and the
        // Wizard.gap border adds space beneath it.
        titleLabel = new JLabel(" ");
        titleLabel.setFont(WizardStyle.getFont("Wizard.titleFont"));
        titleLabel.setForeground(getForeground());
        titleLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, WizardStyle.getInt("Wizard.gap"), 0));
        containerPanel.add(titleLabel, BorderLayout.NORTH);
        setLayout(new BorderLayout());
        add(containerPanel, BorderLayout.NORTH);
        add(scrollPane, BorderLayout.CENTER);
        setBorder(WizardStyle.getBorder("Wizard.stepsBorder"));
        setOpaque(true);
        validate();
    }

    /**
     * Titles are matched with equals, so when two pages share a title the first one is marked.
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
     * A single instance paints every row: each call refits it to that row's title and selection
     * state and returns itself, with a radio button on the left and the wrapping title in the
     * centre.
     */
    private class ItemRenderer extends JPanel implements ListCellRenderer {
        JRadioButton radioButton;
        MultilineLabel textLabel;
        int textWidth;
        boolean numbered;

        private ItemRenderer(boolean numbered, int leftPaneWidth) {
            super(new BorderLayout());
            textLabel = new MultilineLabel("");
            this.numbered = numbered;
            // Same arithmetic as the Java pane: a 200-pixel pane gives 176 here, then 151 after
            // the 25 reserved below.
            textWidth = leftPaneWidth - 12 - 12;

            radioButton = new JRadioButton();
            radioButton.setHorizontalAlignment(SwingUtilities.LEFT);
            radioButton.setVerticalAlignment(SwingUtilities.TOP);
            radioButton.setFont(textLabel.getFont());
            radioButton.setOpaque(false);
            add(radioButton, BorderLayout.WEST);

            // Reserve room for the radio button
            textWidth -= 25;
            Insets insets = textLabel.getInsets();
            textLabel.setSize(textWidth, insets.top + insets.bottom + 1);

            add(textLabel, BorderLayout.CENTER);

            setBorder(BorderFactory.createEmptyBorder(0, 4, 8, 2));
            setOpaque(false);
        }

        public Component getListCellRendererComponent(JList l, Object value,
                                                      int index, boolean isSelected, boolean cellHasFocus) {
            // Numbers are 1-based, so row 0's button reads "1.".
            if (numbered) {
                radioButton.setText(Integer.toString(index + 1) + ".");
            }

            // Establish the fixed width for the text label so that it can
            // correctly wrap the page text and work out how high the
            // listcell renderer needs to be
            Insets insets = textLabel.getInsets();
            textLabel.setSize(textWidth, insets.top + insets.bottom + 1);
            textLabel.setText((String) value);

            // Selection shows only as the button's checked state; the row's colours stay
            // unchanged.
            radioButton.setSelected(isSelected);

            return this;
        }

        /**
         * Passes the colour on to the button and the label. The null checks allow calls made while
         * the JPanel constructor runs, before either is assigned.
         */
        public void setForeground(Color fg) {
            super.setForeground(fg);
            if (radioButton != null) {
                radioButton.setForeground(fg);
            }
            if (textLabel == null) {
                return;
            }
            textLabel.setForeground(fg);
        }
    }
}
