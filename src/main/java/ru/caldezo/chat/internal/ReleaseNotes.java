package ru.caldezo.chat.internal;

import java.util.List;

/**
 * One release's notes from the release-notes feed (version_code, commit, date, title,
 * highlights), read and written by ReleaseNotesSerializer. All optional: highlights defaults to
 * the empty list, the rest to null.
 */
@Serializable2
public final class ReleaseNotes {
    public static final ReleaseNotesCompanion Companion = new ReleaseNotesCompanion();

    /** Child serializers made on first use, by element index; only highlights (a list of strings) has one. */
    public static final Lazy[] serializers = {null, null, null, null,
            new Lazy(kotlin.LazyThreadSafetyMode.PUBLICATION,
                    () -> new KSerializerView<>(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)))};

    public final Integer versionCode;
    public final String commit;
    public final String date;
    public final String title;
    public final List highlights;

    /** seen has bit 1 for version_code, 2 commit, 4 date, 8 title, 16 highlights. */
    public ReleaseNotes(int seen, Integer versionCode, String commit, String date, String title, List highlights) {
        this.versionCode = (seen & 1) == 0 ? null : versionCode;
        this.commit = (seen & 2) == 0 ? null : commit;
        this.date = (seen & 4) == 0 ? null : date;
        this.title = (seen & 8) == 0 ? null : title;
        this.highlights = (seen & 16) == 0 ? EmptyList.INSTANCE : highlights;
    }
}
