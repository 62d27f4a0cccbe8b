package ru.caldezo.chat.internal;

/** The outcome of a contacts import: how many customers were created, skipped (already there) and failed. */
public final class ContactImportResult {
    public final int imported;
    public final int skipped;
    public final int failed;

    public ContactImportResult(int imported, int skipped, int failed) {
        this.imported = imported;
        this.skipped = skipped;
        this.failed = failed;
    }
}
