/*
 * Holds the arguments of one section render call. When invoked with a composition scope, it calls
 * SectionRenderer.render again with exactly those captured values, so the section can be drawn
 * again without its original caller.
 */
package ru.caldezo.chat.internal;

/**
 * Invokes the section renderer again with the captured arguments.
 */
public final class SectionContent implements ComposeFunction2 {
    public final String text;

    @Override
    public Object invoke(Object composable, Object invoked) {
        ComposeScope composeScope = (ComposeScope) composable;
        int flags = (Integer) invoked;

        // The incoming flags are ignored. The captured flags get their lowest bit set before the
        // update, so for example 6 becomes 7.
        int updatedFlags = BitUtils.updateChangedFlags(changedFlags | 1);
        SectionRenderer.render(text, enabled, onClick, selected, expanded, loadingImpl, message, state, composeScope, updatedFlags);

        return Unit.INSTANCE;
    }

    public final boolean enabled;
    public final Callback onClick;

    public final boolean selected;

    public final boolean expanded;

    public final boolean loadingImpl;
    public final String message;
    /**
     * Holds the theme given to the constructor as mediaTheme.
     */
    public final DatePickerTheme state;
    public final int changedFlags;

    public SectionContent(String text, boolean enabled, Callback onClick, boolean selected, boolean expanded, boolean loadingImpl, String message, DatePickerTheme mediaTheme, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.expanded = expanded;
        this.loadingImpl = loadingImpl;
        this.message = message;
        this.state = mediaTheme;
        this.changedFlags = changedFlags;
    }
}
