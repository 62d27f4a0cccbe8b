package ru.caldezo.chat.internal;

/**
 * A view-model factory wrapping one dependency (a repository or an API): it creates the requested
 * view model through that model's constructor taking the dependency. The routes pass one per
 * screen (brand, medical services, channels, billing, referrals, settings).
 */
public final class StatusesArgs implements ViewModelFactory {
    public final Object dependency;

    public StatusesArgs(Object dependency) {
        this.dependency = dependency;
    }

    /** The same factory; the channels route passes a zero marker after the API, which changes nothing. */
    public StatusesArgs(Object dependency, byte marker) {
        this(dependency);
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return ViewModelConstructors.create(modelClass, dependency);
    }
}
