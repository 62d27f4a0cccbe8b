/*
 * Stores the arguments of one of two deferred composable calls and replays them each time it is
 * invoked with a composer. The constructor used sets the mode through stateIndex: mode 0 forwards
 * thirteen stored values to CustomerPanels.show, and mode 1 forwards thirteen to
 * BitUtils.scaffold. Each invoke casts the loosely typed fields back to the types that constructor
 * accepted, derives the change masks from the stored ints and returns Unit.INSTANCE.
 */
package ru.caldezo.chat.internal;

public final class ComposableLambdaImpl implements ComposeFunction2 {
    /**
     * Set only by the chosen constructor and fixed after that; invoke treats any value other than
     * 0 as the scaffold mode.
     */
    public final int stateIndex;
    /**
     * The twelve param fields are typed Object because what they hold depends on the mode; a field
     * cast to the wrong type throws ClassCastException.
     */
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final FunctionBase param4;
    public final FunctionBase param5;
    public final FunctionBase param6;
    public final Object param7;
    /**
     * Forwarded unchanged as the flag argument in both modes.
     */
    public final boolean flag;
    public final Object param8;
    public final Object param9;
    public final Object param10;
    public final Object param11;
    /**
     * Captured at construction and used again on every invoke, so repeated invocations forward the
     * same masks.
     */
    public final int changed;
    public final int changed1;

    /**
     * Scaffold mode: the arguments are not stored in their parameter order; Scope goes to param7,
     * the eighth composable to param8, FieldState to param9, InsetsSpec to param10 and FieldConfig
     * to param11, and invoke reads them back from those same fields.
     */
    public ComposableLambdaImpl(ComposeFunction2 param0, ComposeFunction2 param1, ChatTriFunction param2, ComposeFunction2 param3, ComposeFunction2 param4, ComposeFunction2 param5, ComposeFunction2 param6, boolean flag, FieldState param9, FieldConfig param11, Scope param7, ComposeFunction2 param8, InsetsSpec param10, int changed, int changed1) {
        this.stateIndex = 1;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.flag = flag;
        this.param9 = param9;
        this.param11 = param11;
        this.param7 = param7;
        this.param8 = param8;
        this.param10 = param10;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Customer panels mode: each argument goes into the param field with the same number, so
     * param0 to param11 line up with the show arguments in order.
     */
    public ComposableLambdaImpl(String param0, String param1, String param2, SearchState param3, SuspendFunction param4, SuspendFunction param5, Refresher param6, NavigationCallbacks param7, boolean flag, CustomerDetails param8, Refresher param9, SecondaryDetails param10, Refresher param11, int changed, int changed1) {
        this.stateIndex = 0;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.param7 = param7;
        this.flag = flag;
        this.param8 = param8;
        this.param9 = param9;
        this.param10 = param10;
        this.param11 = param11;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch(this.stateIndex) {
            case 0: {
                String first = (String)this.param0;
                String second = (String)this.param1;
                String third = (String)this.param2;
                SearchState searchState = (SearchState)this.param3;
                SuspendFunction firstAction = (SuspendFunction)this.param4;
                SuspendFunction secondAction = (SuspendFunction)this.param5;
                Refresher firstRefresher = (Refresher)this.param6;
                NavigationCallbacks navigation = (NavigationCallbacks)this.param7;
                CustomerDetails customerDetails = (CustomerDetails)this.param8;
                Refresher secondRefresher = (Refresher)this.param9;
                SecondaryDetails secondaryDetails = (SecondaryDetails)this.param10;
                Refresher thirdRefresher = (Refresher)this.param11;
                ComposerHolder holder = (ComposerHolder)composer;
                // Bit 1 is forced on in the first mask before it is converted, for example changed
                // 6 becomes 7; changed1 is passed on exactly as stored.
                int changedFlags = BitUtils.updateChangedFlags(this.changed | 1);
                CustomerPanels.show(first, second, third, searchState, firstAction, secondAction, firstRefresher, navigation, this.flag, customerDetails, secondRefresher, secondaryDetails, thirdRefresher, holder, changedFlags, this.changed1);
                return Unit.INSTANCE;
            }
            default: {
                ComposeFunction2 first = (ComposeFunction2)this.param0;
                ComposeFunction2 second = (ComposeFunction2)this.param1;
                ChatTriFunction third = (ChatTriFunction)this.param2;
                ComposeFunction2 fourth = (ComposeFunction2)this.param3;
                ComposeFunction2 fifth = (ComposeFunction2)this.param4;
                ComposeFunction2 sixth = (ComposeFunction2)this.param5;
                ComposeFunction2 seventh = (ComposeFunction2)this.param6;
                FieldState fieldState = (FieldState)this.param9;
                FieldConfig fieldConfig = (FieldConfig)this.param11;
                Scope scope = (Scope)this.param7;
                ComposeFunction2 eighth = (ComposeFunction2)this.param8;
                InsetsSpec insets = (InsetsSpec)this.param10;
                ComposerHolder holder = (ComposerHolder)composer;
                // The first mask gets bit 1 forced on as in the other mode, for example changed 4
                // becomes 5, and here changed1 is converted as well.
                int changedFlags = BitUtils.updateChangedFlags(this.changed | 1);
                int changedFlags1 = BitUtils.updateChangedFlags(this.changed1);
                BitUtils.scaffold(first, second, third, fourth, fifth, sixth, seventh, this.flag, fieldState, fieldConfig, scope, eighth, insets, holder, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
