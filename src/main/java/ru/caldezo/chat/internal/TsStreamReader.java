/*
 * Reads an H.265 (HEVC) elementary stream out of transport-stream payloads. consume scans each
 * chunk for NAL start codes, feeds the bytes between them to section buffers, and at every
 * boundary closes the unit that ended (outputPesSamples) and opens the next one (startNalUnit).
 * Until a format is known, VPS, SPS and PPS units are gathered; once all three are complete their
 * bytes become the track's initialization data and a Format is emitted once. SEI units are always
 * gathered and passed to the sample sink with the current time. init must run before consume,
 * because it creates output and pesReader, and setTimeUs supplies the time given to the units that
 * follow.
 */
package ru.caldezo.chat.internal;

import java.util.Collections;

public final class TsStreamReader implements TsElementaryReader
{
	public final TsExtractorOutput extractorOutput;
	/**
	 * Three-element state handed to Util.findNalUnit on every scan and cleared only by reset, so
	 * it lasts across chunks of one stream.
	 */
	public final boolean[] prefixFlags;

	public final SectionBuffer vpsBuffer;
	public final SectionBuffer spsBuffer;
	public final SectionBuffer ppsBuffer;
	public final SectionBuffer prefixSeiBuffer;
	public final SectionBuffer suffixSeiBuffer;

	public String trackId;
	public TrackOutput output;
	public PesHeaderState pesReader;
	public boolean hasFormat;

	public long totalBytes;
	public long lastTimeUs;
	public final ParsableBytes scratchBuffer;

	public TsStreamReader(TsExtractorOutput extractorOutput)
	{
		this.extractorOutput = extractorOutput;
		this.prefixFlags     = new boolean[3];
		// These are the HEVC NAL unit types for VPS (32), SPS (33), PPS (34), prefix SEI (39) and
		// suffix SEI (40), matching the buffers they set up.
		this.vpsBuffer       = new SectionBuffer(32);
		this.spsBuffer       = new SectionBuffer(33);
		this.ppsBuffer       = new SectionBuffer(34);
		this.prefixSeiBuffer = new SectionBuffer(39);
		this.suffixSeiBuffer = new SectionBuffer(40);
		// The same starting value reset restores; it is kept until setTimeUs supplies a time.
		this.lastTimeUs      = -9223372036854775807L;
		this.scratchBuffer   = new ParsableBytes();
	}

	@Override
	public final void reset()
	{
		this.totalBytes = 0;
		this.lastTimeUs = -9223372036854775807L;

		// Clearing the scan flags together with every buffer and the reader flags makes the next
		// bytes parse as the start of a new stream. pesReader is null until init, hence the check
		// below.
		Util.clearPrefixFlags(this.prefixFlags);

		this.vpsBuffer.reset();
		this.spsBuffer.reset();
		this.ppsBuffer.reset();
		this.prefixSeiBuffer.reset();
		this.suffixSeiBuffer.reset();

		this.extractorOutput.sampleSink.flush(0);

		PesHeaderState r = this.pesReader;

		if (r != null)
		{
			r.lookingForFirstSlice = false;
			r.firstSlice = false;
			r.firstPrefix = false;
			r.readingSample = false;
			r.readingPrefix = false;
		}
	}

	public final void outputPesSamples(int offset, int discardPadding, long position, long timeUs)
	{
		SampleSink sampleSink = this.extractorOutput.sampleSink;
		PesHeaderState reader = this.pesReader;
		boolean formatReady = this.hasFormat;

		// A prefix run (parameter sets or SEI) followed by the first slice of a picture already
		// began the sample, so only its keyframe flag is taken. Otherwise a new picture or a new
		// prefix run finishes the open sample, but only once the format is known, and opens a new
		// one at this unit.
		if (reader.readingPrefix && reader.firstSlice)
		{
			reader.sampleIsKeyframe = reader.keyframeData;
			reader.readingPrefix = false;
		}
		else if (reader.firstPrefix || reader.firstSlice)
		{
			if (formatReady)
			{
				// At both call sites offset + position equals totalBytes, so the argument is the
				// number of bytes written since the ending unit began: with totalBytes 1000 and a
				// unit start of 600 it is 400.
				if (reader.readingSample) reader.outputSample((int)((long)offset + position - reader.position));
			}

			reader.samplePosition = reader.position;
			reader.sampleTimeUs = reader.timeUs;
			reader.sampleIsKeyframe = reader.keyframeData;
			reader.readingSample = true;
		}

		SectionBuffer vps;
		SectionBuffer sps;
		SectionBuffer pps;

		if (!this.hasFormat)
		{
			vps = this.vpsBuffer;
			vps.end(discardPadding);
			sps = this.spsBuffer;
			sps.end(discardPadding);
			pps = this.ppsBuffer;
			pps.end(discardPadding);

			// Only when all three parameter sets are complete are they joined in VPS, SPS, PPS
			// order. With lengths 24, 40 and 8 the array is 72 bytes, with the SPS at offset 24
			// and the PPS at offset 64.
			if (vps.completed && sps.completed && pps.completed)
			{
				String str = this.trackId;
				byte[] by = new byte[vps.length + sps.length + pps.length];
				System.arraycopy((byte[])vps.data, 0, by, 0, vps.length);
				System.arraycopy((byte[])sps.data, 0, by, vps.length, sps.length);
				System.arraycopy((byte[])pps.data, 0, by, vps.length + sps.length, pps.length);

				SpsInfo spsInfo = Util.parseSps((byte[])sps.data, 3, sps.length, null);
				String str2;
				ColorConfig colInfo = spsInfo.profile;

				// Without profile data the codecs string stays null.
				if (colInfo != null)
				{
					str2 = CodecStringBuilder.build(colInfo.profileSpace, colInfo.tierFlag, colInfo.profileIdc, colInfo.compatibilityFlags, colInfo.constraintBytes, colInfo.levelIdc);
				}
				else
					str2 = null;

				FormatBuilder formatBuilder = new FormatBuilder();
				formatBuilder.id = str;
				formatBuilder.containerMimeType = MimeTypes.normalize("video/mp2t");
				formatBuilder.sampleMimeType = MimeTypes.normalize("video/hevc");
				formatBuilder.codecs = str2;
				formatBuilder.width = spsInfo.width;
				formatBuilder.height = spsInfo.height;
				formatBuilder.decodedWidth = spsInfo.decodedWidth;
				formatBuilder.decodedHeight = spsInfo.decodedHeight;
				int colorSpace = spsInfo.colorSpace;
				int colorRange = spsInfo.colorRange;
				int colorTransfer = spsInfo.colorTransfer;
				// Bit depths are stored minus 8, so a stored 0 gives 8-bit and 2 gives 10-bit.
				formatBuilder.colorInfo = new ColorInfo(colorSpace, colorRange, colorTransfer, null, spsInfo.lumaBitDepthMinus8 + 8, spsInfo.chromaBitDepthMinus8 + 8);
				formatBuilder.pixelRatio = spsInfo.pixelRatio;
				formatBuilder.reorderCount = spsInfo.reorderCount;
				formatBuilder.subLayers = spsInfo.subLayersMinusOne + 1;
				formatBuilder.initData = Collections.singletonList(by);
				Format format = new Format(formatBuilder);
				this.output.format(format);
				int reorderCount = format.reorderCount;
				Assertions.checkState(reorderCount != -1);
				sampleSink.setReorderCount(reorderCount);
				// This is the only place hasFormat becomes true; from then on the parameter-set
				// buffers are no longer started, fed or ended.
				this.hasFormat = true;
			}
		}

		SectionBuffer prefixSei = this.prefixSeiBuffer;

		// The SEI buffers are checked separately; each completed one is unescaped in place,
		// wrapped in the shared scratchBuffer and given to the sink at timeUs. The prefix SEI is
		// handed over before the suffix SEI reuses the same buffer.
		if (prefixSei.end(discardPadding))
		{
			int length = Util.unescape(prefixSei.length, (byte[])prefixSei.data);
			ParsableBytes parsableByteArray = this.scratchBuffer;

			parsableByteArray.wrap(length, (byte[])prefixSei.data);
			parsableByteArray.skip(5);
			sampleSink.add(timeUs, parsableByteArray);
		}

		SectionBuffer suffixSei = this.suffixSeiBuffer;

		if (suffixSei.end(discardPadding))
		{
			int length = Util.unescape(suffixSei.length, (byte[])suffixSei.data);
			ParsableBytes config = this.scratchBuffer;
			config.wrap(length, (byte[])suffixSei.data);
			config.skip(5);
			sampleSink.add(timeUs, config);
		}
	}

	public final void feedPayload(byte[] b, int offset, int limit)
	{
		PesHeaderState r = this.pesReader;

		// bytesRead counts how much of this unit earlier calls already saw. The byte two past the
		// NAL header start carries the first-slice flag in its top bit. If that byte is not in
		// this span, the span length is added and the search goes on in the next call, e.g. a
		// 1-byte span makes bytesRead 1, and the next call checks offset + 1.
		if (r.lookingForFirstSlice)
		{
			int consumed = r.bytesRead;
			int index = (offset + 2) - consumed;

			if (index < limit)
			{
				r.firstSlice = (b[index] & 0x80) != 0;
				r.lookingForFirstSlice = false;
			}
			else
				r.bytesRead = (limit - offset) + consumed;
		}

		SectionBuffer buffer;

		if (!this.hasFormat)
		{
			buffer = this.vpsBuffer;
			buffer.append(b, offset, limit);

			buffer = this.spsBuffer;
			buffer.append(b, offset, limit);

			buffer = this.ppsBuffer;
			buffer.append(b, offset, limit);
		}

		buffer = this.prefixSeiBuffer;
		buffer.append(b, offset, limit);

		buffer = this.suffixSeiBuffer;
		buffer.append(b, offset, limit);
	}

	/**
	 * Called after outputPesSamples for the same boundary, because it overwrites the position and
	 * time that call reads.
	 */
	public final void startNalUnit(int offset, int nalType, long position, long timeUs)
	{
		PesHeaderState reader = this.pesReader;
		boolean formatReady = this.hasFormat;
		reader.firstSlice = false;
		reader.firstPrefix = false;
		reader.timeUs = timeUs;
		reader.bytesRead = 0;
		reader.position = position;
		// Non-slice units (type 32 or above) except suffix SEI (40) end an open sample unless a
		// prefix run is in progress. Types 32–35 and 39 start or continue a prefix run, and
		// firstPrefix is true only for the first unit of a run.
		if (nalType >= 32)
		{
			if (nalType != 40)
			{
				if (reader.readingSample && !reader.readingPrefix)
				{
					if (formatReady) reader.outputSample(offset);
					reader.readingSample = false;
				}

				if (32 <= nalType && nalType <= 35 || nalType == 39)
				{
					reader.firstPrefix = !reader.readingPrefix;
					reader.readingPrefix = true;
				}
			}
		}

		// Types 16–21 are the HEVC random-access picture types. The first-slice flag is looked for
		// only in slice units, that is types 0–9 and 16–21.
		reader.keyframeData = 16 <= nalType && nalType <= 21;
		reader.lookingForFirstSlice = reader.keyframeData || nalType <= 9;

		SectionBuffer vbuf;

		if (!formatReady)
		{
			vbuf = this.vpsBuffer;
			vbuf.start(nalType);
			vbuf = this.spsBuffer;
			vbuf.start(nalType);
			vbuf = this.ppsBuffer;
			vbuf.start(nalType);
		}

		vbuf = this.prefixSeiBuffer;
		vbuf.start(nalType);
		vbuf = this.suffixSeiBuffer;
		vbuf.start(nalType);
	}

	@Override
	public final void consume(ParsableBytes data)
	{
		this.output.getClass();
		String str = Constants.DEFAULT;

		while (data.bytesLeft() > 0)
		{
			int offset = data.offset;
			int limit = data.limit;
			byte[] bytes = data.data;
			int startCodeLength;
			// The whole chunk is counted and handed to the output before scanning. A boundary's
			// position is therefore totalBytes minus the bytes after it: after a 100-byte chunk
			// brings totalBytes to 500, a start code 70 bytes before the chunk's end gives
			// position 430.
			this.totalBytes += (long) data.bytesLeft();
			this.output.sampleData(data.bytesLeft(), data);
			while (offset < limit)
			{
				int nalStart = Util.findNalUnit(bytes, offset, limit, this.prefixFlags);
				// With no further start code, the rest of the chunk belongs to the current unit.
				if (nalStart == limit)
				{
					this.feedPayload(bytes, offset, limit);
					return;
				}

				// NAL unit type from the header byte after the 3-byte start code
				int nalType = (bytes[nalStart + 3] & 0x7e) >> 1;

				// A zero byte just before the three-byte code makes it a four-byte start code.
				// Stepping back keeps that zero out of the previous unit's payload.
				if (nalStart > 0 && bytes[nalStart - 1] == 0)
				{
					startCodeLength = 4;
					nalStart = nalStart - 1;
				}
				else
					startCodeLength = 3;

				int lengthToNal = nalStart - offset;
				if (lengthToNal > 0)
					this.feedPayload(bytes, offset, nalStart);

				int bytesPastNal = limit - nalStart;
				long position = this.totalBytes - (long)bytesPastNal;

				int discardPadding = 0;
				// lengthToNal is negative when the start code began before this chunk's unread
				// bytes (found through prefixFlags); its size, the start-code bytes already fed as
				// payload, is passed to end() as discardPadding.
				if (lengthToNal < 0)
					discardPadding = -lengthToNal;
				this.outputPesSamples(bytesPastNal, discardPadding, position, this.lastTimeUs);

				this.startNalUnit(bytesPastNal, nalType, position, this.lastTimeUs);
				// Scanning resumes at the NAL header just after the start code.
				offset = nalStart + startCodeLength;
			}
		}
	}

	@Override
	public final void init(ExtractorInput input, TsSectionInit idGenerator)
	{
		idGenerator.generateNewId();
		idGenerator.checkInitialized();
		this.trackId = (String) idGenerator.formatId;
		idGenerator.checkInitialized();
		// The reader's state object writes to the same track that receives the format and sample
		// data.
		TrackOutput track = input.track(idGenerator.trackNumber, 2);
		this.output = track;
		this.pesReader = new PesHeaderState(track);
		this.extractorOutput.init(input, idGenerator);
	}

	@Override
	public final void onDiscontinuity(boolean endOfInput)
	{
		this.output.getClass();
		String str = Constants.DEFAULT;

		// At end of input the sink is flushed and the last unit is closed at totalBytes. Type 48
		// is 32 or above and is neither 40 nor in the prefix set, so it ends any open sample
		// without starting a prefix run or looking for a slice.
		if (endOfInput)
		{
			this.extractorOutput.sampleSink.flush(0);
			this.outputPesSamples(0, 0, this.totalBytes, this.lastTimeUs);
			this.startNalUnit(0, 48, this.totalBytes, this.lastTimeUs);
		}
	}

	@Override
	public final void setTimeUs(int flags, long timeUs)
	{
		// The flags argument is ignored; the time applies to every NAL unit started after this
		// call.
		this.lastTimeUs = timeUs;
	}
}
