/*
 * Routes calls on the screen's Kawa ModuleMethod objects to the Config instance held in owner,
 * choosing the target by each method's selector number. Each call first goes through a matchN
 * method, which checks the argument count and types and stores the arguments, proc and pc in the
 * CallContext. The applyN method of the same arity then casts the arguments and invokes owner or a
 * static setter of Config. The selector numbers are the ones Config's constructor assigns, so
 * these switches and that constructor must change together. Selectors 18 to 35 take no arguments,
 * the lower ones take one, two or four, and selector 5 accepts either one or two.
 */
package com.fennetix.LlamadaFake;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Config$frame extends ModuleBody {
    /**
     * Set by Config's constructor right after it creates the frame. Every selector that calls an
     * instance method dereferences it, so such a call throws NullPointerException while it is
     * still null.
     */
    Config owner;

    /**
     * Accepts a zero-argument call for any selector from 18 to 35 without further checks; pc = 0
     * records the argument count, so the call is completed by apply0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Any other selector, including those that need arguments, falls back to ModuleBody's
            // default matching.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs the zero-argument bodies. Selectors 19, 21, 30 and 35 call instance methods on owner,
     * and the rest call static methods of Config. $define has no result, so Values.empty is
     * returned for it.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // Selector 18 is nullThunk: $define applies it to give the *the-null-value* global its
            // value, which is null.
            case 18:
                return Config.nullValue();
            case 19:
                this.owner.$define();
                return Values.empty;
            // Selectors 20, 22 to 29 and 31 to 34 are property thunks. Which setter runs is fixed
            // by the thunk object Config's constructor created with that selector; for example, 24
            // is textBox1Thunk and sets the hint and width of Text_Box1.
            case 20:
                return Config.setFormProperties();
            case 21:
                return this.owner.Config$BackPressed();
            case 22:
                return Config.setVerticalArrangementProperties();
            case 23:
                return Config.setVerticalArrangementProperties2();
            case 24:
                return Config.setTextBox1Properties();
            case 25:
                return Config.setTextBox1Properties2();
            case 26:
                return Config.setTextBox2Properties();
            case 27:
                return Config.setTextBox2Properties2();
            case 28:
                return Config.setButton1Properties();
            case 29:
                return Config.setButton1Properties2();
            case 30:
                return this.owner.Button1$Click();
            case 31:
                return Config.setAdMobProperties();
            case 32:
                return Config.setAdMobProperties2();
            case 33:
                return Config.disableClock1Timer();
            case 34:
                return Config.disableClock1Timer2();
            case 35:
                return this.owner.Clock1$Timer();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Each accepted case copies the single argument into value1 and sets pc = 1. For selectors 2,
     * 5, 7 and 14 the argument must be a Bundle, Symbol, Symbol or Throwable. A null or wrongly
     * typed argument makes the method return -786431 instead of 0, and the context is left
     * untouched; the other selectors take any object.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(obj instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Completes one-argument calls. The casts repeat match1's checks because apply1 can also be
     * reached directly, and a failing cast becomes a WrongType naming the Scheme procedure and
     * argument position 1. A null argument passes these casts even though match1 rejects it.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.owner.getSimpleName(obj);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.owner.onCreate(bundle);
                // Owner methods with a void result report Values.empty as their value.
                return Values.empty;
            }
            case 3:
                this.owner.androidLogForm(obj);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.owner.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is turned into Boolean.TRUE or Boolean.FALSE, the objects
                // Scheme code tests as #t and #f.
                return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.owner.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.owner.sendError(obj);
                return Values.empty;
            case 14:
                this.owner.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Two-argument cases store both values and set pc = 2. Only the first argument is checked, and
     * only for selectors 4, 5 and 8, where it must be a Symbol. The second argument is any object,
     * such as the value to bind or the default for a lookup.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selector 5 also appears in match1 because lookup-in-form-environment takes an
            // optional default. This two-argument form reaches the overload that uses the given
            // default.
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Mirrors match2. Selectors 4, 5 and 8 cast the first argument to Symbol and report a
     * WrongType at position 1 on failure; 9, 11 and 17 pass both objects through unchanged.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.owner.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.owner.lookupInFormEnvironment(symbol, obj2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.owner.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 9:
                this.owner.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.owner.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                return this.owner.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Selector 10 accepts any four values. For selector 15, each argument is checked in order, and
     * the first failure returns its own code: -786431 for the first argument up to -786428 for the
     * fourth. Arguments before the failing one are already stored in the context, but proc and pc
     * are not set.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Selector 16 checks only the first two arguments here; the fourth is left unchecked
            // and is cast to Object[] in apply4.
            case 16:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                // The third argument is any Scheme value, tested for truth in apply4.
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Selector 10 forwards the four list items to addToComponents. Selectors 15 and 16 cast each
     * argument, recording its position in any WrongType, and then call the event dispatchers. Only
     * dispatchEvent yields a value, as Boolean.TRUE or Boolean.FALSE.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.owner.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // Scheme truth rules apply: any value other than Boolean.FALSE, including null or
                // the number 0, counts as true.
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
}
