/*
 * Icons for the settings rows. Eleven IconImage objects are created with the class and returned by
 * static getters, and thirteen Lazy fields each wrap one more image. Every getter and Lazy hands
 * out the same object on each call, and each icon is a separate new IconImage.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/* 设置目录各行的图标（首版里是矢量图；替身不画图，每个图标只是一个 IconImage）。有的直接取，有的惰性取。 */
public final class Defaults {
    /**
     * Private constructor: the class only offers static members, so it is never instantiated.
     */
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

    /**
     * Typed as Lazy, but icon() builds each image during class initialisation, right after the
     * eleven direct icons.
     */
    public static final Lazy schedule = icon();
    public static final Lazy diagnostics = icon();
    public static final Lazy info = icon();
    public static final Lazy alarm = icon();
    public static final Lazy pet = icon();
    public static final Lazy clean = icon();
    public static final Lazy friendCare = icon();
    public static final Lazy message = icon();
    public static final Lazy block = icon();
    public static final Lazy theme = icon();
    public static final Lazy palette = icon();
    public static final Lazy motion = icon();
    public static final Lazy license = icon();

    /**
     * lazyOf wraps a value that already exists, so reading value defers nothing and always returns
     * this image.
     */
    private static Lazy icon() {
        IconImage image = new IconImage();
        return LazyKt.lazyOf(image);
    }
}
