package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The SEI side of a video reader: its sampleSink puts SEI messages in presentation order and
 * writes each, as one sample, to the caption tracks that init made (one per caption format).
 */
public final class TsExtractorOutput {
    public final List<Format> captionFormats;
    public final List<TrackOutput> outputs = new ArrayList<>();
    public final SampleSink sampleSink;

    public TsExtractorOutput(List<Format> captionFormats) {
        this.captionFormats = captionFormats;
        this.sampleSink = new SampleSink(this::write);
    }

    public void init(ExtractorInput input, TsSectionInit idGenerator) {
        for (Format format : this.captionFormats) {
            idGenerator.generateNewId();
            TrackOutput output = input.track(idGenerator.trackNumber, 3);
            FormatBuilder builder = format.buildUpon();
            builder.id = (String) idGenerator.formatId;
            output.format(new Format(builder));
            this.outputs.add(output);
        }
    }

    private void write(Long timeUs, byte[] message) {
        ParsableBytes bytes = new ParsableBytes();
        for (TrackOutput output : this.outputs) {
            bytes.wrap(message.length, message);
            output.sampleData(message.length, bytes);
            output.sampleMetadata(timeUs, 1, message.length, 0);
        }
    }
}
