/*
 * Draws one row: a weighted column with two text lines, then two text buttons that each call back
 * with this row's printer.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/**
 * Kind 13: a saved printer's row: its name and address (the name in the accent colour when it is
 * the selected printer), then test-print and forget buttons.
 */
public final class DeviceRowContent extends ComposeBody {
    private final boolean selected;
    private final SavedPrinter printer;
    private final PrinterActions actions;

    public DeviceRowContent(boolean selected, SavedPrinter printer, PrinterActions actions, int kind) {
        // Only kind 13 is built by this class; any other kind fails at construction.
        if (kind != 13) {
            throw new IllegalArgumentException("DeviceRowContent kind " + kind);
        }
        this.selected = selected;
        this.printer = printer;
        this.actions = actions;
    }

    @Override
    protected void render(Composer composer) {
        Typography type = typography(composer);
        row(Padding.paddingSymmetric(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), 12.0F, 10.0F),
                8.0F, composer);
        // Weight 1 lets the text column take the width the two buttons leave.
        column(new WeightModifier(1.0F, true), 2.0F, composer);
        // A null or empty name falls back to the address, so such a row shows the address on both
        // lines.
        String name = printer.name == null || printer.name.isEmpty() ? printer.address : printer.name;
        text(name, type.bodyLarge, selected ? BrandColors.ACCENT : 0L, selected ? FontWeights.SEMI_BOLD : FontWeights.NORMAL,
                null, composer);
        text(printer.address, type.bodySmall, colors(composer).onSurfaceVariant, null, null, composer);
        // Closes the column before the buttons so they sit beside it in the row; the second end
        // closes the row itself.
        composer.end(true);
        textButton(() -> actions.onTestPrint.invoke(printer), true, R.string.customers5_printer_test, composer);
        textButton(() -> actions.onForget.invoke(printer), true, R.string.customers5_printer_forget, composer);
        composer.end(true);
    }
}
