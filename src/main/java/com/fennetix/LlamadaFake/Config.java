/*
 * Builds an App Inventor screen with two text boxes, a save button, a TinyDB store, an
 * interstitial ad and a clock, and routes its events to Scheme-callable handlers. run(CallContext)
 * declares the screen. When the runtime's REPL flag is set, it applies properties and adds
 * components at once; otherwise it queues form properties, components, handlers and event names in
 * lists that $define later replays. $define runs that declaration, registers the queued events,
 * instantiates the components in declaration order, binds the globals, and then runs each
 * component's property thunk and callInitialize. dispatchEvent finds each event's handler by
 * component and event name in the form environment: the button click saves both text fields, the
 * back press loads an ad and starts the clock, and the clock tick closes the screen.
 */
package com.fennetix.LlamadaFake;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Config extends Form implements Runnable {
    /**
     * Cleared while run(CallContext) rebuilds the screen state, and set to this instance by
     * $define once the declaration has run.
     */
    public static Config Config;
    /**
     * Each constructor call reassigns these static thunks. Their selectors must match the cases in
     * Config$frame.apply0, otherwise a thunk runs the wrong setter. In each pair of thunks, and
     * of class-name constants below, the plain name goes to addComponentWithinRepl and the name
     * ending in 2 to addToComponents.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod button1Thunk2 = null;
    static ModuleMethod adMobThunk = null;
    static ModuleMethod adMobThunk2 = null;
    static ModuleMethod clock1Thunk = null;
    static ModuleMethod clock1Thunk2 = null;
    /**
     * Wrapped in a Promise and queued by run outside the REPL. It has no REPL twin because, in the
     * REPL, run sets the form properties inline.
     */
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod verticalArrangementThunk = null;
    static ModuleMethod verticalArrangementThunk2 = null;
    static ModuleMethod textBox1Thunk = null;
    static ModuleMethod textBox1Thunk2 = null;
    static ModuleMethod textBox2Thunk = null;
    static ModuleMethod textBox2Thunk2 = null;
    static ModuleMethod button1Thunk = null;
    /**
     * Type tag placed second in both StoreValue argument-type lists. The stored value is therefore
     * typed as any, while the key is typed as text.
     */
    static final SimpleSymbol anySymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * The bare event name (Timer) is queued with the component symbol for delegation, while
     * Clock1$Timer is the form-environment key the handler is bound under. Click and
     * Button1$Click, and BackPressed and Config$BackPressed, split the same way.
     */
    static final SimpleSymbol timerSymbol;
    static final SimpleSymbol clock1TimerSymbol;
    static final FString clockClassName2;
    static final FString clockClassName;
    static final FString adMobClassName2;
    static final SimpleSymbol testModeSymbol;
    static final SimpleSymbol adUnitIdSymbol;
    static final FString adMobClassName;
    static final FString tinyDbClassName2;
    static final FString tinyDbClassName;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol button1ClickSymbol;
    static final SimpleSymbol textTypeSymbol;
    /**
     * Argument-type list (text any) for the StoreValue call that saves the number. It also carries
     * source positions besides the two type symbols; remitenteArgsPair has the same shape for the
     * sender.
     */
    static final PairWithPosition numeroArgsPair;
    static final PairWithPosition remitenteArgsPair;
    static final SimpleSymbol storeValueSymbol;
    static final SimpleSymbol tinyDb1Symbol;
    static final FString buttonClassName2;
    static final IntNum button1WidthValue;
    static final IntNum textColorValue;
    static final SimpleSymbol textColorSymbol;
    static final SimpleSymbol textSymbol;
    static final IntNum shapeValue;
    static final SimpleSymbol shapeSymbol;
    static final SimpleSymbol fontBoldSymbol;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol button1Symbol;
    static final FString buttonClassName;
    static final FString label3ClassName2;
    static final SimpleSymbol label3Symbol;
    static final FString label3ClassName;
    static final FString textBox2ClassName2;
    static final IntNum textBox2WidthValue;
    static final SimpleSymbol textBox2Symbol;
    static final FString textBox2ClassName;
    static final FString label2ClassName2;
    static final SimpleSymbol label2Symbol;
    static final FString label2ClassName;
    static final FString textBox1ClassName2;
    static final IntNum textBox1WidthValue;
    static final SimpleSymbol hintSymbol;
    static final SimpleSymbol textBox1Symbol;
    static final FString textBox1ClassName;
    static final FString label1ClassName2;
    static final SimpleSymbol label1Symbol;
    static final FString label1ClassName;
    static final FString verticalArrangementClassName2;
    static final IntNum verticalArrangementWidthValue;
    static final SimpleSymbol widthSymbol;
    static final IntNum verticalArrangementHeightValue;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol verticalArrangement1Symbol;
    static final FString verticalArrangementClassName;
    static final SimpleSymbol backPressedSymbol;
    static final SimpleSymbol configBackPressedSymbol;
    static final SimpleSymbol timerEnabledSymbol;
    static final SimpleSymbol numberTypeSymbol;
    static final IntNum timerIntervalValue;
    static final SimpleSymbol timerIntervalSymbol;
    static final SimpleSymbol clock1Symbol;
    static final SimpleSymbol loadAdSymbol;
    static final SimpleSymbol adMobInterstitial1Symbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol showStatusBarSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol booleanTypeSymbol;
    static final SimpleSymbol actionBarSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol configSymbol;
    public Boolean $Stdebug$Mnform$St;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public Button Button1;
    public Clock Clock1;
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public TextBox Text_Box1;
    public TextBox Text_Box2;
    public TinyDB Tiny_DB1;
    public VerticalArrangement Vertical_Arrangement1;
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Config$BackPressed;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Clock1$Timer;

    static {
        try {
            // readResolve returns the interned symbol for each name. A symbol made here is
            // therefore the same object as one later produced by string->symbol for the same text,
            // such as the keys dispatchEvent and lookupHandler build.
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            timerSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            clockClassName2 = new FString("com.google.appinventor.components.runtime.Clock");
            clockClassName = new FString("com.google.appinventor.components.runtime.Clock");
            adMobClassName2 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            testModeSymbol = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            adMobClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            tinyDbClassName2 = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDbClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            numeroArgsPair = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1595247743418_0.5754145008925483-0/youngandroidproject/../src/com/jane_doe/LlamadaFake/Config.yail", 323827), "/tmp/1595247743418_0.5754145008925483-0/youngandroidproject/../src/com/jane_doe/LlamadaFake/Config.yail", 323821);
            remitenteArgsPair = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1595247743418_0.5754145008925483-0/youngandroidproject/../src/com/jane_doe/LlamadaFake/Config.yail", 323707), "/tmp/1595247743418_0.5754145008925483-0/youngandroidproject/../src/com/jane_doe/LlamadaFake/Config.yail", 323701);
            storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            buttonClassName2 = new FString("com.google.appinventor.components.runtime.Button");
            button1WidthValue = IntNum.make(-1060);
            textColorValue = IntNum.make(new int[] {-1, 0});
            textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            shapeValue = IntNum.make(1);
            shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            backgroundColorValue = IntNum.make(new int[] {-12627531, 0});
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
            label3ClassName2 = new FString("com.google.appinventor.components.runtime.Label");
            label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            label3ClassName = new FString("com.google.appinventor.components.runtime.Label");
            textBox2ClassName2 = new FString("com.google.appinventor.components.runtime.TextBox");
            textBox2WidthValue = IntNum.make(-1080);
            textBox2Symbol = (SimpleSymbol) new SimpleSymbol("Text_Box2").readResolve();
            textBox2ClassName = new FString("com.google.appinventor.components.runtime.TextBox");
            label2ClassName2 = new FString("com.google.appinventor.components.runtime.Label");
            label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
            textBox1ClassName2 = new FString("com.google.appinventor.components.runtime.TextBox");
            textBox1WidthValue = IntNum.make(-1080);
            hintSymbol = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            textBox1Symbol = (SimpleSymbol) new SimpleSymbol("Text_Box1").readResolve();
            textBox1ClassName = new FString("com.google.appinventor.components.runtime.TextBox");
            label1ClassName2 = new FString("com.google.appinventor.components.runtime.Label");
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
            verticalArrangementClassName2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            verticalArrangementWidthValue = IntNum.make(-1100);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            verticalArrangementHeightValue = IntNum.make(-1100);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            verticalArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            configBackPressedSymbol = (SimpleSymbol) new SimpleSymbol("Config$BackPressed").readResolve();
            timerEnabledSymbol = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Used only by Config$BackPressed, which sets this interval before enabling the timer.
            timerIntervalValue = IntNum.make(10000);
            timerIntervalSymbol = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            showStatusBarSymbol = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            // Name of the global that $define binds to the result of nullThunk, which is null.
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            configSymbol = (SimpleSymbol) new SimpleSymbol("Config").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Body of nullThunk (selector 18). $define applies that thunk to give *the-null-value* its
     * value.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Body of formPropertiesThunk (selector 20), run when $define forces the queued Promise. It
     * sets the same five properties, in the same order, that run(CallContext) applies inline in
     * the REPL, so a change to one list belongs in the other. Its result is that of the last
     * setter.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(configSymbol, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(configSymbol, appNameSymbol, "LlamadaFake", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(configSymbol, showStatusBarSymbol, Boolean.FALSE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(configSymbol, titleSymbol, "Config", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(configSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    /**
     * Handler bound under Config$BackPressed and registered for the form's BackPressed event.
     * setThisForm comes first so that the symbol-based component calls resolve against this
     * screen. The method asks the interstitial to load, then sets the clock interval before
     * enabling the timer, so the timer starts with the 10000 interval in place. The timer is off
     * until this point because the clock thunks disable it during creation.
     */
    public Object Config$BackPressed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.TRUE, booleanTypeSymbol);
    }

    /**
     * Vertical_Arrangement1 thunk used on the REPL path (selector 22). The queued path uses the
     * identical setVerticalArrangementProperties2 (selector 23), so both bodies must change
     * together.
     */
    static Object setVerticalArrangementProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, verticalArrangementHeightValue, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, verticalArrangementWidthValue, numberTypeSymbol);
    }

    static Object setVerticalArrangementProperties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, verticalArrangementHeightValue, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, verticalArrangementWidthValue, numberTypeSymbol);
    }

    /**
     * Text_Box1 thunks (selectors 24 and 25) with identical bodies. Which one runs depends only on
     * whether the screen was built in the REPL, so the hint and width must be edited in both.
     */
    static Object setTextBox1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(textBox1Symbol, hintSymbol, "Remitente / Sender / 발신자", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(textBox1Symbol, widthSymbol, textBox1WidthValue, numberTypeSymbol);
    }

    static Object setTextBox1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(textBox1Symbol, hintSymbol, "Remitente / Sender / 발신자", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(textBox1Symbol, widthSymbol, textBox1WidthValue, numberTypeSymbol);
    }

    /**
     * Text_Box2 thunks (selectors 26 and 27), kept identical for the same reason as the Text_Box1
     * pair. The hint asks for the number that Button1$Click later stores.
     */
    static Object setTextBox2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(textBox2Symbol, hintSymbol, "Número / Phone Number / 번호", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(textBox2Symbol, widthSymbol, textBox2WidthValue, numberTypeSymbol);
    }

    static Object setTextBox2Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(textBox2Symbol, hintSymbol, "Número / Phone Number / 번호", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(textBox2Symbol, widthSymbol, textBox2WidthValue, numberTypeSymbol);
    }

    /**
     * Button1 thunks (selectors 28 and 29) with identical bodies. The six setters run in sequence,
     * and a throw from any of them skips the setters after it.
     */
    static Object setButton1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, shapeValue, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "Guardar / Save / 저장", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, textColorValue, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberTypeSymbol);
    }

    static Object setButton1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, shapeValue, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "Guardar / Save / 저장", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, textColorValue, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberTypeSymbol);
    }

    /**
     * Click handler bound under Button1$Click. It reads the Text property of each box at click
     * time and makes two StoreValue calls on Tiny_DB1, under the keys Remitente and Numero.
     * LList.list2 builds each (key value) argument list, and the paired type list types the key as
     * text. If the first call throws, the second never runs, and the throwable reaches
     * dispatchEvent's catch, which passes it to processException.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("Remitente", runtime.get$Mnproperty.apply2(textBox1Symbol, textSymbol)), remitenteArgsPair);
        return runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("Numero", runtime.get$Mnproperty.apply2(textBox2Symbol, textSymbol)), numeroArgsPair);
    }

    /**
     * AdMob_Interstitial1 thunks (selectors 31 and 32) with identical bodies. The ad unit ID is
     * set before TestMode.
     */
    static Object setAdMobProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_AD_UNIT_ID", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    static Object setAdMobProperties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_AD_UNIT_ID", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    /**
     * Clock thunks (selectors 33 and 34). They turn the timer off during creation, so Clock1$Timer
     * cannot run until Config$BackPressed turns it back on.
     */
    static Object disableClock1Timer() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    static Object disableClock1Timer2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    /**
     * Timer handler bound under Clock1$Timer. It calls the close-screen primitive with no
     * arguments, so the first tick after BackPressed ends the screen.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Supplies the middle part of the generic handler name in dispatchGenericEvent; a Button, for
     * example, gives "Button". A null object throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * The static classic-mode flag is set first, so it is already in place for everything
     * super.onCreate does.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Has an empty body, so the messages callers format for it, such as the Format call in
     * addToFormEnvironment, are built and then dropped.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds symbol, replacing any earlier value for the same symbol. form$Mnenvironment is created
     * in run(CallContext), so a call before run throws NullPointerException.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Null-safe lookup. It returns defaultValue while the environment does not exist yet or the
     * symbol is unbound, for example a lookup of Button1 before $define's creation loop binds it.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
            return this.form$Mnenvironment.get(symbol);
        }
        return defaultValue;
    }

    /**
     * Uses Boolean.FALSE as the default. Callers that compare the result with Boolean.FALSE, such
     * as dispatchGenericEvent, therefore treat a symbol bound to #f like an unbound one.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment it has no null guard, so it needs the environment that
     * run(CallContext) creates.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same pattern as addToFormEnvironment, but for the separate global-variable environment,
     * where $define puts each computed global value.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends a (component . event) pair, so the list is in reverse call order. $define walks it
     * without reversing, which registers Clock1/Timer first and Config/BackPressed last. The cdr
     * of each pair is the event itself, not a list.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a (container type name init) list. $define reverses the queue, so components are
     * made in declaration order and each container, such as Vertical_Arrangement1, is bound before
     * Label1 looks it up.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (var thunk) list. $define reverses the queue and binds var to the thunk's result.
     */
    public void addToGlobalVars(Object var, Object value) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a thunk or Promise. $define forces them in the order they were added, before any
     * component is created.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null message is passed on as null instead of calling toString.
     */
    public void sendError(Object message) {
        RetValManager.sendError(message == null ? null : message.toString());
    }

    /**
     * Calls getMessage on the throwable through Kawa's named-part lookup and shows the result with
     * RuntimeErrorAlert. The alert is labelled with the YailRuntimeError's error type, or "Runtime
     * Error" for any other throwable, and with "End Application". Anything thrown while doing this
     * is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object m = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, m == null ? null : m.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns true only when the name is bound to this very component (==) and its handler ran
     * without throwing. If the component name has no binding at all, the pair is unregistered from
     * delegation; if the name is bound to another object, the event is just declined. For example,
     * a Click from the Button1 object finds Button1 bound to that same object and applies the
     * handler returned by lookupHandler("Button1", "Click").
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The Java argument array becomes a Scheme list, which Scheme.apply spreads as
                    // the handler's arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException e) {
                    e.printStackTrace();
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    } else {
                        processException(e);
                    }
                    handled = false;
                } catch (Throwable th) {
                    androidLogForm(th.getMessage());
                    th.printStackTrace();
                    processException(th);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Looks for a handler named any$<class>$<event>, for example any$Button$Click for a Button, so
     * one handler can serve every component of a class. With no binding, the default #f comes back
     * and nothing runs. The handler receives the component, notAlreadyHandled as #t or #f, and
     * then the event arguments. Failures are handled as in dispatchEvent, but no result is
     * returned.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else {
                    processException(e);
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Turns both names into strings, leaving null as null, and builds the full event name with
     * EventDispatcher. The lookup uses the #f default, so an event without a handler yields
     * Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Runs the declaration with the context's consumer swapped for VoidConsumer, so any values
     * run(CallContext) writes are discarded. The saved consumer and any caught error are then
     * handed to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error = null;
        try {
            run(context);
        } catch (Throwable ex) {
            error = ex;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }

    /**
     * Drives screen creation. Scheme is set as the default language before run, so the Kawa calls
     * inside use Scheme rules. A failure in run is shown through processException but does not
     * stop the rest, which then works with whatever run queued before failing.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // Binding the form under its own name lets components whose container symbol is
            // Config, such as Tiny_DB1 and Vertical_Arrangement1, find it in the creation loop.
            Config = this;
            addToFormEnvironment(configSymbol, this);
            // Register every collected (component . event) pair for delegation.
            Pair eventPair;
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentValue = lists.car.apply1(eventInfo);
                String componentName = componentValue == null ? null : componentValue.toString();
                Object eventValue = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, eventValue == null ? null : eventValue.toString());
            }
            try {
                // The queue was built by prepending, so reversal restores declaration order. The
                // same reversed list is walked three times below.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after run, so after the reversal below, this global comes after any
                // global that run queued.
                addToGlobalVars(nullValueSymbol, nullThunk);
                Pair thunkPair;
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forcing the Promise that run queued evaluates formPropertiesThunk, so the
                    // form properties are set before any component exists.
                    misc.force(thunkPair.getCar());
                }
                // Create each component inside its container and bind it by name.
                Pair componentPair;
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = componentPair.getCar();
                    // Each componentInfo is (container type name init); car, cadr, caddr and
                    // cadddr pick its parts.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the class named by type, passing the container object to the
                    // constructor; for example, a TextBox is created inside Vertical_Arrangement1.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the Java field with the component's name, such as
                    // Text_Box1, so every component symbol must match a field of this class
                    // exactly.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varPair;
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varInfo = varPair.getCar();
                    Object var = lists.car.apply1(varInfo);
                    Object valueThunk = lists.cadr.apply1(varInfo);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each global's thunk is applied now, after all components exist;
                    // *the-null-value* gets null from nullThunk.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair initPair;
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Labels and Tiny_DB1 were queued with #f instead of a property thunk, so they
                    // are skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
                    try {
                        callPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Runs only after every component's properties are set. SlotGet reads each
                    // component back from the field set in the creation loop.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for example, Button1, $ and
     * Click give Button1$Click. Names are prepended to lst, and reverseInPlace restores their
     * order before string-append. An element that is not a symbol throws WrongType for
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        LList lst = LList.Empty;
        Object rest = LList.makeList(symbols, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            lst = Pair.make(misc.symbol$To$String(symbol), lst);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(lst));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Registers the module, then creates one Config$frame whose owner is this screen and builds
     * each ModuleMethod with the selector that the frame's switches expect. The static thunks are
     * reassigned on every construction, so they refer to the newest instance's frame.
     */
    public Config() {
        ModuleInfo.register(this);
        Config$frame frame = new Config$frame();
        frame.owner = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        // Selector 5 is matched with one or two arguments in Config$frame, reaching the two
        // lookupInFormEnvironment overloads.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        nullThunk = new ModuleMethod(frame, 18, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime6821458242164905915.scm:622");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.Config$BackPressed = new ModuleMethod(frame, 21, configBackPressedSymbol, 0);
        verticalArrangementThunk = new ModuleMethod(frame, 22, null, 0);
        verticalArrangementThunk2 = new ModuleMethod(frame, 23, null, 0);
        textBox1Thunk = new ModuleMethod(frame, 24, null, 0);
        textBox1Thunk2 = new ModuleMethod(frame, 25, null, 0);
        textBox2Thunk = new ModuleMethod(frame, 26, null, 0);
        textBox2Thunk2 = new ModuleMethod(frame, 27, null, 0);
        button1Thunk = new ModuleMethod(frame, 28, null, 0);
        button1Thunk2 = new ModuleMethod(frame, 29, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 30, button1ClickSymbol, 0);
        adMobThunk = new ModuleMethod(frame, 31, null, 0);
        adMobThunk2 = new ModuleMethod(frame, 32, null, 0);
        clock1Thunk = new ModuleMethod(frame, 33, null, 0);
        clock1Thunk2 = new ModuleMethod(frame, 34, null, 0);
        this.Clock1$Timer = new ModuleMethod(frame, 35, clock1TimerSymbol, 0);
    }

    /**
     * Throws any throwable, checked or not, without declaring it; the unchecked cast to T lets the
     * compiler accept this. It never returns, and callers write throw rethrow(th) so the compiler
     * knows control stops there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Declares the screen. It first resets all per-screen state: fresh environments named Config
     * and Config-global-vars, the static Config cleared, and the four queues emptied. Each later
     * block checks the REPL flag: in the REPL it acts immediately and writes the returned value to
     * the caller's consumer, and otherwise it queues the same step for $define. Declaration order
     * matters, because $define creates components in this order and a container must exist before
     * its children.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer result = context.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(configSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(configSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Config = null;
        this.form$Mnname$Mnsymbol = configSymbol;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any value other than #f selects the REPL path.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(configSymbol, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
            runtime.setAndCoerceProperty$Ex(configSymbol, appNameSymbol, "LlamadaFake", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(configSymbol, showStatusBarSymbol, Boolean.FALSE, booleanTypeSymbol);
            runtime.setAndCoerceProperty$Ex(configSymbol, titleSymbol, "Config", textTypeSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(configSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), result);
        } else {
            // The Promise defers formPropertiesThunk until $define forces it, after the
            // environments and queues exist.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the handler is bound in the current form's environment; otherwise it is
            // bound in this screen's own environment.
            runtime.addToCurrentFormEnvironment(configBackPressedSymbol, this.Config$BackPressed);
        } else {
            addToFormEnvironment(configBackPressedSymbol, this.Config$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Config", "BackPressed");
        } else {
            addToEvents(configSymbol, backPressedSymbol);
        }
        // The field is cleared here and filled by SlotSet when $define creates the component.
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(configSymbol, verticalArrangementClassName, verticalArrangement1Symbol, verticalArrangementThunk), result);
        } else {
            addToComponents(configSymbol, verticalArrangementClassName2, verticalArrangement1Symbol, verticalArrangementThunk2);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Labels pass #f instead of a thunk, so no properties are set on them during creation.
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, label1ClassName, label1Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(verticalArrangement1Symbol, label1ClassName2, label1Symbol, Boolean.FALSE);
        }
        this.Text_Box1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, textBox1ClassName, textBox1Symbol, textBox1Thunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, textBox1ClassName2, textBox1Symbol, textBox1Thunk2);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, label2ClassName, label2Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(verticalArrangement1Symbol, label2ClassName2, label2Symbol, Boolean.FALSE);
        }
        this.Text_Box2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, textBox2ClassName, textBox2Symbol, textBox2Thunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, textBox2ClassName2, textBox2Symbol, textBox2Thunk2);
        }
        this.Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, label3ClassName, label3Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(verticalArrangement1Symbol, label3ClassName2, label3Symbol, Boolean.FALSE);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, buttonClassName, button1Symbol, button1Thunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, buttonClassName2, button1Symbol, button1Thunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.Button1$Click);
        } else {
            addToFormEnvironment(button1ClickSymbol, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(button1Symbol, clickSymbol);
        }
        this.Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Tiny_DB1, the interstitial and the clock are placed directly in the form rather than
            // in the arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(configSymbol, tinyDbClassName, tinyDb1Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(configSymbol, tinyDbClassName2, tinyDb1Symbol, Boolean.FALSE);
        }
        this.AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(configSymbol, adMobClassName, adMobInterstitial1Symbol, adMobThunk), result);
        } else {
            addToComponents(configSymbol, adMobClassName2, adMobInterstitial1Symbol, adMobThunk2);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(configSymbol, clockClassName, clock1Symbol, clock1Thunk), result);
        } else {
            addToComponents(configSymbol, clockClassName2, clock1Symbol, clock1Thunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock1TimerSymbol, this.Clock1$Timer);
        } else {
            addToFormEnvironment(clock1TimerSymbol, this.Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(clock1Symbol, timerSymbol);
        }
        runtime.initRuntime();
    }
}
