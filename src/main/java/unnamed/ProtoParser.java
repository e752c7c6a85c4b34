/*
 * Reads and writes the protobuf wire format without a schema. parseFields walks a byte range tag
 * by tag and stores each value as a WireValue in a per-field-number list that keeps repeated
 * occurrences in order. Varints become Long, other values become copied byte arrays, and groups
 * are kept as wire type 2. The get helpers take the first value of the wire type they need and
 * fall back to 0, empty bytes or an empty map. collectStrings reuses parse to walk nested messages
 * and gather printable strings under dotted field paths, and the encode helpers build tag, length
 * and value bytes.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 轻量 protobuf 解析器。
 *
 * wire type:
 * - 0 varint
 * - 1 fixed64
 * - 2 length-delimited（bytes / string / sub-message）
 * - 3 group（按 length-delimited 保存）
 * - 5 fixed32（float 等）
 *
 * 保留 wire type 信息以区分 string と sub-message。
 */
public final class ProtoParser {

    /** 先頭バイトとして現れる既知のタグ（サブメッセージ / packed 配列の可能性が高い） */
    public static final Set knownTags = SetsKt.setOf(new Integer[]{
            8, 10, 13, 16, 18, 21, 24, 26, 29, 32, 34, 37, 40, 42
    });

    /** bytes → Map<fieldNumber, List<WireValue>>。同一 fieldNumber の複数回出現を保持（repeated 対応）。 */
    public static Map parse(byte[] bytes) {
        // Parses the whole array with -1 as the group field to stop at, and drops the end offset
        // from the returned pair.
        byte[] bytes2 = bytes;
        bytes2.getClass();
        return (Map) parseFields(bytes2, 0, bytes2.length, -1).getFirst();
    }

    /**
     * Parses fields from offset toward end and returns the map together with the position reached.
     * An end-group tag whose field equals untilGroupField stops the loop right after that tag,
     * which is how a nested group finds its end. End-group tags for other fields are skipped.
     */
    public static Pair parseFields(byte[] bytes, int offset, int end, int untilGroupField) {
        HashMap map = new HashMap();
        int typeSafe = offset;
        while (typeSafe < end) {
            Pair tagRead = readVarint(typeSafe, bytes);
            long tag = ((Number) tagRead.getFirst()).longValue();
            typeSafe = ((Number) tagRead.getSecond()).intValue();
            // The low three bits of the tag are the wire type and the rest are the field number;
            // for example, tag 18 gives field 2 with wire type 2.
            int fieldNumber = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (wireType == 4) {
                if (untilGroupField == fieldNumber) {
                    break;
                }
            } else {
                // Field number 0, and wire types 6 and 7 in the else branch below, go through
                // throwIllegalArgumentMessage. Callers that wrap parse in try/catch treat any
                // throw as "not a message".
                if (fieldNumber == 0) {
                    ColorFunction.throwIllegalArgumentMessage("protobuf 字段号为 0");
                    return null;
                } else if (wireType != 0) {
                    if (wireType == 1) {
                        // fixed64 keeps the next 8 bytes as a copied, undecoded array.
                        int next = typeSafe + 8;
                        if (next > bytes.length) {
                            ColorFunction.throwIllegalArgumentMessage("fixed64 被截断");
                            return null;
                        }
                        Integer key = fieldNumber;
                        Object bucket = map.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            map.put(key, bucket);
                        }
                        ((List) bucket).add(new WireValue(wireType, ArraysKt.copyOfRange(bytes, typeSafe, next)));
                        typeSafe = next;
                    } else if (wireType == 2) {
                        Pair lengthRead = readVarint(typeSafe, bytes);
                        long length = ((Number) lengthRead.getFirst()).longValue();
                        int dataStart = ((Number) lengthRead.getSecond()).intValue();
                        // The length is a varint read right after the tag. A length that reaches
                        // past the array is rejected before the (int) cast and the copy.
                        if (dataStart + length > bytes.length) {
                            ColorFunction.throwIllegalArgumentMessage("length-delimited 字段被截断");
                            return null;
                        }
                        int dataEnd = dataStart + ((int) length);
                        Integer key = fieldNumber;
                        Object bucket = map.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            map.put(key, bucket);
                        }
                        ((List) bucket).add(new WireValue(wireType, ArraysKt.copyOfRange(bytes, dataStart, dataEnd)));
                        typeSafe = dataEnd;
                    } else if (wireType == 3) {
                        // A start-group tag is parsed recursively until its matching end-group
                        // tag. The returned offset lies just past that tag, so the tag's encoded
                        // length is subtracted to keep it out of the stored bytes; for field 1 the
                        // end tag is (1 << 3) | 4 = 12, one byte. The group is stored as wire type
                        // 2, so getBytes and getMessage read it like a sub-message.
                        int groupEnd = ((Number) parseFields(bytes, typeSafe, end, fieldNumber).getSecond()).intValue();
                        byte[] groupBytes = ArraysKt.copyOfRange(bytes, typeSafe, Math.max(typeSafe, groupEnd - encodeVarint((fieldNumber << 3) | 4).length));
                        Integer key = fieldNumber;
                        Object bucket = map.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            map.put(key, bucket);
                        }
                        ((List) bucket).add(new WireValue(2, groupBytes));
                        typeSafe = groupEnd;
                    } else if (wireType == 5) {
                        int next = typeSafe + 4;
                        if (next > bytes.length) {
                            ColorFunction.throwIllegalArgumentMessage("fixed32 被截断");
                            return null;
                        }
                        Integer key = fieldNumber;
                        Object bucket = map.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            map.put(key, bucket);
                        }
                        ((List) bucket).add(new WireValue(wireType, ArraysKt.copyOfRange(bytes, typeSafe, next)));
                        typeSafe = next;
                    } else {
                        ColorFunction.throwIllegalArgumentMessage(Strings.concat("暂不支持 wire type ", wireType));
                        return null;
                    }
                } else {
                    // Varints are stored as Long, which getLong casts back directly.
                    Pair valueRead = readVarint(typeSafe, bytes);
                    long value = ((Number) valueRead.getFirst()).longValue();
                    typeSafe = ((Number) valueRead.getSecond()).intValue();
                    Integer key = fieldNumber;
                    Object bucket = map.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList();
                        map.put(key, bucket);
                    }
                    ((List) bucket).add(new WireValue(wireType, Long.valueOf(value)));
                }
            }
        }
        // The second element is the offset where parsing stopped; the group case above uses it as
        // groupEnd.
        return new Pair(map, Integer.valueOf(typeSafe));
    }

    /** 指定された offset から varint を読み取り、(値, 次のオフセット) を返す。 */
    public static Pair readVarint(int offset, byte[] bytes) {
        // Each byte adds its low seven bits at the next seven-bit shift, and a clear top bit ends
        // the number. For example, 0xAC 0x02 gives 0x2C + (2 << 7) = 300, with an offset two past
        // the start.
        long result = 0;
        int shift = 0;
        int pos = offset;
        while (pos < bytes.length) {
            int next = pos + 1;
            byte b = bytes[pos];
            result |= (long) (b & Byte.MAX_VALUE) << shift;
            if ((b & 128) == 0) {
                return new Pair(Long.valueOf(result), Integer.valueOf(next));
            }
            shift += 7;
            // Nine continuation bytes bring shift to 63. A tenth byte that still has its
            // continuation bit set raises shift to 70 and is rejected, so at most ten bytes are
            // read.
            if (shift > 63) {
                ColorFunction.throwIllegalArgumentMessage("protobuf varint 太长");
                return null;
            }
            pos = next;
        }
        // Running off the array while the continuation bit is still set is reported as truncation.
        ColorFunction.throwIllegalArgumentMessage("protobuf varint 被截断");
        return null;
    }

    /** 対象のフィールド番号の wire type=0 値を Long で取得 */
    public static long getLong(Map map, int fieldNumber) {
        // Returns the first wire-type-0 value of the field, or 0 when the field is absent or holds
        // only other wire types, so a missing field and an explicit 0 look the same.
        Object next;
        map.getClass();
        List list = (List) map.get(fieldNumber);
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((WireValue) next).wireType == 0) {
                    break;
                }
            }
            WireValue wireValue = (WireValue) next;
            if (wireValue != null) {
                return (Long) wireValue.value;
            }
        }
        return 0L;
    }

    /** 対象のフィールド番号の wire type=2 チャンクを UTF-8 文字列として取得 */
    public static String getString(Map map, int fieldNumber) {
        map.getClass();
        // A field that is absent or has no wire-type-2 chunk decodes to an empty string.
        return new String(getBytes(map, fieldNumber), Charsets.UTF_8);
    }

    /** 対象のフィールド番号の最初の wire type=5 チャンクを little-endian float として取得 */
    public static double getFloat(Map fields, int fieldNumber) {
        fields.getClass();
        // Returns 0.0 when the field is absent or has no wire-type-5 value.
        List values = (List) fields.get(fieldNumber);
        if (values != null) {
            Object match;
            Iterator it = values.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (((WireValue) match).wireType == 5) break;
            }
            WireValue v = (WireValue) match;
            if (v == null) {
                return 0.0;
            }
            byte[] b = (byte[]) v.value;
            // The bytes are assembled little-endian into float bits: 00 00 80 3F gives 0x3F800000,
            // which is 1.0, and the float is widened to double on return.
            int low = (b[0] & 255) | ((b[1] & 255) << 8) | ((b[2] & 255) << 16);
            return Float.intBitsToFloat(((b[3] & 255) << 24) | low);
        }
        return 0.0;
    }

    /** 対象のフィールド番号を子メッセージとパース試行（wire type=2 のみ）。サブメッセージ前提。 */
    public static List getMessages(Map fields, int fieldNumber) {
        fields.getClass();
        List<WireValue> values = (List) fields.get(fieldNumber);
        if (values == null) {
            return CollectionsKt.emptyList();
        }
        List<WireValue> messages = new ArrayList<>();
        for (WireValue v : values) {
            if (v.wireType == 2) {
                messages.add(v);
            }
        }
        List result = new ArrayList();
        // Each wire-type-2 value is parsed in order. A value that throws is dropped, not fatal, so
        // the result may be shorter than the field's occurrence count, while an empty chunk parses
        // to an empty map and is kept.
        for (WireValue item : messages) {
            Object m;
            try {
                m = parse((byte[]) item.value);
            } catch (Throwable e) {
                m = ResultKt.createFailure(e);
            }
            if (m instanceof Result.Failure) m = null;
            Map map = (Map) m;
            if (map != null) {
                result.add(map);
            }
        }
        return result;
    }

    /** 対象のフィールド番号を wire type=2 チャンクのバイト列として取得 */
    public static byte[] getBytes(Map fields, int fieldNumber) {
        fields.getClass();
        // Returns the stored chunk itself, not a copy, so changing the returned array changes the
        // value held in the map. An absent field, or one with no wire-type-2 chunk, yields a new
        // empty array.
        List<WireValue> values = (List) fields.get(fieldNumber);
        if (values == null) {
            return new byte[0];
        }
        Object match = null;
        Iterator<WireValue> it = values.iterator();
        while (it.hasNext()) {
            Object candidate = it.next();
            if (((WireValue) candidate).wireType == 2) {
                match = candidate;
                break;
            }
        }
        WireValue v = (WireValue) match;
        if (v == null) {
            return new byte[0];
        }
        return (byte[]) v.value;
    }

    /** 対象のフィールド番号を子メッセージとパース(最初の wire type=2 チャンクのみ、サブメッセージ前提)。 */
    public static Map getMessage(Map fields, int fieldNumber) {
        fields.getClass();
        // An absent field, an empty chunk and an unparsable chunk all yield an empty map, so
        // callers cannot tell them apart.
        byte[] bytes = getBytes(fields, fieldNumber);
        if (bytes.length == 0) {
            return MapsKt.emptyMap();
        }
        Object obj;
        try {
            obj = parse(bytes);
        } catch (Throwable e) {
            obj = ResultKt.createFailure(e);
        }
        return (Map) (obj instanceof Result.Failure ? MapsKt.emptyMap() : obj);
    }

    /**
     * are bytes printable text (no replacement char, no control chars except newline)
     */
    public static boolean isPrintable(byte[] data) {
        data.getClass();
        if (data.length == 0 || data.length > 4096) return false;  // 長すぎる文字列は都合上除外
        String s = new String(data, Charsets.UTF_8);
        // Invalid UTF-8 decodes to U+FFFD, so finding that character rejects the bytes; valid
        // input that really contains U+FFFD is rejected too.
        if (StringsKt.contains(s, (char) 0xFFFD, false)) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Tab and carriage return are below 0x20 and fail here, while every character above
            // DEL passes.
            if (c != '\n' && (c < 0x20 || c == 0x7F)) {
                return false;
            }
        }
        return true;
    }

    /**
     * protobuf を再帰的に走査し、印字可能な文字列値を (フィールドパス, 文字列) の組のリストとして返す。
     * フィールドパスはフィールド番号を "." で連結したもの。
     */
    public static ArrayList parseTree(byte[] data) {
        data.getClass();
        ArrayList arr = new ArrayList();
        // Starts at depth 0 with an empty prefix, so top-level paths are bare field numbers such
        // as "3".
        collectStrings(arr, data, "", 0);
        return arr;
    }

    /**
     * バイト列を protobuf として解析し、印字可能な文字列値とそのパスをコレクションする。
     *
     * アルゴリズム:
     * 1. data を protobuf としてパースを試みる
     * 2. 成功した場合 → 各フィールドを再帰走査
     *    - wire type 2（LEN）のフィールドが印字可能でない場合、または先頭バイトが既知のタグで空でない protobuf として解析できる場合 → 再帰
     *    - それ以外 → 印字可能な文字列として扱う（接頭辞付きで追加）
     * 3. 失敗した場合 → data 自体が印字可能な文字列なら追加
     */
    public static final void collectStrings(ArrayList arr, byte[] data, String prefix, int depth) {
        // Depths 0 through 8 are processed, so at most nine nested levels are examined, and
        // anything deeper is ignored with no output.
        if (depth > 8) return;

        Object obj;
        try {
            obj = parse(data);
        } catch (Throwable e) {
            obj = ResultKt.createFailure(e);
        }
        // Any throw from parse makes the data count as non-protobuf.
        Map parsed = (Map) (obj instanceof Result.Failure ? null : obj);

        if (parsed == null) {
            // data 自体が protobuf でない → 印字可能な文字列として扱う
            if (isPrintable(data)) {
                String text = new String(data, Charsets.UTF_8);
                arr.add(new Pair(prefix, text));
            }
            return;
        }

        // データが protobuf である場合、サブメッセージとして全フィールドを走査する
        TreeMap sorted = new TreeMap(parsed);  // フィールド番号順に走査
        Iterator it = sorted.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry en = (Map.Entry) it.next();
            Integer fieldNum = (Integer) en.getKey();

            Iterator iter = ((List) en.getValue()).iterator();
            while (iter.hasNext()) {
                Object element = iter.next();
                WireValue wv = (WireValue) element;
                if (wv.wireType != 2) continue;  // wire type 2（LEN）のみ検査

                byte[] bytes = (byte[]) wv.value;
                // Paths join field numbers with dots, so field 2 inside top-level field 3 gives
                // "3.2".
                String path = prefix.length() == 0 ? String.valueOf(fieldNum) : prefix + "." + fieldNum;

                // まず印字可能な文字列か判定する
                if (isPrintable(bytes)) {
                    // bytes[0] exists because isPrintable rejects empty input. knownTags holds the
                    // tags of fields 1 to 4 with wire types 0, 2 and 5, plus field 5 with wire
                    // types 0 and 2.
                    int firstByte = bytes[0] & 255;
                    boolean subEarly = false;
                    // 先頭バイトが既知のタグの場合、サブメッセージ或いは packed 配列と考えられる。
                    // 印字可能な文字列よりも,これら論理を優先する。
                    if (knownTags.contains(firstByte)) {
                        // Example: the printable text "(x" starts with 40, the tag for field 5 as
                        // a varint. It parses to field 5 holding 120, a non-empty map, so it is
                        // recursed into, and having no wire-type-2 value it contributes no string.
                        Object subObj;
                        try {
                            subObj = parse(bytes);
                        } catch (Throwable e) {
                            subObj = ResultKt.createFailure(e);
                        }
                        if (subObj instanceof Result.Failure) subObj = null;
                        Map sub = (Map) subObj;
                        if (sub != null) {
                            subEarly = !sub.isEmpty();
                        }
                    }
                    if (!subEarly) {
                        String text = new String(bytes, Charsets.UTF_8);
                        arr.add(new Pair(path, text));
                        continue;
                    }
                }

                // 再帰走査（有効な protobuf のサブメッセージ、または印字可能でないテキスト）
                collectStrings(arr, bytes, path, depth + 1);
            }
        }
    }

    /** 対象のフィールド番号を bytes としエンコード (wire type=2) */
    public static byte[] encodeBytesField(int fieldNumber, byte[] data) {
        // Writes the tag, a varint length, then the data; field 2 with "hi" gives 0x12 0x02 'h'
        // 'i'.
        byte[] tag = encodeVarint((fieldNumber << 3) | 2);
        byte[] len = encodeVarint(data.length);
        return concat(tag, len, data);
    }

    /** 対象のフィールド番号を varint としエンコード (wire type=0) */
    public static byte[] encodeVarintField(int fieldNumber, long value) {
        // Field 1 with value 300 encodes as 0x08 0xAC 0x02.
        byte[] tag = encodeVarint((fieldNumber << 3) | 0);
        byte[] val = encodeVarint(value);
        return concat(tag, val);
    }

    /**
     * Emits seven bits at a time, low bits first, and sets 0x80 on every byte except the last. The
     * unsigned shift makes any negative value take ten bytes, and 0 encodes as the single byte 0.
     */
    public static byte[] encodeVarint(long value) {
        ArrayList bytes = new ArrayList(10);
        long remaining = value;
        while (true) {
            int low = (int) (remaining & 127);
            remaining >>>= 7;
            if (remaining == 0) {
                bytes.add(Byte.valueOf((byte) low));
                byte[] result = new byte[bytes.size()];
                int size = bytes.size();
                for (int index = 0; index < size; index++) {
                    result[index] = ((Number) bytes.get(index)).byteValue();
                }
                return result;
            }
            bytes.add(Byte.valueOf((byte) ((low | 128) & 255)));
        }
    }

    /**
     * Copies the parts back to back, in argument order, into one array sized to their total
     * length.
     */
    public static byte[] concat(byte[]... parts) {
        int totalSize = 0;
        for (byte[] part : parts) {
            totalSize = totalSize + part.length;
        }
        byte[] result = new byte[totalSize];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }
        return result;
    }

    /**
     * Delegates to encodeBytesField, just as varintField below delegates to encodeVarintField.
     */
    public static byte[] bytesField(int fieldNumber, byte[] data) {
        return encodeBytesField(fieldNumber, data);
    }

    public static byte[] varintField(int fieldNumber, long value) {
        return encodeVarintField(fieldNumber, value);
    }
}
