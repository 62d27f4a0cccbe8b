/*
 * Converts ReleaseNotes to and from a structured encoding with five elements: version_code,
 * commit, date, title and highlights. One static instance owns a descriptor built once in the
 * static initializer. deserialize reads elements in whatever index order the decoder reports until
 * it signals the end. serialize writes only elements that differ from their defaults, unless the
 * encoder asks for defaults. highlights uses the serializer held lazily in
 * ReleaseNotes.serializers at index 4, while the other four use nullable int or string
 * serializers.
 */
package ru.caldezo.chat.internal;

import java.util.List;

@ChatRuntimeMarker
public final class ReleaseNotesSerializer implements KSerializer2<ReleaseNotes> {

    public static final ReleaseNotesSerializer INSTANCE;
    public static final int STABILITY;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is created with this instance and room for five elements. The order of
        // the names added next fixes indexes 0 to 4, which deserialize, serialize and
        // childSerializers all depend on, so reordering them changes the mapping.
        ReleaseNotesSerializer obj = new ReleaseNotesSerializer();
        INSTANCE = obj;
        STABILITY = 8;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.mk0", obj, 5);
        // Each element is added with true as its optional flag.
        generatedDescriptor.addElement("version_code", true);
        generatedDescriptor.addElement("commit", true);
        generatedDescriptor.addElement("date", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("highlights", true);
        descriptor = generatedDescriptor;
    }

    private ReleaseNotesSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] typeArgumentSerializers() {
        // Delegates to the interface's default implementation.
        return KSerializer2.super.typeArgumentSerializers();
    }

    @Override
    public final Serializer[] childSerializers() {
        Lazy[] serializers = ReleaseNotes.serializers;
        // The array order must match the descriptor indexes: three nullable string serializers
        // follow the nullable int, then comes the lazily resolved serializer for highlights.
        return new Serializer[]{NullSafeEquality.nullable(IntSerializer.INSTANCE), NullSafeEquality.nullable(StringSerializer.INSTANCE), NullSafeEquality.nullable(StringSerializer.INSTANCE), NullSafeEquality.nullable(StringSerializer.INSTANCE), (Serializer) serializers[4].getValue()};
    }

    @Override
    public final ReleaseNotes deserialize(ValueNode decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.bind(serialDescriptor);
        Lazy[] serializers = ReleaseNotes.serializers;
        Integer versionCode = null;
        String commit = null;
        String date = null;
        String title = null;
        List highlights = null;
        // Bit per decoded element index
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 when no elements remain. Any other index outside 0 to
            // 4 goes to throwUnknownField.
            int h = composite.decodeElementIndex(serialDescriptor);
            if (h != -1) {
                if (h == 0) {
                    // Each branch passes its current value in as the previous one, so a repeated
                    // index decodes again with that value available.
                    versionCode = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, versionCode);
                    seenMask |= 1;
                } else if (h == 1) {
                    commit = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, commit);
                    seenMask |= 2;
                } else if (h == 2) {
                    date = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, date);
                    seenMask |= 4;
                } else if (h == 3) {
                    title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                    seenMask |= 8;
                } else if (h == 4) {
                    highlights = (List) composite.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), highlights);
                    // For input carrying only commit and title, seenMask ends at 2 | 8 = 10, and
                    // the other three values stay null.
                    seenMask |= 16;
                } else {
                    IllegalStateUtils.throwUnknownField(h);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must follow the loop so the decoder finishes the composite before the
        // object is built.
        composite.endStructure(serialDescriptor);
        // Passes seenMask as the first argument, so the constructor receives which of the five
        // elements were present together with their values.
        return new ReleaseNotes(seenMask, versionCode, commit, date, title, highlights);
    }

    @Override
    public final void serialize(Encoder encoder, ReleaseNotes releaseNotes) {
        encoder.getClass();
        releaseNotes.getClass();
        List highlights = releaseNotes.highlights;
        String title = releaseNotes.title;
        String date = releaseNotes.date;
        String commit = releaseNotes.commit;
        Integer versionCode = releaseNotes.versionCode;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ReleaseNotes.serializers;
        // A null scalar is omitted unless shouldEncodeDefaults is true. With defaults off and only
        // title set, element 3 is written, plus highlights if it differs from EmptyList.INSTANCE.
        if (composite.shouldEncodeDefaults(serialDescriptor) || versionCode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, versionCode);
        }
        if (composite.shouldEncodeDefaults(serialDescriptor) || commit != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, commit);
        }
        if (composite.shouldEncodeDefaults(serialDescriptor) || date != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, date);
        }
        if (composite.shouldEncodeDefaults(serialDescriptor) || title != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
        }
        // highlights is skipped when it equals EmptyList.INSTANCE, unless defaults are requested.
        if (composite.shouldEncodeDefaults(serialDescriptor) || !NullSafeEquality.areEqual(highlights, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) serializers[4].getValue(), highlights);
        }
        composite.endStructure(serialDescriptor);
    }
}
