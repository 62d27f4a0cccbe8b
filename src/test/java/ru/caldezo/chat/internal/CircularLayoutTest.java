/*
 * Measures a root under fixed 400 x 400 constraints with a CircularLayoutMeasure of factor 0.4 and
 * four 20 px leaf children, places it, then checks each child's top-left corner.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularLayoutTest {
    /**
     * Leaf policy: it takes the minimum size the constraints allow, so the 20 px SizeElement alone
     * sets each child's size.
     */
    private static final MeasurePolicy LEAF = (scope, list, c) ->
            scope.layout(Constraints.minWidth(c), Constraints.minHeight(c), Collections.emptyMap(), null);

    /** Four 20 px children on a ring of radius 0.4 x 400 around the centre, the first at the top, then clockwise. */
    @Test
    public void circularLayoutPlacesChildrenOnACircle() {
        LayoutNode node = new LayoutNode();
        node.setMeasurePolicy(new CircularLayoutMeasure(0.4F));
        for (int i = 0; i < 4; i++) {
            LayoutNode child = new LayoutNode();
            child.setMeasurePolicy(LEAF);
            child.setModifier(new SizeElement(20.0F, 20.0F, 20.0F, 20.0F, true));
            node.insertAt(i, child);
        }
        node.measure(Constraints.fixed(400, 400));
        node.placeRoot();
        assertEquals(400, node.getWidth());
        // The radius is 160 about (200, 200). The top child's centre (200, 40), less half of 20
        // px, gives (190, 30); the right centre (360, 200) gives (350, 190).
        int[][] expected = {{190, 30}, {350, 190}, {190, 350}, {30, 190}};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0], node.getChildren().get(i).getX());
            assertEquals(expected[i][1], node.getChildren().get(i).getY());
        }
    }
}
