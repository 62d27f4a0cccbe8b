/*
 * Gathers several small behaviours behind one class: building request bodies from text or bytes,
 * choosing a view-model provider, parsing TLS version names, formatting phone input, and inert
 * defaults for the subtitle, clock and reader interfaces. The static helpers stand alone. Instance
 * methods depend only on kind, which affects only the text form.
 */
package ru.caldezo.chat.internal;

import android.content.Context;

import java.nio.charset.Charset;

public class ChatUtils implements RequestInterceptor, ResponseDecoder, Subtitles, AudioSink, Parser2, Format2 {
    /**
     * Selects the variant: toString checks it for 6, and the Context constructor sets 18.
     */
    public final int kind;

    public ChatUtils(int kind) {
        this.kind = kind;
    }

    public ChatUtils(Context context) {
        this.kind = 18;
    }

    /**
     * The charset comes from the media type when it names one. Otherwise the default charset is
     * kept and the type is rewritten to declare utf-8, so "text/plain" becomes "text/plain;
     * charset=utf-8". If that reparse fails, the body is sent with no media type at all. Text must
     * not be null.
     */
    public static RequestBody createBody(String text, MediaType mediaType) {
        text.getClass();
        Charset charset = Utf8Charsets.DEFAULT;
        if (mediaType != null) {
            Charset declared = MediaType.charset(mediaType);
            if (declared == null) {
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    mediaType = ActionSurface.parse(withCharset);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                charset = declared;
            }
        }
        byte[] bytes = text.getBytes(charset);
        bytes.getClass();
        int length = bytes.length;
        Preconditions.checkOffsetAndCount(bytes.length, 0L, length);
        return new RequestBody(length, mediaType, bytes);
    }

    /**
     * When bit 1 of mask (value 2) is set, the passed factory is replaced by the owner's default
     * factory, or by ViewModelFactories.DEFAULT for owners without extras. Creation extras are
     * picked the same way. The returned helper delegates to a ChatStorage built over the owner's
     * view-model store.
     */
    public static ChatServiceHelper createViewModelProvider(ViewModelOwner viewModelOwner, ViewModelFactory factory, int mask) {
        if ((mask & 2) != 0) {
            if (viewModelOwner instanceof ViewModelStoreOwnerExtras) {
                factory = ((ViewModelStoreOwnerExtras) viewModelOwner).getDefaultViewModelProviderFactory();
            } else {
                factory = ViewModelFactories.DEFAULT;
            }
        }
        CreationExtras creationExtras;
        if (viewModelOwner instanceof ViewModelStoreOwnerExtras) {
            creationExtras = ((ViewModelStoreOwnerExtras) viewModelOwner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = Extras.DEFAULT;
        }
        factory.getClass();
        creationExtras.getClass();
        ViewModelStore viewModelStore = viewModelOwner.getViewModelStore();
        viewModelStore.getClass();
        factory.getClass();
        creationExtras.getClass();
        ChatStorage chatStorage = new ChatStorage(viewModelStore, factory, creationExtras);
        ChatServiceHelper chatServiceHelper = new ChatServiceHelper();
        chatServiceHelper.delegate = chatStorage;
        return chatServiceHelper;
    }

    /**
     * When bit 0 of i is set, the media type is dropped and the body carries none. The whole array
     * is used, starting at offset 0.
     */
    public static RequestBody createBodyFromBytes(int i, MediaType mediaType, byte[] bArr) {
        mediaType = ((i & 1) != 0 ? 0 : 1) == 0 ? null : mediaType;
        int length = bArr.length;
        bArr.getClass();
        Preconditions.checkOffsetAndCount(bArr.length, 0L, length);
        return new RequestBody(length, mediaType, bArr);
    }

    /**
     * Switching on hashCode narrows the candidates, and equals then confirms, so an unrelated
     * string with the same hash still fails. Accepted names are SSLv3, TLSv1, TLSv1.1, TLSv1.2 and
     * TLSv1.3. Anything else goes to ElasticSpec.fail with the name in the message.
     */
    public static TlsVersion parseTlsVersion(String str) {
        str.getClass();
        int iHashCode = str.hashCode();
        if (iHashCode != 79201641) {
            if (iHashCode != 79923350) {
                switch (iHashCode) {
                    case -503070503:
                        if (str.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (str.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (str.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (str.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (str.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        ElasticSpec.fail("Unexpected TLS version: ".concat(str));
        return null;
    }

    @Override
    public FlowSource command(Source source) {
        UpdateHandshake updateHandshake = new UpdateHandshake(source, null, 21);
        return new StaticFlow(1, updateHandshake);
    }

    // Formats the input as a Russian phone number: "+7 XXX XXX-XX-XX".
    @Override
    public FormattedText formatPhone(PhoneInput phoneInput) {
        phoneInput.getClass();
        String input = phoneInput.text;
        // Only digits survive, so brackets, spaces and dashes typed by the user never reach the
        // output.
        StringBuilder digits = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char ch = input.charAt(i);
            if (Character.isDigit(ch)) {
                digits.append(ch);
            }
        }
        String clipped = StringUtils.clip(10, digits.toString());
        StringBuilder formatted = new StringBuilder("+7 ");
        // offsets[k] records where the k-th digit ends in the formatted text, and offsets[0] is
        // the prefix length 3. A separator is appended after its digit's index is recorded, so the
        // separator is not counted in that offset.
        int[] offsets = new int[clipped.length() + 1];
        offsets[0] = formatted.length();
        int position = 0;
        for (int i = 0; i < clipped.length(); i++) {
            char ch = clipped.charAt(i);
            int next = position + 1;
            formatted.append(ch);
            offsets[next] = formatted.length();
            // Separators go after the 3rd, 6th and 8th digits, and only when more digits follow,
            // so no trailing space or dash appears. Example: "912345" gives "+7 912 345" with
            // offsets 3,4,5,6,8,9,10, and "9123456789" gives "+7 912 345-67-89".
            if (position != 2) {
                if (position != 5) {
                    if (position == 7 && clipped.length() > 8) {
                        formatted.append('-');
                    }
                } else if (clipped.length() > 6) {
                    formatted.append('-');
                }
            } else if (clipped.length() > 3) {
                formatted.append(' ');
            }
            position = next;
        }
        return new FormattedText(new PhoneInput(formatted.toString()), new RecorderHost(offsets, 3, clipped));
    }

    @Override
    public Clock clock() {
        return new ManualClock(-9223372036854775807L);
    }

    @Override
    public boolean supports(Format format) {
        return false;
    }

    @Override
    public CueParser create(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Always returns -1, and seek below keeps no position, so this reader carries no state.
     */
    @Override
    public long readLength(Input input) {
        return -1L;
    }

    @Override
    public void seek(long position) {
    }

    @Override
    public int getFlags(Format format) {
        return 1;
    }

    public boolean acceptsText(CharSequence charSequence) {
        return false;
    }

    @Override
    public String toString() {
        // Only kind 6 has custom text; every other kind falls back to Object's default.
        switch (this.kind) {
            case 6:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}
