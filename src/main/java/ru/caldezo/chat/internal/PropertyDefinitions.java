/*
 * Holds a fixed set of property descriptors built once in the static initializer, plus a helper
 * that applies a function to a value with a Boolean.FALSE fallback. Twenty-two fields are
 * RecorderHost objects built from an accessor, the constant 4 and a second accessor, and ten are
 * RecorderProperty objects built from a pair. All of them are final statics assigned in one block,
 * so the first access to any field or to applyOrFalse initializes every descriptor together.
 */
package ru.caldezo.chat.internal;

public abstract class PropertyDefinitions {
    public static final RecorderHost propertyA;
    public static final RecorderHost propertyB;
    public static final RecorderHost propertyC;
    public static final RecorderHost propertyD;
    public static final RecorderHost propertyE;
    public static final RecorderHost propertyF;
    public static final RecorderHost propertyG;
    public static final RecorderHost propertyH;
    public static final RecorderHost propertyI;
    public static final RecorderHost propertyJ;
    public static final RecorderHost propertyK;
    public static final RecorderHost propertyL;
    public static final RecorderHost propertyM;
    public static final RecorderHost propertyN;
    public static final RecorderHost propertyO;
    public static final RecorderHost propertyP;
    public static final RecorderHost propertyQ;
    /**
     * RecorderProperty fields are interleaved with RecorderHost ones; each declared type must
     * match the constructor used for that field in the static block.
     */
    public static final RecorderProperty propertyR;
    public static final RecorderProperty propertyS;
    public static final RecorderProperty propertyT;
    public static final RecorderProperty propertyU;
    public static final RecorderHost propertyV;
    public static final RecorderHost propertyW;
    public static final RecorderProperty propertyX;
    public static final RecorderProperty propertyY;
    public static final RecorderProperty propertyZ;
    public static final RecorderHost propertyAa;
    public static final RecorderHost propertyBb;
    public static final RecorderHost propertyCc;
    public static final RecorderProperty propertyDd;
    public static final RecorderProperty propertyEe;
    public static final RecorderProperty propertyFf;

    // Applies the applier to a non-null value; falls back to Boolean.FALSE when there is no result
    public static final Object applyOrFalse(Object value, ValueApplier applier, ValueContext context) {
        // A null value short-circuits: the applier is not called and FALSE is returned. Otherwise
        // a null result from the applier also becomes FALSE, so callers never get null back.
        // Example: if the applier returns "x", then "x" is returned; if it returns null,
        // Boolean.FALSE is returned.
        if (value != null) {
            Object result = applier.apply(context, value);

            if (result != null) {
                return result;
            }
        }

        return Boolean.FALSE;
    }

    static {
        // Each host pairs two helpers built from integer arguments, with the constant 4 in the
        // middle for every RecorderHost in this block. Helpers are created fresh for each field
        // rather than shared between fields.
        IntGetter getterA = new IntGetter(3);

        IntSetter setterA = new IntSetter(7);

        propertyA = new RecorderHost(
            getterA,
            4,
            setterA
        );

        IntGetter getterB = new IntGetter(10);

        IntSetter setterB = new IntSetter(19);

        propertyB = new RecorderHost(
            getterB,
            4,
            setterB
        );

        IntGetter getterC = new IntGetter(22);

        // propertyC puts an IntFactory in the second slot instead of a setter; propertyD,
        // propertyE, propertyH and propertyI do the same.
        IntFactory factoryC = new IntFactory(1);

        propertyC = new RecorderHost(
            getterC,
            4,
            factoryC
        );

        IntGetter getterD = new IntGetter(29);

        IntFactory factoryD = new IntFactory(3);

        propertyD = new RecorderHost(
            getterD,
            4,
            factoryD
        );

        // propertyE takes an IntProvider in place of an IntGetter in the first slot, as do
        // propertyH, propertyI and propertyJ.
        IntProvider providerE = new IntProvider(1);

        IntFactory factoryE = new IntFactory(4);

        propertyE = new RecorderHost(
            providerE,
            4,
            factoryE
        );

        IntGetter getterF = new IntGetter(8);

        IntSetter setterF = new IntSetter(16);

        propertyF = new RecorderHost(
            getterF,
            4,
            setterF
        );

        IntGetter getterG = new IntGetter(19);

        IntSetter setterG = new IntSetter(27);

        propertyG = new RecorderHost(
            getterG,
            4,
            setterG
        );

        IntProvider providerH = new IntProvider(0);

        IntFactory factoryH = new IntFactory(5);

        propertyH = new RecorderHost(
            providerH,
            4,
            factoryH
        );

        IntProvider providerI = new IntProvider(2);

        IntFactory factoryI = new IntFactory(6);

        propertyI = new RecorderHost(
            providerI,
            4,
            factoryI
        );

        IntProvider providerJ = new IntProvider(3);

        IntSetter setterJ = new IntSetter(6);

        propertyJ = new RecorderHost(
            providerJ,
            4,
            setterJ
        );

        IntGetter getterK = new IntGetter(4);

        IntSetter setterK = new IntSetter(8);

        propertyK = new RecorderHost(
            getterK,
            4,
            setterK
        );

        IntGetter getterL = new IntGetter(5);

        IntSetter setterL = new IntSetter(9);

        propertyL = new RecorderHost(
            getterL,
            4,
            setterL
        );

        IntGetter getterM = new IntGetter(6);

        IntSetter setterM = new IntSetter(10);

        propertyM = new RecorderHost(
            getterM,
            4,
            setterM
        );

        IntGetter getterN = new IntGetter(7);

        IntSetter setterN = new IntSetter(11);

        propertyN = new RecorderHost(
            getterN,
            4,
            setterN
        );

        IntGetter getterO = new IntGetter(9);

        IntSetter setterO = new IntSetter(12);

        propertyO = new RecorderHost(
            getterO,
            4,
            setterO
        );

        IntGetter getterP = new IntGetter(11);

        IntSetter setterP = new IntSetter(13);

        propertyP = new RecorderHost(
            getterP,
            4,
            setterP
        );

        IntGetter getterQ = new IntGetter(12);

        IntSetter setterQ = new IntSetter(14);

        propertyQ = new RecorderHost(
            getterQ,
            4,
            setterQ
        );

        // propertyR is the only descriptor built from singleton INSTANCE objects instead of newly
        // created integer-parameterized helpers.
        ValueType typeR = ValueType.INSTANCE;

        ValueKind kindR = ValueKind.INSTANCE;

        propertyR = new RecorderProperty(
            typeR,
            kindR
        );

        IntGetter getterS = new IntGetter(13);

        IntSetter setterS = new IntSetter(15);

        // RecorderProperty takes only the two helpers, with no middle constant.
        propertyS = new RecorderProperty(
            getterS,
            setterS
        );

        IntGetter getterT = new IntGetter(14);

        IntSetter setterT = new IntSetter(17);

        propertyT = new RecorderProperty(
            getterT,
            setterT
        );

        IntGetter getterU = new IntGetter(15);

        IntSetter setterU = new IntSetter(18);

        propertyU = new RecorderProperty(
            getterU,
            setterU
        );

        IntGetter getterV = new IntGetter(16);

        IntSetter setterV = new IntSetter(20);

        // propertyV and propertyW are hosts even though they sit between property-typed fields;
        // changing a field's declared type means changing its constructor here as well.
        propertyV = new RecorderHost(
            getterV,
            4,
            setterV
        );

        IntGetter getterW = new IntGetter(17);

        IntSetter setterW = new IntSetter(21);

        propertyW = new RecorderHost(
            getterW,
            4,
            setterW
        );

        IntGetter getterX = new IntGetter(18);

        IntSetter setterX = new IntSetter(22);

        propertyX = new RecorderProperty(
            getterX,
            setterX
        );

        IntGetter getterY = new IntGetter(20);

        IntSetter setterY = new IntSetter(23);

        propertyY = new RecorderProperty(
            getterY,
            setterY
        );

        IntGetter getterZ = new IntGetter(21);

        IntSetter setterZ = new IntSetter(24);

        propertyZ = new RecorderProperty(
            getterZ,
            setterZ
        );

        IntGetter getterAa = new IntGetter(23);

        IntSetter setterAa = new IntSetter(25);

        propertyAa = new RecorderHost(
            getterAa,
            4,
            setterAa
        );

        IntGetter getterBb = new IntGetter(24);

        IntSetter setterBb = new IntSetter(26);

        propertyBb = new RecorderHost(
            getterBb,
            4,
            setterBb
        );

        IntGetter getterCc = new IntGetter(25);

        IntSetter setterCc = new IntSetter(28);

        propertyCc = new RecorderHost(
            getterCc,
            4,
            setterCc
        );

        IntGetter getterDd = new IntGetter(26);

        IntSetter setterDd = new IntSetter(29);

        propertyDd = new RecorderProperty(
            getterDd,
            setterDd
        );

        IntGetter getterEe = new IntGetter(27);

        // propertyEe and propertyFf are the only RecorderProperty fields that pair a getter with
        // an IntFactory.
        IntFactory factoryEe = new IntFactory(0);

        propertyEe = new RecorderProperty(
            getterEe,
            factoryEe
        );

        IntGetter getterFf = new IntGetter(28);

        IntFactory factoryFf = new IntFactory(2);

        // Every final static declared above is assigned exactly once in this block, as Java
        // requires for blank final fields.
        propertyFf = new RecorderProperty(
            getterFf,
            factoryFf
        );
    }

}
