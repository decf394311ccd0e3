/*
 * Drives the dimension settings panel the way a user would and checks what reaches the
 * ControlObject and what the panel shows. Its children are found by type and by order among the
 * panel's direct components. Text is typed into a field and committed with a simulated Enter key.
 * JUnit creates a new instance for each test, so each test starts with a fresh panel and a fresh
 * object "Mover" with the dimensions Pan, Tilt and Dimmer.
 */
package PelbeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import LiveShowControlObjects.ControlObject;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Tests of JControlSettings_Dimension as a host uses it.
 */
public class JControlSettings_DimensionTest {

    private final JControlSettings_Dimension m_Panel = new JControlSettings_Dimension();
    private final ControlObject m_ControlObject = new ControlObject("Mover", "Pan", "Tilt", "Dimmer");

    /** Returns the p_Index-th child of the panel of the given type. */
    private <T> T child(Class<T> p_Type, int p_Index) {
        // Only direct children of the panel are searched, so index 0 is the first component of
        // that type in getComponents() order. get() throws IndexOutOfBoundsException when there
        // are fewer.
        List<T> listFound = new ArrayList<T>();
        for (Component component : m_Panel.getComponents()) {
            if (p_Type.isInstance(component)) {
                listFound.add(p_Type.cast(component));
            }
        }
        return listFound.get(p_Index);
    }

    /** Types a text into a field and commits it with Enter. */
    private static void typeAndEnter(JTextField p_Field, String p_Text) {
        p_Field.setText(p_Text);
        // The key listeners are called directly instead of going through the event queue, so the
        // commit runs at once, with no shown window or focus needed.
        KeyEvent evtEnter = new KeyEvent(p_Field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
        for (KeyListener listener : p_Field.getKeyListeners()) {
            listener.keyPressed(evtEnter);
        }
    }

    @Test
    public void showsObjectAndSelectsDimensions() {
        List<String> listProperties = new ArrayList<String>();
        m_Panel.addPropertyChangeListener(evt -> listProperties.add(evt.getPropertyName()));
        m_Panel.setControlObject(m_ControlObject);

        // In these tests text field 0 holds the object name and text field 1 holds the name of the
        // selected dimension.
        JComboBox<?> jComboBox = child(JComboBox.class, 0);
        assertEquals("Mover", child(JTextField.class, 0).getText());
        assertEquals(3, jComboBox.getItemCount());
        assertSame(m_ControlObject.getControlDimension(0), m_Panel.getSelectedControlDimension());
        assertEquals("Pan", child(JTextField.class, 1).getText());
        // Both events must be fired by setControlObject alone; nothing else has changed the panel
        // yet.
        assertTrue(listProperties.contains(JControlSettings_Dimension.PROP_CONTROLOBJECT));
        assertTrue(listProperties.contains(JControlSettings_Dimension.PROP_CONTROLDIMENSION));

        jComboBox.setSelectedIndex(2);
        assertSame(m_ControlObject.getControlDimension(2), m_Panel.getSelectedControlDimension());
        assertEquals("Dimmer", child(JTextField.class, 1).getText());
    }

    @Test
    public void editsReachObjectAndCancelRestoresThem() {
        m_Panel.setControlObject(m_ControlObject);
        typeAndEnter(child(JTextField.class, 0), "Spot");
        typeAndEnter(child(JTextField.class, 1), "Swivel");
        assertEquals("Spot", m_ControlObject.getName());
        assertEquals("Swivel", m_ControlObject.getControlDimension(0).getDimensionName());
        JComboBox<?> jComboBox = child(JComboBox.class, 0);
        // The renderer is asked for the selected item to show that the combo box displays the
        // renamed dimension, not its old name.
        @SuppressWarnings("unchecked")
        Component componentShown = ((javax.swing.ListCellRenderer<Object>) jComboBox.getRenderer())
                .getListCellRendererComponent(new JList<Object>(), jComboBox.getSelectedItem(), 0, false, false);
        assertEquals("Swivel", ((JLabel) componentShown).getText());

        // cancel() must undo both edits, back to the values the object had when it was given to
        // the panel.
        m_Panel.cancel();
        assertEquals("Mover", m_ControlObject.getName());
        assertEquals("Pan", m_ControlObject.getControlDimension(0).getDimensionName());
    }

    @Test
    public void oneDimensionHidesDimensionControlsAndNullClears() {
        // With a single dimension there is nothing to choose, so the combo box, the label and the
        // dimension name field are expected to be hidden.
        m_Panel.setControlObject(new ControlObject("Fader", "Level"));
        assertFalse(child(JComboBox.class, 0).isVisible());
        assertFalse(child(JLabel.class, 0).isVisible());
        assertFalse(child(JTextField.class, 1).isVisible());

        List<Object> listObjects = new ArrayList<Object>();
        // The listener is added after the first setControlObject, so only the change to null is
        // recorded. singletonList(null) requires exactly one event, with null as its new value.
        m_Panel.addPropertyChangeListener(JControlSettings_Dimension.PROP_CONTROLOBJECT, evt -> listObjects.add(evt.getNewValue()));
        m_Panel.setControlObject(null);
        assertEquals("", child(JTextField.class, 0).getText());
        assertNull(m_Panel.getSelectedControlDimension());
        assertEquals(Collections.singletonList(null), listObjects);
    }

    @Test
    public void labelFollowsLocale() {
        // Changing back to English must give the English text again, which shows that each
        // language is translated from the label's original text and not from its last translation.
        m_Panel.setLocale(Locale.GERMAN);
        assertEquals("Steuerdimension w\u00e4hlen", child(JLabel.class, 0).getText());
        m_Panel.setLocale(Locale.ENGLISH);
        assertEquals("Select Control Dimension", child(JLabel.class, 0).getText());
    }
}
