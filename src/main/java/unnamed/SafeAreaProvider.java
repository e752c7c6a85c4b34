package unnamed;

/*
 * R8 合并的静态成员：Compose 的对齐（VERTICAL_MID = Alignment.CenterVertically，HORIZONTAL_MID/HORIZONTAL_SIZE =
 * CenterHorizontally，CENTER，TOP_START）与 ComposeUiNode 的 setter（FIFTEEN 测量策略、FOURTEEN 局部量、
 * SIXTEEN_ALT 键哈希、THIRTEEN 修饰符）。
 */
public final class SafeAreaProvider {
    public static final VerticalBias VERTICAL_MID = new VerticalBias(0f);

    private SafeAreaProvider() {
    }

    public static final ug HORIZONTAL_MID = new ug();
    public static final ug HORIZONTAL_SIZE = HORIZONTAL_MID;
    public static final ug CENTER = new ug();
    public static final ug TOP_START = new ug();

    public static final yc FIFTEEN = (node, value) -> LayoutNode.SET_MEASURE_POLICY.invoke(node, value);
    public static final yc FOURTEEN = (node, value) -> kotlin.Unit.INSTANCE;
    public static final yc SIXTEEN_ALT = (node, value) -> kotlin.Unit.INSTANCE;
    public static final yc THIRTEEN = (node, value) -> LayoutNode.SET_MODIFIER.invoke(node, value);

    /** Column 的水平对齐（Alignment.Start），ContentLambda4 的叫法。 */
    public static final ug COLUMN_ALIGNMENT = new ug();
    /** ComposeUiNode 的 setter，ContentLambda4 的叫法。 */
    public static final yc SET_MEASURE_POLICY = FIFTEEN;
    public static final yc SET_LOCAL_MAP = FOURTEEN;
    public static final yc SET_KEY_HASH = SIXTEEN_ALT;
    public static final yc SET_MODIFIER = THIRTEEN;
}
