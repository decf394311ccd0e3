package LiveShowControls;

import javax.swing.JSlider;

/**
 * Vertical fader for a level from 0 to 255 that the user drags with the mouse.
 */
public class JControlSlider extends JSlider {

    /**
     * Creates new JControlSlider at level 0.
     */
    public JControlSlider() {
        super(JSlider.VERTICAL, 0, 255, 0);
        setPreferredSize(new java.awt.Dimension(40, 200));
    }
}
