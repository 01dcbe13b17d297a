/*
 * Loads the com.jidesoft.wizard.wizard bundle once, when the class initializes.
 */
package com.jidesoft.wizard;

import java.util.ResourceBundle;

/**
 * The wizard controls' texts.
 */
public class WizardResources {
    public static final ResourceBundle RB = ResourceBundle.getBundle("com.jidesoft.wizard.wizard");
}
