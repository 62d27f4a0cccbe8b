/*
 * Pairs a service configuration with a new ServiceCache, which is created with argument 23 when
 * the bundle is built.
 */
package ru.caldezo.chat.internal;

public final class ServiceBundle {
    public final ServiceCache cache;
    public final ServiceConfig service;

    public ServiceBundle(ServiceConfig serviceConfig) {
        this.service = serviceConfig;
        this.cache = new ServiceCache(23);
    }
}
