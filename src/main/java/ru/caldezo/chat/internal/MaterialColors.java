/*
 * Builds a MaterialColors that holds every colour of a given ColorScheme. Code that asks for this
 * type then gets the same palette the scheme holds.
 */
package ru.caldezo.chat.internal;

/**
 * The Material colour scheme under the name MaterialColors (what MaterialThemeLocals.LocalColors
 * holds): the same colours as the {@link ColorScheme} it is made from.
 */
public class MaterialColors extends ColorScheme {

    public MaterialColors(ColorScheme s) {
        // The colours are passed by position in the superclass constructor's parameter order. Any
        // change to that order or field list must be copied here, or colours land in the wrong
        // slots.
        super(s.primary, s.onPrimary, s.primaryContainer, s.onPrimaryContainer, s.inversePrimary, s.secondary, 
                s.onSecondary, s.secondaryContainer, s.onSecondaryContainer, s.tertiary, s.onTertiary, 
                s.tertiaryContainer, s.onTertiaryContainer, s.background, s.onBackground, s.surface, s.onSurface, 
                s.surfaceVariant, s.onSurfaceVariant, s.surfaceTint, s.inverseSurface, s.inverseOnSurface, s.error, 
                s.onError, s.errorContainer, s.onErrorContainer, s.outline, s.outlineVariant, s.scrim, 
                s.surfaceBright, s.surfaceContainer, s.surfaceContainerHigh, s.surfaceContainerHighest, 
                s.surfaceContainerLow, s.surfaceContainerLowest, s.surfaceDim, s.primaryFixed, s.primaryFixedDim, 
                s.onPrimaryFixed, s.onPrimaryFixedVariant, s.secondaryFixed, s.secondaryFixedDim, 
                s.onSecondaryFixed, s.onSecondaryFixedVariant, s.tertiaryFixed, s.tertiaryFixedDim, 
                s.onTertiaryFixed, s.onTertiaryFixedVariant);
    }
}
