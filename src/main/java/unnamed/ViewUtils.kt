/*
 * Gathers stateless helpers in a companion object. They cover color math that nudges a tinted
 * color until it contrasts with a list of colors, and text and input-editor helpers that pick the
 * text around a selection. They also cover Compose composables for dialogs, sheets, pulse and ring
 * indicators and animated counters, plus file read and write routines and pointer-event checks.
 * The color helpers chain argbToHsl, hslToArgb and relativeLuminance; setInitialSurroundingText
 * ends in setSurroundingText; writeText goes through writeTextImpl; CounterText emits one
 * DigitCell per character. addValue, removeScopedValue and removeValueFromAll share one MapHolder
 * convention: a key holds either one value or a ValueSet.
 */
package unnamed

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.pow

/**
 * Every helper lives in the companion, which holds no fields, so callers reach them without an
 * instance; subclasses supply only execute.
 */
abstract class ViewUtils {
    companion object {
        /**
         * True on the frame where a pointer goes from pressed to released, whether or not the
         * change was consumed.
         */
        fun isActiveNotDismissed(info: FocusInfo): Boolean = info.previousPressed && !info.pressed

        /**
         * Collects the menu items registered by descendants of node, filters them and tidies
         * dividers. The visitor hands each descendant to collector and addFilter, both bound to
         * the same FilterList, which gathers items and predicates. Non-divider items must pass
         * every predicate; dividers skip the predicates. Example: [divider, A, divider, divider,
         * B, divider] with everything accepted gives [A, divider, B]. The flag first clears on any
         * non-divider, even one a predicate rejects, so [A rejected, divider, B] gives [divider,
         * B].
         */
        fun collectFilteredItems(node: ComposeNode): MenuItemList {
            val filters = FilterList()
            val addFilter = BoundMethodReference(
                1,
                filters,
                FilterList::class.java,
                "addFilter",
                "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V",
                0,
                0,
                11
            )
            val collector = FilterListLambda(29, filters)
            val visitor = TraversalVisitor(collector, addFilter)
            // Must run before the items are read, because the traversal is what fills
            // filters.items and filters.predicates.
            LayoutHelpers.traverseDescendants(node, TraversalKey.DEFAULT, visitor)
            val result = ListBuilder()
            val items = filters.items
            val content = items.content
            val size = items.size
            var first = true
            var previous: MenuItem? = null
            val divider = DividerItem.INSTANCE
            for (index in 0 until size) {
                val item = content[index] as MenuItem
                // Leading dividers are skipped and consecutive dividers collapse into one.
                if (!first || item !== divider) {
                    if (item !== divider || previous !== divider) {
                        var accepted = true
                        if (item !== divider) {
                            val predicates = filters.predicates
                            val predicateContent = predicates.content
                            val predicateCount = predicates.size
                            for (p in 0 until predicateCount) {
                                // The first false predicate ends the check, so later predicates
                                // are not called for that item.
                                if (!((predicateContent[p] as (Any?) -> Any?)(item) as Boolean)) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                        if (accepted) {
                            result.add(item)
                            // previous tracks only accepted items, so a rejected item between two
                            // dividers does not keep them apart and they still collapse into one.
                            previous = item
                        }
                    }
                    first = false
                }
            }
            // A trailing divider is dropped.
            if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === divider) {
                result.removeAt(result.size - 1)
            }
            // The list view is created once and cached on result, so later reads share one
            // wrapper.
            var view = result.listView
            if (view == null) {
                view = ListBuilderView(0, result)
                result.listView = view
            }
            return MenuItemList(view)
        }

        fun createEmptyMap(): MapHolder = MapHolder()

        /**
         * Returns a Handler whose messages are posted asynchronously where possible. From API 28
         * the platform factory is used. Below that, the three-argument constructor is called by
         * reflection with async set to true. If reflection cannot reach it, a warning is logged
         * and a plain Handler(looper) is returned, which is not asynchronous. An exception thrown
         * inside the constructor is not swallowed: an unchecked cause is rethrown as is, and any
         * other cause is wrapped in RuntimeException.
         */
        fun createHandler(looper: android.os.Looper): android.os.Handler {
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                return HandlerApi28.createAsync(looper)
            }
            try {
                val constructor = android.os.Handler::class.java.getDeclaredConstructor(
                    android.os.Looper::class.java,
                    android.os.Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                return constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: java.lang.IllegalAccessException) {
                android.util.Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                android.util.Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                android.util.Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                val thrown = e.cause
                when (thrown) {
                    is RuntimeException -> throw thrown
                    is java.lang.Error -> throw thrown
                    else -> throw RuntimeException(thrown)
                }
            }
            return android.os.Handler(looper)
        }

        /**
         * Maps the key of each item between the selection's start and end anchors, inclusive, to
         * its selection. Both anchors are looked up in list by key, and if either is missing the
         * shared empty result is returned. The walk always runs from the lower index to the
         * higher, and prevDate records that the start anchor lies after the end one. Anchor items
         * go through anchorSelection with their handle, items between go through pick, and a null
         * result leaves that key out. Example: keys [5, 7, 9, 11], start 9, end 5 give prevDate
         * true and visit 5 as end anchor, 7 through pick and 9 as start anchor.
         */
        fun interpolateRange(
            selection: Selection,
            list: List<Any>,
            keyOf: Function1<Any, Number>,
            pick: Function2<Any, Boolean, Selection?>,
            anchorSelection: Function4<Any, Boolean, Any?, Boolean, Selection?>
        ): HashMapResult {
            val packedStart = selection.start.packed
            val endAnchor = selection.end
            val packedEnd = endAnchor.packed

            // When both anchors share a key, the selection lies inside one item and is returned as
            // is, without searching list or calling any callback.
            if (packedStart == packedEnd) {
                val result = HashMapResult()
                result.put(packedStart, selection)
                return result
            }

            val startIndex = indexOfNumber(list, packedStart, keyOf)
            val endIndex = indexOfNumber(list, packedEnd, keyOf)

            if (startIndex == -1 || endIndex == -1) return LongMaps.EMPTY

            var l = minOf(startIndex, endIndex)
            val r = maxOf(startIndex, endIndex)
            val prevDate = startIndex > endIndex
            val result = HashMapResult()

            if (l <= r) {
                do {
                    val item = list[l]
                    val k = keyOf(item).toLong()
                    val range = when (k) {
                        packedStart -> anchorSelection(item, true, selection.start.handle, prevDate)
                        packedEnd -> anchorSelection(item, false, endAnchor.handle, prevDate)
                        else -> pick(item, prevDate)
                    }
                    if (range != null) result.put(k, range)
                    if (l == r) break
                    l++
                } while (true)
            }

            return result
        }

        /**
         * Linear scan that returns the first index whose key, converted to Long, equals key, or
         * -1; with duplicate keys only the first counts.
         */
        private fun indexOfNumber(list: List<Any>, key: Long, keyOf: Function1<Any, Number>): Int {
            for (i in list.indices) {
                if (keyOf(list[i]).toLong() == key) return i
            }
            return -1
        }

        /**
         * Builds a color from baseColor's hue, a scaled saturation and toneColor's lightness, then
         * shifts the lightness until every list color has a contrast ratio of at least 4.6. The
         * saturation is toneColor's saturation times baseColor's saturation over a fixed reference
         * color's saturation, capped at 1. Each failed check moves lightness 0.005 up or down,
         * depending on lighten, clamped to 0..1, and restarts from the first list color. After 60
         * steps, at most 0.3 of lightness, the latest color is returned even if a check still
         * fails. An empty list returns the first color unchanged.
         */
        fun adjustColorForContrast(baseColor: Long, toneColor: Long, list: List<Long>, lighten: Boolean): Long {
            val (h, s, _) = argbToHsl(baseColor)
            val (_, high, _) = argbToHsl(4281298867L)
            val (_, start, l) = argbToHsl(toneColor)

            val scale = kotlin.math.min(1.0, if (high > 0.0) s / high else 0.0)
            var adv = l
            var data = hslToArgb(hue = h, saturation = scale * start, lightness = adv)

            if (list.isEmpty()) return data

            var fb = 0
            do {
                var targetData = data
                val iter = list.iterator()
                var keepGoing = false

                while (iter.hasNext()) {
                    val lum1 = relativeLuminance(iter.next())
                    val lum2 = relativeLuminance(targetData)
                    // The contrast ratio is (lighter + 0.05) / (darker + 0.05), so the order of
                    // the two colors does not matter. Example: luminances 1.0 and 0.18 give 1.05 /
                    // 0.23 ≈ 4.57, below 4.6, so the lightness is stepped.
                    if ((kotlin.math.max(lum1, lum2) + 0.05) / (kotlin.math.min(lum1, lum2) + 0.05) < 4.6) {
                        if (fb < 60) {
                            fb++
                            adv = if (lighten) kotlin.math.min(1.0, adv + 0.005) else kotlin.math.max(0.0, adv - 0.005)
                            targetData = hslToArgb(hue = h, saturation = scale * start, lightness = adv)
                            keepGoing = true
                        } else {
                            // Steps are used up, so targetData keeps its last value and the return
                            // below ends the loop.
                            keepGoing = false
                        }
                        break
                    }
                }

                data = targetData
                if (!keepGoing) return data
            } while (true)
        }

        /**
         * Relative luminance in 0..1 from the low 24 bits, ignoring alpha. Each channel is
         * linearized, then weighted, so white gives 0.2126 + 0.7152 + 0.0722 = 1.0 and black gives
         * 0.
         */
        fun relativeLuminance(color: Long): Double {
            val r = linearizeChannel((color shr 16) and 0xFF)
            val g = linearizeChannel((color shr 8) and 0xFF)
            val b = linearizeChannel(color and 0xFF)
            return r * 0.2126 + g * 0.7152 + b * 0.0722
        }

        /**
         * Turns a 0..255 sRGB channel into linear light: a straight division by 12.92 at the dark
         * end and a 2.4 power curve above the threshold. Example: 255 gives 1.0, and 10 gives
         * 0.0392 / 12.92 ≈ 0.0030.
         */
        fun linearizeChannel(channel: Long): Double {
            val d = channel / 255.0
            return if (d <= 0.03928) d / 12.92 else ((d + 0.055) / 1.055).pow(2.4)
        }

        /**
         * Turns the RGB bytes of color into hue, saturation and lightness, each in 0..1, ignoring
         * alpha; hue is a fraction of a full turn. Gray yields hue 0 and saturation 0. Example:
         * 0xFFFF0000 gives max 1, min 0, lightness 0.5, saturation 1 and hue 0; pure green gives
         * hue 2/6 = 1/3.
         */
        fun argbToHsl(color: Long): Triple<Double, Double, Double> {
            val r = ((color shr 16) and 0xFF) / 255.0
            val g = ((color shr 8) and 0xFF) / 255.0
            val b = (color and 0xFF) / 255.0
            val maxVal = max(r, max(g, b))
            val minVal = Math.min(r, Math.min(g, b))
            var h = 0.0
            val rawL = (maxVal + minVal) / 2.0
            val s: Double

            if (maxVal == minVal) {
                s = 0.0
            } else {
                val delta = maxVal - minVal
                // The denominator depends on which half of the lightness range the color lies in,
                // so s stays in 0..1 for both light and dark colors.
                s = delta / (if (rawL > 0.5) 2.0 - maxVal - minVal else maxVal + minVal)
                h = when (maxVal) {
                    // Adding 6 when green is below blue wraps a negative red-sector hue into 0..1.
                    // Example: r 1, g 0, b 0.5 give (−0.5 + 6) / 6 ≈ 0.917.
                    r -> ((g - b) / delta + (if (g < b) 6 else 0)) / 6.0
                    g -> ((b - r) / delta + 2.0) / 6.0
                    else -> ((r - g) / delta + 4.0) / 6.0
                }
            }
            return Triple(h, s, rawL)
        }

        /**
         * Inverse of argbToHsl, with alpha always set fully opaque. c and d are the upper and
         * lower channel values for this lightness, and each channel samples hueToRgbChannel at hue
         * + 1/3, hue and hue − 1/3. A saturation within 1e-9 of zero gives gray. Channels are
         * clamped to 0..1 and rounded to bytes. Example: hue 0, saturation 1, lightness 0.5 give c
         * 1, d 0, then red 255, green 0, blue 0.
         */
        fun hslToArgb(hue: Double, saturation: Double, lightness: Double): Long {
            val rgb = if (kotlin.math.abs(saturation) < 1.0E-9) {
                Triple(lightness, lightness, lightness)
            } else {
                val c: Double = if (lightness < 0.5) lightness * (1.0 + saturation) else (lightness + saturation) - (lightness * saturation)
                val d = 2.0 * lightness - c
                Triple(
                    hueToRgbChannel(d, c, hue + 0.3333333333333333),
                    hueToRgbChannel(d, c, hue),
                    hueToRgbChannel(d, c, hue - 0.3333333333333333)
                )
            }
            val t = rgb.first
            val t2 = rgb.second
            val t3 = rgb.third
            return 0xFF000000L or
                (Math.round(t.coerceIn(0.0, 1.0) * 255.0) shl 16) or
                (Math.round(t2.coerceIn(0.0, 1.0) * 255.0) shl 8) or
                Math.round(t3.coerceIn(0.0, 1.0) * 255.0)
        }

        /**
         * Piecewise-linear hue ramp. t is wrapped once into 0..1; the value rises from p to q over
         * the first sixth, stays at q up to one half, falls back to p by two thirds and stays at
         * p. The single wrap needs t in −1..2; hslToArgb passes hue ± 1/3 with hue in 0..1, which
         * fits.
         */
        fun hueToRgbChannel(p: Double, q: Double, t: Double): Double {
            var value = t
            if (value < 0.0) value += 1.0
            if (value > 1.0) value -= 1.0
            return when {
                value < 0.16666666666666666 -> p + (q - p) * 6.0 * value
                value < 0.5 -> q
                value < 0.6666666666666666 -> (0.6666666666666666 - value) * (q - p) * 6.0 + p
                else -> p
            }
        }

        /**
         * Horizontal shift for drawing an ellipsized left-to-right line whose layout starts left
         * of 0. It returns 0 unless the line has ellipsized characters, direction 1 and a negative
         * lineLeft. width is the text up to the ellipsis start, measured from lineLeft, plus one
         * ellipsis glyph. It is centered or set against the right edge, then shifted by
         * |lineLeft|. Example: layout 200, lineLeft −30, ellipsis start at x 150, glyph 10: width
         * 190, and non-centered gives 10 + 30 = 40.
         */
        fun getEllipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) <= 0) return 0.0f
            if (layout.getParagraphDirection(line) != 1) return 0.0f
            if (lineLeft >= 0.0f) return 0.0f

            val lineStart = layout.getLineStart(line)
            val right = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
            val width = paint.measureText("\u2026") + right

            return when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> ((layout.width - width) / 2.0f) + kotlin.math.abs(lineLeft)
                else -> (layout.width.toFloat() - width) + kotlin.math.abs(lineLeft)
            }
        }

        /**
         * Mirror of getEllipsisOffsetLeft for right-to-left lines (direction −1) whose right edge
         * passes the layout width. extraWidth spans from the ellipsis start to lineRight, plus the
         * ellipsis glyph. The result is width − lineRight − the span's start, which is negative
         * when the line must move left. Example: width 200, lineRight 230, ellipsis start x 60,
         * glyph 10: extraWidth 180, left 20, result −50.
         */
        fun getEllipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) <= 0) return 0.0f
            if (layout.getParagraphDirection(line) != -1) return 0.0f
            if (layout.width >= layout.getLineRight(line)) return 0.0f

            val start = layout.getLineStart(line)
            val end = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + start)
            val extraWidth = (layout.getLineRight(line) - end) + paint.measureText("\u2026")

            return when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    val left = (layout.width.toFloat() - extraWidth) / 2.0f
                    layout.width.toFloat() - layout.getLineRight(line) - left
                }
                else -> {
                    val left = layout.width.toFloat() - extraWidth
                    layout.width.toFloat() - layout.getLineRight(line) - left
                }
            }
        }

        /**
         * Maps a primitive class to its wrapper class by name, for example int to
         * java.lang.Integer and void to java.lang.Void; non-primitive classes come back unchanged.
         */
        fun getBoxedClass(reference: TypeReference): Class<*> {
            val type = reference.jClass
            if (!type.isPrimitive) return type
            return when (type.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> type
            }
        }

        /**
         * Last value reached when stepping from start toward end by step, never going past end,
         * found with remainders instead of a loop. Example: start 0, end 10, step 3: end % 3 = 1,
         * start % 3 = 0, diff 1, result 9. Negative step: start 10, end 0, step −3: aligned 1,
         * aligned2 0, diff 1, result 1, the last of 10, 7, 4, 1. An empty range, with start
         * already past end in the step's direction, returns end.
         */
        fun alignToStep(start: Int, end: Int, step: Int): Int {
            var remainder = end
            if (step > 0) {
                if (start >= end) return remainder
                remainder = end % step
                // Kotlin's % keeps the sign of the dividend; adding step moves a negative
                // remainder into 0..step−1, so −7 % 3 = −1 becomes 2.
                if (remainder < 0) {
                    remainder += step
                }
                val remainder2 = start % step
                val aligned = if (remainder2 < 0) remainder2 + step else remainder2
                val diff = (remainder - aligned) % step
                return end - if (diff < 0) diff + step else diff
            }

            // Only step 0 reaches this point, since positive steps returned above; it goes to
            // Logger.throwIllegalArgument.
            if (step >= 0) {
                Logger.throwIllegalArgument("Step is zero.")
                return 0
            }

            if (start <= end) return remainder
            val abs = -step
            val remainder2 = start % abs
            val aligned = if (remainder2 < 0) remainder2 + abs else remainder2
            val remainder3 = end % abs
            val aligned2 = if (remainder3 < 0) remainder3 + abs else remainder3
            val diff = (aligned - aligned2) % abs
            return (if (diff < 0) diff + abs else diff) + end
        }

        /**
         * Text from the selection's lower bound to its higher one, so a reversed selection gives
         * the same text; a collapsed selection gives empty text.
         */
        fun getSelectedText(value: TextFieldValue): StyledText {
            val text = value.text
            val min = TextRange.min(value.selection)
            val max = TextRange.max(value.selection)
            return text.subSequence(min, max)
        }

        /**
         * Up to length characters after the selection's higher bound, cut at the end of the text.
         * Example: text of 10, selection 4..6, length 3 returns 6..9.
         */
        fun getTextAfterCursor(value: TextFieldValue, length: Int): StyledText {
            val text = value.text
            val selection = value.selection
            val start = TextRange.max(selection)
            val max = TextRange.max(selection) + length
            // Clamps to the text length when the addition overflows.
            val end = kotlin.math.min(if (max xor length and (max xor TextRange.max(selection)) < 0) value.text.text.length else max, value.text.text.length)
            return text.subSequence(start, end)
        }

        /**
         * Up to length characters before the selection's lower bound, stopping at index 0.
         * Example: selection 4..6 and length 10 give start −6, clamped to 0, so the range is 0..4.
         */
        fun getTextBeforeCursor(value: TextFieldValue, length: Int): StyledText {
            val min = TextRange.min(value.selection)
            val start = min - length
            // Falls back to 0 when the subtraction overflows.
            val minStart = if (start xor min and (min xor length) < 0) 0 else start
            val clamped = kotlin.math.max(0, minStart)
            return value.text.subSequence(clamped, TextRange.min(value.selection))
        }

        /**
         * nextSpanTransition from −1 returns the first boundary of a span of that type, or the
         * text length if there is none, so any other result means such a span exists. Empty text
         * always yields false.
         */
        fun hasSpanOfType(spanned: Spanned, type: Class<*>): Boolean {
            return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
        }

        /**
         * Five-bit field at shift. Example: value 0b1011100000 with shift 5 gives 0b10111 = 23.
         */
        fun extractFiveBits(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1F
        }

        /**
         * Tests for the 4x4 identity with exact float equality; the diagonal sits at indices 0, 5,
         * 10 and 15. Arrays shorter than 16 give false, and entries past index 15 are ignored.
         */
        fun isIdentityMatrix(matrix: FloatArray): Boolean {
            if (matrix.size < 16) return false
            return matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f &&
                matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f &&
                matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f &&
                matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f
        }

        /**
         * Whether the pointer lies outside size widened by padding on every side. size packs
         * integer width and height in its halves, while position and padding pack raw float bits.
         * Example: size 100 by 50 and padding 10 by 5 on touch input accept x in −10..110, so x
         * 105 is inside and x 111 is outside. Any other input type accepts only 0..100.
         */
        fun isOutOfBounds(info: FocusInfo, size: Long, padding: Long): Boolean {
            // Padding only applies to touch input.
            val valueA = if (info.type == 1) 1.0f else 0.0f
            val c = info.position
            val cX = Float.fromBits((c ushr 32).toInt())
            val cY = Float.fromBits((c and 0xFFFFFFFFL).toInt())

            val maxX = Float.fromBits((padding ushr 32).toInt()) * valueA
            val maxY = Float.fromBits((padding and 0xFFFFFFFFL).toInt()) * valueA

            val limitX = maxX + (size shr 32).toInt()
            val limitY = maxY + (size and 0xFFFFFFFFL).toInt()

            return cX > limitX || cX < -maxX || cY < -maxY || cY > limitY
        }

        /**
         * True only on the frame a pointer is first pressed, and only if that change has not been
         * consumed.
         */
        fun isVisibleNotSelected(info: FocusInfo): Boolean = !info.isConsumed() && !info.previousPressed && info.pressed

        /**
         * True only on the frame a pointer is released, and only if that change has not been
         * consumed.
         */
        fun isSelectedNotVisible(info: FocusInfo): Boolean = !info.isConsumed() && info.previousPressed && !info.pressed

        /**
         * Wraps initializer in a Lazy chosen by mode: SYNCHRONIZED gets LazyValue2, PUBLICATION
         * gets LazyValue3 and NONE gets UnsafeLazyValue. The last two start with their value set
         * to the UNINITIALIZED marker.
         */
        fun createLazyState(mode: LazyMode, initializer: Function0<Any?>): Lazy<Any?> {
            val uninitialized = MarkerToken.UNINITIALIZED
            return when (mode) {
                LazyMode.SYNCHRONIZED -> LazyValue2(initializer)
                LazyMode.PUBLICATION -> {
                    val lazyValue = LazyValue3()
                    lazyValue.initializer = initializer
                    lazyValue.value = uninitialized
                    lazyValue
                }
                LazyMode.NONE -> {
                    val lazyValue = UnsafeLazyValue()
                    lazyValue.initializer = initializer
                    lazyValue.value = uninitialized
                    lazyValue
                }
            }
        }

        /**
         * Same press transition as isVisibleNotSelected, but consumption is not checked.
         */
        fun isUnselectedVisible(info: FocusInfo): Boolean = !info.previousPressed && info.pressed

        /**
         * Pointer movement since the last event, as position minus previousPosition; a consumed
         * change reports 0 unless ignoreConsumed is true.
         */
        fun getOffsetIfVisible(info: FocusInfo, ignoreConsumed: Boolean): Long {
            val offset = VisibilityHelper.subtract(info.position, info.previousPosition)
            return if (ignoreConsumed || !info.isConsumed()) offset else 0L
        }

        /**
         * Measures and places the children from startIndex to endIndex of one line. The first pass
         * measures unweighted children against the space left by earlier ones, adds spacing after
         * each and sums the weights of the rest. The second pass splits the remaining space by
         * weight and measures each weighted child with its share. placeables is shared with the
         * caller: a filled slot is reused, not remeasured, and every slot in the range ends
         * filled. sizes and positions are indexed from startIndex.
         */
        fun measureWeightedChildren(
            scope: MeasureScope,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            spacingPx: Int,
            arrangement: Arrangement,
            list: List<Measurable>,
            placeables: Array<Placeable?>,
            startIndex: Int,
            endIndex: Int,
            lineOffsets: IntArray?,
            lineIndex: Int
        ): TextLayoutInput {
            val spacing = spacingPx.toLong()
            val count = endIndex - startIndex
            val sizes = IntArray(count)
            var usedHeight = 0
            var weightedCount = 0
            var usedWidth = 0
            var lastSpacing = 0
            var totalWeight = 0.0f

            for (index in startIndex until endIndex) {
                val measurable = list[index]
                val weight = LayoutHelpers.weightOf(LayoutHelpers.parentDataOf(measurable))
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightedCount++
                } else {
                    val remaining = mainAxisMax - usedWidth
                    var placeable = placeables[index]
                    if (placeable == null) {
                        // An unbounded main axis stays unbounded; otherwise the child may take
                        // what is left, never less than 0.
                        val maxSize = if (mainAxisMax == Int.MAX_VALUE) Int.MAX_VALUE else if (remaining < 0) 0 else remaining
                        placeable = measurable.measure(scope.constrain(0, maxSize, crossAxisMax, false))
                    }

                    val measuredWidth = scope.width(placeable)
                    val measuredHeight = scope.height(placeable)
                    sizes[index - startIndex] = measuredWidth
                    var remainingSpacing = remaining - measuredWidth
                    if (remainingSpacing < 0) {
                        remainingSpacing = 0
                    }
                    // Spacing after a child shrinks to the space still free, so spacing alone
                    // never pushes usedWidth past mainAxisMax.
                    lastSpacing = Math.min(spacingPx, remainingSpacing)
                    usedWidth += measuredWidth + lastSpacing
                    usedHeight = Math.max(usedHeight, measuredHeight)
                    placeables[index] = placeable
                }
            }

            var width: Int
            if (weightedCount == 0) {
                // With no weighted children, the spacing added after the last child is taken off
                // again, since nothing follows it.
                usedWidth -= lastSpacing
                width = 0
            } else {
                // Spacing is counted here only between weighted children, because unweighted ones
                // added theirs in the first pass. On an unbounded axis the minimum size is split
                // instead.
                val spacingTotal = (weightedCount - 1) * spacing
                var available = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - usedWidth - spacingTotal
                if (available < 0L) {
                    available = 0L
                }
                // Rounding example: 100 px with weights 1, 1 and 1 gives itemSize 33.33. The loop
                // below subtracts 33 three times and leaves 1, which the second pass gives to the
                // first weighted child, for 34, 33 and 33. Unweighted children subtract 0.
                val itemSize = available / totalWeight

                for (index in startIndex until endIndex) {
                    val weight = LayoutHelpers.weightOf(LayoutHelpers.parentDataOf(list[index]))
                    available -= Math.round(weight * itemSize).toLong()
                }

                var measuredWidth = 0
                for (index in startIndex until endIndex) {
                    if (placeables[index] == null) {
                        val measurable = list[index]
                        val data = LayoutHelpers.parentDataOf(measurable)
                        val weight = LayoutHelpers.weightOf(data)
                        if (!(weight > 0.0f)) Errors.fail("All weights <= 0 should have placeables")

                        // The rounding remainder is spread one pixel at a time.
                        val sign = java.lang.Long.signum(available)
                        val adjusted = Math.round(weight * itemSize) + sign
                        available -= sign.toLong()
                        val maxWidth = Math.max(0, adjusted)

                        val placeable = measurable.measure(
                            scope.constrain(
                                if ((data?.fill ?: true) && maxWidth != Int.MAX_VALUE) maxWidth else 0,
                                maxWidth,
                                crossAxisMax,
                                true
                            )
                        )

                        val measuredWidth2 = scope.width(placeable)
                        val measuredHeight2 = scope.height(placeable)
                        sizes[index - startIndex] = measuredWidth2
                        measuredWidth += measuredWidth2
                        usedHeight = Math.max(usedHeight, measuredHeight2)
                        placeables[index] = placeable
                    }
                }

                // The width of the weighted children is clamped to 0..(mainAxisMax − usedWidth),
                // so they cannot push the line past mainAxisMax.
                width = (measuredWidth + spacingTotal).toInt()
                val limit = mainAxisMax - usedWidth
                if (width < 0) {
                    width = 0
                }
                if (width > limit) {
                    width = limit
                }
            }

            val widthExtra = width + usedWidth
            // The line is at least mainAxisMin wide and crossAxisMin tall. arrange fills positions
            // from sizes before placeHelper places each child.
            val safeWidth = Math.max(if (widthExtra < 0) 0 else widthExtra, mainAxisMin)
            val safeHeight = Math.max(usedHeight, Math.max(crossAxisMin, 0))
            val positions = IntArray(count)
            scope.arrange(safeWidth, arrangement, sizes, positions)
            return scope.placeHelper(placeables, arrangement, positions, safeWidth, safeHeight, lineOffsets, lineIndex, startIndex, endIndex)
        }

        /**
         * Runs block while recording the snapshot state it reads, so later changes to that state
         * reach the node through SnapshotObserverHolder.ON_CHANGED. The holder is created once per
         * node and cached on it. The node is cast to ObserverNode and its owner to OwnerView.
         */
        fun observeSnapshot(node: Node2, block: Function0<Unit>) {
            var holder = node.observerHolder
            if (holder == null) {
                holder = SnapshotObserverHolder(node as ObserverNode)
                node.observerHolder = holder
            }
            val snapshotObserver = (NodeUtils.requireOwner(node) as OwnerView).getSnapshotObserver()
            val onChanged = SnapshotObserverHolder.ON_CHANGED
            snapshotObserver.observer.observeReads(holder, onChanged, block)
        }

        /**
         * Shows a dialog whose content renders title, or nothing when title is null. Within dirty,
         * 4 marks title as changed and 2 as unchanged; when nothing changed and skipping is
         * allowed, the body is skipped. The dismiss callback is remembered once and never rebuilt.
         * Every path calls endRestartGroup exactly once and, if a scope comes back, stores a block
         * that calls this function again with the same title.
         */
        fun TitleText(title: String?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1999901324)
            val dirty = (if (impl.changed(title)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (title == null) {
                    val scope = impl.endRestartGroup()
                    if (scope != null) {
                        scope.block = TitleTextLambda(changed, 0, title)
                    }
                    return
                }
                var cached = impl.rememberedValue()
                if (cached === Composer.Empty) {
                    cached = StaticCallback(15)
                    impl.updateRememberedValue(cached)
                }
                ComposeSupport.showDialog(
                    cached as Function0<Unit>,
                    DialogOptions(4, false, false),
                    ContentHelpers.rememberLambda(-977522411, TitleTextLambda(1, title), impl),
                    impl,
                    438,
                    0
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup() ?: return
            scope.block = TitleTextLambda(changed, 2, title)
        }

        /**
         * Same shape as TitleText for an optional AlertDialogData. The dismiss lambda, which
         * captures data and onDismiss, is rebuilt when the data field of dirty reports a change.
         * data.dismissible is passed as both flags of DialogOptions.
         */
        fun ConditionalContent(data: AlertDialogData?, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1321765749)
            val dirty = (if (impl.changed(data)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (data == null) {
                    val scope = impl.endRestartGroup()
                    if (scope != null) {
                        scope.block = DialogContentLambda(data, onDismiss, changed, 0)
                    }
                    return
                }
                var cached = impl.rememberedValue()
                if ((dirty and 0xe) == 4 || cached === Composer.Empty) {
                    cached = DialogDismissLambda(data, onDismiss)
                    impl.updateRememberedValue(cached)
                }
                val h = data.dismissible
                ComposeSupport.showDialog(
                    cached as Function0<Unit>,
                    DialogOptions(4, h, h),
                    ContentHelpers.rememberLambda(1919569762, DialogContentLambda(1, data, onDismiss), impl),
                    impl,
                    384,
                    0
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup() ?: return
            scope.block = DialogContentLambda(data, onDismiss, changed, 2)
        }

        /**
         * Draws a pulse in color on a canvas; if pulsing is omitted (defaults bit 4), it is true.
         * While pulsing is on and reduced motion is off, an infinite transition runs progress from
         * 0 to 1 every 2000 ms; otherwise progress stays 0. The draw lambda is rebuilt when
         * reduced motion, pulsing, color or progress change, so every animation frame makes a new
         * one. The two branches use different replace-group keys, so switching between them does
         * not mix their slots.
         */
        fun PulseOverlay(color: Long, modifier: Modifier, pulsing: Boolean, composer: Composer, changed: Int, defaults: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1894043894)
            var dirty: Int
            // Each parameter has its own field in dirty: color 0x6, modifier 0x30, pulsing 0x180.
            // In each field the lower value means unchanged and the higher changed. A field the
            // caller already set in changed is taken as given; otherwise the composer is asked.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(color)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            val pulsingDefault = defaults and 4
            if (pulsingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(pulsing)) 256 else 128)
            }

            var loop = pulsing
            // The body is skipped only when all three fields report unchanged, 2 + 16 + 128 = 146,
            // and the composer allows skipping.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (pulsingDefault != 0) {
                    loop = true
                }
                val assist = LayoutHelpers.isReducedMotion(impl)
                val progress = if (loop && !assist) {
                    impl.startReplaceGroup(1818845153)
                    val transition = CommonUtils.rememberInfiniteTransition("pulse", impl)
                    val spec = AnimationSpecs.repeatForever(AnimationSpecs.tween(2000, 2, Easings.DEFAULT), null, 6)
                    val progressState = CommonUtils.animateFloat(transition, 0.0f, 1.0f, spec, "pulse_t", impl, 29112)
                    val value = (progressState.state.value as Number).toFloat()
                    impl.end(false)
                    value
                } else {
                    impl.startReplaceGroup(1819027028)
                    impl.end(false)
                    0.0f
                }

                // A pulsing field equal to 256 means it changed; this is combined with the color
                // field and direct comparisons of assist and progress.
                val loopChanged = (dirty and 0x380) == 256
                val inputsChanged = impl.changed(assist) or loopChanged or ((dirty and 0xe) == 4) or impl.changed(progress)
                var cached = impl.rememberedValue()
                if (inputsChanged || cached === Composer.Empty) {
                    val draw = PulseDrawLambda(loop, assist, color, progress)
                    impl.updateRememberedValue(draw)
                    cached = draw
                }
                CanvasSupport.canvas(modifier, cached as Function1<Any?, Any?>, impl, (dirty shr 3) and 0xe)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = PulseOverlayRestart(color, modifier, loop, changed, defaults)
            }
        }

        /**
         * Draws a circular progress ring. The sweep animates toward progress, or 0 when progress
         * is null, with a spring, or snaps under reduced motion. A null progress also spins the
         * ring through 0–360 every 2400 ms unless reduced motion is on. On a normal pass the track
         * color becomes color at 0.14 alpha, and trackColor is kept only when the defaults block
         * is skipped. The draw lambda is rebuilt when any drawing input changes.
         */
        fun RingIndicator(progress: Float?, color: Long, modifier: Modifier, trackColor: Long, strokeWidth: Float, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1860990396)
            val dirty = (if ((changed and 6) == 0) changed or (if (impl.changed(progress)) 4 else 2) else changed) or
                (if (impl.changed(color)) 32 else 16) or 0x400
            var ringColor = trackColor
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                impl.startDefaults()
                val dirty2: Int
                // When bit 1 of changed is set and the defaults are still valid, the defaults
                // block is skipped and trackColor is kept; both branches clear the 0x1c00 field.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    dirty2 = dirty and 0x1c00.inv()
                } else {
                    ringColor = PackedColor.withAlpha(0.14f, color)
                    dirty2 = dirty and 0x1c00.inv()
                }
                impl.endDefaults()

                val assist = LayoutHelpers.isReducedMotion(impl)
                val animatedSweep = LayoutHelpers.animateFloat(
                    progress ?: 0.0f,
                    "ring",
                    null,
                    if (LayoutHelpers.isReducedMotion(impl)) SnapSpec() else AnimationSpecs.spring(1.0f, 320.0f, null, 4),
                    impl,
                    4
                )

                val spin = if (progress == null && !assist) {
                    impl.startReplaceGroup(1327371532)
                    val spec = AnimationSpecs.repeatForever(AnimationSpecs.tween(2400, 2, Easings.DEFAULT), null, 6)
                    val spinState = CommonUtils.animateFloat(
                        CommonUtils.rememberInfiniteTransition("ring_spin", impl),
                        0.0f,
                        360.0f,
                        spec,
                        "spin",
                        impl,
                        29112
                    )
                    val value = (spinState.state.value as Number).toFloat()
                    impl.end(false)
                    value
                } else {
                    impl.startReplaceGroup(1327556290)
                    impl.end(false)
                    0.0f
                }

                var cached = impl.rememberedValue()
                val themeColor = (dirty2 and 0x70) == 32
                if (impl.changed(ringColor) or ((dirty2 and 0xe) == 4) or impl.changed(spin) or impl.changed(animatedSweep) or themeColor || cached === Composer.Empty) {
                    val draw = RingDrawLambda(strokeWidth, ringColor, progress, spin, color, animatedSweep)
                    impl.updateRememberedValue(draw)
                    cached = draw
                }
                CanvasSupport.canvas(modifier, cached as Function1<Any?, Any?>, impl, 6)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = RingIndicatorRestart(progress, color, modifier, ringColor, strokeWidth, changed)
            }
        }

        /**
         * Shows a modal bottom sheet with 32-unit rounded top corners and square bottom corners,
         * using the theme's surface and scrim colors. The defaults bits 2 and 4 mark title and
         * subtitle as omitted, and either then becomes null. onDismiss and content are compared by
         * instance rather than by equality. Title, subtitle and content reach the sheet through
         * the remembered content lambda.
         */
        fun SheetDialog(
            onDismiss: Function0<Unit>,
            title: String?,
            subtitle: String?,
            content: ComposableContent,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(854673507)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val titleDefault = defaults and 2
            var titleText: String?
            if (titleDefault != 0) {
                dirty = dirty or 0x30
                titleText = title
            } else if ((changed and 0x30) == 0) {
                titleText = title
                dirty = dirty or (if (impl.changed(title)) 32 else 16)
            } else {
                titleText = title
            }
            val subtitleDefault = defaults and 4
            var subtitleText: String?
            if (subtitleDefault != 0) {
                dirty = dirty or 0x180
                subtitleText = subtitle
            } else if ((changed and 0x180) == 0) {
                subtitleText = subtitle
                dirty = dirty or (if (impl.changed(subtitle)) 256 else 128)
            } else {
                subtitleText = subtitle
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (titleDefault != 0) {
                    titleText = null
                }
                if (subtitleDefault != 0) {
                    subtitleText = null
                }
                val sheetState = SheetComponents.rememberSheetState(impl, 6, 2)
                val shape = CornerShape(DpCorner(32.0f), DpCorner(32.0f), DpCorner(0.0f), DpCorner(0.0f))
                val colors = ThemeLocals.COLORS
                SheetComponents.modalSheet(
                    onDismiss,
                    null,
                    sheetState,
                    0.0f,
                    false,
                    shape,
                    (impl.consume(colors) as ColorPalette).surface,
                    0L,
                    (impl.consume(colors) as ColorPalette).scrim,
                    NodeUtils.DEFAULT_HANDLE,
                    null,
                    null,
                    ContentHelpers.rememberLambda(720776385, SheetContentLambda(titleText, subtitleText, content, 0), impl),
                    impl,
                    dirty and 0xe
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SheetDialogRestart(onDismiss, titleText, subtitleText, content, changed, defaults)
            }
        }

        /**
         * Reads the whole file into memory. A file longer than Int.MAX_VALUE bytes throws
         * OutOfMemoryError before any read. The loop reads until the array is full or the stream
         * ends, and a short read trims the array to the bytes that arrived. A full array is probed
         * with one more read; if the file grew, the rest is read in 8192-byte chunks and appended.
         * use closes the stream on every path, including errors.
         */
        fun readBytes(file: File): ByteArray {
            return FileInputStream(file).use { stream ->
                val length = file.length()
                if (length > 2147483647L) {
                    throw OutOfMemoryError("File $file is too big ($length bytes) to fit in memory.")
                }
                val size = length.toInt()
                var bytes = ByteArray(size)
                var remaining = size
                var offset = 0
                while (remaining > 0) {
                    val read = stream.read(bytes, offset, remaining)
                    if (read < 0) {
                        break
                    }
                    remaining -= read
                    offset += read
                }
                if (remaining > 0) {
                    bytes = Arrays.copyOf(bytes, offset)
                } else {
                    // The file grew after its length was read; collect the rest.
                    val extra = stream.read()
                    if (extra != -1) {
                        // A capacity of 8193 holds the probed byte plus one full chunk.
                        val overflow = ExposingByteArrayOutputStream(8193)
                        overflow.write(extra)
                        val chunk = ByteArray(8192)
                        var read = stream.read(chunk)
                        while (read >= 0) {
                            overflow.write(chunk, 0, read)
                            read = stream.read(chunk)
                        }
                        // The sum wraps negative once it passes Int.MAX_VALUE, and that case is
                        // reported as OutOfMemoryError.
                        val total = overflow.size() + size
                        if (total < 0) {
                            throw OutOfMemoryError("File $file is too big to fit in memory.")
                        }
                        val overflowBytes = overflow.buffer()
                        bytes = Arrays.copyOf(bytes, total)
                        System.arraycopy(overflowBytes, 0, bytes, size, overflow.size())
                    }
                }
                bytes
            }
        }

        /**
         * Reads the lines in CharsetDefaults.DEFAULT into a list, in file order; use closes the
         * reader even if reading fails.
         */
        fun readLines(file: File): ArrayList<String> {
            val charset = CharsetDefaults.DEFAULT
            val list = ArrayList<String>()
            BufferedReader(InputStreamReader(FileInputStream(file), charset)).use { reader ->
                val lines = ReaderSequence(2, reader)
                for (line in OnceSequence(lines)) {
                    list.add(line as String)
                }
            }
            return list
        }

        /**
         * Shows text through animatedContent keyed on the string, so a new value transitions from
         * the old one. An omitted modifier (defaults 8) becomes EmptyModifier, and an omitted
         * maxLines (defaults 0x10) becomes Int.MAX_VALUE. The transition spec depends on reduced
         * motion and is rebuilt only when that setting changes. The restart block gets the
         * resolved modifier and line count.
         */
        fun FadingText(
            text: String,
            style: TextAppearance,
            color: Long,
            modifier: Modifier?,
            maxLines: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1287168158)
            val base = (if (impl.changed(text)) 4 else 2) or changed or (if (impl.changed(style)) 32 else 16) or
                (if (impl.changed(color)) 256 else 128)
            val modifierDefault = defaults and 8
            var dirty: Int
            var resolvedModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = base or 0xc00
                resolvedModifier = modifier
            } else {
                resolvedModifier = modifier
                dirty = base or (if (impl.changed(modifier)) 2048 else 1024)
            }
            val maxLinesDefault = defaults and 0x10
            if (maxLinesDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(maxLines)) 16384 else 8192)
            }
            var lines = maxLines
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.INSTANCE
                }
                if (maxLinesDefault != 0) {
                    lines = Int.MAX_VALUE
                }
                val reduceMotion = LayoutHelpers.isReducedMotion(impl)
                val motionChanged = impl.changed(reduceMotion)
                var cached = impl.rememberedValue()
                if (motionChanged || cached === Composer.Empty) {
                    cached = TransitionSpecLambda(4, reduceMotion)
                    impl.updateRememberedValue(cached)
                }
                ContentHelpers.animatedContent(
                    text,
                    resolvedModifier,
                    cached as Function1<Any?, Any?>,
                    null,
                    "fading_text",
                    null,
                    ContentHelpers.rememberLambda(1755138120, FadingTextContent(color, lines, style), impl),
                    impl,
                    (dirty and 0xe) or 0x186000 or ((dirty shr 6) and 0x70),
                    40
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = FadingTextRestart(text, style, color, resolvedModifier, lines, changed, defaults)
            }
        }

        /**
         * Reads the whole file as one string in CharsetDefaults.DEFAULT; use closes the reader
         * even on failure.
         */
        fun readText(file: File): String {
            val charset = CharsetDefaults.DEFAULT
            return InputStreamReader(FileInputStream(file), charset).use { reader ->
                ReaderUtils.readAll(reader)
            }
        }

        /**
         * Wraps content in a saveable registry scoped to this call site. The factory that builds
         * the scoped registry captures the parent registry and a remembered holder. The registry
         * is saved and restored through StateSaver and rebuilt when the parent changes, since that
         * is the only input to rememberSaveable. content then runs with the scoped registry
         * provided under the same local in place of the parent.
         */
        fun SaveableRegistryScope(content: ComposableContent, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-709502251)
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val inputs = arrayOfNulls<Any>(1)
                val local = SaveableLocals.REGISTRY
                val registry = impl.consume(local) as SaveableRegistry
                inputs[0] = registry
                val holder = StateHolders.rememberHolder(impl)
                val save = SaverLambda(22)
                val restore = BiCaptureLambda(22, registry, holder)
                val saver = StateSaver(save, restore)
                val inputsChanged = impl.changedInstance(registry) or impl.changedInstance(holder)
                var cached = impl.rememberedValue()
                if (inputsChanged || cached === Composer.Empty) {
                    cached = RegistryFactoryLambda(22, registry, holder)
                    impl.updateRememberedValue(cached)
                }
                val scoped = Saveables.rememberSaveable(inputs, saver, cached as Function0<Any?>, impl, 0) as ScopedRegistry
                ComposeSupport.provideLocal(
                    local.provides(scoped),
                    ContentHelpers.rememberLambda(-412824043, ScopedContentLambda(23, content, scoped), impl),
                    impl,
                    56
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRestartLambda(changed, 1, content)
            }
        }

        /**
         * Removes value from key's entry. A ValueSet loses value, and the key is dropped once the
         * set is empty; a single value must be equal to value to be removed. Returns true only if
         * something was removed; an absent key or a stored null returns false.
         */
        fun removeScopedValue(map: MapHolder, key: Any?, value: Any?): Boolean {
            val existing = map.get(key) ?: return false
            if (existing is ValueSet) {
                val removed = existing.remove(value)
                if (removed && existing.isEmpty()) {
                    map.remove(key)
                }
                return removed
            }
            if (existing == value) {
                map.remove(key)
                return true
            }
            return false
        }

        /**
         * Shows content in a box driven by two animatables, alpha and scale, that start at 0, or
         * at 1 under reduced motion. Each is animated by an effect keyed on Unit, so a rebuilt
         * block does not restart it. A layer block captures both and is applied through
         * layerModifier. The remembered values are read in a fixed order: alpha, its effect,
         * scale, its effect, layer block. Reordering them would pair slots with the wrong values.
         */
        fun AnimatedAppearance(content: ComposableContent, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(88753195)
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val reduceMotion = LayoutHelpers.isReducedMotion(impl)
                var first = impl.rememberedValue()
                val full = 1.0f
                val empty = Composer.Empty
                if (first === empty) {
                    first = ComposeSupport.createAnimatable(if (reduceMotion) 1.0f else 0.0f)
                    impl.updateRememberedValue(first)
                }
                val alpha = first as FloatAnimatable
                val alphaChanged = impl.changed(reduceMotion) or impl.changedInstance(alpha)
                var alphaEffect = impl.rememberedValue()
                if (alphaChanged || alphaEffect === empty) {
                    alphaEffect = AnimateToTargetLambda(reduceMotion, alpha, null, 1)
                    impl.updateRememberedValue(alphaEffect)
                }
                val alphaBlock = alphaEffect as Function2<Any?, Any?, Any?>
                val key = Unit
                NodeUtils.launchedEffect(impl, alphaBlock, key)
                var second = impl.rememberedValue()
                if (second === empty) {
                    second = ComposeSupport.createAnimatable(if (!reduceMotion) 0.0f else full)
                    impl.updateRememberedValue(second)
                }
                val scale = second as FloatAnimatable
                val scaleChanged = impl.changed(reduceMotion) or impl.changedInstance(scale)
                var scaleEffect = impl.rememberedValue()
                if (scaleChanged || scaleEffect === empty) {
                    scaleEffect = AnimateToTargetLambda(reduceMotion, scale, null, 2)
                    impl.updateRememberedValue(scaleEffect)
                }
                NodeUtils.launchedEffect(impl, scaleEffect as Function2<Any?, Any?, Any?>, key)
                val layerChanged = impl.changedInstance(alpha) or impl.changedInstance(scale)
                var layerBlock = impl.rememberedValue()
                if (layerChanged || layerBlock === empty) {
                    layerBlock = BiCaptureLambda(28, alpha, scale)
                    impl.updateRememberedValue(layerBlock)
                }
                val layer = layerBlock as Function1<Any?, Any?>
                val modifier = NodeUtils.layerModifier(EmptyModifier.INSTANCE, layer)
                val measurePolicy = BoxLayouts.measurePolicyFor(LayoutKeys.TOP_START, false)
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentCompositionLocalMap()
                val materialized = NodeUtils.materializeModifier(impl, modifier)
                // A layout node is created on first composition and reused afterwards. The measure
                // policy, locals and key hash are set before commit and the modifier after it;
                // content is composed inside the node before end(true) closes it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.DEFAULT)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, LayoutKeys.SET_MEASURE_POLICY, measurePolicy)
                NodeUpdater.set(impl, LayoutKeys.SET_LOCAL_MAP, localMap)
                NodeUpdater.set(impl, LayoutKeys.SET_HASH, hashCode)
                NodeUpdater.commit(impl)
                NodeUpdater.set(impl, LayoutKeys.SET_MODIFIER, materialized)
                content.invoke(impl, 6)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRestartLambda(changed, 2, content)
            }
        }

        /**
         * Removes value from every key of map, comparing by identity. A ValueSet loses value and
         * its key is dropped once the set is empty; a single value identical to value drops its
         * key. Each Long in metadata holds 8 one-byte slot markers. Only slots whose low byte is
         * below 128 are visited, and the group shifts right by 8 bits after each slot.
         */
        fun removeValueFromAll(map: MapHolder, value: Any?) {
            val metadata = map.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    // Skips groups whose slots are all empty or deleted.
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // count is 8 for every group before lastIndex. At lastIndex the inverted
                        // difference is −1, whose top bit makes it 7, and that group ends the
                        // scan.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                val index = (group shl 3) + j
                                val current = map.values[index]
                                val remove: Boolean
                                if (current is ValueSet) {
                                    current.remove(value)
                                    remove = current.isEmpty()
                                } else {
                                    remove = current === value
                                }
                                if (remove) {
                                    map.removeValueAt(index)
                                }
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            return
                        }
                    }
                    if (group == lastIndex) {
                        return
                    }
                    group++
                }
            }
        }

        /**
         * BEFORE or AFTER in next always wins, and ON keeps current. So resolvePosition(AFTER, ON)
         * is AFTER and resolvePosition(AFTER, BEFORE) is BEFORE.
         */
        fun resolvePosition(current: RelativePosition, next: RelativePosition): RelativePosition = when (next) {
            RelativePosition.BEFORE -> RelativePosition.BEFORE
            RelativePosition.ON -> when (current) {
                RelativePosition.BEFORE -> RelativePosition.BEFORE
                RelativePosition.ON -> RelativePosition.ON
                RelativePosition.AFTER -> RelativePosition.AFTER
            }
            RelativePosition.AFTER -> RelativePosition.AFTER
        }

        /**
         * Each edge is rounded on its own with Math.round, so halves go up: 0.5 gives 1 and −0.5
         * gives 0. The width can therefore change by one pixel.
         */
        fun roundToIntBounds(rect: FloatBounds): IntBounds {
            return IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        /**
         * offset and size each pack two floats as raw bits in their high and low halves. They
         * become left, top, right = left + width and bottom = top + height. Example: offset (10,
         * 20) and size (30, 40) give 10, 20, 40, 60.
         */
        fun boundsFromOffsetAndSize(offset: Long, size: Long): FloatBounds {
            val xBits = (offset shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val y = Float.fromBits(yBits)
            val x2 = Float.fromBits(xBits)
            val right = Float.fromBits((size shr 32).toInt()) + x2
            val y2 = Float.fromBits(yBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + y2
            return FloatBounds(x, y, right, bottom)
        }

        /**
         * Stores the text around the selection in info for the input method. From API 30 the
         * platform call is used; below it, sequence must not be null. The selection is normalized
         * so start ≤ end. An out-of-range selection or a password-type field stores null text with
         * 0, 0. Text of up to 2048 chars is stored whole; longer text is cut to a window around
         * the selection. A selection over 1024 chars is left out, and head and end then both sit
         * at the cut.
         */
        fun setInitialSurroundingText(info: EditorInfo, sequence: CharSequence?) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, sequence)
                return
            }
            val text = sequence!!
            if (sdk >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, text)
                return
            }
            var selEnd = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            val selStart: Int
            if (selEnd > initialSelEnd) {
                selStart = initialSelEnd
            } else {
                selStart = selEnd
            }
            if (selEnd <= initialSelEnd) {
                selEnd = initialSelEnd
            }
            val length = text.length
            if (selStart >= 0 && selEnd <= length) {
                val type = info.inputType and 0xfff
                // Password fields never expose their text.
                if (type != 129 && type != 225 && type != 18) {
                    if (length <= 2048) {
                        setSurroundingText(info, text, selStart, selEnd)
                        return
                    }
                    val selLength = selEnd - selStart
                    val keptSelection: Int
                    // Budget example: length 5000 with selection 3000..3010 gives budget 2038.
                    // after = min(1990, 2038 − min(3000, 1630)) = 408, and before = min(3000,
                    // 1630) = 1630. The window is 1370..3418 with the selection at 1630..1640, so
                    // at least a fifth of the budget goes after the selection when that much text
                    // exists.
                    if (selLength > 1024) {
                        keptSelection = 0
                    } else {
                        keptSelection = selLength
                    }
                    val afterAvailable = text.length - selEnd
                    val budget = 2048 - keptSelection
                    var after = Math.min(afterAvailable, budget - Math.min(selStart, (budget * 0.8).toInt()))
                    var before = Math.min(selStart, budget - after)
                    var from = selStart - before
                    // A window edge that falls inside a surrogate pair moves inward, so no half
                    // character is sent.
                    if (Character.isLowSurrogate(text[from])) {
                        from++
                        before--
                    }
                    if (Character.isHighSurrogate(text[selEnd + after - 1])) {
                        after--
                    }
                    // The stored offsets are relative to the window start: head is before and end
                    // is before + keptSelection.
                    val selectionEndInText = before + keptSelection
                    val textEnd = selectionEndInText + after
                    setSurroundingText(
                        info,
                        if (keptSelection != selLength)
                            TextUtils.concat(text.subSequence(from, from + before), text.subSequence(selEnd, after + selEnd))
                        else
                            text.subSequence(from, textEnd + from),
                        before,
                        selectionEndInText
                    )
                    return
                }
                setSurroundingText(info, null, 0, 0)
                return
            }
            setSurroundingText(info, null, 0, 0)
        }

        /**
         * Shows one character of a counter and animates it when it changes. The digit is compared
         * with the next slot by hand rather than through changed, and stored there when it
         * differs. startMovableGroup keys the cell by position, so the cell keeps its animation
         * state as the count gains or loses digits. The transition spec depends on reduceMotion
         * and is rebuilt when that field of dirty reports a change.
         */
        fun DigitCell(digit: Char, position: Int, style: TextAppearance, color: Long, reduceMotion: Boolean, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(71241681)
            var dirty: Int
            if ((changed and 6) == 0) {
                val slot = impl.nextSlot()
                val digitFlag: Int
                if (slot is Char && digit == slot) {
                    digitFlag = 2
                } else {
                    impl.updateValue(digit)
                    digitFlag = 4
                }
                dirty = digitFlag or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(position)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(color)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(reduceMotion)) 16384 else 8192)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                impl.startMovableGroup(position, -256216699, null, 0)
                val character: Any = digit
                val motionChanged = (0xe000 and dirty) == 16384
                var cached = impl.rememberedValue()
                if (motionChanged || cached === Composer.Empty) {
                    cached = TransitionSpecLambda(3, reduceMotion)
                    impl.updateRememberedValue(cached)
                }
                ContentHelpers.animatedContent(
                    character,
                    null,
                    cached as Function1<Any?, Any?>,
                    null,
                    "digit",
                    null,
                    ContentHelpers.rememberLambda(-1549234187, DigitContent(color, style), impl),
                    impl,
                    (dirty and 0xe) or 0x186000,
                    42
                )
                // Closes the movable group opened above; the two must stay paired.
                impl.end(false)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = DigitCellRestart(digit, position, style, color, reduceMotion, changed)
            }
        }

        /**
         * From API 35 the platform setter is called. The flag is also written to info.extras on
         * every API level, creating the Bundle if needed, so the compat key is always present.
         */
        fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                EditorInfoApi35.setStylusHandwritingEnabled(info, enabled)
            }
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        /**
         * Shows count as a row of DigitCell children followed by an optional suffix; a null count
         * shows an em dash. An omitted suffix becomes an empty string and shows nothing; an
         * omitted label becomes null. The row's modifier is only a semantics element built from
         * label, text and suffix, rebuilt when any of them changes; the modifier argument is not
         * applied.
         */
        fun CounterText(
            count: Long?,
            style: TextAppearance,
            color: Long,
            modifier: Modifier?,
            suffix: String?,
            label: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-499658528)
            val base = changed or (if (impl.changed(count)) 4 else 2) or (if (impl.changed(style)) 32 else 16) or
                (if (impl.changed(color)) 256 else 128)
            // The modifier field is set to 0xc00 without comparing modifier.
            val withModifier = base or 0xc00
            val suffixDefault = defaults and 0x10
            var dirty: Int
            var suffixText: String?
            if (suffixDefault != 0) {
                dirty = base or 0x6c00
                suffixText = suffix
            } else {
                suffixText = suffix
                dirty = withModifier or (if (impl.changed(suffix)) 16384 else 8192)
            }
            val labelDefault = defaults and 0x20
            var labelText: String?
            if (labelDefault != 0) {
                dirty = dirty or 0x30000
                labelText = label
            } else {
                labelText = label
                dirty = dirty or (if (impl.changed(label)) 131072 else 65536)
            }
            val resolvedModifier: Modifier?
            if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (suffixDefault != 0) {
                    suffixText = ""
                }
                if (labelDefault != 0) {
                    labelText = null
                }
                val text = count?.toString() ?: "\u2014"
                val reduceMotion = LayoutHelpers.isReducedMotion(impl)
                val textChanged = ((0x70000 and dirty) == 131072) or impl.changed(text) or ((0xe000 and dirty) == 16384)
                var cached = impl.rememberedValue()
                if (textChanged || cached === Composer.Empty) {
                    cached = CounterSemanticsLambda(1, labelText, text, suffixText)
                    impl.updateRememberedValue(cached)
                }
                val semantics = cached as Function1<Any?, Any?>
                val element = SemanticsElement(semantics)
                val alignment = LayoutKeys.CENTER_VERTICALLY
                val measurePolicy = RowPolicies.rowPolicy(CanvasSupport.START_ARRANGEMENT, alignment, impl, 48)
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentCompositionLocalMap()
                val materialized = NodeUtils.materializeModifier(impl, element)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.DEFAULT)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, LayoutKeys.SET_MEASURE_POLICY, measurePolicy)
                NodeUpdater.set(impl, LayoutKeys.SET_LOCAL_MAP, localMap)
                NodeUpdater.set(impl, LayoutKeys.SET_HASH, hashCode)
                NodeUpdater.commit(impl)
                NodeUpdater.set(impl, LayoutKeys.SET_MODIFIER, materialized)
                impl.startReplaceGroup(-409911073)
                var index = 0
                var charIndex = 0
                while (charIndex < text.length) {
                    // position counts from the right, so "123" gives cells 3, 2, 1. When 99
                    // becomes 100, the ones and tens cells keep their keys and only a new leading
                    // cell appears.
                    DigitCell(text[charIndex], text.length - index, style, color, reduceMotion, impl, (dirty shl 3) and 0x1f80)
                    charIndex++
                    index++
                }
                impl.end(false)
                // suffix must not be null when passed explicitly; only the omitted case is
                // replaced by an empty string.
                if (suffixText!!.length > 0) {
                    impl.startReplaceGroup(-409905882)
                    TextRenderer.text(
                        suffixText, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, impl,
                        ((dirty shr 12) and 0xe) or (dirty and 0x380),
                        (dirty shl 18) and 0x1c00000,
                        131066
                    )
                } else {
                    impl.startReplaceGroup(177859910)
                }
                impl.end(false)
                impl.end(true)
                resolvedModifier = EmptyModifier.INSTANCE
            } else {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = CounterTextRestart(count, style, color, resolvedModifier, suffixText, labelText, changed, defaults)
            }
        }

        /**
         * Writes the surrounding text and selection bounds into info.extras under the compat keys,
         * creating the Bundle if needed. The text is copied into a SpannableStringBuilder, keeping
         * its spans; null text stores null.
         */
        fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            val builder = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /**
         * Draws a box 140 wide and height tall, with 8-unit rounded corners and a semantics block
         * remembered once. The box starts from EmptyModifier rather than the modifier argument,
         * and after a full pass the restart block receives EmptyModifier too.
         */
        fun PlaceholderBar(height: Float, modifier: Modifier?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-242448896)
            val dirty = changed or 0x180
            var resolvedModifier = modifier
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                resolvedModifier = EmptyModifier.INSTANCE
                val sized = SizeModifiers.height(SizeModifiers.width(resolvedModifier, 140.0f), height)
                var cached = impl.rememberedValue()
                if (cached === Composer.Empty) {
                    cached = SemanticsLambda(20)
                    impl.updateRememberedValue(cached)
                }
                val semantics = cached as Function1<Any?, Any?>
                val withSemantics = sized.then(SemanticsElement(semantics))
                val shape = CornerShapes.rounded(8.0f)
                BoxLayouts.box(NodeUtils.withShape(withSemantics, ShapeElement(5, shape)), impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = PlaceholderBarRestart(height, changed, resolvedModifier)
            }
        }

        /**
         * Reads the motion scheme from its composition local and returns the spec matching token;
         * the when covers all six tokens.
         */
        fun motionSpecFor(token: MotionToken, composer: Composer): MotionSpec {
            val local = MotionLocals.SCHEME
            val scheme = (composer as ComposerImpl).consume(local) as MotionScheme
            return when (token) {
                MotionToken.DefaultSpatial -> scheme.defaultSpatial
                MotionToken.FastSpatial -> scheme.fastSpatial
                MotionToken.SlowSpatial -> scheme.slowSpatial
                MotionToken.DefaultEffects -> scheme.defaultEffects
                MotionToken.FastEffects -> scheme.fastEffects
                MotionToken.SlowEffects -> scheme.slowEffects
            }
        }

        /**
         * Unchecked cast: a value that is not a Boolean fails here.
         */
        fun booleanValue(holder: ValueHolder): Boolean = holder.value as Boolean

        /**
         * Writes text to file, replacing its contents, in CharsetDefaults.DEFAULT; use closes the
         * stream even on failure.
         */
        fun writeText(file: File, text: String) {
            val charset = CharsetDefaults.DEFAULT
            FileOutputStream(file).use { stream ->
                writeTextImpl(stream, text, charset)
            }
        }

        /**
         * True when point, in root coordinates, lies inside node's bounds, edges included. The
         * top-left corner is the outer coordinator's origin mapped to the root, and size packs
         * integer width and height. A detached node or coordinator gives false. Example: origin
         * (10, 20) and size 30 by 40 accept x 40 and y 60, but not x 40.5.
         */
        fun containsPoint(node: BoundsNode, point: Long): Boolean {
            if (node.attachedNode.isAttached) {
                val coordinator = NodeUtils.requireLayoutNode(node).nodeChain.outerCoordinator
                if (coordinator.tailNode.isAttached) {
                    val origin = coordinator.localToRoot(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    val size = node.size
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((point shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((point and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Encodes text with charset and writes the bytes. Text under 16384 chars is encoded in one
         * step. Longer text is encoded in 8192-char chunks, with malformed and unmappable input
         * replaced. The byte buffer is sized per chunk from maxBytesPerChar, so 3.0 bytes per char
         * gives 24576 bytes. Only the last chunk is flagged as the end of input.
         */
        fun writeTextImpl(stream: FileOutputStream, text: String, charset: Charset) {
            if (text.length < 16384) {
                val bytes = text.toByteArray(charset)
                stream.write(bytes)
                return
            }
            val encoder = charset.newEncoder()
            val action = CodingErrorAction.REPLACE
            val configured = encoder.onMalformedInput(action).onUnmappableCharacter(action)
            val chars = CharBuffer.allocate(8192)
            val bytes = ByteBuffer.allocate(8192 * Math.ceil(configured.maxBytesPerChar().toDouble()).toFloat().toInt())
            // Number of chars carried over from the previous chunk (an unpaired surrogate).
            var leftover = 0
            var start = 0
            while (start < text.length) {
                // A char carried over from the last chunk takes index 0, so the chunk is shortened
                // by one to keep the total at 8192.
                val count = Math.min(8192 - leftover, text.length - start)
                val end = start + count
                val array = chars.array()
                text.toCharArray(array, leftover, start, end)
                (chars as Buffer).limit(count + leftover)
                val length = text.length
                leftover = 1
                // Any result other than underflow goes to Logger.throwIllegalState.
                if (!configured.encode(chars, bytes, end == length).isUnderflow) {
                    Logger.throwIllegalState("Check failed.")
                    break
                }
                stream.write(bytes.array(), 0, bytes.position())
                // The unread char is moved to index 0 and the next chunk is copied after it;
                // leftover stays 1 only in that case.
                if (chars.position() != chars.limit()) {
                    chars.put(0, chars.get())
                } else {
                    leftover = 0
                }
                (chars as Buffer).clear()
                (bytes as Buffer).clear()
                start = end
            }
        }

        fun intValue(holder: ValueHolder): Int = holder.value as Int

        /**
         * Returns a new array two longer, with key and value at index and index + 1 and the rest
         * shifted right. Example: [a, b, c, d] at index 2 gives [a, b, key, value, c, d]. index
         * must be in 0..size.
         */
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /**
         * Returns a new array without the entries at index and index + 1, the inverse of
         * insertPair. Example: [a, b, k, v, c, d] at index 2 gives [a, b, c, d].
         */
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /**
         * Returns a new array one shorter, without the entry at index.
         */
        fun removeEntry(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /**
         * Adds value under key. findIndex returns the slot of a present key, or the bitwise
         * inverse of the insertion slot when the key is absent, so −4 means slot 3. A present
         * single value identical to value stays as it is; a different one becomes a ValueSet
         * holding both. A present ValueSet gains value, and a stored null is replaced by value.
         */
        fun addValue(map: MapHolder, key: Any?, value: Any?) {
            val index = map.findIndex(key)
            val absent = index < 0
            var newValue = value
            val existing = if (absent) null else map.values[index]
            if (existing != null) {
                if (existing is ValueSet) {
                    existing.add(value)
                    newValue = existing
                } else if (existing !== value) {
                    val set = ValueSet()
                    set.add(existing)
                    set.add(value)
                    newValue = set
                } else {
                    newValue = existing
                }
            }
            if (absent) {
                val slot = index.inv()
                map.keys[slot] = key
                map.values[slot] = newValue
                return
            }
            map.values[index] = newValue
        }

        /**
         * True when no change in the last pointer event is pressed, including when the event has
         * no changes.
         */
        fun allPointersUp(scope: PointerScope): Boolean {
            val changes = scope.inputNode.lastEvent.changes
            val size = changes.size
            var anyPressed = false
            for (index in 0 until size) {
                if ((changes[index] as FocusInfo).pressed) {
                    anyPressed = true
                    break
                }
            }
            return !anyPressed
        }

        /**
         * Appends element through transform when one is given. Otherwise null and CharSequence go
         * in directly, and null appends "null" as Appendable does. A Char goes in as a char, and
         * anything else goes in through toString.
         */
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                (builder as Appendable).append(transform(element))
                return
            }
            if (element == null || element is CharSequence) {
                (builder as Appendable).append(element as CharSequence?)
                return
            }
            if (element is Char) {
                (builder as Appendable).append(element)
                return
            }
            (builder as Appendable).append(element.toString() as CharSequence)
        }

        /**
         * Suspends until no pointer is pressed. It returns at once if the last event already shows
         * none pressed; otherwise it awaits events on pass and checks each new frame the same way.
         */
        suspend fun waitForAllPointersUp(scope: PointerScope, pass: PointerPass) {
            if (allPointersUp(scope)) {
                return
            }
            var event = scope.awaitEvent(pass) as PointerFrame
            while (true) {
                val changes = event.changes
                val size = changes.size
                var index = 0
                var pressed = false
                while (index < size) {
                    if ((changes[index] as FocusInfo).pressed) {
                        pressed = true
                        break
                    }
                    index++
                }
                if (!pressed) {
                    return
                }
                event = scope.awaitEvent(pass) as PointerFrame
            }
        }

        /**
         * Runs block's gesture loop inside target's awaitScope, handing the caller's coroutine
         * context to the loop lambda; target is cast to GestureScope.
         */
        suspend fun forEachGesture(target: PointerInputTarget, block: Function2<Any?, Any?, Any?>) {
            val context = coroutineContext
            val gestureLoop = GestureLoopLambda(context, block, null, 0)
            (target as GestureScope).awaitScope(gestureLoop)
        }
    }

    abstract fun execute()
}
