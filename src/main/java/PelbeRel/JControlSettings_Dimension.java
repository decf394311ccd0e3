package PelbeRel;

import LanguageTools.LiveLanguagePackage.LiveLanguage;

import LiveShowControlObjects.ControlObject;

import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

/**
 * Panel for Controlsettings with more then one dimension of the ControlObject.
 * 
 */
public class JControlSettings_Dimension extends javax.swing.JPanel {

    /**
     * Name of the Property ControlOject.
     */
    public static final String PROP_CONTROLOBJECT = "jcontrolsettings_dimension_Object";
    /**
     * Name of the Property ControlDimension.
     */
    public static final String PROP_CONTROLDIMENSION = "jcontrolsettings_dimension_Dimension";
    /**
     * Reference to the ControlObject which settings are shown and can be changed in this panal.
     */
    protected ControlObject m_ControlObject;
    /**
     * Reference to the selected Dimension of the ControlObject.
     */
    protected ControlObject.ControlDimension m_SelectedControlDimension;
    /**
     * Old Name of the ConnsrolObject.
     */
    protected String m_OldControlName;
    /**
     * Names of the old Dimensions of the ControlObject.
     */
    protected ArrayList<String> m_OldDimensionNames;

    /**
     * Creates new JControlSettings_Dimension.
     */
    public JControlSettings_Dimension() {
        // Must run first so m_OldDimensionNames is never null when setControlObject() or cancel()
        // use it.
        initMembers();
        initComponents();
        initComponentsFurther();

        // Add Language Listener to the JControlSettinh_Dimension. 
        // All Texts shown on the Ohject are changed to the selected Language.
        LiveLanguage.addLanguageListener(this, null);

        // Runs after initComponents() because it uses the text fields and combo box. It empties
        // the control name and disables dimension editing until an object is set.
        clear();
    }

    /**
     * Initializes the non-visible members of the ControlSettings_Dimension Panel.
     */
    private void initMembers() {
        m_ControlObject = null;
        m_SelectedControlDimension = null;
        m_OldControlName = null;
        m_OldDimensionNames = new ArrayList<String>();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jSeparator_Control = new javax.swing.JSeparator();
        jTextField_ControlName = new javax.swing.JTextField();
        jComboBox_ControlDimension = new javax.swing.JComboBox();
        jLabel_ControlDimensionName = new javax.swing.JLabel();
        jTextField_ControlDimensionName = new javax.swing.JTextField();

        GridBagConstraints gridBagConstraints;

        setBackground(new java.awt.Color(0, 0, 0));
        setPreferredSize(new java.awt.Dimension(200, 160));
        setLayout(new java.awt.GridBagLayout());

        // Rows top to bottom: control name 0, separator 1, label 2, combo box 3, dimension name 4.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jSeparator_Control, gridBagConstraints);

        // This text is emptied by clear() at the end of the constructor.
        jTextField_ControlName.setText("Fader");
        jTextField_ControlName.setMinimumSize(new java.awt.Dimension(50, 24));
        jTextField_ControlName.setPreferredSize(new java.awt.Dimension(50, 24));
        jTextField_ControlName.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField_ControlNameFocusLost(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jTextField_ControlName, gridBagConstraints);

        // These items are replaced by the object's list model in setControlObject().
        jComboBox_ControlDimension.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox_ControlDimension.setMinimumSize(new java.awt.Dimension(50, 24));
        jComboBox_ControlDimension.setPreferredSize(new java.awt.Dimension(50, 24));
        jComboBox_ControlDimension.addItemListener(new java.awt.event.ItemListener() {

            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox_ControlDimensionItemStateChanged(evt);
            }
        });
        // Selection is handled in the item listener; the action handler is empty.
        jComboBox_ControlDimension.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_ControlDimensionActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jComboBox_ControlDimension, gridBagConstraints);

        // White text because the panel background is black.
        jLabel_ControlDimensionName.setForeground(new java.awt.Color(255, 255, 255));
        jLabel_ControlDimensionName.setText("Select Control Dimension");
        jLabel_ControlDimensionName.setMaximumSize(new java.awt.Dimension(32767, 32767));
        jLabel_ControlDimensionName.setMinimumSize(new java.awt.Dimension(50, 18));
        jLabel_ControlDimensionName.setPreferredSize(new java.awt.Dimension(50, 18));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jLabel_ControlDimensionName, gridBagConstraints);

        // This text stays until refresh() shows a selected dimension, but the field is disabled by
        // clear() until then.
        jTextField_ControlDimensionName.setText("Fader");
        jTextField_ControlDimensionName.setMinimumSize(new java.awt.Dimension(50, 24));
        jTextField_ControlDimensionName.setPreferredSize(new java.awt.Dimension(50, 24));
        jTextField_ControlDimensionName.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField_ControlDimensionNameFocusLost(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jTextField_ControlDimensionName, gridBagConstraints);

    }

    /**
     * initialisation of the components which need to be inserted after initComponents().
     */
    private void initComponentsFurther() {
        // Enter writes the name straight to the ControlObject without waiting for focus to leave.
        // save() relies on this and does nothing.
        jTextField_ControlName.addKeyListener(new KeyAdapter() {

           @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) && (m_ControlObject != null)) {
                    m_ControlObject.setName(jTextField_ControlName.getText());
                }
            }
        });
        // Enter writes the dimension name straight to the selected dimension.
        jTextField_ControlDimensionName.addKeyListener(new KeyAdapter() {

           @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_ENTER) && (m_SelectedControlDimension != null)) {
                    m_SelectedControlDimension.setDimensionName(jTextField_ControlDimensionName.getText());
                }
            }
        });
    }

    /**
     * Set ControlObject to be viewed and edit in this Editor.
     * 
     * @param p_ControlObject New ControlObject to be viewed and edit.
     */
    public void setControlObject(ControlObject p_ControlObject) {
        // Return if the set ControlObject is the one stored. No change necessary.
        if (m_ControlObject == p_ControlObject) {
            // Passing the object already shown returns here, so no event is fired and the old
            // names are not captured again. A later cancel() still restores the names captured
            // when the object was first set.
            return;
        }
        // Remember old ControlObject.
        ControlObject oldValue = m_ControlObject;
        // Clear the controls if an old ControlObject was shown.
        if (oldValue != null) {
            // Clears the fields of the previous object before the new one is stored.
            clear();
        }
        // Store the set ControlObject as new.
        m_ControlObject = p_ControlObject;
        // Remove all editing fields and controls if no ControlObject is set.
        if (m_ControlObject == null) {
            // A null object leaves the panel cleared, drops the old object's dimension, tells the
            // listeners and ends here. The old-name snapshot is not touched.
            m_SelectedControlDimension = null;
            clear();
            firePropertyChange(PROP_CONTROLOBJECT, oldValue, m_ControlObject);
            return;
        }
        // Remember Control Names in case the user caneles the changes.
        m_OldControlName = m_ControlObject.getName();
        // Fire the ControlObject changed event to the Listenerlist of the JControlSettings_Dimesion.  
        firePropertyChange(PROP_CONTROLOBJECT, oldValue, m_ControlObject);
        // Remember the old DimensionNames in case of the user calneles the changes.
        m_OldDimensionNames.clear();
        // Snapshot of the dimension names, stored by dimension index. cancel() reads it by the
        // same index, so it expects no more dimensions than were present here.
        for (int intDimension = 0; intDimension < m_ControlObject.getControlDimensionCount(); intDimension++) {
            m_OldDimensionNames.add(m_ControlObject.getControlDimension(intDimension).getDimensionName());
        }
        // Put the ListModel of the Dimensions into the ComboBox.
        jComboBox_ControlDimension.setModel(m_ControlObject.getControlDimensionListModel());
        // Put the CellReander of the Dimensions to the ComboBox.
        jComboBox_ControlDimension.setRenderer(m_ControlObject.getControlDimensionCellRenderer());

        // Enable and prepare the Selection of the ControlDimension combobox.
        int intControlDimensionCount = m_ControlObject.getControlDimensionCount();
        // The dimension count decides the state of the combo box. For 1 or more dimensions,
        // m_SelectedControlDimension is set by the item listener, not here.
        switch (intControlDimensionCount) {
            // No Dimension is present.
            case 0:
                // No Dimension is selected.
                m_SelectedControlDimension = null;
                // Clear the controls.
                clear();
                // m_SelectedControlDimension stays null, so refresh() below takes its clear()
                // path.
                break;

            // Only one Dimension is present.
            case 1:
                // Clear the selection of the combo box so that the following selection fires an item event.
                jComboBox_ControlDimension.setSelectedItem(null);
                // The First Dimension of the ControlObject is selected.
                jComboBox_ControlDimension.setSelectedIndex(0);
                // The Combobox is disablern because there is nor becessaty to choose a Dimension fromofthe list.
                jComboBox_ControlDimension.setEnabled(false);

                // The combo box is disabled only after selecting, so the single dimension is
                // already stored and announced.
                break;
            // More the one Dimension is present ob the ControlObject.
            default:
                // The selection of a dimension is enabled in the Combox.
                jComboBox_ControlDimension.setEnabled(true);
                // Clear the selection of the combo box so that the following selection fires an item event.
                jComboBox_ControlDimension.setSelectedItem(null);
                // The First Dimension of the ControlObject is selected.
                jComboBox_ControlDimension.setSelectedIndex(0);

                // The combo box stays enabled so the user can pick another dimension.
                break;
        }
        // Refresh the shown settings.
        refresh();
    }

    /**
     * Get the ControlObject which settings are shown in this Panel.
     * 
     * @return The ControlObject which settings are shown in this Panel.
     */
    public ControlObject getControlObject() {
        return m_ControlObject;
    }

    /**
     * Get the Dimension of the ControlOject which settings are shown in this Panel.
     * 
     * @return The Dimension of the ControlOject which settings are shown in this Panel.
     */
    public ControlObject.ControlDimension getSelectedControlDimension() {
        return m_SelectedControlDimension;
    }

    /**
     * Cancel all changings made to the shown ControlObject on this Panel. They will be canceld by resetting the settings of the ControlObject to the old ones.
     */
    public void cancel() {
        if (m_ControlObject == null) {
            return;
        }

        // Reset Control name to old value.
        m_ControlObject.setName(m_OldControlName);

        // Reset DimensionNames to the old values.
        for (int intDimension = 0; intDimension < m_ControlObject.getControlDimensionCount(); intDimension++) {
            // Restores each name from the snapshot taken in setControlObject. If the object gained
            // dimensions since then, get() throws IndexOutOfBoundsException.
            m_ControlObject.getControlDimension(intDimension).setDimensionName(m_OldDimensionNames.get(intDimension));
        }
        // Show the restored names, so no later focus loss or Enter writes the edited ones back.
        refresh();
    }

    /**
     * Save all changed settings of this panel. Does nothing, the changes are applied to the ControlObject directly.
     */
    public void save() {
    }

    /**
     * Clear all controls on the JControlSettings_Dimension.
     */
    private void clear() {
        // Clear textpanels.
        jTextField_ControlName.setText("");
        // Disable the ComboBox Panel for ControlDimensions.
        jComboBox_ControlDimension.setEnabled(false);
        // Disable the Editor for the Selected Control Dimension Name.
        jTextField_ControlDimensionName.setEnabled(false);
    }

    /**
     * Update the view of all controls on this JControlSettings_Dimension.
     */
    private void refresh() {
        // Needs both an object and a selected dimension. Otherwise the fields are cleared and
        // visibility is left as it was.
        if ((m_ControlObject == null) || (m_SelectedControlDimension == null)) {
            clear();
            return;
        }

        // Setting the name of the Control.
        jTextField_ControlName.setText(m_ControlObject.getName());
        // Display the dimension name of the new control dimension.
        jTextField_ControlDimensionName.setText(m_SelectedControlDimension.getDimensionName());
        // Enable the Textfield for dimension name editing.
        jTextField_ControlDimensionName.setEnabled(true);
        // Enable and show the ControlDimension controls.
        int intControlDimensionCount = m_ControlObject.getControlDimensionCount();
        // With fewer than two dimensions the label, combo box and dimension name field are hidden,
        // leaving only the control name field.
        switch (intControlDimensionCount) {
            // Do not show the Dimension Controls with zero dimensions.
            case 0:
                jLabel_ControlDimensionName.setVisible(false);
                jTextField_ControlDimensionName.setVisible(false);
                jComboBox_ControlDimension.setVisible(false);
                break;
            // Do not show the Dimension Controls with only one dimensions.
            case 1:
                jLabel_ControlDimensionName.setVisible(false);
                jTextField_ControlDimensionName.setVisible(false);
                jComboBox_ControlDimension.setVisible(false);
                break;
            // Only show the Dimension controls with more then one dimension.
            default:
                jLabel_ControlDimensionName.setVisible(true);
                jTextField_ControlDimensionName.setVisible(true);
                jComboBox_ControlDimension.setVisible(true);
                break;
        }
    }

    /**
     * Set the visibility of the Textfield of the ControlName.
     * @param p_Visible true, if the ControName textfield is visible.
     */
    public void setControlNameVisible(boolean p_Visible) {
        // Only the control name field is affected. The dimension controls follow the dimension
        // count in refresh().
        jTextField_ControlName.setVisible(p_Visible);
    }

    // <editor-fold defaultstate="collapsed" desc="Common Events of Controls">
    private void jComboBox_ControlDimensionActionPerformed(java.awt.event.ActionEvent evt) {
        // Dimension is already set with the ItemStateChanged Event.
    }

    /**
     * Losing focus also commits the name, so edits are applied even without Enter.
     */
    private void jTextField_ControlNameFocusLost(java.awt.event.FocusEvent evt) {
        if (m_ControlObject != null) {
            m_ControlObject.setName(jTextField_ControlName.getText());
        }
    }

    /**
     * Does nothing while no dimension is selected, for example after clear().
     */
    private void jTextField_ControlDimensionNameFocusLost(java.awt.event.FocusEvent evt) {
        if (m_SelectedControlDimension != null) {
            m_SelectedControlDimension.setDimensionName(jTextField_ControlDimensionName.getText());
        }
    }

    private void jComboBox_ControlDimensionItemStateChanged(java.awt.event.ItemEvent evt) {
        // Only SELECTED events are handled. The DESELECTED event that comes with every change,
        // including setSelectedItem(null), is ignored, so each new selection is processed once.
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            // Old Dimension of the Control.
            ControlObject.ControlDimension oldValue = m_SelectedControlDimension;
            // Set the selected Dimension.
            if (m_ControlObject != null) {
                // The combo box index is used as the dimension index, so the object's list model
                // must list its dimensions in the same order as getControlDimension().
                m_SelectedControlDimension = m_ControlObject.getControlDimension(jComboBox_ControlDimension.getSelectedIndex());
            } else {
                m_SelectedControlDimension = null;
            }
            // Fire property change with the newly selected Dimension.
            firePropertyChange(PROP_CONTROLDIMENSION, oldValue, m_SelectedControlDimension);
            // Refresh the shown values and controls.
            refresh();
        }
    }
    // </editor-fold>
    private javax.swing.JComboBox jComboBox_ControlDimension;
    private javax.swing.JLabel jLabel_ControlDimensionName;
    private javax.swing.JSeparator jSeparator_Control;
    private javax.swing.JTextField jTextField_ControlDimensionName;
    private javax.swing.JTextField jTextField_ControlName;
}
