/*
 * Composable switch for turning hosting on or off. It is laid out as a row holding a title and
 * description column, plus a separate 48-unit thumb box holding an icon. The hosted flag picks the
 * texts and swaps primary and onPrimary between the thumb background and the icon tint. It also
 * sets the targets of three animated values: the thumb position and the start and end padding of
 * the row. The title and description colours come from titleState and descriptionState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HostingSwitchContent implements Function3 {
    public final boolean hosted;
    public final ColorScheme colors;
    public final cw1 titleState;
    public final cw1 descriptionState;

    public HostingSwitchContent(boolean hosted, ColorScheme colors, cw1 titleState, cw1 descriptionState) {
        this.hosted = hosted;
        this.colors = colors;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        fi scope = (fi) obj;
        vp composer = (vp) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        m3 aligner = m3.x;
        // When the 6 bits are clear, bit 4 or bit 2 is added, depending on comp.f(scope). changed
        // is then false only when the 19 bits equal exactly 18.
        if ((intValue & 6) == 0) {
            intValue |= ((lb0) composer).f(scope) ? 4 : 2;
        }
        boolean changed = (intValue & 19) != 18;
        int i = intValue & 1;
        lb0 comp = (lb0) composer;
        if (comp.N(i, changed)) {
            zw density = scope.a;
            long constraints = scope.b;
            // Uses density.x0 of wq.h(constraints) when wq.d holds and infinity otherwise, minus
            // the same 48 used for the thumb box below. For example, 300 gives 252.
            float trackWidth = (wq.d(constraints) ? density.x0(wq.h(constraints)) : Float.POSITIVE_INFINITY) - 48.0f;
            boolean hosted = this.hosted;
            float thumbOffset;
            // When hosted, the thumb target is max(trackWidth, 0), so -10 gives 0 and infinity
            // stays infinity. When not hosted, the target is 0.
            if (hosted) {
                oz offset = new oz(trackWidth);
                oz zero = new oz(0.0f);
                thumbOffset = (offset.compareTo(zero) < 0 ? zero : offset).e;
            } else {
                thumbOffset = 0.0f;
            }
            cw1 thumb = gq1.i(thumbOffset, "thumb", gq1.T(comp), comp, 48, 4);
            // The padding targets swap: 60 at the start when not hosted, 60 at the end when
            // hosted.
            cw1 padStart = gq1.i(hosted ? 0.0f : 60.0f, "pad_s", null, comp, 48, 12);
            cw1 padEnd = gq1.i(hosted ? 60.0f : 0.0f, "pad_e", null, comp, 48, 12);
            ix0 modifier = ix0.a;
            lx0 rowModifier = h72.V(h72.X(dt1.a(modifier, 1.0f), ((oz) padStart.getValue()).e, 0.0f, ((oz) padEnd.getValue()).e, 0.0f, 10), 8.0f, 0.0f, 2);
            wg alignment = m3.i;
            lx0 alignedRow = aligner.f(rowModifier, alignment);
            vg verticalAlignment = m3.p;
            ii1 rowPolicy = hi1.a(sj0.b, verticalAlignment, comp, 48);
            int hashCode = Long.hashCode(comp.T);
            m91 locals = comp.l();
            lx0 materialized = tj0.W(comp, alignedRow);
            op.c.getClass();
            // Three blocks are opened with comp.Y(): one for the row, one for the column and one
            // for the thumb box. Each is closed by one comp.p(true). The first two are closed
            // together after the texts, so the thumb box is not inside the row.
            comp.Y();
            boolean inserting = comp.S;
            si0 constructor = cn0.T;
            if (inserting) {
                comp.k(constructor);
            } else {
                comp.i0();
            }
            Function2 setPolicy = m3.D;
            u82.d(comp, setPolicy, rowPolicy);
            Function2 setLocals = m3.C;
            u82.d(comp, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = m3.E;
            u82.d(comp, setHash, hash);
            u82.c(comp);
            Function2 setModifier = m3.B;
            u82.d(comp, setModifier, materialized);
            sn0 weight = new sn0(1.0f, true);
            gn columnPolicy = en.a(sj0.c, m3.r, comp, 0);
            int hashCode1 = Long.hashCode(comp.T);
            m91 locals1 = comp.l();
            lx0 materialized1 = tj0.W(comp, weight);
            comp.Y();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.i0();
            }
            u82.d(comp, setPolicy, columnPolicy);
            u82.d(comp, setLocals, locals1);
            Strings.u(hashCode1, comp, setHash, comp);
            u82.d(comp, setModifier, materialized1);
            // The title is 托管中 when hosted and 开启托管 otherwise; the description below switches
            // between two fixed texts in the same way.
            String s = hosted ? "托管中" : "开启托管";
            UiHelpers.StyledText(s, TextStyles.title, ((qm) titleState.getValue()).a, null, 0, comp, 0, 24);
            String s1 = hosted ? "通知栏可随时查看进度" : "它会按下面的方式自己干活";
            UiHelpers.StyledText(s1, TextStyles.body, ((qm) descriptionState.getValue()).a, null, 2, comp, 24576, 8);
            comp.p(true);
            comp.p(true);
            lx0 thumbModifier = tj0.E(dt1.f(sj0.P(aligner.f(modifier, alignment), ((oz) thumb.getValue()).e, 0.0f), 48.0f), di1.a);
            ColorScheme colors = this.colors;
            // The thumb background uses onPrimary when hosted and primary otherwise; the icon tint
            // below uses the opposite pair.
            lx0 thumbBackground = tj0.D(thumbModifier, hosted ? colors.onPrimary : colors.primary, tj0.h);
            wv0 boxPolicy = bi.d(m3.j, false);
            int hashCode2 = Long.hashCode(comp.T);
            m91 locals2 = comp.l();
            lx0 materialized2 = tj0.W(comp, thumbBackground);
            comp.Y();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.i0();
            }
            u82.d(comp, setPolicy, boxPolicy);
            u82.d(comp, setLocals, locals2);
            Strings.u(hashCode2, comp, setHash, comp);
            u82.d(comp, setModifier, materialized2);
            ig0 icon = (ig0) AppIcons.switchIcon.getValue();
            long tint = hosted ? colors.primary : colors.onPrimary;
            eg0.a(icon, dt1.f(modifier, 22.0f), tint, comp, 432);
            comp.p(true);
        } else {
            comp.Q();
        }
        return Unit.INSTANCE;
    }
}
