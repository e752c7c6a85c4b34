/*
 * Exercises the ProtoBuf encoder and parser. A message concatenated from encoded fields, plus
 * hand-written fixed32, fixed64 and group bytes, is parsed into a map from field number to every
 * value seen, and the first* accessors read it back. A second test feeds truncated or out-of-range
 * input, each of which must throw.
 */
package io.github.welmetix.autoqqpet.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoBufTest {
    private static final ProtoBuf P = ProtoBuf.INSTANCE;

    /**
     * Narrows each int to a byte, so values 0x80 to 0xFF become negative bytes with the same bit
     * pattern.
     */
    private static byte[] bytes(int... v) {
        byte[] out = new byte[v.length];
        for (int i = 0; i < v.length; i++) out[i] = (byte) v[i];
        return out;
    }

    @Test
    public void roundTripOfEveryWireType() {
        byte[] nested = P.fieldString(1, "宠物");
        byte[] msg = P.concat(
                P.fieldVarint(1, 150),
                P.fieldVarint(2, -1),
                P.fieldString(3, "petId"),
                P.fieldBytes(4, nested),
                P.fieldVarint(1, 7),
                bytes(0x2D, 0x00, 0x00, 0x80, 0x3F),                  // field 5, fixed32 1.0f
                bytes(0x31, 1, 2, 3, 4, 5, 6, 7, 8),                   // field 6, fixed64
                bytes(0x3B, 0x08, 0x05, 0x3C));                        // field 7 group {1: 5}
        // 150 exceeds 127, so the varint takes two bytes: the low seven bits with the continuation
        // bit set, then the remaining 1; the 0x08 tag is field 1 shifted left three with wire type
        // 0.
        assertArrayEquals(bytes(0x08, 0x96, 0x01), P.fieldVarint(1, 150));
        Map<Integer, List<ProtoBuf.WireValue>> m = P.parseMessage(msg);
        assertEquals(150L, P.firstVarint(m, 1, 0));
        // Field 1 occurs twice, so its list keeps both values and firstVarint returns the earlier
        // 150.
        assertEquals(2, m.get(1).size());
        assertEquals(-1L, P.firstVarint(m, 2, 0));
        assertEquals("petId", P.firstString(m, 3));
        assertEquals("宠物", P.firstString(P.parseMessage(P.firstBytes(m, 4)), 1));
        assertEquals(1.0, P.firstFloat(m, 5, 0), 0.0);
        assertArrayEquals(bytes(1, 2, 3, 4, 5, 6, 7, 8), (byte[]) m.get(6).get(0).getValue());
        assertEquals(5L, P.firstVarint(P.parseMessage(P.firstBytes(m, 7)), 1, 0));
        // An absent field yields the default passed in, here 42.
        assertEquals(42L, P.firstVarint(m, 99, 42));
    }

    @Test
    public void malformedInputIsRejected() {
        byte[][] bad = {
                bytes(0x08, 0x96),                 // varint cut short
                bytes(0x12, 0x05, 'a', 'b'),       // length beyond the end
                bytes(0x00, 0x01),                 // field number 0
                bytes(0x0E, 0x01),                 // wire type 6
                bytes(0x0D, 0x00, 0x00),           // fixed32 cut short
                bytes(0x09, 1, 2, 3),              // fixed64 cut short
                bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), // varint over 64 bits
        };
        for (byte[] b : bad) {
            assertThrows(NullPointerException.class, () -> P.parseMessage(b));
        }
    }
}
