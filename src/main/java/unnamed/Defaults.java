package unnamed;

/* 设置目录各行的图标（首版里是矢量图；替身不画图，每个图标只是一个 IconImage）。有的直接取，有的惰性取。 */
public final class Defaults {
    private Defaults() {
    }

    private static final IconImage ic_plan = new IconImage();
    private static final IconImage ic_timing = new IconImage();
    private static final IconImage ic_boost = new IconImage();
    private static final IconImage ic_stats = new IconImage();
    private static final IconImage ic_gift = new IconImage();
    private static final IconImage ic_power = new IconImage();
    private static final IconImage ic_money = new IconImage();
    private static final IconImage ic_people = new IconImage();
    private static final IconImage ic_spark = new IconImage();
    private static final IconImage ic_refresh = new IconImage();
    private static final IconImage ic_bell = new IconImage();

    public static IconImage plan() {
        return ic_plan;
    }

    public static IconImage timing() {
        return ic_timing;
    }

    public static IconImage boost() {
        return ic_boost;
    }

    public static IconImage stats() {
        return ic_stats;
    }

    public static IconImage gift() {
        return ic_gift;
    }

    public static IconImage power() {
        return ic_power;
    }

    public static IconImage money() {
        return ic_money;
    }

    public static IconImage people() {
        return ic_people;
    }

    public static IconImage spark() {
        return ic_spark;
    }

    public static IconImage refresh() {
        return ic_refresh;
    }

    public static IconImage bell() {
        return ic_bell;
    }

    public static final Lazy2 schedule = icon();
    public static final Lazy2 diagnostics = icon();
    public static final Lazy2 info = icon();
    public static final Lazy2 alarm = icon();
    public static final Lazy2 pet = icon();
    public static final Lazy2 clean = icon();
    public static final Lazy2 friendCare = icon();
    public static final Lazy2 message = icon();
    public static final Lazy2 block = icon();
    public static final Lazy2 theme = icon();
    public static final Lazy2 palette = icon();
    public static final Lazy2 motion = icon();
    public static final Lazy2 license = icon();

    private static Lazy2 icon() {
        IconImage image = new IconImage();
        return () -> image;
    }
}
