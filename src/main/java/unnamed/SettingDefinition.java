/*
 * Immutable description of one setting: key, type, default value, title, description, optional
 * range, list of choices and an experimental flag. The constructor's mask can swap some arguments
 * for defaults, and equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingDefinition {
    public final String key;
    public final SettingType type;
    public final Object defaultValue;
    public final String title;
    public final String description;
    public final Range range;
    public final List choices;
    public final boolean experimental;

    /**
     * Bit 32 of mask drops range to null, bit 64 replaces choices with an empty list and bit 128
     * forces experimental to false; other bits do nothing here. E.g. mask 96 keeps only the
     * experimental argument among those three.
     */
    public SettingDefinition(String str, SettingType settingType, Object obj, String str2, String str3, Range range, List list, boolean z, int mask) {
        List resolvedChoices = (mask & 64) != 0 ? CollectionsKt.emptyList() : list;
        // Throws NullPointerException when settingType is null.
        settingType.getClass();
        Range resolvedRange = (mask & 32) != 0 ? null : range;
        boolean resolvedExperimental = (mask & 128) != 0 ? false : z;
        this.key = str;
        this.type = settingType;
        this.defaultValue = obj;
        this.title = str2;
        this.description = str3;
        this.range = resolvedRange;
        this.choices = resolvedChoices;
        this.experimental = resolvedExperimental;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SettingDefinition)) {
                return false;
            }
            SettingDefinition settingDefinition = (SettingDefinition) obj;
            // range is compared with safeEquals because it may be null, while key, defaultValue,
            // title, description and choices are dereferenced directly.
            if (!this.key.equals(settingDefinition.key) || this.type != settingDefinition.type || !this.defaultValue.equals(settingDefinition.defaultValue) || !this.title.equals(settingDefinition.title) || !this.description.equals(settingDefinition.description) || !ComposeUtils2.safeEquals(this.range, settingDefinition.range) || !this.choices.equals(settingDefinition.choices) || this.experimental != settingDefinition.experimental) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.key.hashCode() * 31;
        // Combines the fields in declaration order with multiplier 31; a null range contributes 0.
        int b = MessageFormatter.mixHash(MessageFormatter.mixHash((this.defaultValue.hashCode() + ((this.type.hashCode() + i) * 31)) * 31, 31, this.title), 31, this.description);
        Range range = this.range;
        return Boolean.hashCode(this.experimental) + MessageFormatter.mixListHash(this.choices, (b + (range == null ? 0 : range.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Def(key=" + this.key + ", type=" + this.type + ", default=" + this.defaultValue + ", title=" + this.title + ", desc=" + this.description + ", range=" + this.range + ", choices=" + this.choices + ", experimental=" + this.experimental + ")";
    }
}
