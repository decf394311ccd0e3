package LiveShowControls;

import javax.swing.JToggleButton;

/**
 * On/off switch that the user clicks. It is shown pressed while it is on.
 */
public class JControlSwitch extends JToggleButton {

    /**
     * Creates new JControlSwitch, switched off.
     */
    public JControlSwitch() {
        setPreferredSize(new java.awt.Dimension(60, 60));
    }
}
