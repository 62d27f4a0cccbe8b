/*
 * Extracts a numeric pid from a dot-separated token by Base64url-decoding its second segment and
 * reading it as JSON. jsonLazy is the shared decoder.
 */
package ru.caldezo.chat.internal;

import java.util.Base64;

public abstract class TokenPidParser {
    /**
     * Built once at class load and reused by every parsePid call.
     */
    public static final JsonCodec jsonLazy = JsonBuilders.build(new ConstantValue(20));

    // Reads the numeric "pid" claim from the token payload; null when absent or unreadable.
    public static Long parsePid(String token) {
        Long pid = null;
        Object value = null;
        if (token != null) {
            // A blank token is handled like null and yields null.
            if (StringUtils.isBlank(token)) {
                token = null;
            }
            if (token != null) {
                Object parsed;
                try {
                    // The payload is the second dot-separated segment. When there is none, payload
                    // is null and null is returned early.
                    String payload = (String) CollectionUtils.getOrNull(1,
                            StringUtils.split(token, new String[]{"."}, 0, 6));
                    if (payload == null) {
                        return pid;
                    }
                    // The URL-safe decoder accepts input without padding. Illegal characters throw
                    // IllegalArgumentException, which the catch below absorbs.
                    byte[] bytes = Base64.getUrlDecoder().decode(payload);
                    String json = new String(bytes, TextCharsets.UTF_8);
                    JsonFormat format = TokenPidParser.jsonLazy;
                    JsonNode pidNode = (JsonNode) JsonNodes.asObject(
                            (JsonNode) format.decodeFromString(JsonElementSerializer.INSTANCE, json)).get("pid");
                    JsonPrimitiveNode primitive;
                    if (pidNode != null) {
                        primitive = JsonNodes.asPrimitive(pidNode);
                    } else {
                        primitive = null;
                    }
                    // A missing pid, a non-primitive value or text that toLongOrNull rejects all
                    // leave parsed null.
                    if (primitive != null) {
                        String text = primitive.content();
                        if (text != null) {
                            parsed = StringMatcher.toLongOrNull(text);
                        } else {
                            parsed = null;
                        }
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    // Any Throwable thrown while decoding or parsing becomes a Failure, which the
                    // check below turns into a null result.
                    parsed = new Failure(e);
                }
                if (!(parsed instanceof Failure)) {
                    value = parsed;
                }
                pid = (Long) value;
                value = pid;
            }
        }
        return pid;
    }
}
