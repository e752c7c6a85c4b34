/*
 * Keeps the state of a text-input session for one View and turns it into input connections on
 * request. createInputConnection reads the current value (text plus packed selection) and
 * imeConfig, maps the action, keyboard type, capitalisation and autocorrect settings onto
 * EditorInfo fields, and decides on stylus handwriting support. It then builds an
 * EditableConnection from the same value and the session's field, layout and keyboard handles.
 * Each connection is stored only as a WeakReference in connections, so this list never keeps a
 * connection alive by itself.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.collections.SetsKt;

public final class TextInputSession {
    public FieldStateHandle fieldState;
    public TextLayoutHandle layoutHandle;
    public KeyboardHandle keyboardHandle;
    public final View view;
    public final ImeManager imeManager;
    public final Lazy lazyConnection;
    public final CursorInfoController cursorInfoController;
    /**
     * Each createInputConnection call appends one weak reference here, and that method never
     * removes any.
     */
    public final ArrayList connections;
    public ValueFunction editCallback = new DefaultCallback(16);
    public ValueFunction actionCallback = new DefaultCallback(17);
    /**
     * Starts with empty text and an unspecified selection. createInputConnection sends both to the
     * IME as the initial state.
     */
    public Config2 value = new Config2(4, SelectionRange.UNSPECIFIED, "");
    public ImeConfig imeConfig = ImeConfig.DEFAULT;
    public Rect focusedRect;

    public TextInputSession(View view, PositionMapper positionMapper, ImeManager imeManager) {
        this.view = view;
        this.imeManager = imeManager;
        this.lazyConnection = ViewUtils.createLazyState(LazySafetyMode.NONE, new DispatchCallable(23, this));
        this.cursorInfoController = new CursorInfoController(positionMapper, imeManager);
        this.connections = new ArrayList();
    }

    public final EditableConnection createInputConnection(EditorInfo editorInfo) {
        String text = this.value.content.text;
        long selection = this.value.selection;
        ImeConfig config = this.imeConfig;
        int imeAction = config.imeAction;
        int keyboardType = config.keyboardType;
        boolean singleLine = config.singleLine;
        // Map the IME action to EditorInfo.imeOptions
        int imeOptions = 6;
        if (imeAction == 1) {
            if (!singleLine) {
                imeOptions = 0;
            }
        } else if (imeAction == 0) {
            imeOptions = 1;
        } else if (imeAction == 2) {
            imeOptions = 2;
        } else if (imeAction == 6) {
            imeOptions = 5;
        } else if (imeAction == 5) {
            imeOptions = 7;
        } else if (imeAction == 3) {
            imeOptions = 3;
        } else if (imeAction == 4) {
            imeOptions = 4;
        } else if (imeAction != 7) {
            // Any action outside 0–7 goes to throwIllegalState, and the method returns null
            // without creating a connection.
            ColorFunction.throwIllegalState("invalid ImeAction");
            return null;
        }
        editorInfo.imeOptions = imeOptions;
        LocaleSet localeSet = config.hintLocales;
        // An empty locale set clears hintLocales. Otherwise each entry's Locale is copied, in
        // order, into a new LocaleList.
        if (ComposeUtils2.safeEquals(localeSet, LocaleSet.EMPTY)) {
            editorInfo.hintLocales = null;
        } else {
            ArrayList arrayList = new ArrayList(Lists.sizeOrDefault(localeSet, 10));
            for (LocaleEntry localeEntry : (List<LocaleEntry>) localeSet.locales) {
                arrayList.add(localeEntry.locale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
            editorInfo.hintLocales = new LocaleList(localeArr2);
        }
        // Map the keyboard type to EditorInfo.inputType
        int inputType;
        // The values are InputType bits: class 1 is text, 2 is number, 3 is phone and 4 is
        // datetime, with variation bits added on top; for example, 129 is text with the password
        // variation. Type 2 also sets IME_FLAG_FORCE_ASCII (0x80000000).
        if (keyboardType == 1) {
            inputType = 1;
        } else if (keyboardType == 2) {
            editorInfo.imeOptions |= 0x80000000;
            inputType = 1;
        } else if (keyboardType == 3) {
            inputType = 2;
        } else if (keyboardType == 4) {
            inputType = 3;
        } else if (keyboardType == 5) {
            inputType = 17;
        } else if (keyboardType == 6) {
            inputType = 33;
        } else if (keyboardType == 7) {
            inputType = 129;
        } else if (keyboardType == 8) {
            inputType = 18;
        } else if (keyboardType == 9) {
            inputType = 8194;
        } else if (keyboardType == 10) {
            inputType = 145;
        } else if (keyboardType == 11) {
            inputType = 113;
        } else if (keyboardType == 12) {
            inputType = 97;
        } else if (keyboardType == 13) {
            inputType = 49;
        } else if (keyboardType == 14) {
            inputType = 65;
        } else if (keyboardType == 15) {
            inputType = 81;
        } else if (keyboardType == 16) {
            inputType = 177;
        } else if (keyboardType == 17) {
            inputType = 193;
        } else if (keyboardType == 18) {
            inputType = 4;
        } else if (keyboardType == 19) {
            inputType = 20;
        } else if (keyboardType == 20) {
            inputType = 36;
        } else if (keyboardType == 21) {
            inputType = 4098;
        } else if (keyboardType == 22) {
            inputType = 12290;
        } else if (keyboardType == 23) {
            inputType = 8210;
        } else if (keyboardType == 24) {
            inputType = 4114;
        } else if (keyboardType != 25) {
            // Any keyboard type outside 1–25 goes to throwIllegalState, and the method returns
            // null.
            ColorFunction.throwIllegalState("Invalid Keyboard Type");
            return null;
        } else {
            inputType = 12306;
        }
        editorInfo.inputType = inputType;
        // Multi-line text input
        if (!singleLine && (inputType & 0xF) == 1) {
            editorInfo.inputType = 0x20000 | inputType;
            if (config.imeAction == 1) {
                editorInfo.imeOptions |= 0x40000000;
            }
        }
        int currentType = editorInfo.inputType;
        // Capitalisation and autocorrect flags apply only to the text class: 0x1000 capitalises
        // characters, 0x2000 words and 0x4000 sentences, and 0x8000 turns on auto-correct.
        if ((currentType & 0xF) == 1) {
            int capitalization = config.capitalization;
            if (capitalization == 1) {
                editorInfo.inputType = currentType | 0x1000;
            } else if (capitalization == 2) {
                editorInfo.inputType = currentType | 0x2000;
            } else if (capitalization == 3) {
                editorInfo.inputType = currentType | 0x4000;
            }
            if (config.autoCorrect) {
                editorInfo.inputType |= 0x8000;
            }
            // This extra text-class flag is added only on SDK 37 and later.
            if (Build.VERSION.SDK_INT >= 37) {
                editorInfo.inputType |= 0x200000;
            }
        }
        int rangeType = SelectionRange.TYPE;
        // The selection packs start in the high and end in the low 32 bits
        editorInfo.initialSelStart = (int) (selection >> 32);
        editorInfo.initialSelEnd = (int) (selection & 4294967295L);
        ViewUtils.setInitialText(editorInfo, text);
        // IME_FLAG_NO_FULLSCREEN is added for every connection, whatever the config.
        editorInfo.imeOptions |= 0x2000000;
        // The excluded types (7, 8, 10 and 23–25) are the ones whose inputType has a password
        // variation, so handwriting is turned off for every password field.
        if (HandwritingFlags.supported && keyboardType != 7 && keyboardType != 10 && keyboardType != 8 && keyboardType != 23 && keyboardType != 24 && keyboardType != 25) {
            ViewUtils.setStylusHandwriting(editorInfo, true);
            // All seven gestures are supported, but previews are declared only for the four select
            // and delete gestures.
            editorInfo.setSupportedHandwritingGestures(Lists.listOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
            editorInfo.setSupportedHandwritingGesturePreviews(SetsKt.setOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
        } else {
            ViewUtils.setStylusHandwriting(editorInfo, false);
        }
        EditorInfoHook hook = EditorInfoHooks.INSTANCE;
        // Runs after every field above has been set, so any changes it makes to editorInfo take
        // precedence.
        if (ImeCompat.isConfigured()) {
            ImeCompat.instance().updateEditorInfo(editorInfo);
        }
        // The connection starts from the same value that was sent as the initial text and
        // selection, and it gets a MultiStateHolder bound to this session.
        EditableConnection connection = new EditableConnection(this.value, new MultiStateHolder(17, this), this.imeConfig.autoCorrect, this.fieldState, this.layoutHandle, this.keyboardHandle);
        this.connections.add(new WeakReference(connection));
        return connection;
    }
}
