/*
 * Decodes a 32-bit MPEG audio frame header. parseHeader checks the sync bits and rejects reserved
 * values, then fills the fields from the version, layer, bitrate, sample-rate, padding and
 * channel-mode bits, using the jk5 tables. The fields hold a decoded header only after a true
 * return.
 */
package ru.caldezo.chat.internal;

import java.io.Serializable;

public final class MpegHeader {
    public int bitrate;
    public int channels;
    public int frameSize;
    public int layer;
    public int sampleRate;
    public int samplesPerFrame;
    public Serializable versionTag;

    public boolean parseHeader(int header) {
        // The top 11 bits must all be 1. A version value of 1, layer value 0, bitrate index 0 or
        // 15, or sample-rate index 3 is each rejected.
        if ((header & (-2097152)) != -2097152) {
            return false;
        }
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return false;
        }
        int layerIndex = (header >>> 17) & 3;
        if (layerIndex == 0) {
            return false;
        }
        int tempBitrate = (header >>> 12) & 15;
        if (tempBitrate != 0 && tempBitrate != 15) {
            int sampleRateIndex = (header >>> 10) & 3;
            if (sampleRateIndex == 3) {
                return false;
            }
            this.layer = version;
            int reverseLayer = 3 - layerIndex;
            this.versionTag = jk5.y[reverseLayer];
            int sampleRate = jk5.z[sampleRateIndex];
            this.sampleRate = sampleRate;
            // Table sample rates are halved for version 2 and quartered for version 0.
            if (version == 2) {
                this.sampleRate = sampleRate / 2;
            } else if (version == 0) {
                this.sampleRate = sampleRate / 4;
            }
            int padding = (header >>> 9) & 1;
            // Layer value 3 gives 384 samples and 2 gives 1152. Layer value 1 gives 1152 for
            // version 3 and 576 for the other versions.
            int samplesPerFrame = 1152;
            if (layerIndex != 1) {
                if (layerIndex != 2) {
                    if (layerIndex == 3) {
                        samplesPerFrame = 384;
                    } else {
                        b84.d();
                        return false;
                    }
                }
            } else if (version != 3) {
                samplesPerFrame = 576;
            }
            this.samplesPerFrame = samplesPerFrame;
            if (layerIndex == 3) {
                if (version == 3) {
                    this.bitrate = jk5.A[tempBitrate - 1];
                } else {
                    this.bitrate = jk5.B[tempBitrate - 1];
                }
                // Layer value 3 counts 4-byte slots: with padding 0, bitrate 32000 and sample rate
                // 32000, the size is (0 + 12) * 4 = 48.
                this.frameSize = (padding + ((this.bitrate * 12) / this.sampleRate)) * 4;
            } else {
                if (version == 3) {
                    if (layerIndex == 2) {
                        this.bitrate = jk5.C[tempBitrate - 1];
                    } else {
                        this.bitrate = jk5.D[tempBitrate - 1];
                    }
                    // If the table gave 128000 at 44100 Hz with no padding, 144 * 128000 / 44100
                    // truncates to 417 bytes.
                    this.frameSize = ((this.bitrate * 144) / this.sampleRate) + padding;
                } else {
                    this.bitrate = jk5.E[tempBitrate - 1];
                    this.frameSize = (((layerIndex == 1 ? 72 : 144) * this.bitrate) / this.sampleRate) + padding;
                }
            }
            int mode = (header >> 6) & 3;
            this.channels = mode == 3 ? 1 : 2;
            return true;
        }
        return false;
    }
}
