package Start;

import LiveShowControlObjects.ControlObject;

import PelbeRel.JControlSettings_Dimension;

import javax.swing.JFrame;

/**
 * Frame that shows the settings panel of a ControlObject, with OK and Cancel buttons that print
 * the object's name and dimension names and close the frame.
 */
public class ControlSettingsFrame extends JFrame {

    /**
     * ControlObject which settings are shown and edited.
     */
    protected ControlObject m_ControlObject;

    /** Creates new form ControlSettingsFrame */
    public ControlSettingsFrame() {
        m_ControlObject = new ControlObject("Mover", "Pan", "Tilt", "Dimmer");
        initComponents();
        jControlSettings_Dimension1.setControlObject(m_ControlObject);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jControlSettings_Dimension1 = new JControlSettings_Dimension();
        jButton_OK = new javax.swing.JButton("OK");
        jButton_Cancel = new javax.swing.JButton("Cancel");

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.BorderLayout());
        getContentPane().add(jControlSettings_Dimension1, java.awt.BorderLayout.CENTER);

        jButton_OK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jControlSettings_Dimension1.save();
                close();
            }
        });
        jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jControlSettings_Dimension1.cancel();
                close();
            }
        });

        javax.swing.JPanel jPanel_Buttons = new javax.swing.JPanel();
        jPanel_Buttons.add(jButton_OK);
        jPanel_Buttons.add(jButton_Cancel);
        getContentPane().add(jPanel_Buttons, java.awt.BorderLayout.SOUTH);

        pack();
    }

    /**
     * Print the name and the dimension names of the ControlObject on one line and close the frame.
     */
    private void close() {
        StringBuilder strbLine = new StringBuilder(m_ControlObject.getName()).append(": ");
        for (int intDimension = 0; intDimension < m_ControlObject.getControlDimensionCount(); intDimension++) {
            strbLine.append((intDimension > 0) ? ", " : "").append(m_ControlObject.getControlDimension(intDimension).getDimensionName());
        }
        System.out.println(strbLine);
        dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new ControlSettingsFrame().setVisible(true);
            }
        });
    }

    // Variables declaration
    private javax.swing.JButton jButton_Cancel;
    private javax.swing.JButton jButton_OK;
    private JControlSettings_Dimension jControlSettings_Dimension1;
    // End of variables declaration
}
