package unnamed;

/* R8 合并的静态方法：Compose 的 padding（X）与 composableLambda（Z），交给 Compose 替身。 */
public final class Illuminants {
    private Illuminants() {
    }

    /** padding(start, top, end, bottom)；mask 里的位表示该边取默认 0。 */
    public static Modifier X(Modifier m, float start, float top, float end, float bottom, int mask) {
        return m.then(new Modifier.Padding(start, top, end, bottom));
    }

    /** rememberComposableLambda(key, block)。 */
    public static ContentBody Z(int key, Object block, Composer composer) {
        return new ContentBody(key, true, block);
    }
}
