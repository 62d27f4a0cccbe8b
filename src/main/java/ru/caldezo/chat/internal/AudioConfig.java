/*
 * Holds the three values read from an MPEG-4 AudioSpecificConfig: the sample rate in hertz, the
 * codecs string and the channel count, all fixed at construction.
 */
package ru.caldezo.chat.internal;

/** What an MPEG-4 AudioSpecificConfig says (ChatUtils2.parseAudioSpecificConfig). */
public final class AudioConfig {
    public final int sampleRateHz;
    public final String codecs;
    public final int channelCount;

    public AudioConfig(int sampleRateHz, String codecs, int channelCount) {
        this.sampleRateHz = sampleRateHz;
        this.codecs = codecs;
        this.channelCount = channelCount;
    }
}
