/*
 * Tracks a position computed by combining R0 with the result of s through n21.e, and keeps an
 * object x, created by factory u, that is placed at that position. T0 recomputes the position and
 * creates x through S0 when needed. U0 calls t only when x's c() value differs from the last one
 * reported. K0 releases x and clears it, and A holds either the computed position or the marker
 * value.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class su0 extends kx0 implements wb0, s10, gp1, l21 {
    public fj0 B;
    public bj C;
    public View v;
    public zw w;
    public db1 x;
    public jx z;
    public Function1 s;
    public Function1 t;
    public eb1 u;
    public final v71 y;
    public long A;

    public su0(Function1 s, Function1 t, eb1 u) {
        this.s = s;
        this.t = t;
        this.u = u;
        m3 m = m3.Y;
        y = new v71(null, m);
        // Packed value used as the "not set" marker throughout this class.
        A = 9205357640488583168L;
    }

    @Override
    public final void J0() {
        N();
        C = lm.g(0, 7, null);
        bp1.O(F0(), null, gu.UNDISPATCHED, new lv(this, null, 4), 1);
    }

    @Override
    public final void K0() {
        db1 x = this.x;
        if (x != null) {
            ((fb1) x).b();
        }
        // Cleared after release so that T0 sees no x and creates a new one through S0.
        this.x = null;
    }

    @Override
    public final void N() {
        xz.Z(this, new ru0(this, 0));
    }

    @Override
    public final void Q(en0 en) {
        en.a();
        wp1 wp = C;
        if (wp != null) {
            // Each Q call sends Unit into C when C exists; before J0 has created C, the signal is
            // dropped.
            wp.s(Unit.INSTANCE);
        }
    }

    public final long R0() {
        // z is created on the first call and reused afterwards; the marker is returned only if z
        // is still null after that.
        if (this.z == null) {
            this.z = e00.t(new ru0(this, 2));
        }
        jx z = this.z;
        if (z != null) {
            return ((n21) z.getValue()).a;
        }
        return 9205357640488583168L;
    }

    public final void S0() {
        // Releases any existing x before replacing it, and caches v and w on first use so later
        // calls reuse them.
        db1 x = this.x;
        if (x != null) {
            ((fb1) x).b();
        }
        View v = this.v;
        if (v == null) {
            v = nv0.P(this);
        }
        this.v = v;
        zw w = this.w;
        if (w == null) {
            w = tj0.c0(this).B;
        }
        this.w = w;
        this.x = u.b(v, w);
        U0();
    }

    public final void T0() {
        zw w = this.w;
        if (w == null) {
            w = tj0.c0(this).B;
            this.w = w;
        }
        long a = ((n21) s.invoke(w)).a;
        // Both values are compared with the marker after masking off bits 31 and 63, and a new
        // position is computed only when neither matches.
        if ((a & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & R0()) != 9205357640488583168L) {
            A = n21.e(R0(), a);
            if (this.x == null) {
                S0();
            }
            db1 x = this.x;
            if (x != null) {
                x.a(A, 9205357640488583168L);
            }
            U0();
            return;
        }
        // Otherwise A is reset to the marker and x, if present, is released.
        A = 9205357640488583168L;
        db1 x = this.x;
        if (x != null) {
            ((fb1) x).b();
        }
    }

    public final void U0() {
        db1 x = this.x;
        if (x != null) {
            zw w = this.w;
            if (w != null) {
                fb1 fb = (fb1) x;
                long c = fb.c();
                fj0 fj = B;
                // t is called only when c() differs from the value cached in B, or when nothing is
                // cached yet. B is then updated, so repeated calls with an unchanged value notify
                // once.
                if (fj == null || c != fj.a) {
                    Function1 t = this.t;
                    long x1 = w.x(yz.X(fb.c()));
                    t.invoke(new rz(x1));
                    long c1 = fb.c();
                    B = new fj0(c1);
                }
            }
        }
    }

    @Override
    public final void n0(pp1 pp) {
        pp.a(tu0.a, new ru0(this, 1));
    }

    @Override
    public final void v(r11 r) {
        y.setValue(r);
    }
}
