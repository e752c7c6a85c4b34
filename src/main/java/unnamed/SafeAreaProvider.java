package unnamed;

/* R8 合并的静态成员。这里只有 Compose 的 Alignment.CenterVertically（VERTICAL_MID）。 */
public final class SafeAreaProvider {
    public static final VerticalBias VERTICAL_MID = new VerticalBias(0f);

    private SafeAreaProvider() {
    }
}
