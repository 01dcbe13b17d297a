package com.jidesoft.wizard;

/**
 * The wizard's left pane when it shows the steps of the wizard.
 */
public abstract class StepsPane extends LeftPane {
}
