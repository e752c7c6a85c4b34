/*
 * Regex helpers that reduce raw text, possibly JSON or markdown, to short plain strings. cleanText
 * first collects the quoted "text" field values when any exist, otherwise it uses the whole input,
 * then strips labels, images, links, URLs, tags, colour and size tokens, punctuation and all
 * whitespace in a fixed order. extractJsonText does the same field extraction with lighter
 * cleanup, hasMultipleHanChars counts Han characters, and truncate caps the length at 80 code
 * points. The patterns are compiled once in the static initializer and shared by these methods.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class TextSanitizer {
    public static final Regex imageMarkdownPattern;
    public static final Regex imageStartPattern;
    public static final Regex markdownLinkPattern;
    public static final Regex urlPattern;
    public static final Regex sizeValuePattern;
    public static final Regex hexColorPattern;
    public static final Regex htmlTagPattern;
    public static final Regex punctuationPattern;
    public static final Regex whitespacePattern;
    public static final Regex hanCharPattern;
    public static final Regex jsonTextFieldPattern;
    public static final Regex textLabelPattern;

    static {
        RegexOption dotAll = RegexOption.DOT_MATCHES_ALL;

        // Matches a complete image token such as ![a](b.png), and the closing parenthesis is
        // optional, so ![a](b also matches.
        imageMarkdownPattern = new Regex("!\\[[^\\]]*]\\s*\\([^)]*\\)?", dotAll);

        // Matches only the opening ![ plus any alt text and an optional ], catching image
        // fragments the full pattern left behind.
        imageStartPattern = new Regex("!\\[[^\\]]*]?", dotAll);

        // Group 1 captures the link text between the brackets.
        markdownLinkPattern = new Regex("\\[([^\\]]*)]\\s*\\([^)]*\\)");

        RegexOption caseFlags = RegexOption.IGNORE_CASE;

        urlPattern = new Regex("(?:https?://|www\\.)\\S*", caseFlags);

        // #数字px / #数字% 形态尺寸值（排除 #聊天 等真实话题标签）
        sizeValuePattern = new Regex("#\\s*\\d+(?:\\.\\d+)?\\s*(?:%|(?:px|dp|sp|pt|em|rem)?\\b)", caseFlags);

        // # 后接 6~8 位十六进制的颜色值
        hexColorPattern = new Regex("#[0-9a-fA-F]{6,8}\\b");

        // A tag must start with a letter after < or </, so <b> and </b> match but a lone
        // comparison like a < 5 does not.
        htmlTagPattern = new Regex("</?[a-zA-Z][^>]*>");

        // The class includes backslash, ASCII and curly quotes, emphasis marks and both ASCII and
        // full-width brackets.
        punctuationPattern = new Regex("[\\\\\"'“”‘’`*_~<>{}\\[\\]()（）【】|]+");

        whitespacePattern = new Regex("\\s+");

        // Each match is one Han script character.
        hanCharPattern = new Regex("\\p{IsHan}");

        // Group 1 captures the quoted value and allows escaped characters, so "text": "a\"b"
        // captures a\"b without stopping at the escaped quote.
        jsonTextFieldPattern = new Regex("\"text\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

        // The lookbehind keeps words ending in text, such as context:, from matching, and the
        // colon may be ASCII or full-width.
        textLabelPattern = new Regex("(?i)(?<![A-Za-z])text\\s*[:：]\\s*");
    }

    /**
     * Example with no text field: see ![img](a.png) <b>hi</b> #FFFFFF loses the image, both tags
     * and the colour, then the whitespace step deletes the remaining spaces rather than collapsing
     * them, giving seehi.
     */
    public static String cleanText(String str) {
        // 从 JSON 字面量抽取 "text" 字段值
        Sequence ms = jsonTextFieldPattern.findAll(str, 0);
        TextTransform mapper = new TextTransform(5);
        // The mapper is applied to each text-field match, and toList fixes the results before they
        // are checked for emptiness.
        Collection list = SequencesKt.toList(SequencesKt.map(ms, mapper));

        // 先提取 JSON 内容再处理换行
        Collection candidates = list.isEmpty() ? null : list;
        String s;
        if (candidates != null) {
            // The mapped values are joined with single spaces, and a limit of -1 means nothing is
            // cut.
            s = CollectionsKt.joinToString(candidates, " ", "", "", -1, "...", new TextTransform(6));
        } else {
            s = str;
        }

        // 将字面量换行符 \n \r 替换为空格
        s = StringsKt.replace(s, "\\n", " ", false);
        // Actual newline characters are not touched here; they are deleted later along with all
        // other whitespace.
        s = StringsKt.replace(s, "\\r", " ", false);

        // 去除 "text:" / "text：" 标签残留
        s = textLabelPattern.replace(s, "");

        // 移除图片 markdown（完整形式）
        s = imageMarkdownPattern.replace(s, "");

        // 按回调替换 markdown 链接
        s = markdownLinkPattern.replace(s, new TextTransform(7));

        // 移除残缺的图片 markdown：![...](... 或 ![... 或 ![
        s = imageStartPattern.replace(s, "");

        // 移除裸 URL
        s = urlPattern.replace(s, "");

        // 移除 HTML 标签内容
        s = htmlTagPattern.replace(s, "");
        // 移除十六进制颜色值和尺寸值（如 #FFFFFF、#365px）
        s = hexColorPattern.replace(s, "");
        // Colours are removed first; #365px does not have 6 to 8 hex digits after the #, so only
        // the size pattern removes it.
        s = sizeValuePattern.replace(s, "");
        // 移除标点
        s = punctuationPattern.replace(s, "");
        // 合并空白
        s = whitespacePattern.replace(s, "");
        // 去首尾空白
        s = StringsKt.trim(s).toString();
        // 去除分隔符字符：空格、/、·、、、，、,、：、:、；、;、-、!、#
        s = StringsKt.trim(s, ' ', '/', '·', '、', ',', '，', ':', '：', ';', '；', '-', '!', '#');
        // Because whitespace was deleted earlier, the separator trim only strips characters at the
        // two ends, such as a leading # left from a topic tag.
        return s;
    }

    /**
     * Counts every Han match in the sequence and returns true at two or more, so 中文 gives true and
     * a中b gives false.
     */
    public static boolean hasMultipleHanChars(String str) {
        Sequence ms = hanCharPattern.findAll(str, 0);
        // 统计匹配到的汉字个数
        int count = 0;
        for (Iterator iterator = ((Object) ms instanceof Takeable ? ((Takeable) (Object) ms).take() : SequencesKt.asIterable(ms)).iterator(); iterator.hasNext();) {
            iterator.next();
            // If the count ever wraps past Integer.MAX_VALUE it becomes negative and the loop
            // throws instead of returning a wrong answer.
            if (++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count >= 2;
    }

    /**
     * It extracts the text fields like cleanText but joins the mapped values without a transform,
     * then only removes labels, deletes whitespace and trims quotes, brackets and braces from the
     * ends. For example, [ {x} ] with no text field becomes [{x}] and then x.
     */
    public static String extractJsonText(String str) {
        Sequence ms = jsonTextFieldPattern.findAll(str, 0);
        TextTransform mapper = new TextTransform(10);
        Collection list = SequencesKt.toList(SequencesKt.map(ms, mapper));
        Collection candidates = list.isEmpty() ? null : list;
        String s;
        if (candidates != null) s = CollectionsKt.joinToString(candidates, " ", "", "", -1, "...", null);
        else s = str;
        s = textLabelPattern.replace(s, "");
        s = StringsKt.trim(whitespacePattern.replace(s, "")).toString();
        s = StringsKt.trim(s, '"', '[', ']', '{', '}');
        return s;
    }

    /**
     * Strings of 80 code points or fewer come back unchanged. A longer one keeps its first 79 code
     * points, loses trailing whitespace and gains …, so a 100-code-point input yields at most 80.
     * offsetByCodePoints keeps surrogate pairs from being split.
     */
    public static String truncate(String str) {
        int maxLen = 80;
        int cp = str.codePointCount(0, str.length());
        if (cp <= maxLen) return str;
        int endIdx = str.offsetByCodePoints(0, maxLen - 1);
        String sub = str.substring(0, endIdx);
        return StringsKt.trimEnd(sub).toString() + "…";
    }
}
