/*
 * Builds filled vector glyphs by name and memoizes them. icon checks the shared map first. On a
 * miss it adds straight-line subpaths for the name to one path builder, attaches the path with a
 * black solid brush, builds the icon, stores it and returns it. rect and reverseRect add
 * axis-aligned rectangles with opposite winding, one for outlines and one for holes inside them.
 * Because icon is synchronized, concurrent first calls for a name build it only once.
 */
package ru.caldezo.chat.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The simple filled glyphs of the attachment sheet and the catalog editor on a 24×24 viewport,
 * each built once: photo, store, document, file, microphone, order, catalog, close, chevrons,
 * back arrow, star, sparkle, pencil, add-photo, camera, video camera and call; placeholder glyphs
 * (one plain shape each) stand for the icons whose art is not known: remove, action, small, extra,
 * link, large and status. Shapes are straight-edged outlines; inner parts are wound the other way
 * so they stay open.
 */
final class AttachmentIcons {
    /**
     * The map is read and written only inside the synchronized icon method. Entries are never
     * removed, so it holds at most one entry per supported name.
     */
    private static final Map<String, VectorIcon> CACHE = new HashMap<>();

    private AttachmentIcons() {
    }

    /**
     * Names are matched case-sensitively against the switch labels. An unknown name throws
     * IllegalArgumentException before anything is cached, so it fails again on every later call.
     */
    static synchronized VectorIcon icon(String name) {
        VectorIcon cached = CACHE.get(name);
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled." + name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        // Every subpath of a glyph goes into this one builder, so they all share the single fill
        // added after the switch. Nested subpaths interact through their winding.
        IconPathBuilder path = new IconPathBuilder(2);
        switch (name) {
            case "Photo":
                // A frame with a mountain inside.
                rect(path, 3.0F, 4.0F, 21.0F, 20.0F);
                // The mountain has peaks at (14,10) and (8,13) with a dip at (10,15). Its shoelace
                // sum is negative while the frame's is positive, so it is wound opposite to rect
                // and shows as a hole in the frame.
                path.moveTo(5.0F, 17.0F);
                path.lineTo(19.0F, 17.0F);
                path.lineTo(14.0F, 10.0F);
                path.lineTo(10.0F, 15.0F);
                path.lineTo(8.0F, 13.0F);
                path.close();
                break;
            case "Store":
                // A shop front: an awning over a body with a door.
                path.moveTo(3.0F, 9.0F);
                path.lineTo(5.0F, 4.0F);
                path.lineTo(19.0F, 4.0F);
                path.lineTo(21.0F, 9.0F);
                path.close();
                // The awning ends at y 9 and the body starts at y 10, which leaves a one-unit open
                // line between them.
                rect(path, 4.0F, 10.0F, 20.0F, 20.0F);
                // The door is traced in reverseRect order and ends on the body's bottom edge at y
                // 20, so it reads as a gap that is open at the bottom.
                path.moveTo(10.0F, 14.0F);
                path.lineTo(10.0F, 20.0F);
                path.lineTo(14.0F, 20.0F);
                path.lineTo(14.0F, 14.0F);
                path.close();
                break;
            case "Document":
                // A page with a folded corner and two text lines.
                path.moveTo(5.0F, 2.0F);
                path.lineTo(14.0F, 2.0F);
                path.lineTo(19.0F, 7.0F);
                path.lineTo(19.0F, 22.0F);
                path.lineTo(5.0F, 22.0F);
                path.close();
                reverseRect(path, 8.0F, 12.0F, 16.0F, 13.5F);
                reverseRect(path, 8.0F, 16.0F, 16.0F, 17.5F);
                break;
            case "File":
                // A page with a folded corner.
                path.moveTo(6.0F, 2.0F);
                path.lineTo(14.0F, 2.0F);
                path.lineTo(18.0F, 6.0F);
                path.lineTo(18.0F, 22.0F);
                path.lineTo(6.0F, 22.0F);
                path.close();
                break;
            case "Mic":
                // A capsule on a stand.
                rect(path, 9.0F, 2.0F, 15.0F, 14.0F);
                rect(path, 11.0F, 16.0F, 13.0F, 20.0F);
                rect(path, 7.0F, 20.0F, 17.0F, 22.0F);
                break;
            case "Order":
                // A receipt with three lines.
                rect(path, 5.0F, 2.0F, 19.0F, 22.0F);
                reverseRect(path, 8.0F, 7.0F, 16.0F, 8.5F);
                reverseRect(path, 8.0F, 11.0F, 16.0F, 12.5F);
                reverseRect(path, 8.0F, 15.0F, 13.0F, 16.5F);
                break;
            case "Catalog":
                // Four tiles.
                rect(path, 3.0F, 3.0F, 11.0F, 11.0F);
                rect(path, 13.0F, 3.0F, 21.0F, 11.0F);
                rect(path, 3.0F, 13.0F, 11.0F, 21.0F);
                rect(path, 13.0F, 13.0F, 21.0F, 21.0F);
                break;
            case "Close":
                // An X made of two crossing bars.
                path.moveTo(6.0F, 4.5F);
                path.lineTo(12.0F, 10.5F);
                path.lineTo(18.0F, 4.5F);
                path.lineTo(19.5F, 6.0F);
                path.lineTo(13.5F, 12.0F);
                path.lineTo(19.5F, 18.0F);
                path.lineTo(18.0F, 19.5F);
                path.lineTo(12.0F, 13.5F);
                path.lineTo(6.0F, 19.5F);
                path.lineTo(4.5F, 18.0F);
                path.lineTo(10.5F, 12.0F);
                path.lineTo(4.5F, 6.0F);
                path.close();
                break;
            case "ChevronLeft":
                // The tip is at (7,12) with the inner corner at (10,12). A 3-unit horizontal
                // offset on a 45-degree arm gives a stroke about 2.1 units thick.
                path.moveTo(15.0F, 4.0F);
                path.lineTo(16.5F, 5.5F);
                path.lineTo(10.0F, 12.0F);
                path.lineTo(16.5F, 18.5F);
                path.lineTo(15.0F, 20.0F);
                path.lineTo(7.0F, 12.0F);
                path.close();
                break;
            case "ChevronRight":
                // Mirror of ChevronLeft about x = 12, with each x becoming 24 − x. The vertices
                // are listed in reverse order, so the outline keeps the same winding direction as
                // the left chevron.
                path.moveTo(9.0F, 4.0F);
                path.lineTo(17.0F, 12.0F);
                path.lineTo(9.0F, 20.0F);
                path.lineTo(7.5F, 18.5F);
                path.lineTo(14.0F, 12.0F);
                path.lineTo(7.5F, 5.5F);
                path.close();
                break;
            case "ArrowBack":
                // A left arrow: head and shaft.
                path.moveTo(11.0F, 4.0F);
                path.lineTo(12.5F, 5.5F);
                path.lineTo(7.0F, 11.0F);
                path.lineTo(20.0F, 11.0F);
                path.lineTo(20.0F, 13.0F);
                path.lineTo(7.0F, 13.0F);
                path.lineTo(12.5F, 18.5F);
                path.lineTo(11.0F, 20.0F);
                path.lineTo(3.0F, 12.0F);
                path.close();
                break;
            case "Star":
                // A five-pointed star (the cover photo).
                path.moveTo(12.0F, 2.0F);
                path.lineTo(14.9F, 8.6F);
                path.lineTo(22.0F, 9.3F);
                path.lineTo(16.6F, 14.0F);
                path.lineTo(18.2F, 21.0F);
                path.lineTo(12.0F, 17.3F);
                path.lineTo(5.8F, 21.0F);
                path.lineTo(7.4F, 14.0F);
                path.lineTo(2.0F, 9.3F);
                path.lineTo(9.1F, 8.6F);
                path.close();
                break;
            case "Sparkle":
                // A four-pointed spark (generate).
                path.moveTo(12.0F, 2.0F);
                path.lineTo(14.0F, 10.0F);
                path.lineTo(22.0F, 12.0F);
                path.lineTo(14.0F, 14.0F);
                path.lineTo(12.0F, 22.0F);
                path.lineTo(10.0F, 14.0F);
                path.lineTo(2.0F, 12.0F);
                path.lineTo(10.0F, 10.0F);
                path.close();
                break;
            case "Edit":
                // A pencil lying diagonally.
                path.moveTo(3.0F, 21.0F);
                path.lineTo(4.0F, 16.0F);
                path.lineTo(16.0F, 4.0F);
                path.lineTo(20.0F, 8.0F);
                path.lineTo(8.0F, 20.0F);
                path.close();
                break;
            case "AddPhoto":
                // A frame with a plus in it.
                rect(path, 3.0F, 4.0F, 21.0F, 20.0F);
                // The plus's shoelace sum is −72, twice its 36-unit area. Against the frame's
                // positive sum this means it is wound opposite, so it is cut out of the frame.
                path.moveTo(11.0F, 7.0F);
                path.lineTo(11.0F, 11.0F);
                path.lineTo(7.0F, 11.0F);
                path.lineTo(7.0F, 13.0F);
                path.lineTo(11.0F, 13.0F);
                path.lineTo(11.0F, 17.0F);
                path.lineTo(13.0F, 17.0F);
                path.lineTo(13.0F, 13.0F);
                path.lineTo(17.0F, 13.0F);
                path.lineTo(17.0F, 11.0F);
                path.lineTo(13.0F, 11.0F);
                path.lineTo(13.0F, 7.0F);
                path.close();
                break;
            case "Camera":
                // A camera body with a raised viewfinder; the lens is wound the other way.
                path.moveTo(2.0F, 7.0F);
                path.lineTo(7.0F, 7.0F);
                path.lineTo(9.0F, 4.0F);
                path.lineTo(15.0F, 4.0F);
                path.lineTo(17.0F, 7.0F);
                path.lineTo(22.0F, 7.0F);
                path.lineTo(22.0F, 20.0F);
                path.lineTo(2.0F, 20.0F);
                path.close();
                reverseRect(path, 9.0F, 10.0F, 15.0F, 16.0F);
                break;
            case "Videocam":
                // A box with a wedge on its right (a video camera).
                rect(path, 2.0F, 6.0F, 16.0F, 18.0F);
                // The wedge starts on the box's right edge at x 16 and is wound the same way as
                // the box, so the two fill as one shape.
                path.moveTo(16.0F, 10.0F);
                path.lineTo(22.0F, 6.0F);
                path.lineTo(22.0F, 18.0F);
                path.lineTo(16.0F, 14.0F);
                path.close();
                break;
            case "Call":
                // A telephone handset: two ear pieces joined by a slanted grip.
                path.moveTo(4.0F, 3.0F);
                path.lineTo(9.0F, 3.0F);
                path.lineTo(10.0F, 8.0F);
                path.lineTo(8.0F, 10.0F);
                path.lineTo(14.0F, 16.0F);
                path.lineTo(16.0F, 14.0F);
                path.lineTo(21.0F, 15.0F);
                path.lineTo(21.0F, 20.0F);
                path.lineTo(17.0F, 21.0F);
                path.lineTo(3.0F, 7.0F);
                path.close();
                break;
            case "Remove":
                // A horizontal bar (a minus).
                rect(path, 5.0F, 11.0F, 19.0F, 13.0F);
                break;
            case "Action":
                // A diamond.
                path.moveTo(12.0F, 3.0F);
                path.lineTo(21.0F, 12.0F);
                path.lineTo(12.0F, 21.0F);
                path.lineTo(3.0F, 12.0F);
                path.close();
                break;
            case "Small":
                // A triangle pointing down.
                path.moveTo(5.0F, 8.0F);
                path.lineTo(19.0F, 8.0F);
                path.lineTo(12.0F, 17.0F);
                path.close();
                break;
            case "Extra":
                // A hexagon.
                path.moveTo(7.0F, 4.0F);
                path.lineTo(17.0F, 4.0F);
                path.lineTo(22.0F, 12.0F);
                path.lineTo(17.0F, 20.0F);
                path.lineTo(7.0F, 20.0F);
                path.lineTo(2.0F, 12.0F);
                path.close();
                break;
            case "Link":
                // An arrow pointing up and right (open elsewhere).
                path.moveTo(10.0F, 4.0F);
                path.lineTo(20.0F, 4.0F);
                path.lineTo(20.0F, 14.0F);
                path.lineTo(17.0F, 11.0F);
                path.lineTo(7.0F, 21.0F);
                path.lineTo(3.0F, 17.0F);
                path.lineTo(13.0F, 7.0F);
                path.close();
                break;
            case "Large":
                // A pentagon (a large placeholder glyph).
                path.moveTo(12.0F, 2.0F);
                path.lineTo(22.0F, 9.5F);
                path.lineTo(18.0F, 21.0F);
                path.lineTo(6.0F, 21.0F);
                path.lineTo(2.0F, 9.5F);
                path.close();
                break;
            case "Status":
                // A plus sign.
                path.moveTo(10.0F, 3.0F);
                path.lineTo(14.0F, 3.0F);
                path.lineTo(14.0F, 10.0F);
                path.lineTo(21.0F, 10.0F);
                path.lineTo(21.0F, 14.0F);
                path.lineTo(14.0F, 14.0F);
                path.lineTo(14.0F, 21.0F);
                path.lineTo(10.0F, 21.0F);
                path.lineTo(10.0F, 14.0F);
                path.lineTo(3.0F, 14.0F);
                path.lineTo(3.0F, 10.0F);
                path.lineTo(10.0F, 10.0F);
                path.close();
                break;
            case "Error":
                // An exclamation mark: a bar above a dot.
                rect(path, 10.5F, 4.0F, 13.5F, 15.0F);
                rect(path, 10.5F, 17.0F, 13.5F, 20.0F);
                break;
            case "Play":
                // A triangle pointing right.
                path.moveTo(8.0F, 5.0F);
                path.lineTo(19.0F, 12.0F);
                path.lineTo(8.0F, 19.0F);
                path.close();
                break;
            case "Pause":
                // Two bars.
                rect(path, 6.0F, 5.0F, 10.0F, 19.0F);
                rect(path, 14.0F, 5.0F, 18.0F, 19.0F);
                break;
            case "Check":
                // A tick.
                path.moveTo(9.0F, 16.2F);
                path.lineTo(4.8F, 12.0F);
                path.lineTo(3.4F, 13.4F);
                path.lineTo(9.0F, 19.0F);
                path.lineTo(21.0F, 7.0F);
                path.lineTo(19.6F, 5.6F);
                path.close();
                break;
            default:
                throw new IllegalArgumentException("no icon " + name);
        }
        VectorIconBuilder.addPath(builder, path.nodes, 0, new SolidColorBrush(ColorValues.BLACK));
        VectorIcon icon = builder.build();
        // Only successful builds are stored, and later callers asking for the same name get this
        // same instance.
        CACHE.put(name, icon);
        return icon;
    }

    /**
     * The corners go top-left, top-right, bottom-right, bottom-left. With y growing downward on
     * screen, this is clockwise, the direction used for outer shapes.
     */
    private static void rect(IconPathBuilder path, float left, float top, float right, float bottom) {
        path.moveTo(left, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.close();
    }

    /**
     * The same four corners in reverse order, which is counter-clockwise on screen. Used for holes
     * inside an outline traced the rect way, such as the lines of Document and Order.
     */
    private static void reverseRect(IconPathBuilder path, float left, float top, float right, float bottom) {
        path.moveTo(left, top);
        path.lineTo(left, bottom);
        path.lineTo(right, bottom);
        path.lineTo(right, top);
        path.close();
    }
}
