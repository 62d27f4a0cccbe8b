package ru.caldezo.chat.internal;

/**
 * The layout node that an embedded Android view ({@link HostView}) takes its place from; a node
 * made by an {@code EmbeddedViewHolder} tells the holder when it attaches to an owner and detaches.
 */
public class HostLayoutNode extends LayoutNode {
    private final HostView holder;

    public HostLayoutNode() {
        this(null);
    }

    public HostLayoutNode(HostView holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void attach(ComposeOwner owner) {
        super.attach(owner);
        if (holder != null) {
            holder.onNodeAttached(owner);
        }
    }

    @Override
    public void detach() {
        if (holder != null) {
            holder.onNodeDetached();
        }
        super.detach();
    }
}
