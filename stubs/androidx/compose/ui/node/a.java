package androidx.compose.ui.node;

/**
 * Stands in for Compose's layout node under its obfuscated name (what ComposeLayoutHost.getLayoutNode
 * returns): the toolkit's own LayoutNode.
 */
public class a extends ru.caldezo.chat.internal.LayoutNode {
}
