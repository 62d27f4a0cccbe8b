package ru.caldezo.chat.internal;

/** Range checks of list views. */
public final class FloatMath {
    private FloatMath() {
    }

    /** Fails unless 0 <= fromIndex <= toIndex <= size (kotlin's AbstractList.checkRangeIndexes). */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** The coroutine scope of a view model (viewModelScope); added by the nav helper, see {@link ViewModelScopes}. */
    public static CoroutineScope2 viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelScopes.viewModelScope(viewModel);
    }

    /** value rounded to the nearest int (halves up, as Math.round); NaN fails. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The coroutine scope of a view model, as the catalog menu view model calls it (see {@link #viewModelScope}). */
    public static CoroutineScope2 coroutineScope(androidx.lifecycle.ViewModel viewModel) {
        return viewModelScope(viewModel);
    }
}
