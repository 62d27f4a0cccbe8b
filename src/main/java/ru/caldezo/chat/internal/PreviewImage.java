package ru.caldezo.chat.internal;

/** The image the catalog menu previews (MenuUiState.previewingImage); an ImagePreview. */
public final class PreviewImage extends ImagePreview {
    public PreviewImage(String code) {
        super(code);
    }
}
