/*
 * Builds a parent LayoutNode that uses RowColumnMeasurePolicy over three 20×20 children, measures
 * it at a fixed 200×200 and places it. It then checks where the children land in a row with fixed
 * spacing and in a space-between column.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiToolkitTest {
    /**
     * Each child takes the smallest size its constraints allow, so the SizeElement's 20 is what
     * sets its size.
     */
    private static final MeasurePolicy LEAF = (scope, list, c) ->
            scope.layout(Constraints.minWidth(c), Constraints.minHeight(c), Collections.emptyMap(), null);

    private static LayoutNode parent(boolean horizontal, Arrangement arrangement, int children) {
        LayoutNode node = new LayoutNode();
        node.setMeasurePolicy(new RowColumnMeasurePolicy(horizontal, arrangement, new Alignment(-1.0F)));
        for (int i = 0; i < children; i++) {
            LayoutNode child = new LayoutNode();
            child.setMeasurePolicy(LEAF);
            child.setModifier(new SizeElement(20.0F, 20.0F, 20.0F, 20.0F, true));
            node.insertAt(i, child);
        }
        node.measure(Constraints.fixed(200, 200));
        node.placeRoot();
        return node;
    }

    @Test
    public void rowAndColumnPlaceChildrenByArrangement() {
        // Row trace: width 20 plus a gap of 10 gives x = 0, 30, 60, and Alignment(-1) keeps every
        // child at y 0.
        LayoutNode row = parent(true, new SpacedArrangement(10.0F, true, null), 3);
        assertEquals(0, row.getChildren().get(0).getX());
        assertEquals(30, row.getChildren().get(1).getX());
        assertEquals(60, row.getChildren().get(2).getX());
        assertEquals(0, row.getChildren().get(2).getY());

        // Column trace: three 20-high children use 60 of the 200, leaving 140 for two gaps of 70,
        // so y = 0, 90, 180.
        LayoutNode column = parent(false, new Arrangement.Named(3, "SpaceBetween"), 3);
        assertEquals(0, column.getChildren().get(0).getY());
        assertEquals(90, column.getChildren().get(1).getY());
        assertEquals(180, column.getChildren().get(2).getY());
        assertEquals(0, column.getChildren().get(1).getX());
    }
}
