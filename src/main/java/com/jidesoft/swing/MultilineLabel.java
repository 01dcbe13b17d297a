package com.jidesoft.swing;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A read-only label that wraps its text at word boundaries to its width. Given a width, its
 * preferred height is that of the wrapped lines.
 */
public class MultilineLabel extends JTextArea {

    public MultilineLabel(String text) {
        super(text);
        setLineWrap(true);
        setWrapStyleWord(true);
        // Read-only, unfocusable and transparent so it reads as a label, in the labels' font.
        setEditable(false);
        setFocusable(false);
        setOpaque(false);
        setFont(UIManager.getFont("Label.font"));
    }
}
