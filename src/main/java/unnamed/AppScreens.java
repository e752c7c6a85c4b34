package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/*
 * App 的页面（NavigationLambda kind 1 分派到的各页的外壳）：页头（返回、标题），设置页（Illuminants）也用它；
 * 关于页是 PetPanelContent 0/1/2/4；
 * 许可协议页是页头与 App 自带的协议全文（assets/eula.md，与 LicenseActivity 读的同一份）；运行诊断页是页头与 QQ 的诊断快照
 * （SnapshotSection）；排班页只有页头（它的内容还没接入）；火花页在 ComposeUtils2.renderFriendsScreen。
 */
public final class AppScreens {
    private AppScreens() {
    }

    /** 页头：返回（有 onBack 时）与标题。 */
    static void PageHeader(String title, Function0 onBack, ComposerImpl c) {
        ColorScheme scheme = PetComposeUtils.currentScheme;
        PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(12f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 12f));
        if (onBack != null) {
            c.startReplaceGroup(1);
            PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), ClickableKt.clickable(EmptyModifier.Companion, () -> {
                onBack.invoke();
                return Unit.INSTANCE;
            }));
            PetComposeUtils.text(c, "←", scheme.h, 20f, true);
            c.endGroup(true);
            c.endGroup(false);
        }
        PetComposeUtils.text(c, title, scheme.h, 20f, true);
        c.endGroup(true);
    }

    /** 只有页头的页。 */
    public static void TitledPage(String title, Function0 onBack, Composer composer) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(title.hashCode());
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
        PageHeader(title, onBack, c);
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** 关于页：页头，宠物与名字（PetPanelContent 0）、三条承诺（1）、商标声明（2）、页脚（4）。 */
    public static void AboutPage(Function0 onBack, Function1 onNavigate, Composer composer) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(1416027744);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        ListSupport.itemList(null, ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), scope -> {
            ItemListScope.item((ItemListScope) scope, "header", new ContentBody(1416027745, true,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) -> {
                        PageHeader("关于 Autoqqpet", onBack, (ComposerImpl) cc);
                        return Unit.INSTANCE;
                    }));
            ItemListScope.item((ItemListScope) scope, "hero", new ContentBody(1416027746, true, new PetPanelContent(scheme, 0)));
            ItemListScope.item((ItemListScope) scope, "promises", new ContentBody(1416027747, true, new PetPanelContent(scheme, 1)));
            ItemListScope.item((ItemListScope) scope, "trademark", new ContentBody(1416027748, true, new PetPanelContent(scheme, 2)));
            ItemListScope.item((ItemListScope) scope, "footer", new ContentBody(1416027749, true, new PetPanelContent(scheme, 4)));
            return Unit.INSTANCE;
        }, c, 0);
        c.endRestartGroup();
    }

    /** 许可协议页：页头与协议全文（按 LicenseActivity 的读法读 assets/eula.md，读一次记住）。 */
    public static void LicensePage(Function0 onBack, Composer composer) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(1416027750);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        Object remembered = c.rememberedValue();
        if (remembered == ComposeEmpty.EMPTY) {
            remembered = licenseText((android.content.Context) c.consume(AndroidLocals.LocalContext));
            c.updateRememberedValue(remembered);
        }
        String body = (String) remembered;
        ListSupport.itemList(null, ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), scope -> {
            ItemListScope.item((ItemListScope) scope, "header", new ContentBody(1416027751, true,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) -> {
                        PageHeader("许可协议", onBack, (ComposerImpl) cc);
                        return Unit.INSTANCE;
                    }));
            ItemListScope.item((ItemListScope) scope, "text", new ContentBody(1416027752, true,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) -> {
                        ComposerImpl ci = (ComposerImpl) cc;
                        PetComposeUtils.startLayout(ci, BoxLayouts.boxMeasurePolicy(ci, 0),
                                PaddingKt.padding(ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), 20f, 8f));
                        PetComposeUtils.text(ci, body, scheme.h, 13f, false);
                        ci.endGroup(true);
                        return Unit.INSTANCE;
                    }));
            return Unit.INSTANCE;
        }, c, 0);
        c.endRestartGroup();
    }

    /** assets/eula.md（UTF-8）；读不到时与 LicenseActivity 同样给出失败说明。 */
    static String licenseText(android.content.Context context) {
        try (java.io.BufferedReader reader = new java.io.BufferedReader(
                new java.io.InputStreamReader(context.getAssets().open("eula.md"), Charsets.UTF_8), 8192)) {
            return Equality.readText(reader);
        } catch (Throwable t) {
            return MessageFormatter.concat("读取协议文本失败：", t.getMessage(), "\n\n请重新安装，或在项目主页 Releases 下载 LICENSE.md 查看。");
        }
    }

    /**
     * 运行诊断页：页头，下面是 DiagnosticsScreen（带内边距的卡片：距上次收到 QQ 诊断快照多久、“采集最新快照”、
     * “查看全文/收起全文”）；它的四个状态（快照文本、是否展开、采集中、日志）在这里记住。
     */
    public static void DiagnosticsPage(PetStatusMonitor live, Function0 onBack, Composer composer) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(1416027760);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        android.content.Context context = (android.content.Context) c.consume(AndroidLocals.LocalContext);
        a01[] states = new a01[4];
        for (int i = 0; i < states.length; i++) {
            Object v = c.rememberedValue();
            if (v == ComposeEmpty.EMPTY) {
                v = new a01(i == 1 || i == 2 ? Boolean.FALSE : null);
                c.updateRememberedValue(v);
            }
            states[i] = (a01) v;
        }
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
        PageHeader("运行诊断", onBack, c);
        new DiagnosticsScreen(context, scheme, scheme, live, null, null, states[0], states[1], states[2], states[3]).invoke(wn0.INSTANCE, c, 0);
        c.endGroup(true);
        c.endRestartGroup();
    }
}
