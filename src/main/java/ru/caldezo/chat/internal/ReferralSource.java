package ru.caldezo.chat.internal;

/** The referral screen's source (AppComponent.referralSource): the referral API, made on first use. */
public final class ReferralSource {
    private final AppComponent app;
    private ReferralApi api;

    public ReferralSource(AppComponent app) {
        this.app = app;
    }

    public synchronized ReferralApi api() {
        if (api == null) {
            api = app.getApiServices().create(ReferralApi.class);
        }
        return api;
    }
}
