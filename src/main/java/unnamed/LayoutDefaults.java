package unnamed;

public final class LayoutDefaults {
    /**
     * One shared default instance, created at class load.
     */
    public static final MultiModeStrategy DEFAULT_VF = new MultiModeStrategy(26);
}
