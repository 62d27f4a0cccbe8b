package ru.caldezo.chat.internal;

/** Builds RFC 6381 codec strings. */
public final class CodecStringBuilder {
    private static final String[] PROFILE_SPACES = {"", "A", "B", "C"};

    private CodecStringBuilder() {
    }

    /**
     * The HEVC codec string (ISO/IEC 14496-15 annex E): "hvc1." profile space and idc, the
     * compatibility flags in reverse bit order (hex), tier and level, then the constraint bytes
     * without trailing zeros, e.g. "hvc1.1.6.L93.B0".
     */
    public static String build(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder builder = new StringBuilder("hvc1.");
        builder.append(PROFILE_SPACES[profileSpace]).append(profileIdc).append('.')
                .append(Integer.toHexString(Integer.reverse(compatibilityFlags)).toUpperCase(java.util.Locale.ROOT)).append('.')
                .append(tierFlag ? 'H' : 'L').append(levelIdc);
        int end = constraintBytes.length;
        while (end > 0 && constraintBytes[end - 1] == 0) {
            end--;
        }
        for (int i = 0; i < end; i++) {
            builder.append(String.format(java.util.Locale.ROOT, ".%02X", constraintBytes[i]));
        }
        return builder.toString();
    }
}
