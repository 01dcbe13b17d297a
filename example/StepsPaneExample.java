/*
 * Builds one PageList from the command-line arguments, or from three default titles when there are
 * none, and hands that same model to a JavaStepsPane and a MacOSXStepsPane. Both panes are marked
 * at index 1, placed side by side, and shown in a frame under a JavaWizardHeader. All Swing work
 * runs on the event dispatch thread through invokeLater.
 */
import com.jidesoft.dialog.PageList;
import com.jidesoft.wizard.JavaStepsPane;
import com.jidesoft.wizard.JavaWizardHeader;
import com.jidesoft.wizard.MacOSXStepsPane;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows the wizard controls in a window: the page titles given on the command line, in both steps
 * panes with the second step current, under a header.
 */
public class StepsPaneExample {

    public static void main(String[] args) {
        // Each argument becomes one step, in order; the defaults give three steps, so index 1 is
        // the middle one.
        String[] titles = args.length > 0 ? args : new String[]{"Welcome", "Choose the components to install", "Finish"};
        SwingUtilities.invokeLater(() -> {
            PageList pageList = new PageList();
            for (String title : titles) {
                pageList.addElement(title);
            }

            JavaStepsPane javaStepsPane = new JavaStepsPane();
            // Both panes get the same model instance, so they list identical titles in the same
            // order.
            javaStepsPane.setPageList(pageList);
            MacOSXStepsPane macOSXStepsPane = new MacOSXStepsPane();
            macOSXStepsPane.setPageList(pageList);
            // Index 1 is the second title, for example "Choose the components to install" with the
            // defaults.
            javaStepsPane.setSelectedIndex(1);
            macOSXStepsPane.setSelectedIndex(1);

            // One row of two equal columns, so the Java pane sits on the left and the Mac OS X
            // pane on the right.
            JPanel stepsPanes = new JPanel(new GridLayout(1, 2));
            stepsPanes.add(javaStepsPane);
            stepsPanes.add(macOSXStepsPane);

            JFrame frame = new JFrame("Wizard controls");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new JavaWizardHeader("Installation", "The steps of the wizard are listed on the left, numbered, and on the right, each beside a radio button."), BorderLayout.NORTH);
            frame.add(stepsPanes, BorderLayout.CENTER);
            // pack sizes the frame to its children's preferred sizes; a null relative component
            // centres the frame on the screen.
            frame.pack();
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        });
    }
}
