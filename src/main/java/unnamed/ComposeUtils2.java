/*
 * Static helpers: null-tolerant equality checks, modifier and owner pass-throughs, and the
 * composables of the sparks screen. renderFriendsScreen rereads the roster JSON and the setting
 * rows on every composition and picks out the friends that need attention. It then lays out an
 * item list whose entries depend on whether the roster is empty and which sections are expanded.
 * renderFriendList draws one row for each entry its supplier returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* 零散的静态助手。 */
public final class ComposeUtils2 {
    public static boolean safeEquals(Object a, Object b) {
        // Two nulls are equal; a null against a non-null is unequal without calling equals;
        // otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(String a, String b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Compose 的 materializeModifier（composeInGroup）：替身里修饰符原样交回。 */
    public static Modifier composeInGroup(Composer composer, lx0 modifier) {
        // Returns its argument cast to Modifier, so a value that is not a Modifier throws
        // ClassCastException here.
        return (Modifier) modifier;
    }

    /** Compose 的 onGloballyPositioned：替身不量布局，不回调，修饰符原样交回。 */
    public static Modifier applyOnGloballyPositioned(Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return modifier;
    }

    /** 按 key 记住的副作用（DisposableEffect 一类）：替身不跑副作用。 */
    public static void rememberScopedHandler(Composer composer, Function2 effect, Object key) {
    }

    /**
     * 火花页：页头；“需要关注 · n”（ContentLambda4 kind 9，尾部是上次读到名册的时刻），名册（主存 friends_json，
     * StatsParser.parseRoster）还空着时是 PetPanelContent 6 和它下面的“刷新”（请 QQ 现读火花列表：CMD action=sparks），
     * 没有待重燃、在燃的也都互踩过时是 PetPanelContent 7，否则列出要关注的；
     * 名册不空时下面是可点开的“全部好友（n）”（FriendListSection kind 2），展开时列出全部好友；再下面是“管理黑名单”
 * （FriendListSection kind 1，内容 DetailSection），展开时每位好友一行，点一下拉黑或移出（Illuminants.friendsPanel，
 * 火花黑名单 spark_bl，交给 QQ 的 spark bl=…）。最后是火花的设置
     * （TaskCatalog.cachedData，即 LocalProvider 26 的行里判断为显示的），与设置页的行一样（GroupContent）写进界面设置；
     * 要先确认的开关在页底问一句。
     */
    public static void renderFriendsScreen(PetStatusMonitor live, Function0 onBack, Composer composer, int changed) {
        // This restart group is closed by endRestartGroup at the very end, after the confirm
        // dialog.
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1298317405);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        // On the first composition the slot holds ComposeEmpty.EMPTY, so a false state is created
        // and stored; later passes get the same object back, which keeps the "all friends"
        // section's expansion across recompositions.
        Object remembered = c.rememberedValue();
        if (remembered == ComposeEmpty.EMPTY) {
            remembered = new a01(Boolean.FALSE);
            c.updateRememberedValue(remembered);
        }
        a01 expanded = (a01) remembered;
        // Remembered values are matched to calls by position, so these calls must keep their
        // order; reordering them would hand stored objects to the wrong variables.
        a01 blacklistOpen = (a01) PlanScreens.remember(c, () -> new a01(Boolean.FALSE));
        LiveStateHolder pending = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(null));
        LiveStateHolder dialog = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(null));
        LiveStateHolder roster = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(null));
        // The same roster holder goes to SettingsEventHandler and the accessor, and the same
        // dialog holder is later read by confirmDialog, so all three see one shared state.
        PreferencesAccess prefs = (PreferencesAccess) PlanScreens.remember(c, () -> new PreferencesAccess(live.context, live,
                new SettingsEventHandler(live.uiPrefs, null, roster), dialog, roster, new MessageHost()));
        java.util.ArrayList settings = new java.util.ArrayList();
        // Keeps only the rows whose predicate returns TRUE for this accessor; a predicate
        // returning null would throw when unboxed.
        for (Object row : (java.util.List) TaskCatalog.cachedData.getValue()) {
            if (((Boolean) ((TaskRecord) row).predicate.invoke(prefs)).booleanValue()) {
                settings.add(row);
            }
        }
        // A missing friends_json falls back to an empty JSON object; the read and the parse happen
        // on every composition.
        FriendStats stats = StatsParser.parseRoster(PreferenceStore.storePrefs(live.context).getString("friends_json", "{}"));
        java.util.ArrayList issues = new java.util.ArrayList();
        for (Object row : stats.rows) {
            SparkEntry entry = (SparkEntry) row;
            // Blocked entries never count. Otherwise an entry needs attention when it is REKINDLE,
            // or when it is LIT but not mutual today; for example, LIT with mutualToday true is
            // left out.
            if (!entry.blocked && (entry.kind == FlameState.REKINDLE || entry.kind == FlameState.LIT && !entry.mutualToday)) {
                issues.add(entry);
            }
        }
        ListSupport.itemList(null, ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), scope -> {
            ItemListScope.item((ItemListScope) scope, "header", new ContentBody(-1298317406, true,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) -> {
                        AppScreens.PageHeader("火花", onBack, (ComposerImpl) cc);
                        return kotlin.Unit.INSTANCE;
                    }));
            ItemListScope.item((ItemListScope) scope, "attention", new ContentBody(-1298317407, true,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) ->
                            new ContentLambda4(issues, stats, live, scheme, 9).invoke(Holder4.INSTANCE, cc, 0)));
            // Exactly one of three cases applies below the attention item: an empty roster shows
            // the empty panel and a refresh button, a roster with no issues shows the all-done
            // panel, and otherwise the issue rows are shown.
            if (stats.rows.isEmpty()) {
                ItemListScope.item((ItemListScope) scope, "empty", new ContentBody(-1298317408, true, new PetPanelContent(scheme, 6)));
                ItemListScope.item((ItemListScope) scope, "refresh", new ContentBody(-1298317418, true,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) -> {
                            // Sends a broadcast restricted by setPackage to one receiving package,
                            // with action sparks; nothing here changes the roster directly.
                            PetComposeUtils.button((ComposerImpl) cc, "刷新", scheme, () -> live.context.sendBroadcast(
                                    new android.content.Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq")
                                            .putExtra("action", "sparks")));
                            return kotlin.Unit.INSTANCE;
                        }));
            } else if (issues.isEmpty()) {
                ItemListScope.item((ItemListScope) scope, "all_done", new ContentBody(-1298317409, true, new PetPanelContent(scheme, 7)));
            } else {
                // The supplier returns the issues list built above, so these rows match this
                // composition's filter.
                ItemListScope.item((ItemListScope) scope, "issues", new ContentBody(-1298317410, true,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) ->
                                new NavigationLambda(stats, (Function0) () -> issues, null, 11).invoke(cc, 0)));
            }
            // The all-friends and blacklist sections appear only for a non-empty roster; each
            // expanded flag adds its rows as a separate item right after its header.
            if (!stats.rows.isEmpty()) {
                ItemListScope.item((ItemListScope) scope, "all", new ContentBody(-1298317411, true, new FriendListSection(expanded, stats, scheme)));
                if (((Boolean) expanded.getValue()).booleanValue()) {
                    ItemListScope.item((ItemListScope) scope, "rows", new ContentBody(-1298317412, true,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) ->
                                    new NavigationLambda(stats, (Function0) () -> stats.rows, null, 11).invoke(cc, 0)));
                }
                // The arguments come as (state, scheme, stats), the reverse of the all-friends
                // item's order, which selects the other FriendListSection constructor.
                ItemListScope.item((ItemListScope) scope, "blacklist", new ContentBody(-1298317416, true, new FriendListSection(blacklistOpen, scheme, stats)));
                if (((Boolean) blacklistOpen.getValue()).booleanValue()) {
                    java.util.ArrayList friends = new java.util.ArrayList();
                    // Builds (uin, nick) pairs in roster order for the blacklist panel.
                    for (Object row : stats.rows) friends.add(new kotlin.Pair(((SparkEntry) row).uin, ((SparkEntry) row).nick));
                    ItemListScope.item((ItemListScope) scope, "blacklist_rows", new ContentBody(-1298317417, true,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, cc, ch) -> {
                                Illuminants.friendsPanel("spark_bl", friends, prefs, scheme, (ComposerImpl) cc);
                                return kotlin.Unit.INSTANCE;
                            }));
                }
            }
            // The settings rows come last; GroupContent gets the same pending holder that
            // confirmDialog reads.
            ItemListScope.item((ItemListScope) scope, "settings", new ContentBody(-1298317415, true,
                    new GroupContent(settings, prefs, 0, (Counter) live.uiPrefs.counter, pending, 1)));
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        // Called after the list, outside it, with the same dialog, pending and prefs objects that
        // the settings item uses.
        Illuminants.confirmDialog(dialog, pending, prefs, scheme, c);
        c.endRestartGroup();
    }

    /** 火花页的好友列表：stateSource 给出的好友（SparkEntry）每人一行，名字与火花状态。 */
    public static void renderFriendList(FriendStats model, Function0 stateSource, Function2 onAction, Composer composer, int changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1298317413);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
        // The supplier is invoked during composition, so the rows are whatever it returns at that
        // moment: either the issues list or the full roster.
        for (Object row : (java.util.List) stateSource.invoke()) {
            SparkEntry entry = (SparkEntry) row;
            // A movable group keyed by uin lets each row's composition state follow its friend
            // when the order changes; each row closes it with endGroup(false), after the row and
            // the inner box are closed.
            c.startMovableGroup(-1298317414, entry.uin);
            PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), PaddingKt.padding(ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), 20f, 10f));
            // Weight 1 gives the name all the leftover width, which pushes the state label to the
            // end of the row.
            PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), new Modifier.Weight(1f));
            PetComposeUtils.text(c, entry.nick, scheme.h, 15f, false);
            c.endGroup(true);
            PetComposeUtils.text(c, entry.kind.label(), scheme.primary, 13f, false);
            c.endGroup(true);
            c.endGroup(false);
        }
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** Compose 的 materializeModifier（ContentLambda4 的叫法）：替身里修饰符原样交回。 */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Compose 的 requireOwner（节点所在的 Owner）：替身只有一个。 */
    public static ComposeViewOwner getOwner(Object node) {
        return ComposeViewOwner.INSTANCE;
    }

    /** Compose 的视图翻译回包（AndroidComposeView 的 onVirtualViewTranslationResponses）：替身不做翻译，没有要套用的。 */
    public static void applyTranslationResponses(SessionState state, android.util.LongSparseArray responses) {
    }

    /** Intrinsics.areEqual for any two values (data-class equals). */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
