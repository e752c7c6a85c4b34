package io.github.welmetix.autoqqpet.net

import unnamed.Log

/**
 * 极简通用 protobuf 编解码 —— 手写.
 *
 * 支持: varint(0) / length-delimited(2) / fixed32(5) / fixed64(1);
 * group(3/4) 按 END_GROUP 配对, 整段 body 字节作为 LEN 值取出.
 * 其他 wire 类型直接报错便于排查.
 */
object ProtoBuf {

    // ---------- wire 类型常量 ----------
    const val WIRE_VARINT = 0
    const val WIRE_FIXED64 = 1
    const val WIRE_LEN = 2          // bytes / string / 嵌套 message
    const val WIRE_START_GROUP = 3  // 旧式组
    const val WIRE_END_GROUP = 4    // 旧式组
    const val WIRE_FIXED32 = 5

    // ---------- 解码结果: 按字段号分组的原始字段 ----------
    /** 一个解码出的 wire 值. value 类型随 wireType 而定: VARINT 是 Long, 其余是 ByteArray. */
    data class WireValue(val wireType: Int, val value: Any)

    // ==================== 编码 ====================

    /** varint: 7 位一组 + MSB 续位. */
    fun varint(value: Long): ByteArray {
        /**
         * At most 10 bytes: ushr shifts in zeros, so even a negative value ends after 64 bits. For
         * example, 300 encodes as 0xAC 0x02.
         */
        val out = ArrayList<Byte>(10)
        var v = value
        while (true) {
            val b = (v and 0x7F).toInt()
            v = v ushr 7
            if (v == 0L) { out.add(b.toByte()); break }
            out.add((b or 0x80).toByte())
        }
        return out.toByteArray()
    }

    /**
     * The tag is (num shl 3) or wire type, so field 1 with value 150 gives the bytes 08 96 01.
     */
    fun fieldVarint(num: Int, value: Long): ByteArray =
        concat(varint(((num shl 3) or WIRE_VARINT).toLong()), varint(value))

    fun fieldBytes(num: Int, value: ByteArray): ByteArray =
        concat(varint(((num shl 3) or WIRE_LEN).toLong()), varint(value.size.toLong()), value)

    fun fieldString(num: Int, value: String): ByteArray =
        fieldBytes(num, value.toByteArray(Charsets.UTF_8))

    // ==================== 解码成 字段号 -> List<WireValue> ====================

    /**
     * 把一段 protobuf 字节解成 map[字段号] = 该字段出现的所有值(可能多次, 如 repeated).
     * 解析失败时抛异常.
     */
    fun parseMessage(buf: ByteArray): Map<Int, List<WireValue>> =
        parseBody(buf, 0, buf.size, -1)!!.first

    /**
     * groupFieldNum: 若在解析嵌套 GROUP(START_GROUP) 的 body, 则是其字段号 —— 遇到同号的 END_GROUP(4) 即结束.
     *                = -1 表示非 group context (顶层 / 普通嵌套 message).
     */
    private fun parseBody(
        buf: ByteArray,
        start: Int,
        end: Int,
        groupFieldNum: Int,
    ): Pair<Map<Int, MutableList<WireValue>>, Int>? {
        // Any malformed input returns null here, and parseMessage turns that into an exception
        // through !!.
        val out = HashMap<Int, MutableList<WireValue>>()
        var p = start
        while (p < end) {
            val tag = readVarint(buf, p) ?: return null
            p = tag.second
            val tv = tag.first
            val fieldNum = (tv ushr 3).toInt()
            val wireType = (tv and 7).toInt()

            // END_GROUP(4): 闭合当前 group, 返回的位置已越过本 tag
            if (wireType == WIRE_END_GROUP) {
                // The returned position is already past this tag, so the caller resumes right
                // after the group.
                if (groupFieldNum == fieldNum) return Pair(out, p)
                // 不匹配当前 group 的 END_GROUP 直接跳过
                continue
            }

            // Field number 0 is never valid, so the whole parse fails.
            if (fieldNum == 0) { Log.d("protobuf 字段号为 0"); return null }

            val raw: Any = when (wireType) {
                WIRE_VARINT -> {
                    val v = readVarint(buf, p) ?: return null
                    p = v.second
                    v.first
                }
                WIRE_FIXED64 -> {
                    if (p + 8 > buf.size) { Log.d("fixed64 被截断"); return null }
                    buf.copyOfRange(p, p + 8).also { p += 8 }
                }
                WIRE_LEN -> {
                    val len = readVarint(buf, p) ?: return null
                    val ls = len.first.toInt()
                    p = len.second
                    // The check uses the Long length, so a length beyond Int range fails here
                    // instead of wrapping in ls.
                    if (p + len.first > buf.size) { Log.d("length-delimited 字段被截断"); return null }
                    buf.copyOfRange(p, p + ls).also { p += ls }
                }
                WIRE_FIXED32 -> {
                    if (p + 4 > buf.size) { Log.d("fixed32 被截断"); return null }
                    buf.copyOfRange(p, p + 4).also { p += 4 }
                }
                // START_GROUP(3) <body> END_GROUP(4), 递归按 END_GROUP 配对.
                WIRE_START_GROUP -> {
                    // The recursion stops at the matching END_GROUP; if there is none, it runs on
                    // to end.
                    val body = parseBody(buf, p, end, fieldNum) ?: return null
                    val endPos = body.second
                    // 去掉结尾的 END_GROUP tag, 只保留 body 字节; 未闭合时不小于起点
                    var bodyEnd = endPos - varint(((fieldNum shl 3) or WIRE_END_GROUP).toLong()).size
                    if (bodyEnd < p) bodyEnd = p
                    out.getOrPut(fieldNum) { ArrayList() }.add(
                        WireValue(WIRE_LEN, buf.copyOfRange(p, bodyEnd))
                    )
                    p = endPos
                    // The group was already stored as a LEN value, so the shared add below is
                    // skipped.
                    continue
                }
                else -> { Log.e("暂不支持 wire type ", wireType); return null }
            }

            out.getOrPut(fieldNum) { ArrayList() }.add(WireValue(wireType, raw))
        }
        return Pair(out, p)
    }

    /** 读一个 varint. 失败返回 null. */
    private fun readVarint(buf: ByteArray, start: Int): Pair<Long, Int>? {
        var p = start
        var result = 0L
        var shift = 0
        while (p < buf.size) {
            // The mask keeps the byte unsigned, so bit 7 is read only as the continuation flag.
            val bB = buf[p++].toInt() and 0xFF
            result = result or ((bB and 0x7F).toLong() shl shift)
            if ((bB and 0x80) == 0) return Pair(result, p)
            shift += 7
            // More than 10 bytes cannot fit in a Long.
            if (shift > 63) { Log.d("protobuf varint 太长"); return null }
        }
        Log.d("protobuf varint 被截断")
        return null
    }

    // ==================== 便捷取值助手 ====================

    /** 取字段第一个 varint, 没有则返回 def. */
    fun firstVarint(map: Map<Int, List<WireValue>>, num: Int, def: Long = 0L): Long =
        map[num]?.firstOrNull { it.wireType == WIRE_VARINT }?.let { it.value as Long } ?: def

    /** 取字段第一个 fixed32 当 float(4 字节小端). */
    fun firstFloat(map: Map<Int, List<WireValue>>, num: Int, def: Double = 0.0): Double {
        // A field that is present only with another wire type still yields def.
        val fv = map[num]?.firstOrNull { it.wireType == WIRE_FIXED32 } ?: return def
        val bs = fv.value as ByteArray
        // Little-endian: the bytes 00 00 80 3F give bits 0x3F800000, which is 1.0f.
        val bits = (bs[0].toInt() and 0xFF) or ((bs[1].toInt() and 0xFF) shl 8) or
            ((bs[2].toInt() and 0xFF) shl 16) or ((bs[3].toInt() and 0xFF) shl 24)
        return java.lang.Float.intBitsToFloat(bits).toDouble()
    }

    /** 取嵌套 message 字节(未解码). 没有则返回空 ByteArray. */
    fun firstBytes(map: Map<Int, List<WireValue>>, num: Int): ByteArray =
        map[num]?.firstOrNull { it.wireType == WIRE_LEN }?.let { it.value as ByteArray }
            ?: ByteArray(0)

    /** 取字段第一个 length-delimited 值按 UTF-8 解码成 string. */
    fun firstString(map: Map<Int, List<WireValue>>, num: Int): String =
        String(firstBytes(map, num), Charsets.UTF_8)

    // ---------- 拼接助手 ----------

    fun concat(vararg arrays: ByteArray): ByteArray {
        var total = 0
        for (a in arrays) total += a.size
        val out = ByteArray(total)
        var p = 0
        for (a in arrays) { a.copyInto(out, p); p += a.size }
        return out
    }
}
