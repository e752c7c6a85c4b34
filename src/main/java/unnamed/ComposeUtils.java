/*
 * Static helpers for an environment check, a settings consistency check and simple composable
 * widgets. detectEnv inspects the debugger state and the app's debuggable flag. buildStatus
 * compares settings on disk, in memory and in the running config. The composables take their
 * colours from PetComposeUtils.currentScheme, and those that open a layout or node close it with
 * endGroup(true) before returning.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** R8 合并的静态方法：模块自护用到的 detectEnv，配置自检的 buildStatus。 */
public final class ComposeUtils {
    /** 调试器已连上或在等 → DEBUGGER；宿主被改成可调试包 → TAMPERED；否则 NORMAL。 */
    public static EnvironmentType detectEnv(Context ctx) {
        // The debugger check comes first, so a debuggable app with a debugger attached reports
        // DEBUGGER, not TAMPERED.
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) return EnvironmentType.DEBUGGER;
        // A null context skips the flag test and falls through to NORMAL; FLAG_DEBUGGABLE is
        // tested as a single bit of the application flags.
        if (ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return EnvironmentType.TAMPERED;
        }
        return EnvironmentType.NORMAL;
    }

    /**
     * 托管开关行：整行可拨（拨一下调 onChange(新值)），行里是 HostingSwitchContent（标题、说明、滑块；放在
     * BoxWithConstraints 里，约束是屏宽减去这一行及外层的左右内边距）。标题与说明的颜色取主题的文字色。
     */
    public static void renderContent(boolean enabled, kotlin.jvm.functions.Function1 onChange, Modifier modifier,
            Composer composer, int changed) {
        // The restart group opened here is closed at the end by endRestartGroup, after
        // endGroup(true) has closed the box layout started below; the two must close in that
        // reverse order.
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1417246297);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        // A null modifier becomes EmptyModifier.Companion. Width is then filled, padding 20 and 8
        // is added, and the whole padded row is made toggleable, with enabled as its current
        // value.
        Modifier row = ToggleableKt.toggleable(PaddingKt.padding(ModifierFactory2.fillWidth(
                modifier == null ? EmptyModifier.Companion : modifier, 1f), 20f, 8f), enabled, onChange);
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), row);
        // Both colour holders are built from scheme.h, so the title and the description share one
        // colour; the content receives the composer's current content width.
        new HostingSwitchContent(enabled, scheme, new LiveStateHolder(new qm(scheme.h)), new LiveStateHolder(new qm(scheme.h)))
                .invoke(new fi(c.contentWidthDp()), c, 0);
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** 完成标记：完成为 ✓，未完成为 ·。 */
    public static void FlagIndicator(boolean on, Modifier modifier, boolean animated, Composer composer, int changed) {
        // Only the glyph changes with on; the style is always size 14, bold, in the scheme's
        // primary colour.
        ContentSetter.renderText(on ? "✓" : "·", modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                new TextStyle(14f, true, PetComposeUtils.currentScheme.primary), composer, 0, 0, 131066);
    }

    /** 勾选框：点一下调 onToggle(!on)。 */
    public static void FlagToggle(boolean on, boolean animated, Function1 onToggle, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Opens a reusable node created from NODE_FACTORY, sets its toggleKind to 2 and stores on
        // and onToggle on it; endGroup(true) then closes the node.
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        LayoutNode node = c.currentNode();
        node.toggleKind = 2;
        node.checked = on;
        node.onCheckedChange = onToggle;
        c.endGroup(true);
    }

    /**
     * 配置自检：xml（磁盘上的设置文件，读不到为 null）、mem（进程里的 prefs）、cfg（运行中的 runner 配置，
     * 没有为 null）。磁盘有而缓存值不同的键记为 missing；runner 与缓存设置算出的配置不同的字段记为 extra。
     */
    public static ConfigStatus buildStatus(java.util.Map xml, java.util.Map mem, RunnerConfig cfg, long now) {
        // A key is recorded only when the disk file has a value for it and that value's string
        // form differs from the in-memory one. For example, disk "true" and memory Boolean.TRUE
        // both become "true" and match, while a key missing from memory becomes "null" and
        // differs. A null xml leaves the list empty.
        java.util.ArrayList missing = new java.util.ArrayList();
        if (xml != null) {
            for (SettingDefinition def : AppSettings.ALL) {
                Object disk = xml.get(def.key);
                if (disk != null && !String.valueOf(disk).equals(String.valueOf(mem.get(def.key)))) {
                    missing.add(def.key);
                }
            }
        }
        java.util.ArrayList extra = new java.util.ArrayList();
        if (cfg != null) {
            // Rebuilds the config that the in-memory settings would produce, then compares each
            // public field of RunnerConfig with Objects.equals. getFields returns only public
            // fields, including inherited ones, and static fields are skipped.
            RunnerConfig want = GameStateKt.loadSettings(mem);
            for (java.lang.reflect.Field f : RunnerConfig.class.getFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                try {
                    // A field that cannot be read is passed over and is not added to the list.
                    if (!java.util.Objects.equals(f.get(cfg), f.get(want))) extra.add(f.getName());
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        // The first argument records whether the disk file was read at all, so an empty missing
        // list paired with false means nothing was compared, not that everything matched.
        return new ConfigStatus(xml != null, missing, extra, now);
    }

    /** 圆环（进度环）：替身不画，只占修饰符给的大小。 */
    public static void m(long color, Modifier modifier, float progress, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        // Opens and closes one box layout with the given modifier; color and progress do not
        // change what is emitted.
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), modifier);
        c.endGroup(true);
    }

    /** 按钮：整块可点（点一下调 onClick）；PRIMARY 主色底，SECONDARY 浅底，GHOST 无底色。图标替身不画。 */
    public static void button(String label, Function0 onClick, Modifier modifier, ButtonType type, DrawState icon,
            boolean small, boolean disabled, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ColorScheme scheme = PetComposeUtils.currentScheme;
        // A null modifier becomes EmptyModifier.Companion before padding 16 and 10 is added; GHOST
        // then skips the background.
        Modifier m = PaddingKt.padding(modifier == null ? EmptyModifier.Companion : modifier, 16f, 10f);
        if (type != ButtonType.GHOST) {
            m = BackgroundKt.background(m, type == ButtonType.PRIMARY ? scheme.primary : scheme.surfaceHigh);
        }
        // When disabled, no click handler is attached, so the button still draws but taps do
        // nothing; the lambda adapts the Function0 to the Unit-returning form that clickable
        // takes.
        if (!disabled) {
            m = ClickableKt.clickable(m, () -> {
                onClick.invoke();
                return kotlin.Unit.INSTANCE;
            });
        }
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), m);
        // The label uses onPrimary only on the PRIMARY background; SECONDARY and GHOST labels both
        // use scheme.h.
        PetComposeUtils.text(c, label, type == ButtonType.PRIMARY ? scheme.onPrimary : scheme.h, 15f, true);
        c.endGroup(true);
    }

    /** 按钮：PRIMARY 实心（PetComposeUtils.button），SECONDARY 浅底、GHOST 只有字；点一下 onClick.run()。 */
    public static void button(String label, Action onClick, Modifier modifier, ButtonType type, Object icon, boolean b1,
            boolean b2, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ColorScheme scheme = PetComposeUtils.currentScheme;
        // PRIMARY returns early through PetComposeUtils.button, so the modifier is not used on
        // that path and no layout is opened here; the method reference adapts Action.run.
        if (type == ButtonType.PRIMARY) {
            PetComposeUtils.button(c, label, scheme, onClick::run);
            return;
        }
        Modifier m = PaddingKt.padding(modifier == null ? EmptyModifier.Companion : modifier, 16f, 10f);
        // Unlike the Function0 overload, this one has no disabled path: the non-primary button is
        // always clickable, and its label always uses scheme.primary.
        if (type == ButtonType.SECONDARY) m = BackgroundKt.background(m, scheme.surfaceHigh);
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), ClickableKt.clickable(m, () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        }));
        PetComposeUtils.text(c, label, scheme.primary, 15f, true);
        c.endGroup(true);
    }
}
