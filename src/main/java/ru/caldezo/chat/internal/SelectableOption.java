package ru.caldezo.chat.internal;

/** One entry of a titled option list or menu: its title and whether it is the selected one. */
public final class SelectableOption {
    public final String title;
    public final boolean selected;

    public SelectableOption(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
