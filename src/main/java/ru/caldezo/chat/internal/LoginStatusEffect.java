package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * The login screen's effect (kind 1), started again whenever the sign-in status changes: once the
 * status says signed in, hands the user to the graph's session state (the render target) and
 * opens the chats, taking the login screen off the back stack. The form's state rides along so a
 * user without a name still gets the login typed in the form.
 */
public final class LoginStatusEffect extends SuspendLambdaBase implements Callback2 {
    public final RenderTarget renderTarget;
    public final ChatScope scope;
    public final CollectedState statusState;
    public final CollectedState formState;
    public final int kind;
    private int label;

    public LoginStatusEffect(RenderTarget renderTarget, ChatScope scope, CollectedState statusState, CollectedState formState,
            Continuation completion, int kind) {
        super(2, completion);
        this.renderTarget = renderTarget;
        this.scope = scope;
        this.statusState = statusState;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoginStatusEffect(renderTarget, scope, statusState, formState, completion, kind);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((LoginStatusEffect) create(coroutineScope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("login effect kind " + kind);
        }
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        label = 1;
        kotlin.ResultKt.throwOnFailure(result);
        LoginStatus status = (LoginStatus) statusState.getValue();
        if (status == null || !status.isSignedIn()) {
            return kotlin.Unit.INSTANCE;
        }
        UserState user = status.user;
        if (user.user == null || user.user.name == null) {
            String login = ((LoginFormState) formState.getValue()).email.trim();
            user = new UserState(new UserInfo(0L, login, login), user.profile, user.items);
        }
        renderTarget.invoke(user);
        scope.navigate("chats", options -> {
            ((ChatScope.NavOptions) options).popUpTo("login", true);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
