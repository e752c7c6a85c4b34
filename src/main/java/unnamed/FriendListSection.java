/*
 * Composable content for a friend list screen, with three variants. The parameter order of the
 * constructor used is the only thing that sets kind to 0, 1 or 2. Kind 0 draws a header row with
 * the friend count and an expand or collapse word. Kind 1 draws a blocklist management entry whose
 * body is a DetailSection. Kind 2 draws an entry that toggles the full list and whose body is a
 * kind 0 FriendListSection. The two entry variants store their click action in the composer so it
 * is built once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FriendListSection implements Function3 {
    public final int kind;
    public final a01 expandedState;
    public final ColorScheme styles;
    public final FriendStats friends;

    /**
     * Kind 0 argument order: friends, styles, expandedState.
     */
    public FriendListSection(final FriendStats friends, final ColorScheme styles, final a01 expandedState) {
        this.kind = 0;
        this.friends = friends;
        this.styles = styles;
        this.expandedState = expandedState;
    }

    /**
     * Kind 2 argument order: expandedState, friends, styles. The argument order is the only
     * difference between these constructors, so swapping arguments changes the variant.
     */
    public FriendListSection(final a01 expandedState, final FriendStats friends, final ColorScheme styles) {
        this.kind = 2;
        this.expandedState = expandedState;
        this.friends = friends;
        this.styles = styles;
    }

    /**
     * Kind 1 argument order: expandedState, styles, friends.
     */
    public FriendListSection(final a01 expandedState, final ColorScheme styles, final FriendStats friends) {
        this.kind = 1;
        this.expandedState = expandedState;
        this.styles = styles;
        this.friends = friends;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final int kind = this.kind;
        final vf1 emptySentinel = up.a;
        final Unit unit = Unit.INSTANCE;
        final ix0 modifier = ix0.a;
        final boolean changedDefault = false;
        final ColorScheme styles = this.styles;
        final FriendStats friends = this.friends;
        final a01 expandedState = this.expandedState;
        switch (kind) {
            case 0: {
                final FillModifiers scope = (FillModifiers) obj;
                final vp composer = (vp) obj2;
                final int intValue = (Integer) obj3;
                scope.getClass();
                // changed is false only when the 0x11 bits of intValue equal exactly 16. For
                // example, 16 gives false, while 17 or 0 gives true. When comp.N returns false,
                // comp.Q runs instead of the body.
                final boolean changed = (intValue & 0x11) != 16 ? true : changedDefault;
                final int n = intValue & 0x1;
                final lb0 comp = (lb0) composer;
                if (comp.N(n, changed)) {
                    lx0 rowModifier = h72.V(dt1.d(dt1.a(modifier, 1.0f), 52.0f, 0.0f, 2), 16.0f, 0.0f, 2);
                    vg verticalAlignment = m3.p;
                    ii1 rowPolicy = hi1.a(sj0.b, verticalAlignment, comp, 48);
                    int hashCode = Long.hashCode(comp.T);
                    m91 locals = comp.l();
                    lx0 materialized = tj0.W(comp, rowModifier);
                    op.c.getClass();
                    // This comp.Y() is matched by comp.p(true) after both texts; keep the pair
                    // around any children added here. comp.k is used when comp.S is true and
                    // comp.i0 otherwise.
                    comp.Y();
                    if (comp.S) {
                        comp.k(cn0.T);
                    } else {
                        comp.i0();
                    }
                    u82.d(comp, m3.D, rowPolicy);
                    u82.d(comp, m3.C, locals);
                    Integer hash = hashCode;
                    u82.d(comp, m3.E, hash);
                    u82.c(comp);
                    u82.d(comp, m3.B, materialized);
                    // The title is 全部好友（N） with N the number of rows; for example, 3 rows give
                    // 全部好友（3）.
                    String title = StringBuilderUtils.wrapInt(friends.rows.size(), "全部好友（", "）");
                    TextStyle titleStyle = TextStyles.header;
                    long titleColor = styles.textColor;
                    i32.b(title, new sn0(1.0f, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, comp, 0, 0, 131064);
                    String toggleText;
                    // Shows 收起 while expanded and 展开 otherwise.
                    if (((Boolean) expandedState.getValue()).booleanValue()) {
                        toggleText = "收起";
                    } else {
                        toggleText = "展开";
                    }
                    TextStyle toggleStyle = TextStyles.label;
                    i32.b(toggleText, null, styles.primary, 0L, 0L, null, 0L, 0, false, 0, 0, toggleStyle, comp, 0, 0, 131066);
                    comp.p(true);
                } else {
                    comp.Q();
                }
                return unit;
            }
            case 1: {
                final wn0 scope = (wn0) obj;
                final vp composer = (vp) obj2;
                final int intValue = (Integer) obj3;
                scope.getClass();
                final boolean changed = (intValue & 0x11) != 16 ? true : changedDefault;
                final int n = intValue & 0x1;
                final lb0 comp = (lb0) composer;
                if (comp.N(n, changed)) {
                    kz.p(comp, dt1.b(modifier, 12.0f));
                    b71 emptyPaddingValues = new b71(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stored action is reused on later calls. A new StateLambda is created and
                    // handed to comp.f0 only when comp.K() returns the up.a sentinel.
                    Object action = comp.K();
                    if (action == emptySentinel) {
                        action = new StateLambda(21, expandedState);
                        comp.f0(action);
                    }
                    e00.a(null, null, 0L, null, emptyPaddingValues, (Function0) action, "管理黑名单", h72.Z(1238289024, new DetailSection(styles, friends), comp), comp, 14376960, 15);
                } else {
                    comp.Q();
                }
                return unit;
            }
            default: {
                final wn0 scope = (wn0) obj;
                final vp composer = (vp) obj2;
                final int intValue = (Integer) obj3;
                scope.getClass();
                final boolean changed = (intValue & 0x11) != 16 ? true : changedDefault;
                final int n = intValue & 0x1;
                final lb0 comp = (lb0) composer;
                if (comp.N(n, changed)) {
                    kz.p(comp, dt1.b(modifier, 12.0f));
                    b71 emptyPaddingValues = new b71(0.0f, 0.0f, 0.0f, 0.0f);
                    Object action = comp.K();
                    if (action == emptySentinel) {
                        action = new StateLambda(22, expandedState);
                        comp.f0(action);
                    }
                    String s;
                    // The label reads 收起全部好友 while expanded and 展开全部好友 otherwise, so it follows
                    // each change of expandedState.
                    if (((Boolean) expandedState.getValue()).booleanValue()) {
                        s = "收起全部好友";
                    } else {
                        s = "展开全部好友";
                    }
                    // The body is a new kind 0 section built from the same friends, styles and
                    // expandedState, so the header row appears inside this entry.
                    e00.a(null, null, 0L, null, emptyPaddingValues, (Function0) action, s, h72.Z(1910369213, new FriendListSection(friends, styles, expandedState), comp), comp, 12804096, 15);
                } else {
                    comp.Q();
                }
                return unit;
            }
        }
    }
}
