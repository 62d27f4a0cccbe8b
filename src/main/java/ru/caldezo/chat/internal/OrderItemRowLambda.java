/*
 * One composable lambda class serves four order UI pieces, and kind, set by the chosen
 * constructor, selects which one invoke renders. The constructors pack different arguments into
 * the shared payload, detail, callback and auxiliary fields, and invoke casts them back per kind,
 * so each field's type depends on kind. Kinds 0, 1 and 3 delegate to ItemList, ResultSection and
 * OrderLineRight. Kind 2 builds an order item row inline from composer calls.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Set;

import ru.caldezo.clinic.R;

public final class OrderItemRowLambda implements ComposeFunction2 {
    /**
     * Ranges from 0 to 3 and is fixed by the constructor; invoke treats any other value like 3.
     */
    public final int kind;
    public final String text;
    public final boolean editable;
    public final boolean enabled;
    /**
     * Holds the items for kinds 0 and 3, a Modifier for kind 1, and the click callback for kind 2.
     */
    public final Object payload;
    /**
     * Holds the label for kinds 0 and 1, the OrderItem for kind 2, and the first Callback for kind
     * 3.
     */
    public final Object detail;
    /**
     * Holds a Callback0 for kinds 0 and 3, a Callback for kind 1, and the quantity-change handler
     * for kind 2.
     */
    public final CallbackHandler callback;
    /**
     * Holds the second Callback0 for kind 0, the date picker theme for kind 1, the string resolver
     * for kind 2, and the second Callback for kind 3.
     */
    public final Object auxiliary;

    public OrderItemRowLambda(String text, ArrayList items, String label, boolean editable, boolean enabled, Callback0 callback, Callback0 auxiliary, int flags) {
        this.kind = 0;
        this.text = text;
        this.payload = items;
        this.detail = label;
        this.editable = editable;
        this.enabled = enabled;
        this.callback = callback;
        this.auxiliary = auxiliary;
    }

    public OrderItemRowLambda(String text, Modifier modifier, boolean editable, boolean enabled, Callback callback, String label, DatePickerTheme theme, int flags) {
        this.kind = 1;
        this.text = text;
        this.payload = modifier;
        this.editable = editable;
        this.enabled = enabled;
        this.callback = callback;
        this.detail = label;
        this.auxiliary = theme;
    }

    /**
     * Here text is an optional note. When present, it is shown under the summary and turns the
     * quantity stepper off.
     */
    public OrderItemRowLambda(boolean editable, OrderItem item, boolean enabled, String text, Callback0 callback, Callback onClick, StringResolver strings) {
        this.kind = 2;
        this.editable = editable;
        this.detail = item;
        this.enabled = enabled;
        this.text = text;
        this.callback = callback;
        this.payload = onClick;
        this.auxiliary = strings;
    }

    public OrderItemRowLambda(String text, ArrayList items, boolean editable, boolean enabled, Callback first, Callback second, Callback0 callback, int flags) {
        this.kind = 3;
        this.text = text;
        this.payload = items;
        this.editable = editable;
        this.enabled = enabled;
        this.detail = first;
        this.auxiliary = second;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CallbackHandler callbackHandler = this.callback;
        Object auxiliary = this.auxiliary;
        Object detail = this.detail;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ((Integer) flagsArg).getClass();
                OrderItemList.ItemList(this.text, (ArrayList) payload, (String) detail, this.editable, this.enabled, (Callback0) callbackHandler, (Callback0) auxiliary, (ComposeScope) composerArg, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                ((Integer) flagsArg).getClass();
                DetailSection.ResultSection(this.text, (Modifier) payload, this.editable, this.enabled, (Callback) callbackHandler, (String) detail, (DatePickerTheme) auxiliary, (ComposeScope) composerArg, BitUtils.updateChangedFlags(49));
                return unit;
            }
            case 2: {
                OrderItem orderItem = (OrderItem) detail;
                Callback0 onQuantityChange = (Callback0) callbackHandler;
                Callback onClick = (Callback) payload;
                StringResolver strings = (StringResolver) auxiliary;
                int intValue = (Integer) flagsArg;
                // (flags & 3) == 2 marks the parameters as unchanged. shouldExecute then lets the
                // composer skip the body and keep the previous output.
                boolean changedParams = (intValue & 3) != 2;
                int forceRun = intValue & 1;
                ComposeScopeImpl composeScopeImpl = (ComposeScopeImpl) composerArg;
                if (composeScopeImpl.shouldExecute(forceRun, changedParams)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier padding = ModifierFactory.padding(companion, 12.0F);
                    ShapeState rowPolicy = ShapeProvider.roundedCornerShape(new CornerSpec(10.0F, true, new ElasticSpec(15)), Theme.rowAlignment, composeScopeImpl, 54);
                    int rowKeyHash = Long.hashCode(composeScopeImpl.compoundKeyHash);
                    LocalsMap rowLocals = composeScopeImpl.currentLocals();
                    Modifier materialize = ModifierMaterializer.materialize(composeScopeImpl, padding);
                    UiKitFixtures.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeFactories.nodeFactory;
                    // Each startNode is matched by an endGroup(true) further down. A new node is
                    // created while inserting; otherwise the existing one is reused.
                    composeScopeImpl.startNode();
                    if (composeScopeImpl.inserting) {
                        composeScopeImpl.createNode(nodeFactory);
                    } else {
                        composeScopeImpl.useNode();
                    }
                    // The outer node receives its policy, locals and key hash before its modifier.
                    // The column node below repeats the same sequence.
                    NodeSetter setShape = ComposeFactories.setShape;
                    NodeUpdater.set(rowPolicy, composeScopeImpl, setShape);
                    NodeSetter setLocals = ComposeFactories.setLocals;
                    NodeUpdater.set(rowLocals, composeScopeImpl, setLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    NodeSetter setKey = ComposeFactories.setKey;
                    NodeUpdater.set(boxedRowKeyHash, composeScopeImpl, setKey);
                    NodeCallback updater = ComposeFactories.updater;
                    NodeUpdater.apply(composeScopeImpl, updater);
                    NodeSetter setModifier = ComposeFactories.setModifier;
                    // Sets the row's modifier and returns a weight-1 modifier, which the column
                    // below materializes as its own.
                    WeightModifier weighted = Outlines.setModifierWithWeight(composeScopeImpl, materialize, setModifier, 1.0F, true);
                    ColumnPolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(OrderItemList.columnArrangement, Theme.columnAlignment, composeScopeImpl, 0);
                    int columnKeyHash = Long.hashCode(composeScopeImpl.compoundKeyHash);
                    LocalsMap columnLocals = composeScopeImpl.currentLocals();
                    Modifier materialize2 = ModifierMaterializer.materialize(composeScopeImpl, weighted);
                    composeScopeImpl.startNode();
                    if (composeScopeImpl.inserting) {
                        composeScopeImpl.createNode(nodeFactory);
                    } else {
                        composeScopeImpl.useNode();
                    }
                    NodeUpdater.set(columnPolicy, composeScopeImpl, setShape);
                    NodeUpdater.set(columnLocals, composeScopeImpl, setLocals);
                    NodeOutlines.setKeyAndApply(columnKeyHash, composeScopeImpl, setKey, composeScopeImpl, updater);
                    NodeUpdater.set(materialize2, composeScopeImpl, setModifier);
                    String name = orderItem.name;
                    // A null name shows the localized unknown-item string instead.
                    String str = name == null ? strings.getString(R.string.chat_order_item_unknown) : name;
                    TextWeight emphasized = TextWeight.emphasized;
                    TextComponents.Text(str, null, 0L, 0L, emphasized, null, 0L, null, null, 0L, 2, false, 2, 0, null, composeScopeImpl, 1572864, 24960,
                            241598);
                    int quantity = orderItem.quantity;
                    Set defaults = OrderSets.defaults;
                    Long amountMinor = orderItem.amountMinor;
                    String currency = orderItem.currency;
                    String totalText = orderItem.totalText;
                    // A non-blank totalText always wins. A blank or missing one falls back to
                    // formatting amountMinor with the currency, or to null when there is no
                    // amount. Example: amountMinor 1500 with totalText "" formats 1500, while
                    // amountMinor null with totalText " " leaves null.
                    if (amountMinor == null) {
                        if (totalText == null || StringUtils.isBlank(totalText)) {
                            totalText = null;
                        }
                    } else if (totalText != null) {
                        if (StringUtils.isBlank(totalText)) {
                            totalText = null;
                        }
                        if (totalText == null) {
                            totalText = NodeUtils.formatTotal(amountMinor, currency);
                        }
                    } else {
                        totalText = NodeUtils.formatTotal(amountMinor, currency);
                    }
                    // Example: quantity 2 with no total gives "x2 · " followed by the
                    // unknown-total string.
                    String summary = "x" + quantity + " \u00b7 " + (totalText == null ? strings.getString(R.string.chat_order_total_unknown) : totalText);
                    LocalKey textStyleKey = Typography.LocalTextStyle;
                    TextAppearance style = ((TextStyleHolder) composeScopeImpl.consume(textStyleKey)).style;
                    LocalKey colorKey = ColorLocals.LocalColor;
                    TextComponents.Text(summary, null, ((ColorHolder) composeScopeImpl.consume(colorKey)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composeScopeImpl,
                            0, 0, 131066);
                    String note = this.text;
                    // Distinct replace-group keys for the note and no-note branches let the
                    // composer tell them apart when a note appears or disappears.
                    if (note != null) {
                        composeScopeImpl.startReplaceGroup(2078867383);
                        TextAppearance noteStyle = ((TextStyleHolder) composeScopeImpl.consume(textStyleKey)).style;
                        TextComponents.Text(note, null, ((ColorHolder) composeScopeImpl.consume(colorKey)).secondary, 0L, emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composeScopeImpl,
                                1572864, 0, 131002);
                        composeScopeImpl.endGroup(false);
                    } else {
                        composeScopeImpl.startReplaceGroup(2079143748);
                        composeScopeImpl.endGroup(false);
                    }
                    // Closes the column node; the last endGroup(true) in this branch closes the
                    // row node.
                    composeScopeImpl.endGroup(true);
                    boolean editable = this.editable;
                    boolean enabled = this.enabled;
                    if (editable) {
                        composeScopeImpl.startReplaceGroup(-310220242);
                        int currentQuantity = orderItem.quantity;
                        // stepperEnabled is false whenever a note is shown. It is passed to
                        // QuantityControl alongside the plain enabled flag.
                        boolean stepperEnabled = enabled && note == null;
                        // Both handlers are remembered and rebuilt only when onQuantityChange or
                        // the item changes, so recomposing with the same inputs reuses them.
                        // Handler variant 0 goes first and variant 1 second.
                        boolean changed = composeScopeImpl.changed(onQuantityChange) | composeScopeImpl.changed(orderItem);
                        Object rememberedValue = composeScopeImpl.rememberedValue();
                        EmptyValue empty = ComposerDefaults.EMPTY;
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ItemClickHandler(onQuantityChange, orderItem, 0);
                            composeScopeImpl.updateRememberedValue(rememberedValue);
                        }
                        Callback decrementCallback = (Callback) rememberedValue;
                        boolean changed2 = composeScopeImpl.changed(onQuantityChange) | composeScopeImpl.changed(orderItem);
                        Object rememberedValue2 = composeScopeImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ItemClickHandler(onQuantityChange, orderItem, 1);
                            composeScopeImpl.updateRememberedValue(rememberedValue2);
                        }
                        OrderItemCard.QuantityControl(currentQuantity, enabled, stepperEnabled, enabled, null, decrementCallback, (Callback) rememberedValue2, composeScopeImpl, 0, 16);
                        // The editable branch gives the button a modifier built with 36 and label
                        // variant 2. The other branch passes no modifier and uses variant 3.
                        ActionSurface.ActionButton(onClick, androidx.compose.foundation.layout.b.o(companion, 36.0F), enabled, null, null,
                                ComposableLambdas.composableLambda(1320045979, new ButtonLabelLambda(strings, 2), composeScopeImpl), composeScopeImpl, 1572912, 56);
                        composeScopeImpl.endGroup(false);
                    } else {
                        composeScopeImpl.startReplaceGroup(-309438856);
                        ActionSurface.ActionButton(onClick, null, enabled, null, null, ComposableLambdas.composableLambda(-1256341454, new ButtonLabelLambda(strings, 3), composeScopeImpl), composeScopeImpl, 1572864, 58);
                        composeScopeImpl.endGroup(false);
                    }
                    composeScopeImpl.endGroup(true);
                } else {
                    // Skipping leaves the previously composed row in place.
                    composeScopeImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ((Integer) flagsArg).getClass();
                // Covers kind 3 and any other value.
                OrderLineRightUi.OrderLineRight(this.text, (ArrayList) payload, this.editable, this.enabled, (Callback) detail, (Callback) auxiliary, (Callback0) callbackHandler, (ComposeScope) composerArg, BitUtils.updateChangedFlags(196609));
                return unit;
            }
        }
    }
}
