// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): component
// properties and methods by name with YAIL's coercions, close-screen, the current form and the
// live (companion) mode flag that a host sets.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    /** The current form. */
    public static Object $Stthis$Mnform$St;
    /** Boolean.FALSE unless a live-mode host sets it. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** (get-property component property): the component's property read. */
    public static final Procedure get$Mnproperty = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return Invoke.invoke(lookupComponent(args[0]), args[1].toString());
        }
    };

    public static final Procedure close$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Form.finishActivity();
            return Values.empty;
        }
    };

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke(lookupComponent(component), property.toString(), coerce(value, type));
    }

    public static Object callComponentMethod(Object component, Object method, Object argumentList, Object typeList) throws Throwable {
        return Invoke.invoke(lookupComponent(component), method.toString(), coerceAll(argumentList, typeList));
    }

    public static Object callYailPrimitive(Object procedure, Object argumentList, Object typeList, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(argumentList, typeList));
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
    }

    /** Creates the component at once inside its container, binds it by name and runs its init thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(typeName, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return component;
    }

    /** The current form's own procedure of that field name. */
    private static Procedure formProcedure(String name) throws Throwable {
        return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
    }

    /** A component named by a symbol, the form's own name standing for the form. */
    private static Object lookupComponent(Object name) throws Throwable {
        if (!(name instanceof Symbol)) {
            return name;
        }
        if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        Object component = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(name);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("There is no component named " + name, "Runtime Error");
        }
        return component;
    }

    private static Object[] coerceAll(Object argumentList, Object typeList) {
        List<Object> coerced = new ArrayList<>();
        Iterator<Object> types = ((LList) typeList).iterator();
        for (Object argument : (LList) argumentList) {
            coerced.add(coerce(argument, types.next()));
        }
        return coerced.toArray();
    }

    /** The value as the YAIL type: number, text, boolean or any. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "any":
                return value;
            case "text":
                return String.valueOf(value);
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                if (value instanceof CharSequence) {
                    try {
                        return new BigDecimal(value.toString().trim());
                    } catch (NumberFormatException notANumber) {
                        break;
                    }
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            // Other YAIL types, such as list or component, are refused in this stub, while the
            // YAIL runtime coerces those too.
            default:
        }
        throw new YailRuntimeError("The value " + value + " is not of the type " + type, "Wrong Type");
    }
}
