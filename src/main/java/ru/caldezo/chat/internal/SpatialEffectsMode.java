/*
 * Six modes, spatial and effects, each in default, fast and slow variants.
 */
package ru.caldezo.chat.internal;

public enum SpatialEffectsMode {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
