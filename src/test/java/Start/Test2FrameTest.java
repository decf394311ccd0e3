/*
 * Checks the check box in Test2Frame that holds the points of its correction curve, by comparing
 * painted pixels. The JControlCorrection and the JCheckBox are found among the content pane's
 * direct children. The first click is expected to turn holding on, so a drag must leave the image
 * unchanged. The second click turns it off, so the same drag must change the image.
 */
package Start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import LiveShowControls.JControlCorrection;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JCheckBox;

import org.junit.Test;

/**
 * Tests that Test2Frame's FixPoint check box holds the points of its correction control.
 */
public class Test2FrameTest {

    /** Returns the pixels that the control paints. */
    private static int[] paint(JControlCorrection p_Control) {
        // The control must already have a non-zero size, because BufferedImage rejects a width or
        // height of zero.
        BufferedImage image = new BufferedImage(p_Control.getWidth(), p_Control.getHeight(), BufferedImage.TYPE_INT_RGB);
        p_Control.paint(image.getGraphics());
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    /** Drags the middle point of the curve, in the centre of the control, upwards. */
    private static void dragMiddlePoint(JControlCorrection p_Control) {
        // The centre hits the middle point. At width 256, input level 2*255/4=127 gives
        // x=8+127*240/255=127, which is within BORDER=8 of 128, and the diagonal's output level
        // gives y near 128.
        int intX = p_Control.getWidth() / 2;
        int intY = p_Control.getHeight() / 2;
        p_Control.dispatchEvent(new MouseEvent(p_Control, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, intX, intY, 1, false, MouseEvent.BUTTON1));
        // The drag is 60 pixels up, to y=68. At height 256 this gives level
        // (256-8-68)*255/240=191, so the middle point rises from 127.
        p_Control.dispatchEvent(new MouseEvent(p_Control, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, intX, intY - 60, 0, false));
        p_Control.dispatchEvent(new MouseEvent(p_Control, MouseEvent.MOUSE_RELEASED, 0, 0, intX, intY - 60, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void fixPointCheckBoxHoldsCurve() {
        Test2Frame frame = new Test2Frame();
        JControlCorrection jControlCorrection = null;
        JCheckBox jCheckBox = null;
        for (Component component : frame.getContentPane().getComponents()) {
            if (component instanceof JControlCorrection) {
                jControlCorrection = (JControlCorrection) component;
            } else if (component instanceof JCheckBox) {
                jCheckBox = (JCheckBox) component;
            }
        }
        int[] intPixelsBefore = paint(jControlCorrection);

        jCheckBox.doClick();
        dragMiddlePoint(jControlCorrection);
        assertArrayEquals(intPixelsBefore, paint(jControlCorrection));

        jCheckBox.doClick();
        dragMiddlePoint(jControlCorrection);
        assertFalse(Arrays.equals(intPixelsBefore, paint(jControlCorrection)));
        frame.dispose();
    }
}
