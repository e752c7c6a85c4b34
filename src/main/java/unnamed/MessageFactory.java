/*
 * A single Function1 whose kind picks what invoke returns. For a FriendSettings argument it either
 * returns one of the AppSettings boolean switches (each falling back to its definition's default),
 * builds a confirmation AlertDialogData, or builds a summary line from the stored friend roster.
 * For an Integer argument it fits the number into fixed text with the Strings helpers. Each branch
 * casts obj straight to the type it needs, so a caller must pass the matching type or get a
 * ClassCastException. Any kind without its own case falls through to the default branch.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MessageFactory implements Function1 {
    /**
     * Fixed at construction; every invoke call on this instance takes the same branch.
     */
    public final int kind;

    public MessageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared hint text, used by cases 12 and 23 when sparkOn is off; it is assigned on every
        // call, whichever branch runs.
        String returnPokeHint = "\u8c01\u8e29\u4e86\u4f60\u5c31\u56de\u8e29\u4e00\u6b21\uff0c\u597d\u53cb\u548c\u975e\u597d\u53cb\u8bbf\u5ba2\u90fd\u7b97\uff0c\u6bcf\u4eba\u6bcf\u5929\u4e00\u6b21\uff0c\u4e0d\u542b\u9ed1\u540d\u5355\u3002";
        switch (this.kind) {
            case 0:
                ((FriendSettings) obj).getClass();
                // Built from fixed strings only, so the dialog is the same on every call.
                return new AlertDialogData("\u6253\u5f00\u81ea\u52a8\u53ec\u56de\uff1f", "\u53ea\u53ec\u56de\u786e\u8ba4\u662f\u88ab\u597d\u53cb\u96c7\u8d70\u7684\u6253\u5de5\uff08\u670d\u52a1\u5668\u901a\u77e5\u91cc\u6709\u201c\u96c7\u4f63\u4e86\u201d\u3001\u4e14\u4e0d\u662f Autoqqpet \u5f00\u7684\uff09\uff1b\u4f60\u5728 QQ \u91cc\u4eb2\u624b\u5f00\u7684\u6253\u5de5\u4e0d\u4f1a\u88ab\u53ec\u56de\u3002", "\u6253\u5f00", null, "\u5148\u4e0d\u7528", 232);
            case 1:
                FriendSettings friendSettings = (FriendSettings) obj;
                friendSettings.getClass();
                SettingDefinition settingDefinition = AppSettings.sparkOn;
                String sparkKey = settingDefinition.key;
                // Returns true when sparkOn or sparkReturnOn is set, and false only when both are
                // off. For example, sparkOn false and sparkReturnOn true gives true.
                if (!friendSettings.getBoolean(sparkKey, (Boolean) settingDefinition.defaultValue)) {
                    SettingDefinition settingDefinition2 = AppSettings.sparkReturnOn;
                    if (!friendSettings.getBoolean(settingDefinition2.key, (Boolean) settingDefinition2.defaultValue)) {
                        return false;
                    }
                }
                return true;
            case 2:
                FriendSettings friendSettings2 = (FriendSettings) obj;
                friendSettings2.getClass();
                SettingDefinition settingDefinition3 = AppSettings.recallOn;
                return Boolean.valueOf(friendSettings2.getBoolean(settingDefinition3.key, (Boolean) settingDefinition3.defaultValue));
            case 3:
                // Cases 3, 4, 6, 7 and similar cases wrap the integer between a fixed prefix and
                // suffix, while cases like 5 and 8 only add a suffix after it.
                return Strings.wrapNumber((Integer) obj, "\u4f53\u529b\u4f4e\u4e8e ", " \u5148\u5582\u9971\u518d\u5e72\u6d3b");
            case 4:
                return Strings.wrapNumber((Integer) obj, "\u6e05\u6d01\u4f4e\u4e8e ", " \u5148\u6d17\u5e72\u51c0\u518d\u5e72\u6d3b");
            case 5:
                return Strings.numberWithSuffix((Integer) obj, " \u6b21\uff0c\u5230\u4e86\u5c31\u6539\u56de\u5b66\u4e60\u6216\u6253\u5de5");
            case 6:
                return Strings.wrapNumber((Integer) obj, "\u6700\u4f18\u8c03\u5ea6\u6309 ", " \u91d1\u5e01\u4e00\u5757\u997c\u5e72\u7b97\u8865\u7ed9\u8d26");
            case 7:
                return Strings.wrapNumber((Integer) obj, "\u6700\u4f18\u8c03\u5ea6\u6309 ", " \u91d1\u5e01\u4e00\u7247\u9999\u7682\u7b97\u8865\u7ed9\u8d26");
            case 8:
                return Strings.numberWithSuffix((Integer) obj, " \u4e2a");
            case 9:
                // Cases 9 and 11 return the same coinbagOn value. Likewise, cases 14, 16 and 19
                // return pkOn, and cases 21, 24 and 25 return friendCareOn.
                FriendSettings coinbagSettings = (FriendSettings) obj;
                coinbagSettings.getClass();
                SettingDefinition coinbagDefinition = AppSettings.coinbagOn;
                return Boolean.valueOf(coinbagSettings.getBoolean(coinbagDefinition.key, (Boolean) coinbagDefinition.defaultValue));
            case 10:
                return Strings.numberWithSuffix((Integer) obj, " \u5206\u949f");
            case 11:
                FriendSettings coinbagSettings2 = (FriendSettings) obj;
                coinbagSettings2.getClass();
                SettingDefinition coinbagDefinition2 = AppSettings.coinbagOn;
                return Boolean.valueOf(coinbagSettings2.getBoolean(coinbagDefinition2.key, (Boolean) coinbagDefinition2.defaultValue));
            case 12:
                FriendSettings friendSettings3 = (FriendSettings) obj;
                friendSettings3.getClass();
                SettingDefinition settingDefinition4 = AppSettings.sparkOn;
                String sparkKey2 = settingDefinition4.key;
                // The body text is chosen by sparkOn, so it matches case 23's result for the same
                // settings. A fixed note is then appended after a blank line.
                return new AlertDialogData("\u6253\u5f00\u56de\u8e29\u8bbf\u5ba2\uff1f", (friendSettings3.getBoolean(sparkKey2, ((Boolean) settingDefinition4.defaultValue).booleanValue()) ? "\u975e\u597d\u53cb\u8bbf\u5ba2\u8e29\u4e86\u4f60\uff0c\u5c31\u81ea\u52a8\u56de\u8e29\u4e00\u6b21\uff0c\u6bcf\u4eba\u6bcf\u5929\u4e00\u6b21\uff0c\u4e0d\u542b\u9ed1\u540d\u5355\u3002\u597d\u53cb\u5df2\u5728\u6bcf\u65e5\u81ea\u52a8\u8e29\u91cc\u3002" : returnPokeHint).concat("\n\n\u8bbf\u5ba2\u4e0d\u4e00\u5b9a\u8ba4\u8bc6\uff0c\u4e0d\u60f3\u8e29\u7684\u4eba\u52a0\u8fdb\u706b\u82b1\u9ed1\u540d\u5355\u5373\u53ef\u3002"), "\u6253\u5f00", null, "\u5148\u4e0d\u7528", 232);
            case 13:
                FriendSettings app = (FriendSettings) obj;
                app.getClass();
                int schema = FriendStats.SCHEMA;
                Set knownKeys = PreferenceStore.KNOWN_KEYS;
                // Reads the roster from the "friends_json" entry of the store's preferences,
                // parsing "{}" when that entry is missing.
                FriendStats parseRoster = StatsParser.parseRoster(PreferenceStore.storePrefs(app.appContext()).getString("friends_json", "{}"));
                Set blacklist = parseRoster.blacklist;
                SettingDefinition settingDefinition5 = AppSettings.sparkOn;
                String dailyKey = settingDefinition5.key;
                // Each of the three switches contributes a label only when it is on; an off switch
                // gives null.
                String dailyLabel = app.getBoolean(dailyKey, ((Boolean) settingDefinition5.defaultValue).booleanValue()) ? "\u6bcf\u5929\u81ea\u52a8\u8e29" : null;
                SettingDefinition settingDefinition6 = AppSettings.sparkReturnOn;
                String returnKey = settingDefinition6.key;
                String returnLabel = app.getBoolean(returnKey, ((Boolean) settingDefinition6.defaultValue).booleanValue()) ? "\u56de\u8e29" : null;
                SettingDefinition settingDefinition7 = AppSettings.sparkTonightOn;
                String tonightKey = settingDefinition7.key;
                // The null labels are dropped and the rest are joined in order (daily, return,
                // tonight) with the separator. A limit of -1 means the join is never truncated.
                String summary = CollectionsKt.joinToString(Lists.listOfNonNull(new String[]{dailyLabel, returnLabel, app.getBoolean(tonightKey, ((Boolean) settingDefinition7.defaultValue).booleanValue()) ? "\u7184\u706d\u63d0\u9192" : null}), "\u3001", "", "", -1, "...", null);
                // With all three switches off the joined text is empty, so it is replaced by a
                // fixed label.
                if (summary.length() == 0) {
                    summary = "\u5168\u90e8\u5173\u95ed";
                }
                String result;
                // A roster with no rows gets a fixed no-data suffix instead of the counts.
                if (parseRoster.rows.isEmpty()) {
                    result = summary.concat(" \u00b7 \u8fd8\u6ca1\u6709\u597d\u53cb\u4e0e\u706b\u82b1\u6570\u636e");
                } else {
                    int lit = parseRoster.lit;
                    int rekindle = parseRoster.rekindle;
                    int pokedToday = parseRoster.pokedToday;
                    int target = parseRoster.target;
                    // The blacklist segment, carrying the blacklist's size, is added only when the
                    // blacklist is non-empty; otherwise it is an empty string.
                    String blacklistPart = !blacklist.isEmpty() ? Strings.textWithNumber(" \u00b7 \u9ed1\u540d\u5355 ", blacklist.size()) : "";
                    StringBuilder builder = new StringBuilder();
                    builder.append(summary);
                    builder.append(" \u00b7 \u5728\u71c3 ");
                    builder.append(lit);
                    builder.append(" \u00b7 \u5f85\u91cd\u71c3 ");
                    builder.append(rekindle);
                    // The counts follow the summary in a fixed order: lit, then rekindle, then
                    // today's pokes over the target. For example, lit 5, rekindle 2, pokedToday 3
                    // and target 10 append 5, then 2, then 3 and 10 joined by "/", with the
                    // blacklist segment after them.
                    Strings.appendRatio(builder, " \u00b7 \u4eca\u65e5\u5df2\u8e29 ", pokedToday, "/", target);
                    result = builder.append(blacklistPart).toString();
                }
                return result;
            case 14:
                FriendSettings settings = (FriendSettings) obj;
                settings.getClass();
                SettingDefinition settingDefinition8 = AppSettings.pkOn;
                return Boolean.valueOf(settings.getBoolean(settingDefinition8.key, (Boolean) settingDefinition8.defaultValue));
            case 15:
                return Strings.numberWithSuffix((Integer) obj, " \u6b21");
            case 16:
                FriendSettings settings2 = (FriendSettings) obj;
                settings2.getClass();
                SettingDefinition settingDefinition9 = AppSettings.pkOn;
                return Boolean.valueOf(settings2.getBoolean(settingDefinition9.key, (Boolean) settingDefinition9.defaultValue));
            case 17:
                int intValue = ((Integer) obj).intValue();
                // A value of 0 or less picks a fixed text, while a positive value such as 30 is
                // wrapped into the delay sentence.
                return intValue <= 0 ? "\u4e00\u4ef6\u63a5\u4e00\u4ef6\u4e0d\u505c" : Strings.wrapNumber(intValue, "\u4e00\u4ef6\u4efb\u52a1\u505a\u5b8c\u540e\uff0c\u9694 ", " \u79d2\u518d\u5f00\u59cb\u4e0b\u4e00\u4ef6");
            case 18:
                return Strings.wrapNumber((Integer) obj, "\u5bf9\u624b\u6218\u529b\u4e0d\u8d85\u8fc7\u6211\u7684 ", "%");
            case 19:
                FriendSettings pkSettings = (FriendSettings) obj;
                pkSettings.getClass();
                SettingDefinition pkDefinition = AppSettings.pkOn;
                return Boolean.valueOf(pkSettings.getBoolean(pkDefinition.key, (Boolean) pkDefinition.defaultValue));
            case 20:
                return Strings.wrapNumber((Integer) obj, "\u4f53\u529b\u6216\u6e05\u6d01\u4f4e\u4e8e ", " \u624d\u51fa\u624b");
            case 21:
                FriendSettings careSettings = (FriendSettings) obj;
                careSettings.getClass();
                SettingDefinition careDefinition = AppSettings.friendCareOn;
                return Boolean.valueOf(careSettings.getBoolean(careDefinition.key, (Boolean) careDefinition.defaultValue));
            case 22:
                return Strings.wrapNumber((Integer) obj, "\u5582\u98df\u548c\u6d17\u6fa1\u5408\u8ba1 ", " \u6b21");
            case 23:
                FriendSettings friendSettings4 = (FriendSettings) obj;
                friendSettings4.getClass();
                SettingDefinition settingDefinition10 = AppSettings.sparkOn;
                return friendSettings4.getBoolean(settingDefinition10.key, ((Boolean) settingDefinition10.defaultValue).booleanValue()) ? "\u975e\u597d\u53cb\u8bbf\u5ba2\u8e29\u4e86\u4f60\uff0c\u5c31\u81ea\u52a8\u56de\u8e29\u4e00\u6b21\uff0c\u6bcf\u4eba\u6bcf\u5929\u4e00\u6b21\uff0c\u4e0d\u542b\u9ed1\u540d\u5355\u3002\u597d\u53cb\u5df2\u5728\u6bcf\u65e5\u81ea\u52a8\u8e29\u91cc\u3002" : returnPokeHint;
            case 24:
                FriendSettings careSettings2 = (FriendSettings) obj;
                careSettings2.getClass();
                SettingDefinition careDefinition2 = AppSettings.friendCareOn;
                return Boolean.valueOf(careSettings2.getBoolean(careDefinition2.key, (Boolean) careDefinition2.defaultValue));
            case 25:
                FriendSettings careSettings3 = (FriendSettings) obj;
                careSettings3.getClass();
                SettingDefinition careDefinition3 = AppSettings.friendCareOn;
                return Boolean.valueOf(careSettings3.getBoolean(careDefinition3.key, (Boolean) careDefinition3.defaultValue));
            case 26:
                FriendSettings friendSettings5 = (FriendSettings) obj;
                friendSettings5.getClass();
                SettingDefinition settingDefinition12 = AppSettings.friendOneclickMax;
                String maxKey = settingDefinition12.key;
                // The daily maximum comes from friendOneclickMax; getInt takes the default value
                // first and the key second.
                return new AlertDialogData("\u4e00\u952e\u7167\u987e\u4f1a\u82b1\u91d1\u5e01", Strings.wrapNumber(friendSettings5.getInt((Integer) settingDefinition12.defaultValue, maxKey), "\u9053\u5177\u4e0d\u591f\u65f6\uff0c\u670d\u52a1\u5668\u4f1a\u81ea\u52a8\u7528\u4f60\u7684\u91d1\u5e01\u8865\u4e0a\uff0c\u82b1\u591a\u5c11\u7531\u670d\u52a1\u5668\u51b3\u5b9a\u3002\n\n\u6bcf\u5929\u6700\u591a ", " \u6b21\u3002\u540c\u65f6\u5f00\u7740\u300c\u66ff\u597d\u53cb\u5582\u98df\u6d17\u6fa1\u300d\u65f6\uff0c\u4ee5\u90a3\u4e2a\u4e3a\u51c6\u3002"), "\u6253\u5f00", null, "\u5148\u4e0d\u7528", 232);
            case 27:
                return Strings.numberWithSuffix((Integer) obj, " \u6b21 \u00b7 \u6bcf\u6b21\u53ef\u80fd\u82b1\u91d1\u5e01");
            case 28:
                FriendSettings friendSettings6 = (FriendSettings) obj;
                friendSettings6.getClass();
                SettingDefinition settingDefinition13 = AppSettings.friendOneclickOn;
                return Boolean.valueOf(friendSettings6.getBoolean(settingDefinition13.key, (Boolean) settingDefinition13.defaultValue));
            default:
                int intValue2 = ((Integer) obj).intValue();
                // Serves every kind not listed above. As in case 17, a value of 0 or less gives a
                // fixed text, and a positive value is wrapped into a sentence.
                return intValue2 <= 0 ? "\u4efb\u52a1\u65f6\u95f4\u5230\u4e86\uff0c\u9a6c\u4e0a\u7ed3\u7b97" : Strings.wrapNumber(intValue2, "\u4efb\u52a1\u65f6\u95f4\u5230\u4e86\u4e4b\u540e\uff0c\u7b49 ", " \u79d2\u518d\u53bb\u7ed3\u7b97");
        }
    }
}
