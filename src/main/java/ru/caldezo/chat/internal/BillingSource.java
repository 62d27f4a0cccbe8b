package ru.caldezo.chat.internal;

/** The billing screens' source (AppComponent.billingSource): the billing API, made on first use. */
public final class BillingSource {
    private final AppComponent app;
    private BillingApi api;

    public BillingSource(AppComponent app) {
        this.app = app;
    }

    public synchronized BillingApi api() {
        if (api == null) {
            api = app.getApiServices().create(BillingApi.class);
        }
        return api;
    }
}
