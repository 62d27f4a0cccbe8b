package ru.caldezo.chat.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The derived values of a MenuUiState, computed on first read, by kind: 0 the create draft's
 * validation error (null when valid), 1 the category labels by code, 3 the edit draft's
 * validation error. Kinds 2, 4 and 5 (image, preview and improve states) are built but their
 * rules are not known; reading them fails.
 */
public final class MenuUiStateProvider implements Function0<Object> {
    private final MenuUiState state;
    private final int kind;

    public MenuUiStateProvider(MenuUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return state.createDraft.validate();
            case 1: {
                Map<String, String> labels = new LinkedHashMap<>();
                for (Object category : state.categories) {
                    if (category instanceof CatalogCategoryChoice) {
                        CatalogCategoryChoice choice = (CatalogCategoryChoice) category;
                        labels.put(choice.code, choice.label);
                    }
                }
                return labels;
            }
            case 3:
                return state.editDraft.validate();
            default:
                throw new IllegalStateException("menu state value kind " + kind + " has no known rule");
        }
    }
}
