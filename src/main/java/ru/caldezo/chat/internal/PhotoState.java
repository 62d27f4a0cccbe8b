package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/** The photos section of the catalog editor: the photos (cover first), the limit, and whether generation is offered. */
public final class PhotoState {
    public final ArrayList photos;
    public final int maxCount;
    public final boolean canGenerate;

    public PhotoState(List photos, int maxCount, boolean canGenerate) {
        this.photos = new ArrayList(photos);
        this.maxCount = maxCount;
        this.canGenerate = canGenerate;
    }

    /** How many of the allowed photos there are, e.g. "2/10". */
    public String subtitle() {
        return photos.size() + "/" + maxCount;
    }
}
