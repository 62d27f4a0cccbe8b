package ru.caldezo.chat.internal;

/** The image loader the customer and card screens pass down to their remote images ({@link ImageKit#AsyncImage} decodes them). */
public interface ImageLoader extends ImageLoaderRef {
}
