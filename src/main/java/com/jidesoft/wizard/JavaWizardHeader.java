/*
 * Builds a transparent heading panel: a title label underlined by a partial line in the
 * Wizard.titleLineColor colour and, only if the subtitle is not blank, a wrapping subtitle label
 * beneath it. Foreground changes are passed on to whichever labels exist.
 */
package com.jidesoft.wizard;

import com.jidesoft.swing.MultilineLabel;
import com.jidesoft.swing.PartialLineBorder;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JavaWizardHeader extends JPanel {
    String title;
    String subtitle;
    private MultilineLabel subtitleLabel;
    private JLabel titleLabel;

    public JavaWizardHeader(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        init();
    }

    private void init() {
        setLayout(new BorderLayout());

        titleLabel = new JLabel(title);
        // From outside in: an 8-pixel gap below, then the line, then 2 pixels between the text and
        // the line.
        titleLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 0, 8, 0), new PartialLineBorder(WizardStyle.getColor("Wizard.titleLineColor"), 1, 2)), BorderFactory.createEmptyBorder(0, 0, 2, 0)));
        add(titleLabel, BorderLayout.PAGE_START);
        // A null or blank subtitle leaves subtitleLabel null, which is why setForeground checks
        // it.
        if (subtitle == null || subtitle.trim().length() <= 0) {
            return;
        }
        subtitleLabel = new MultilineLabel(subtitle);

        add(subtitleLabel, BorderLayout.CENTER);
    }

    /**
     * Always reports transparent, so the parent's background shows behind the heading.
     */
    public boolean isOpaque() {
        return false;
    }

    public void setForeground(Color foreground) {
        super.setForeground(foreground);

        if (subtitleLabel != null) {
            subtitleLabel.setForeground(foreground);
        }
        if (titleLabel != null) {
            titleLabel.setForeground(foreground);
        }
    }
}
