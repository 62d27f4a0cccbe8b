package ru.caldezo.chat.internal;

/**
 * The servers the app talks to. The built-in addresses stay as they are unless a system property
 * points them elsewhere (the stand-in backend sets them): "caldezo.api.baseUrl" replaces the API
 * base URL, "caldezo.releaseNotes.url" the release-notes feed. HttpClient applies this to every
 * request it sends.
 */
public final class ServerEndpoints {
    public static final String API_BASE_URL = "https://app.lanterncrane.example/api/mobile/v1/";
    public static final String RELEASE_NOTES_URL = "https://updates.example/apk/changelog-clinic-release.json";
    public static final String API_BASE_PROPERTY = "caldezo.api.baseUrl";
    public static final String RELEASE_NOTES_PROPERTY = "caldezo.releaseNotes.url";

    private ServerEndpoints() {
    }

    /** The URL a request for url actually goes to. */
    public static String resolve(String url) {
        String apiBase = System.getProperty(API_BASE_PROPERTY);
        if (apiBase != null && url.startsWith(API_BASE_URL)) {
            String base = apiBase.endsWith("/") ? apiBase : apiBase + "/";
            return base + url.substring(API_BASE_URL.length());
        }
        String releaseNotes = System.getProperty(RELEASE_NOTES_PROPERTY);
        if (releaseNotes != null && url.equals(RELEASE_NOTES_URL)) {
            return releaseNotes;
        }
        return url;
    }
}
