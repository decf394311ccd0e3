package LiveShowControls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * Control that draws a correction curve, output level over input level, as a line through a few
 * points. The points start on the diagonal (no correction) and the user drags them up or down.
 */
public class JControlCorrection extends JPanel {

    /**
     * Number of points of the correction curve.
     */
    private static final int POINT_COUNT = 5;
    /**
     * Highest input and output level.
     */
    private static final int MAX_LEVEL = 255;
    /**
     * Space in pixels around the curve, which is also the distance within which a press grabs a point.
     */
    private static final int BORDER = 8;
    /**
     * Output levels of the points, by point index. The input levels are spread evenly from 0 to MAX_LEVEL.
     */
    protected int[] m_OutputLevels;
    /**
     * Index of the point which is dragged, -1 if none.
     */
    protected int m_DraggedPoint;
    /**
     * true, if the points are held where they are.
     */
    protected boolean m_FixPoints;

    /**
     * Creates new JControlCorrection with its points on the diagonal.
     */
    public JControlCorrection() {
        m_OutputLevels = new int[POINT_COUNT];
        for (int intPoint = 0; intPoint < POINT_COUNT; intPoint++) {
            m_OutputLevels[intPoint] = getInputLevel(intPoint);
        }
        m_DraggedPoint = -1;
        m_FixPoints = false;

        setBackground(Color.BLACK);
        setPreferredSize(new java.awt.Dimension(256, 256));

        MouseAdapter mouseAdapter = new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                m_DraggedPoint = -1;
                for (int intPoint = 0; intPoint < POINT_COUNT; intPoint++) {
                    if ((Math.abs(e.getX() - getPointX(getInputLevel(intPoint))) <= BORDER)
                            && (Math.abs(e.getY() - getPointY(m_OutputLevels[intPoint])) <= BORDER)) {
                        m_DraggedPoint = intPoint;
                    }
                }
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                if ((m_DraggedPoint >= 0) && !m_FixPoints) {
                    // The point stays inside the control: its level is kept from 0 to MAX_LEVEL.
                    int intLevel = (getHeight() - BORDER - e.getY()) * MAX_LEVEL / (getHeight() - 2 * BORDER);
                    m_OutputLevels[m_DraggedPoint] = Math.max(0, Math.min(MAX_LEVEL, intLevel));
                    repaint();
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                m_DraggedPoint = -1;
            }
        };
        addMouseListener(mouseAdapter);
        addMouseMotionListener(mouseAdapter);
    }

    /**
     * Set whether the points are held where they are.
     *
     * @param p_FixPoints true, if a drag moves no point; false, if the points can be dragged.
     */
    public void setFixPoints(boolean p_FixPoints) {
        m_FixPoints = p_FixPoints;
    }

    /**
     * Get the input level of a point.
     *
     * @param p_Point Index of the point.
     * @return Input level of the point.
     */
    private int getInputLevel(int p_Point) {
        return p_Point * MAX_LEVEL / (POINT_COUNT - 1);
    }

    /**
     * Get the x position on the control of an input level.
     *
     * @param p_Level Input level.
     * @return x position in pixels.
     */
    private int getPointX(int p_Level) {
        return BORDER + p_Level * (getWidth() - 2 * BORDER) / MAX_LEVEL;
    }

    /**
     * Get the y position on the control of an output level.
     *
     * @param p_Level Output level.
     * @return y position in pixels.
     */
    private int getPointY(int p_Level) {
        return getHeight() - BORDER - p_Level * (getHeight() - 2 * BORDER) / MAX_LEVEL;
    }

    /**
     * Draw the correction curve and mark its points.
     *
     * @param g Graphics to draw on.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int[] intXs = new int[POINT_COUNT];
        int[] intYs = new int[POINT_COUNT];
        for (int intPoint = 0; intPoint < POINT_COUNT; intPoint++) {
            intXs[intPoint] = getPointX(getInputLevel(intPoint));
            intYs[intPoint] = getPointY(m_OutputLevels[intPoint]);
        }
        g.setColor(Color.GREEN);
        g.drawPolyline(intXs, intYs, POINT_COUNT);
        g.setColor(Color.YELLOW);
        for (int intPoint = 0; intPoint < POINT_COUNT; intPoint++) {
            g.fillRect(intXs[intPoint] - 3, intYs[intPoint] - 3, 7, 7);
        }
    }
}
