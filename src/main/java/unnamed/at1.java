/*
 * Builds an animated value from j, wrapped in qm, through ja.b. The default spec a is used when
 * bit 2 of i is set.
 */
package unnamed;

public abstract class at1 {
    public static final sv1 a = hv.N(0.0f, 0.0f, null, 7);

    public static final cw1 a(long j, t50 spec, String label, vp composer, int i) {
        if ((i & 2) != 0) {
            spec = a;
        }
        ym space = qm.f(j);
        lb0 comp = (lb0) composer;
        boolean changed = comp.f(space);
        Object cached = comp.K();
        // The converter is stored in the composer. It is rebuilt only when comp.f(space) returns
        // true or the stored slot holds the up.a sentinel.
        if (changed || cached == up.a) {
            ym space2 = qm.f(j);
            ka toVector = ka.l;
            g72 converter = new g72(toVector, new oa(2, space2));
            comp.f0(converter);
            cached = converter;
        }
        g72 converter2 = (g72) cached;
        return ja.b(new qm(j), converter2, spec, null, label, comp, 24576, 8);
    }
}
