/*
 * Holds the GBK charset, or null when Charset.forName fails, and 23 (letter, start code) pairs
 * built once in the static initializer; the letters i, u and v have no entry.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/*
 * 设置页拼音首字母搜索用的 GBK 表：charset 是 GBK（取不到时为 null，首字母匹配就不做）；ranges 是 GB2312 一级汉字
 * 按拼音排序的各首字母起点（字母, 起始码），FunctionHost 取码值不小于起点的最后一项。
 */
public final class GbkTable {
    private GbkTable() {
    }

    public static final Charset charset = gbk();
    public static final List ranges = new ArrayList();

    static {
        char[] letters = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
        // Must stay ascending and the same length as letters; a code of 45300 lies between b's
        // start 45253 and c's start 45761.
        int[] starts = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324, 49896, 50371, 50614, 50622, 50906,
                51387, 51446, 52218, 52698, 52980, 53689, 54481};
        for (int i = 0; i < letters.length; i++) {
            ranges.add(new Pair(letters[i], starts[i]));
        }
    }

    private static Charset gbk() {
        try {
            return Charset.forName("GBK");
        } catch (Throwable e) {
            return null;
        }
    }
}
