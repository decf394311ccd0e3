package LiveShowControlObjects;

import java.awt.Component;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Object that is controlled in the live show, such as a fader or a moving head. It has a name and
 * an ordered list of dimensions, each with a name of its own.
 */
public class ControlObject {

    /**
     * Name of the ControlObject.
     */
    protected String m_Name;
    /**
     * Dimensions of the ControlObject in their order. Also the ListModel shown in combo boxes.
     */
    protected DefaultComboBoxModel<ControlDimension> m_ControlDimensionListModel;

    /**
     * Creates new ControlObject.
     *
     * @param p_Name Name of the ControlObject.
     * @param p_DimensionNames Names of the dimensions of the ControlObject, in their order.
     */
    public ControlObject(String p_Name, String... p_DimensionNames) {
        m_Name = p_Name;
        m_ControlDimensionListModel = new DefaultComboBoxModel<ControlDimension>();
        for (String strDimensionName : p_DimensionNames) {
            m_ControlDimensionListModel.addElement(new ControlDimension(strDimensionName));
        }
    }

    /**
     * Get the name of the ControlObject.
     *
     * @return Name of the ControlObject.
     */
    public String getName() {
        return m_Name;
    }

    /**
     * Set the name of the ControlObject.
     *
     * @param p_Name New name of the ControlObject.
     */
    public void setName(String p_Name) {
        m_Name = p_Name;
    }

    /**
     * Get the number of dimensions of the ControlObject.
     *
     * @return Number of dimensions.
     */
    public int getControlDimensionCount() {
        return m_ControlDimensionListModel.getSize();
    }

    /**
     * Get a dimension of the ControlObject.
     *
     * @param p_Index Index of the dimension, from 0 to getControlDimensionCount() - 1.
     * @return The dimension at the index.
     */
    public ControlDimension getControlDimension(int p_Index) {
        return m_ControlDimensionListModel.getElementAt(p_Index);
    }

    /**
     * Get the ListModel of the dimensions, in the same order as getControlDimension().
     *
     * @return ListModel of the dimensions.
     */
    public ComboBoxModel<ControlDimension> getControlDimensionListModel() {
        return m_ControlDimensionListModel;
    }

    /**
     * Get a CellRenderer that shows each dimension by its current name.
     *
     * @return CellRenderer of the dimensions.
     */
    public ListCellRenderer<Object> getControlDimensionCellRenderer() {
        return new DefaultListCellRenderer() {

            @Override
            public Component getListCellRendererComponent(JList<?> p_List, Object p_Value, int p_Index, boolean p_Selected, boolean p_Focused) {
                Object objShown = (p_Value instanceof ControlDimension) ? ((ControlDimension) p_Value).getDimensionName() : p_Value;
                return super.getListCellRendererComponent(p_List, objShown, p_Index, p_Selected, p_Focused);
            }
        };
    }

    /**
     * One dimension of the ControlObject, such as the pan or the tilt of a moving head.
     */
    public class ControlDimension {

        /**
         * Name of the dimension.
         */
        protected String m_DimensionName;

        /**
         * Creates new ControlDimension.
         *
         * @param p_DimensionName Name of the dimension.
         */
        protected ControlDimension(String p_DimensionName) {
            m_DimensionName = p_DimensionName;
        }

        /**
         * Get the name of the dimension.
         *
         * @return Name of the dimension.
         */
        public String getDimensionName() {
            return m_DimensionName;
        }

        /**
         * Set the name of the dimension. The views of the ListModel are told, so they show the new name.
         *
         * @param p_DimensionName New name of the dimension.
         */
        public void setDimensionName(String p_DimensionName) {
            m_DimensionName = p_DimensionName;
            int intIndex = m_ControlDimensionListModel.getIndexOf(this);
            ListDataEvent evtChanged = new ListDataEvent(m_ControlDimensionListModel, ListDataEvent.CONTENTS_CHANGED, intIndex, intIndex);
            for (ListDataListener listener : m_ControlDimensionListModel.getListDataListeners()) {
                listener.contentsChanged(evtChanged);
            }
        }
    }
}
