package ru.caldezo.chat.internal;

/**
 * The view models kept for one owner (a screen or an activity); a ViewModelOwner gives it and
 * the view model provider (ChatStorage) keeps its view models in it.
 */
public class ViewModelStore {
    // Added by the nav helper: the stored view models by key, cleared with the owner.
    private final java.util.Map<String, androidx.lifecycle.ViewModel> viewModels = new java.util.LinkedHashMap<>();

    /** Stores {@code viewModel} under {@code key}; a different one stored before is cleared. */
    public final void put(String key, androidx.lifecycle.ViewModel viewModel) {
        androidx.lifecycle.ViewModel previous = viewModels.put(key, viewModel);
        if (previous != null && previous != viewModel) {
            previous.clear();
        }
    }

    public final androidx.lifecycle.ViewModel get(String key) {
        return viewModels.get(key);
    }

    public final java.util.Set<String> keys() {
        return new java.util.HashSet<>(viewModels.keySet());
    }

    /** Clears every stored view model and forgets them. */
    public final void clear() {
        java.util.List<androidx.lifecycle.ViewModel> all = new java.util.ArrayList<>(viewModels.values());
        viewModels.clear();
        for (androidx.lifecycle.ViewModel viewModel : all) {
            viewModel.clear();
        }
    }
}
