// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module matches and applies by
// selector. numArgs is (most << 12) | least, with a negative most for any number of arguments.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    /** match codes -786431 ... -786428: argument 1 ... 4 has the wrong type. */
    private static final int WRONG_TYPE = -786432;

    public final ModuleBody module;
    public final int selector;
    public final int numArgs;
    private final Object name;
    private final Map<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (args.length > 4 || numArgs >> 12 < 0) {
            return module.applyN(this, args);
        }
        CallContext context = CallContext.getInstance();
        int code;
        switch (args.length) {
            case 0:
                code = module.match0(this, context);
                break;
            case 1:
                code = module.match1(this, args[0], context);
                break;
            case 2:
                code = module.match2(this, args[0], args[1], context);
                break;
            case 3:
                code = module.match3(this, args[0], args[1], args[2], context);
                break;
            default:
                code = module.match4(this, args[0], args[1], args[2], args[3], context);
        }
        if (code == 0) {
            switch (args.length) {
                case 0:
                    return module.apply0(this);
                case 1:
                    return module.apply1(this, context.value1);
                case 2:
                    return module.apply2(this, context.value1, context.value2);
                case 3:
                    return module.apply3(this, context.value1, context.value2, context.value3);
                default:
                    return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
            }
        }
        int argument = code - WRONG_TYPE;
        if (argument >= 1 && argument <= args.length) {
            throw new WrongType(null, toString(), argument, args[argument - 1]);
        }
        throw ModuleBody.wrongArguments(this, args.length);
    }

    /**
     * Gives the bare name, where Kawa's procedures print as #<procedure name>.
     */
    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
