/*
 * Sets up form state for one store. It keeps the ChatStorage and store id, seeds a state holder
 * from bt.p with an initial FormUiState, and exposes that holder wrapped in l75 as uiState. It
 * then hands a FormViewModelJob to ws1.m0 with sl3.F(this).
 */
package ru.caldezo.chat.internal;

public final class FormViewModel extends ga7 {
    public final ChatStorage repository;
    public final Long storeId;
    public final ld6 stateFlow;
    public final l75 uiState;

    public FormViewModel(ChatStorage repositoryArg, Long storeId) {
        repositoryArg.getClass();
        this.repository = repositoryArg;
        this.storeId = storeId;
        this.stateFlow = bt.p(new FormUiState(null, true, false, null, false));
        this.uiState = new l75(stateFlow);
        ws1.m0(sl3.F(this), null, null, new FormViewModelJob(this, null, 1), 3);
    }
}
