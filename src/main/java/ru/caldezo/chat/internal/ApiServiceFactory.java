/*
 * Builds HTTP requests from annotated interface methods at call time, sends them through the
 * HttpClient and decodes the answers into the declared result type. create returns a proxy whose
 * handler sends each non-Object method to invoke. invoke picks the suspend path (continuation
 * last) or the NetworkCall path, and both build the request with buildRequest and wrap it in an
 * ApiCall. ApiCall decodes successful bodies through decode and serializerFor and keeps failed
 * bodies as ErrorBody. Suspended callers are resumed from the enqueue callbacks.
 */
package ru.caldezo.chat.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Turns an API interface into calls (a java.lang.reflect.Proxy): each method's @GetRequest /
 * @HttpGet / @PostRequest / @DeleteRequest path is resolved against the base URL, @PathParam
 * arguments fill its {segments}, @QueryParam arguments the query, @PostKey arguments the form or
 * (@MultipartRequest) multipart body, a @JsonBody argument the whole body as JSON. The answer is decoded with the result class's own serializer
 * (its Companion.serializer()) over the app's Json, and delivered through the continuation the
 * method takes last (a Kotlin suspend function's, or a ContinuationHandle/SuspendCallback). A method
 * declared to give ApiResult gets every outcome as an ApiResult; any other one gets the value, or
 * an HttpStatusException / IOException as the failure. A method returning NetworkCall gets the
 * unsent call.
 */
public final class ApiServiceFactory {
    public final HttpClient client;
    public final String baseUrl;
    public final JsonCodec json;

    public ApiServiceFactory(HttpClient client, String baseUrl, JsonCodec json) {
        // Paths are joined to baseUrl by plain concatenation, so the trailing slash is required: a
        // base ending in api/ plus the path products/7 gives api/products/7.
        if (!baseUrl.endsWith("/")) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        this.client = client;
        this.baseUrl = baseUrl;
        this.json = json;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> api) {
        // The proxy answers methods declared on Object itself: equals by identity with the other
        // proxy, hashCode by identity hash, and the rest (toString) with a fixed description.
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return api.getName() + " service";
                }
            }
            // A method with no parameters arrives with null args, which becomes an empty array so
            // the index arithmetic in invoke still holds.
            return invoke(method, args == null ? new Object[0] : args);
        };
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, handler);
    }

    private Object invoke(Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        int last = types.length - 1;
        // A suspend method's last parameter is its continuation, declared as Continuation<? super
        // T>, so the wildcard's lower bound carries the result type T.
        if (last >= 0 && Continuation.class.isAssignableFrom(types[last])) {
            Type resultType = lowerBound(((ParameterizedType) method.getGenericParameterTypes()[last])
                    .getActualTypeArguments()[0]);
            // Passing last as the argument count keeps the continuation out of the request
            // arguments.
            ApiCall<Object> call = new ApiCall<>(buildRequest(method, args, last), resultType);
            // Resuming through the intercepted continuation puts the caller back on its own
            // dispatcher rather than on the thread that runs the HTTP callback.
            Continuation<Object> continuation = IntrinsicsKt.intercepted((Continuation<Object>) args[last]);
            call.enqueue(new ResponseCallback<Object>() {
                @Override
                public void onResponse(NetworkCall<Object> c, ApiResponse<Object> response) {
                    // For ApiResult methods the outcome always arrives as a value: success carries
                    // the decoded body, and a non-2xx answer becomes a failure holding an
                    // HttpStatusException built from the response.
                    if (call.wrapsResult) {
                        continuation.resumeWith(response.isSuccessful()
                                ? ApiResult.success(response.body)
                                : ApiResult.failure(new HttpStatusException(response)));
                    } else if (response.isSuccessful()) {
                        // Passing the body itself to resumeWith is how a successful Result is
                        // represented, while createFailure below marks an exception to be thrown
                        // instead.
                        continuation.resumeWith(response.body);
                    } else {
                        continuation.resumeWith(ResultKt.createFailure(new HttpStatusException(response)));
                    }
                }

                @Override
                public void onFailure(NetworkCall<Object> c, Throwable t) {
                    // Transport failures, and decoding errors routed here by ApiCall.enqueue,
                    // follow the same split: wrapped for ApiResult methods and thrown in the
                    // caller otherwise.
                    continuation.resumeWith(call.wrapsResult ? ApiResult.failure(t) : ResultKt.createFailure(t));
                }
            });
            // Returning the suspended marker tells the caller that the result will come later
            // through resumeWith.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (method.getReturnType() == NetworkCall.class) {
            // For a NetworkCall method every parameter is a request argument, so the full
            // parameter count is used.
            Type resultType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return new ApiCall<>(buildRequest(method, args, types.length), lowerBound(resultType));
        }
        // A method of neither shape fails on each call, not when the proxy is created.
        throw new IllegalArgumentException(method + " takes no continuation and returns no NetworkCall");
    }

    private static Type lowerBound(Type type) {
        if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            // A lower bound wins when there is one (? super T); otherwise the first upper bound is
            // used, so ? extends Foo gives Foo and a bare ? gives Object.
            return wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
        }
        return type;
    }

    private HttpRequest buildRequest(Method method, Object[] args, int argCount) {
        String httpMethod;
        String path;
        // The first matching annotation decides the verb, checked in the order GetRequest,
        // HttpGet, PostRequest, DeleteRequest.
        if (method.isAnnotationPresent(GetRequest.class)) {
            httpMethod = "GET";
            path = method.getAnnotation(GetRequest.class).value();
        } else if (method.isAnnotationPresent(HttpGet.class)) {
            httpMethod = "GET";
            path = method.getAnnotation(HttpGet.class).value();
        } else if (method.isAnnotationPresent(PostRequest.class)) {
            httpMethod = "POST";
            path = method.getAnnotation(PostRequest.class).value();
        } else if (method.isAnnotationPresent(DeleteRequest.class)) {
            httpMethod = "DELETE";
            path = method.getAnnotation(DeleteRequest.class).value();
        } else {
            throw new IllegalArgumentException(method + " has no request annotation");
        }
        boolean multipart = method.isAnnotationPresent(MultipartRequest.class);
        // A fresh random boundary is made for each request, even when the body is not multipart.
        String boundary = "----caldezo" + UUID.randomUUID().toString().replace("-", "");
        StringBuilder query = new StringBuilder();
        StringBuilder form = new StringBuilder();
        ByteArrayOutputStream parts = new ByteArrayOutputStream();
        boolean hasBodyFields = false;
        RequestBody jsonBody = null;
        Type[] parameterTypes = method.getGenericParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        // An argument may carry several annotations, and each one is applied in turn. Null
        // arguments are skipped for query, JSON and form fields, but a null path segment throws.
        for (int i = 0; i < argCount; i++) {
            Object arg = args[i];
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof PathParam) {
                    if (arg == null) {
                        throw new IllegalArgumentException("Path parameter \"" + ((PathParam) annotation).value() + "\" is null");
                    }
                    // URLEncoder encodes form-style and turns spaces into +, which a path would
                    // read literally, so an id of a b becomes a%20b.
                    path = path.replace("{" + ((PathParam) annotation).value() + "}", encode(String.valueOf(arg)).replace("+", "%20"));
                } else if (annotation instanceof QueryParam && arg != null) {
                    // The first query parameter opens with ? and later ones join with &, so page=2
                    // followed by size=10 gives ?page=2&size=10.
                    query.append(query.length() == 0 ? '?' : '&')
                            .append(encode(((QueryParam) annotation).value())).append('=').append(encode(String.valueOf(arg)));
                } else if (annotation instanceof JsonBody && arg != null) {
                    // The argument is encoded with the serializer of its declared parameter type.
                    // If several JsonBody arguments are non-null, the last one wins.
                    jsonBody = RequestBody.of("application/json; charset=utf-8",
                            json.encodeToString(serializerFor(parameterTypes[i]), arg));
                } else if (annotation instanceof PostKey && arg != null) {
                    hasBodyFields = true;
                    String key = ((PostKey) annotation).value();
                    if (multipart) {
                        // In multipart mode each field becomes its own part in the shared buffer;
                        // otherwise fields join as key=value pairs separated by &.
                        writePart(parts, boundary, key, arg);
                    } else {
                        form.append(form.length() == 0 ? "" : "&").append(encode(key)).append('=').append(encode(String.valueOf(arg)));
                    }
                }
            }
        }
        RequestBody body = null;
        // A JSON body takes precedence over multipart parts and form fields, which are still built
        // but not sent.
        if (jsonBody != null) {
            body = jsonBody;
        } else if (multipart) {
            // The closing boundary line ends the multipart stream after all parts.
            write(parts, "--" + boundary + "--\r\n");
            byte[] bytes = parts.toByteArray();
            body = new RequestBody(bytes.length, MediaType.parse("multipart/form-data; boundary=" + boundary), bytes);
        } else if (hasBodyFields || httpMethod.equals("POST")) {
            body = RequestBody.of("application/x-www-form-urlencoded", form.toString());
        }
        Headers headers = new Headers.Builder().add("Accept", "application/json").build();
        return new HttpRequest(httpMethod, baseUrl + path + query, headers, body);
    }

    /**
     * Writes one part: a boundary line, a Content-Disposition header with the field name and an
     * optional filename, an optional Content-Type, a blank line, the raw bytes and a closing CRLF.
     */
    private static void writePart(ByteArrayOutputStream out, String boundary, String key, Object arg) {
        String name = key;
        String fileName = null;
        RequestPart content;
        if (arg instanceof FilePart) {
            FilePart file = (FilePart) arg;
            // A FilePart supplies its own field name, which overrides the PostKey value.
            name = file.name;
            fileName = file.fileName;
            content = file.body;
        } else if (arg instanceof RequestPart) {
            content = (RequestPart) arg;
        } else {
            // Plain values are sent as text parts holding their string form.
            content = new TextRequestPart(String.valueOf(arg));
        }
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (fileName != null) {
            head.append("; filename=\"").append(fileName).append('"');
        }
        head.append("\r\n");
        if (content.contentType != null) {
            head.append("Content-Type: ").append(content.contentType).append("\r\n");
        }
        head.append("\r\n");
        write(out, head.toString());
        out.write(content.bytes, 0, content.bytes.length);
        write(out, "\r\n");
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Decodes a successful answer's text as a value of type. */
    private Object decode(Type type, String text) {
        // String results skip JSON and get the body text unchanged; Unit and Void results ignore
        // the body entirely.
        if (type == String.class) {
            return text;
        }
        if (type == Unit.class || type == Void.class) {
            return Unit.INSTANCE;
        }
        return json.decodeFromString(serializerFor(type), text);
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<Object> serializerFor(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            // Lists are handled directly by ListSerializer over the element's serializer, so
            // List<ProductAvailability> gives a list serializer wrapping that class's serializer.
            if (parameterized.getRawType() == List.class) {
                Type element = lowerBound(parameterized.getActualTypeArguments()[0]);
                return (KSerializer<Object>) (KSerializer<?>) BuiltinSerializersKt.ListSerializer(serializerFor(element));
            }
            Type[] arguments = parameterized.getActualTypeArguments();
            Object[] argumentSerializers = new Object[arguments.length];
            Class<?>[] argumentTypes = new Class<?>[arguments.length];
            for (int i = 0; i < arguments.length; i++) {
                argumentSerializers[i] = serializerFor(lowerBound(arguments[i]));
                argumentTypes[i] = KSerializer.class;
            }
            // A generic class's serializer takes those of its type arguments (ApiEnvelope<T>).
            Class<?> raw = (Class<?>) parameterized.getRawType();
            try {
                // For ApiEnvelope<ProductAvailability> this calls ApiEnvelope.Companion.serializer
                // with the ProductAvailability serializer, passing one KSerializer parameter for
                // each type argument.
                Object companion = raw.getField("Companion").get(null);
                return (KSerializer<Object>) companion.getClass().getMethod("serializer", argumentTypes)
                        .invoke(companion, argumentSerializers);
            } catch (NoSuchMethodException e) {
                // A generic class whose companion has no serializer that takes argument
                // serializers falls back to its no-argument serializer() below.
                type = raw;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No serializer for " + type, e);
            }
        }
        Class<?> cls = (Class<?>) type;
        try {
            Object companion = cls.getField("Companion").get(null);
            // Non-generic result classes are resolved through the static Companion field and its
            // no-argument serializer(). A class without one fails with IllegalArgumentException.
            return (KSerializer<Object>) companion.getClass().getMethod("serializer").invoke(companion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No serializer for " + cls.getName(), e);
        }
    }

    /** One API call: the built request, and how its answer is decoded. */
    private final class ApiCall<T> implements NetworkCall<T> {
        final HttpRequest request;
        final boolean wrapsResult;
        final Type valueType;
        private final RealCall call;

        ApiCall(HttpRequest request, Type resultType) {
            this.request = request;
            // The raw class of the result type decides whether answers are wrapped, and for
            // ApiResult<Foo> the value decoded is Foo.
            Class<?> raw = (Class<?>) (resultType instanceof ParameterizedType
                    ? ((ParameterizedType) resultType).getRawType() : resultType);
            this.wrapsResult = raw == ApiResult.class;
            this.valueType = wrapsResult ? lowerBound(((ParameterizedType) resultType).getActualTypeArguments()[0]) : resultType;
            // The underlying call is created up front and is shared by execute, enqueue and
            // cancel.
            this.call = client.newCall(request);
        }

        @SuppressWarnings("unchecked")
        ApiResponse<T> toApiResponse(HttpResponse raw) {
            // Only successful answers are decoded; a failed one hands its raw body to ErrorBody
            // without decoding.
            if (raw.successful) {
                return new ApiResponse<>(raw, (T) decode(valueType, raw.body.string()), null);
            }
            return new ApiResponse<>(raw, null, new ErrorBody(raw.body));
        }

        @Override
        public ApiResponse<T> execute() throws IOException {
            // Decoding errors from a synchronous execute propagate straight to the caller.
            return toApiResponse(call.execute());
        }

        @Override
        public void enqueue(ResponseCallback<T> callback) {
            call.enqueue(new RealCall.Callback() {
                @Override
                public void onResponse(RealCall c, HttpResponse response) {
                    ApiResponse<T> decoded;
                    // A body that fails to decode is reported through onFailure, so callers see a
                    // single failure path instead of an exception escaping this callback.
                    try {
                        decoded = toApiResponse(response);
                    } catch (Throwable t) {
                        callback.onFailure(ApiCall.this, t);
                        return;
                    }
                    callback.onResponse(ApiCall.this, decoded);
                }

                @Override
                public void onFailure(RealCall c, IOException e) {
                    // Transport IOExceptions are passed on unchanged with this ApiCall as the
                    // call.
                    callback.onFailure(ApiCall.this, e);
                }
            });
        }

        @Override
        public void cancel() {
            call.cancel();
        }
    }
}
