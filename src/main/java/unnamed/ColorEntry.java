package unnamed;

import kotlin.jvm.functions.Function1;

/* 设置目录里的主题色一行（键 ui_theme_accent，可选值是 Theme 的各色）。首版 FunctionHost 里叫 ColorRequest。 */
public final class ColorEntry extends TaskRecord {
    public ColorEntry(String key, TaskSection group, String title, DrawState icon, Function1 predicate) {
        super(key, group, title, icon, predicate);
    }
}
