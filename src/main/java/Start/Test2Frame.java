/*
 * Opens a test window that places a slider, a switch and a correction control in a grid, with a
 * check box whose state sets the correction control's fix-point mode. The constructor builds and
 * packs the layout, and main creates and shows the frame on the Swing event thread.
 */
package Start;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;

public class Test2Frame extends JFrame {
    
    /** Creates new form Test2Frame */
    public Test2Frame() {
        initComponents();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jControlSlider1 = new LiveShowControls.JControlSlider();
        jControlSwitch1 = new LiveShowControls.JControlSwitch();
        jControlCorrection1 = new LiveShowControls.JControlCorrection();
        jCheckBox_FixPoints = new javax.swing.JCheckBox();

        // Closing the window exits the JVM, so the program ends with this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(jControlSlider1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(jControlSwitch1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The correction control spans three columns under the slider and switch, and its weights
        // of 1.0 give it all extra space when the frame is resized.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(jControlCorrection1, gridBagConstraints);

        jCheckBox_FixPoints.setText("FixPoint");
        jCheckBox_FixPoints.setToolTipText("");
        jCheckBox_FixPoints.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox_FixPointsActionPerformed(evt);
            }
        });

        // Default constraints set no grid cell, so the check box's place is left to the layout's
        // relative positioning.
        getContentPane().add(jCheckBox_FixPoints, new java.awt.GridBagConstraints());

        // pack comes after all adds so the frame is sized to the preferred sizes of every
        // component.
        pack();
    }
    // </editor-fold>

    private void jCheckBox_FixPointsActionPerformed(java.awt.event.ActionEvent evt) {
        // Each click copies the check box state to the correction control, so the two stay in
        // step.
        if (jCheckBox_FixPoints.isSelected()) {
            jControlCorrection1.setFixPoints(true);
        } else {
            jControlCorrection1.setFixPoints(false);
        }
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Building the frame inside invokeLater keeps all Swing construction on the event dispatch
        // thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Test2Frame().setVisible(true);
            }
        });
    }
    
    // Variables declaration
    private javax.swing.JCheckBox jCheckBox_FixPoints;
    private LiveShowControls.JControlCorrection jControlCorrection1;
    private LiveShowControls.JControlSlider jControlSlider1;
    private LiveShowControls.JControlSwitch jControlSwitch1;
    // End of variables declaration
    
}
