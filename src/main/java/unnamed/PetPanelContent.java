/*
 * Renders one of several UI fragments chosen by caseIndex, taking every colour from the held
 * ColorScheme. invoke casts its three arguments to a receiver, a composer and an integer flag
 * word. It emits content only when the composer's N check passes, otherwise calls Q, and returns
 * Unit either way. Cases 0, 2 and 4 stand alone. Cases 1, 6 and 7 wrap a banner whose content is a
 * new PetPanelContent at case 3, 8 and 5, and those inner branches take a FillModifiers receiver
 * instead of wn0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PetPanelContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 7 have their own branches, and any other value, including
     * 8, takes the default branch.
     */
    public final int caseIndex;
    /**
     * Source of every colour used by the branches; it is passed unchanged to the nested
     * PetPanelContent instances.
     */
    public final ColorScheme theme;

    public PetPanelContent(ColorScheme theme, int i) {
        this.caseIndex = i;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // Shared base modifier that each padding and fill call below starts from.
        ix0 dp = ix0.a;
        Unit unit = Unit.INSTANCE;
        ColorScheme colorScheme = this.theme;
        switch (i) {
            case 0:
                wn0 wn0Var = (wn0) obj;
                vp composer = (vp) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass throws NullPointerException on a null receiver, so a missing receiver
                // fails before anything is emitted.
                wn0Var.getClass();
                lb0 composerImpl = (lb0) composer;
                // N gets bit 0 of the flag word and whether bits 0 and 4 differ from the pattern
                // 16. A flag of 16 gives 0 and false, and a flag of 17 gives 1 and true. When N
                // returns false, only Q runs.
                if (composerImpl.N(intValue & 1, (intValue & 17) != 16)) {
                    lx0 modifierR = Illuminants.X(ModifierFactory2.fillWidth(dp, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    ug horizontal = SafeAreaProvider.HORIZONTAL_MID;
                    gn gnVarA = en.a(ColorConverter.c, horizontal, composerImpl, 48);
                    // The hash of T is read before the node opens and is written later under the
                    // SIXTEEN_ALT key.
                    int iHashCode = Long.hashCode(composerImpl.T);
                    ParentHolder parentHolderL = composerImpl.l();
                    lx0 modifierComposeInGroup = ComposeUtils2.composeInGroup(composerImpl, modifierR);
                    ComposeTrace.c.getClass();
                    composerImpl.Y();
                    // S selects between k with ComposeConstants.T and i0; both paths continue to
                    // the same writes.
                    if (composerImpl.S) {
                        composerImpl.k(ComposeConstants.T);
                    } else {
                        composerImpl.i0();
                    }
                    ComposeWriter.d(composerImpl, SafeAreaProvider.FIFTEEN, gnVarA);
                    ComposeWriter.d(composerImpl, SafeAreaProvider.FOURTEEN, parentHolderL);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Function2 anchor = SafeAreaProvider.SIXTEEN_ALT;
                    ComposeWriter.d(composerImpl, anchor, numValueOf);
                    ComposeWriter.c(composerImpl);
                    ComposeWriter.d(composerImpl, SafeAreaProvider.THIRTEEN, modifierComposeInGroup);
                    // The inner node's policy comes from SafeAreaProvider.CENTER with false, and
                    // the inner node repeats the outer node's open-and-write sequence.
                    MeasurePolicy intrinsicMeasurePolicyD = ModifierFactory.d(SafeAreaProvider.CENTER, false);
                    int iHashCode2 = Long.hashCode(composerImpl.T);
                    ParentHolder parentHolderL2 = composerImpl.l();
                    lx0 modifierComposed = ComposeUtils2.composeInGroup(composerImpl, dp);
                    composerImpl.Y();
                    if (composerImpl.S) {
                        composerImpl.k(ComposeConstants.T);
                    } else {
                        composerImpl.i0();
                    }
                    Function2 anchor2 = SafeAreaProvider.FOURTEEN;
                    ComposeWriter.d(composerImpl, SafeAreaProvider.FIFTEEN, intrinsicMeasurePolicyD);
                    ComposeWriter.d(composerImpl, anchor2, parentHolderL2);
                    // Strings.u writes the second hash with the same anchor key used for the outer
                    // node.
                    Strings.u(iHashCode2, composerImpl, anchor, composerImpl);
                    ComposeWriter.d(composerImpl, SafeAreaProvider.THIRTEEN, modifierComposed);
                    // Both children go into the inner node: first the ComposeUtils.m element in
                    // colour j with 200 padding, then the awake pet with 112 padding.
                    ComposeUtils.m(colorScheme.j, ModifierFactory2.padAll(dp, 200.0f), 0.0f, composerImpl, 48, 4);
                    LayoutHelpers2.AnimatedPet(PetState.AWAKE, colorScheme.b, colorScheme.g, colorScheme.o, ModifierFactory2.padAll(dp, 112.0f), 0L, composerImpl, 24582);
                    // Closes the inner node; the last p(true) closes the outer one, so each Y here
                    // is matched by one p(true).
                    composerImpl.p(true);
                    LayoutHelpers2.DividerRow(composerImpl, ModifierFactory2.padVertical(dp, 12.0f));
                    // Name and version lines use colours g and h with text styles Colors.d and
                    // Colors.h.
                    ContentSetter.b("Autoqqpet", null, colorScheme.g, 0L, 0L, null, 0L, 0, false, 0, 0, Colors.d, composerImpl, 6, 0, 131066);
                    ContentSetter.b("QQ 宠物自动托管 · 2.1.8", null, colorScheme.h, 0L, 0L, null, 0L, 0, false, 0, 0, Colors.h, composerImpl, 0, 0, 131066);
                    LayoutHelpers2.DividerRow(composerImpl, ModifierFactory2.padVertical(dp, 12.0f));
                    // Disclaimer label under the second divider, in colour h.
                    GameStateKt.CounterLabel("与腾讯无关", colorScheme.h, null, null, false, composerImpl, 6, 28);
                    composerImpl.p(true);
                } else {
                    composerImpl.Q();
                }
                return unit;
            case 1:
                wn0 wn0Var2 = (wn0) obj;
                vp composer2 = (vp) obj2;
                int intValue2 = ((Number) obj3).intValue();
                wn0Var2.getClass();
                if (((lb0) composer2).N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Banner with zero padding on all four sides; its content is case 3, built
                    // under the fixed key given to Illuminants.Z.
                    GameStateKt.StatusBanner(null, null, 0L, null, new b71(0.0f, 0.0f, 0.0f, 0.0f), null, null, Illuminants.Z(1535995410, new PetPanelContent(colorScheme, 3), (lb0) composer2), (lb0) composer2, 12607488, 111);
                } else {
                    ((lb0) composer2).Q();
                }
                return unit;
            case 2:
                wn0 wn0Var3 = (wn0) obj;
                vp composer3 = (vp) obj2;
                int intValue3 = ((Number) obj3).intValue();
                wn0Var3.getClass();
                if (((lb0) composer3).N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Trademark and risk notice, full width with 12, 24 and 12 passed to X, using
                    // the same o02(3) value as the footer.
                    ContentSetter.b("「QQ」「QQ 宠物」及相关标识归腾讯所有。本项目是个人作品，与腾讯没有任何关联，也未获授权或背书。\n使用即表示你了解并接受非官方自动化的风险。", Illuminants.X(ModifierFactory2.fillWidth(dp, 1.0f), 12.0f, 24.0f, 12.0f, 0.0f, 8), colorScheme.h, 0L, 0L, new o02(3), 0L, 0, false, 0, 0, Colors.h, (lb0) composer3, 6, 0, 130040);
                } else {
                    ((lb0) composer3).Q();
                }
                return unit;
            case 3:
                FillModifiers fillModifiers = (FillModifiers) obj;
                vp composer4 = (vp) obj2;
                int intValue4 = ((Number) obj3).intValue();
                fillModifiers.getClass();
                if (((lb0) composer4).N(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Three LabeledItem entries separated by 62-wide vertical dividers. The first
                    // icon comes from freeIcon(), the other two are read through getValue() and
                    // cast to DrawState.
                    GameStateKt.LabeledItem("免费", null, "没有内购、会员、广告。收费的都不是本项目。", AppIcons.freeIcon(), colorScheme.r, false, null, null, (lb0) composer4, 390, 482);
                    GameStateKt.VerticalDivider(null, 62.0f, (lb0) composer4, 48, 1);
                    GameStateKt.LabeledItem("只在本机", null, "不申请网络权限，不采集、不上传。宠物请求由 QQ 自己发往腾讯。", (DrawState) AppIcons.localOnlyIcon.getValue(), colorScheme.j, false, null, null, (lb0) composer4, 390, 482);
                    GameStateKt.VerticalDivider(null, 62.0f, (lb0) composer4, 48, 1);
                    GameStateKt.LabeledItem("不抢屏幕", null, "不在后台把 QQ 拉到前台，没有悬浮窗。需要你动手时只发通知。", (DrawState) AppIcons.quietIcon.getValue(), colorScheme.o, false, null, null, (lb0) composer4, 390, 482);
                } else {
                    ((lb0) composer4).Q();
                }
                return unit;
            case 4:
                wn0 wn0Var4 = (wn0) obj;
                vp composer5 = (vp) obj2;
                int intValue5 = ((Number) obj3).intValue();
                wn0Var4.getClass();
                if (((lb0) composer5).N(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Footer text, tagged through BitFlags.O with "footer" before the full width
                    // and the 40 value are applied.
                    ContentSetter.b("© 2026 Sam Taylor · v2.1.8", Illuminants.X(ModifierFactory2.fillWidth(BitFlags.O("footer"), 1.0f), 0.0f, 40.0f, 0.0f, 0.0f, 13), colorScheme.h, 0L, 0L, new o02(3), 0L, 0, false, 0, 0, Colors.h, (lb0) composer5, 0, 0, 130040);
                } else {
                    ((lb0) composer5).Q();
                }
                return unit;
            case 5:
                FillModifiers fillModifiers2 = (FillModifiers) obj;
                vp composer6 = (vp) obj2;
                int intValue6 = ((Number) obj3).intValue();
                fillModifiers2.getClass();
                if (((lb0) composer6).N(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Shown as the content of case 7's banner.
                    ContentSetter.b("没有待重燃的，在燃的今天都互踩过了。", null, colorScheme.h, 0L, 0L, null, 0L, 0, false, 0, 0, Colors.h, (lb0) composer6, 6, 0, 131066);
                } else {
                    ((lb0) composer6).Q();
                }
                return unit;
            case 6:
                wn0 wn0Var5 = (wn0) obj;
                vp composer7 = (vp) obj2;
                int intValue7 = ((Number) obj3).intValue();
                wn0Var5.getClass();
                if (((lb0) composer7).N(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Divider with 16 vertical padding, then a banner in colour d wrapping the
                    // default branch.
                    LayoutHelpers2.DividerRow((lb0) composer7, ModifierFactory2.padVertical(dp, 16.0f));
                    GameStateKt.StatusBanner(null, null, colorScheme.d, null, null, null, null, Illuminants.Z(1682321725, new PetPanelContent(colorScheme, 8), (lb0) composer7), (lb0) composer7, 12585984, 115);
                } else {
                    ((lb0) composer7).Q();
                }
                return unit;
            case 7:
                wn0 wn0Var6 = (wn0) obj;
                vp composer8 = (vp) obj2;
                int intValue8 = ((Number) obj3).intValue();
                wn0Var6.getClass();
                if (((lb0) composer8).N(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Same banner as case 6 without the divider, wrapping case 5.
                    GameStateKt.StatusBanner(null, null, colorScheme.d, null, null, null, null, Illuminants.Z(-1020422119, new PetPanelContent(colorScheme, 5), (lb0) composer8), (lb0) composer8, 12585984, 115);
                } else {
                    ((lb0) composer8).Q();
                }
                return unit;
            default:
                // Reached for index 8 from case 6, and for any index not handled above.
                FillModifiers fillModifiers3 = (FillModifiers) obj;
                vp composer9 = (vp) obj2;
                int intValue9 = ((Number) obj3).intValue();
                fillModifiers3.getClass();
                if (((lb0) composer9).N(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Empty-data message; it uses Colors.g where the other single texts use
                    // Colors.h.
                    ContentSetter.b("还没有好友与火花数据。托管跑起来后会自动读到；也可以点下面刷新。", null, colorScheme.h, 0L, 0L, null, 0L, 0, false, 0, 0, Colors.g, (lb0) composer9, 6, 0, 131066);
                } else {
                    ((lb0) composer9).Q();
                }
                return unit;
        }
    }
}
