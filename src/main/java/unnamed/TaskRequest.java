package unnamed;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Parses a command intent's extras into fields, using defaults for absent values. Everything is
 * read once in the constructor. Handlers then use requireBridge to get the runtime bridge and log
 * to write their lines.
 */
public final class TaskRequest {
    public final Intent intent;
    public final String action;
    public final String op;
    public final int count;
    public final String uin;
    public final String pet;
    public final ArrayList<String> targetUins;

    public TaskRequest(Intent intent) {
        intent.getClass();
        this.intent = intent;
        String stringExtra = intent.getStringExtra("action");
        // Missing extras fall back: action and pet to empty, op to "set", n to 0, and uin to empty
        // after trimming.
        this.action = stringExtra == null ? "" : stringExtra;
        String stringExtra2 = intent.getStringExtra("op");
        this.op = stringExtra2 == null ? "set" : stringExtra2;
        this.count = intent.getIntExtra("n", 0);
        String stringExtra3 = intent.getStringExtra("uin");
        this.uin = StringsKt.trim(stringExtra3 == null ? "" : stringExtra3).toString();
        String stringExtra4 = intent.getStringExtra("pet");
        this.pet = stringExtra4 == null ? "" : stringExtra4;
        String stringExtra5 = intent.getStringExtra("uins");
        // With limit 0 the split does not cap the number of pieces. A missing extra yields one
        // empty piece, which the filter below drops.
        Iterable parts = StringsKt.split(stringExtra5 != null ? stringExtra5 : "", new String[]{","}, false, 0);
        ArrayList trimmed = new ArrayList<>(Lists.sizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        // 只保留非空且全为数字的 uin
        ArrayList<String> digitsOnly = new ArrayList<>();
        // Example: " 123, ab, ,456" becomes ["123", "456"]. Character.isDigit also accepts
        // non-ASCII Unicode digits.
        for (Object item : trimmed) {
            String s = (String) item;
            if (s.length() == 0) {
                continue;
            }
            boolean allDigits = true;
            for (int k = 0; k < s.length(); k++) {
                if (!Character.isDigit(s.charAt(k))) {
                    allDigits = false;
                    break;
                }
            }
            if (allDigits) {
                digitsOnly.add(s);
            }
        }
        this.targetUins = digitsOnly;
    }

    public final Session2 requireBridge() {
        AutoQqPet state = AutoQqPet.INSTANCE;
        Session2 bridge = AutoQqPet.runtimeState;
        // When the shared runtime bridge is unset, a warning that includes the action is logged
        // and null is returned, so callers must check the result.
        if (bridge == null) {
            logInfo("\u26a0\ufe0f \u53d1\u5305\u6865\u672a\u5c31\u7eea\uff0c\u6307\u4ee4 " + this.action + " \u5ffd\u7565");
            return null;
        }
        return bridge;
    }

    /** The handlers' log sink (a bound reference, req::log): the command's lines go to the module's log. */
    public final void log(String message) {
        logInfo(message);
    }

    public static final void logInfo(String message) {
        message.getClass();
        // Every message is logged at info level under one fixed tag.
        Log.i("Autoqqpet/".concat("Autoqqpet"), message);
    }
}
