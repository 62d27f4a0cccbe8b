/*
 * Captures all thirteen arguments of one AttachmentSheet call so the composition can run that call
 * again. invoke hands them back in the same order, takes the composer from its first argument and
 * ignores the second.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.AttachmentSheet: calls it again with the captured arguments. */
public final class AttachmentSheetRestarter implements Function2<Object, Object, Object> {
    private final Callback0 onDismiss;
    private final Callback0 onCatalog;
    private final Callback0 onOrder;
    private final Callback0 onStores;
    private final Callback0 onCapturePhoto;
    private final Callback0 onAttachMedia;
    private final Callback0 onDocument;
    private final Callback0 onFile;
    private final boolean servicesMode;
    private final Callback0 onBooking;
    private final Callback0 onHistory;
    private final Callback0 onVoiceNote;
    /**
     * The changed value given at construction, which is passed back on each restart with bit 0
     * set.
     */
    private final int changed;

    public AttachmentSheetRestarter(Callback0 onDismiss, Callback0 onCatalog, Callback0 onOrder,
            Callback0 onStores, Callback0 onCapturePhoto, Callback0 onAttachMedia, Callback0 onDocument,
            Callback0 onFile, boolean servicesMode, Callback0 onBooking, Callback0 onHistory,
            Callback0 onVoiceNote, int changed) {
        this.onDismiss = onDismiss;
        this.onCatalog = onCatalog;
        this.onOrder = onOrder;
        this.onStores = onStores;
        this.onCapturePhoto = onCapturePhoto;
        this.onAttachMedia = onAttachMedia;
        this.onDocument = onDocument;
        this.onFile = onFile;
        this.servicesMode = servicesMode;
        this.onBooking = onBooking;
        this.onHistory = onHistory;
        this.onVoiceNote = onVoiceNote;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go in declaration order with servicesMode ninth, and changed is sent as
        // changed | 1. For example, a captured 6 is passed as 7, while an odd value passes through
        // unchanged.
        ChatUtils2.AttachmentSheet(this.onDismiss, this.onCatalog, this.onOrder, this.onStores,
                this.onCapturePhoto, this.onAttachMedia, this.onDocument, this.onFile, this.servicesMode,
                this.onBooking, this.onHistory, this.onVoiceNote, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
