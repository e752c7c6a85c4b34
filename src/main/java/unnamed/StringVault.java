/*
 * Holds a table of encoded byte arrays and recovers them on demand by integer id. An id is mapped
 * through idIndex to an index that selects both a seed and an encoded array. The seed starts an
 * xorshift generator, and the generator's low byte is XORed with each encoded byte. decryptBytes
 * returns the raw recovered bytes on every call, while decodeString also turns them into UTF-8
 * text and memoizes it in decodedCache. Both methods throw IllegalStateException for an id not
 * registered in the static block.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Charsets;

public abstract class StringVault {
    /**
     * Seed for each entry, read at the same index as encryptedStrings; the two arrays must stay
     * aligned, since a seed paired with the wrong array yields different bytes.
     */
    public static final long[] seeds = new long[]{-1594178548357947937L, 3231461582299555118L, 1039327138345352582L, -4356309622094967325L, 7399297356298756823L, -4929655520659054475L, 7523394557993322487L, -6563832634087678182L, 907747995368772752L, 8728858001562043210L, 1559517806052591096L, 3781623267485138370L, 8046296166642516607L, 5944905691101860063L, 6121351816508933986L, 3295715308082204381L, 3856099537645709894L, 1438464875204021733L, -1648613607518926908L, 8693162460997929635L, 4099997101636239213L, -1552370625975119111L, -6495499188624607004L, 2794936057227260324L, 4722445263516313741L, -3833261808505283175L, 8213397630580588770L, -431105911662601375L, 1490770883670507510L, 8842697576200572136L, -2559816836544724564L, 5481169595143667317L, -7615068072639746597L, -8267125109144386648L, -2879880316256358947L, -5624287614297838110L, -1599728277699932927L, 1916345745439784099L, 4566943688547009368L, 2371906283153475150L, 4542375044736298232L, 4588768313063991392L, 3609434283549969418L};
    /**
     * Encoded payloads. Each recovered result has exactly the length of its array here, so arrays
     * of different lengths give results of different lengths.
     */
    public static final byte[][] encryptedStrings = new byte[][]{{-28, 67, -65, 40, 82, 59, 21, 22, 59, 19, 37, 82, 48, 107, 56, -54, -24, 28, -13, 67, -90, 124, 83}, {-60, -63, -126, -83, -4, 44, -86, -122, -72, 69, 57, -22, 79, 30, 11, 35, 96, 83, 77, 87, 60, -123, -83}, {125, -123, -86, 67, -73, 25, 23, -84, 100, -54, -77, 45, 41, 54, 113, 11, -6, -100, 114, -37, -56, -7, -43}, {-40, 40, -11, 13, 90, 112, -23, -66, -63, -37, 69, -93, 57, 21, 1, -14, 85, 17, 6, -63, 87, 98, 102}, {18, 51, -116, 94, -121, -122, 60, -34, 13, 38, 57, 47, -54, -9, 112, 115, 55, -69, -35, 29, -117, 92, 60}, {-43, -103, 55, 32, 51, -27, 69, -73, 110, 41, 60, -46, -112, 49, 25, 10, 96, -72, 44, 90, 15, -35, -74}, {56, -61, 41, 78, 103, -65, -5, 102, -26, 100, -107, -80, -76, -59, -68, -4, -45, 28, -80, 102, -18, -94, 31}, {-60, -45, 12, 14, 76, 81, -83, 61, -48, 17, -45, -89, -122, -120, 0, 92, 63, -98, -48, -23, -82, 36, -59}, {-7, -72, -111, 40, 24, 39, 21, -12, -102, -35, 18, -13, -14, 36, -127, -38, -76, 118, -74, 102, 16, 19, 30}, {108, 8, -24, -85, -122, 102, -28, 64, 51, -17, 76, -87, -88, 106, -89, 26, 81, -114, 62, -25, 16, -54, -105}, {-13, 28, -86, 81, -33, 87, 59, 50, 101, -71, -8, -30, -11, 93, 18, 14, 123, 38, -14, 60, 39, 25, -40}, {89, -56, 112, -39, 51, 19, 54, 74, -12, -118, -30, -67, -107, 30, 108, -63, 86, -68, 81, 13, 73, -65, -104}, {-5, 127, -94, -80, 50, -34, 124, 58, -92, -86, 56, 40, -51, -66, -75, -119, -38, 55, 74, 18, -29, 12, 23}, {30, -95, -39, 71, -26, 107, 84, -64, -67, 35, -108, 69, 56, 90, -50, -48, -41, 34, -74, 57, 65, 47, -7}, {-20, -6, -88, -116, -76, -27, -23, -36, -13, -117, -21, -52, -52, 31, -55, -85, -46, -71, -65, -1, 50, 108, 124}, {96, -108, -45, -110, -49, 119, -61, 95, -116, 11, 67, -68, -43, -9, 75, -127, 113, 126, 106, 35, 28, -128, 83}, {82, 118, 98, 48, 114, 21, 3, -84, -126, 117, -9, -85, 2, 93, 64, 80, 73, 100, -95, -36, 68, -30, 85}, {30, 108, 58, 12, -104, 62, -84, 70, -107, -14, -117, -53, 94, 67, 80, 24, 51, 108, -22, -23, -73, -77, -57}, {75, 77, 11, -9, 50, -103, 12, 67, 12, -32, -111, 1, -17, 83, 112, 108, -57, -57, -47, 119, 51, -99, 56}, {-106, -60, -24, 22, 75, 21, -6, -85, 108, 93, 76, -66, -70, 85, -83, 73, -55, 92, 87, 42, 21, -124, -42}, {19, 4, 65, 110, 71, -47, -45, 106, -12, -122, 30, 48, -87, -48, 13, 84, 66, -78, -74, -7, 50, -67, -13}, {-68, 90, -73, 19, -70, 119, -114, 13, -33, 53, -124, -51, 93, 125, 17, -98, -47, -94, 67, 59, -16, 106, 102}, {117, 15, -47, 2, 46, 59, -97, 59, -72, 31, 27, 86, 20, -115, -55, -44, 106, -71, -105, 9, -62, 36, 9}, {7, 83, 49, -53, -14, 90, -98, 120, 95, 33, 127, -80, 61, 10, 67, 43, 12, 93, 0, 73, -68, -8, -112}, {60, -32, 99, -57, 122, -61, 52, 125, -68, 89, -5, -91, 8, -29, 79, 75, 44, 127, 45, -89, 80, -14, 92}, {98, 74, 102, 6, 84, 101, 65, -108, -102, 93, -31, 111, 71, -50, -50, 51, 102, 55, -107, -108, 44, 27, 97}, {3, -28, -50, -118, -100, -27, -99, -92, -5, 101, 98, -120, 126, -74, 27, -60, 51, 63, -74, 39, 40, 86, 32}, {87, -78, 118, -21, 71, 83, -120, 53, -123, 89, -88, 47, -12, -43, -34, -70, 69, 69, 36, -40, -114, -69, -103}, {-87, 35, -74, 92, -63, -78, -74, 119, -117, -89, -107, -36, -94, -101, -120, 96, 78, 62, 108, 39, -103, 103, -121}, {-15, -77, -73, 55, 62, -10, -126, 39, 115, 96, -65, 120, 55, -1, 60, 21, -31, -30, 111, -31, -70, 9, 57}, {79, 103, 59, 31, 53, 20, -128, -56, 116, -48, -95, 35, -63, -55, -11, 124, -85, -47, 115, -96, -48, -94, -42}, {-119, -28, -57, -126, 23, 112, -68, -62, 0, -50, -53, 13, -101, 95, -68, 21, 32, 27, -127, -64, -28, 42, 5}, {-32, -27, -48, -1, -104, 98, 58, -125, -89, -28, 73, 20, -108, 94, 69, -111, 63, 4, -56, 120, 66, -111, -76}, {47, 51, -55, -68, 47, -104, 33, 126, 77, -115, -106, 124, -12, -110, -18, -33, -37, -69, -88, -71, 110, 90, -80}, {38, -73, -111, 5, 14, -94, 98, 36, 66, 123, -64, 111, 36, -22, 73, 62, 122, -114, -125, 94, 58, 82, 97}, {-7, 121, 14, -43, 51, -127, 1, -73, -76, -10, -28, -107, 39, 115, -9, 73, 17, 111, 49, -54, 95, 110, -89}, {-5, -83, -9, 95, 46, -84, -82, -121, -100, 26, 73, -41, 125, 93, 101, 116, 88, 80, 8, -57, 19, -41, -30}, {-44, -105, 33, 111, -101, -4, -30, -106, 61, 68, 93, 92, 46, -120, 125}, {-96, 123, 80, 45}, {-68, 89, -92, 37}, {126, -87, -110, 125, 80, 121, -11, -111, -50, -26, 35, 22, 110, 74, 87, 109, 30, -37, 79, 38, 0, 16, -95, 48, -128, 68, -107, -37, 81, 98, 27, -84, -16, -72, -58, -25, 121, 104, -54, 77, -93, 127, 5, -100, 95, -107, -87, 77, -113, 102, -107, 63, 42, 97, 17, -33, 48, 25, 126, 1, -56, 54, 2, 95}, {48, -48, -7, 22, -44, -22, 49, 52, 81, -95, -2, 88, 52, -47, -95, -80, -122, 16, -83, 14, 2, 13, 87}, {114, 97, -40, -112, 72, -58, -10, -57, 112, 51, 100, -46, 64, 122, -64, -80, 127, 61, 28, 56, -7, -36, -113}};
    /**
     * Written only during class initialization and read afterwards, so later reads always see the
     * finished map; keys and values are boxed Integers.
     */
    public static final HashMap idIndex = new HashMap();
    /**
     * Memo of decoded strings keyed by boxed id; only decodeString fills it, and decryptBytes
     * never reads it.
     */
    public static final ConcurrentHashMap decodedCache = new ConcurrentHashMap();

    // maps each string id to its index in seeds and encryptedStrings
    static {
        // Ids run consecutively from 8192 except that 8214 is skipped, so from 8215 onward each
        // index is the id minus 8193. For example, id 8215 maps to index 22, while id 8214 has no
        // entry and makes both methods throw.
        idIndex.put(8192, 0);
        idIndex.put(8193, 1);
        idIndex.put(8194, 2);
        idIndex.put(8195, 3);
        idIndex.put(8196, 4);
        idIndex.put(8197, 5);
        idIndex.put(8198, 6);
        idIndex.put(8199, 7);
        idIndex.put(8200, 8);
        idIndex.put(8201, 9);
        idIndex.put(8202, 10);
        idIndex.put(8203, 11);
        idIndex.put(8204, 12);
        idIndex.put(8205, 13);
        idIndex.put(8206, 14);
        idIndex.put(8207, 15);
        idIndex.put(8208, 16);
        idIndex.put(8209, 17);
        idIndex.put(8210, 18);
        idIndex.put(8211, 19);
        idIndex.put(8212, 20);
        idIndex.put(8213, 21);
        idIndex.put(8215, 22);
        idIndex.put(8216, 23);
        idIndex.put(8217, 24);
        idIndex.put(8218, 25);
        idIndex.put(8219, 26);
        idIndex.put(8220, 27);
        idIndex.put(8221, 28);
        idIndex.put(8222, 29);
        idIndex.put(8223, 30);
        idIndex.put(8224, 31);
        idIndex.put(8225, 32);
        idIndex.put(8226, 33);
        idIndex.put(8227, 34);
        idIndex.put(8228, 35);
        idIndex.put(8229, 36);
        idIndex.put(8230, 37);
        idIndex.put(8231, 38);
        idIndex.put(8232, 39);
        idIndex.put(8233, 40);
        idIndex.put(8234, 41);
        idIndex.put(8235, 42);
    }

    public static final byte[] decryptBytes(int id) {
        // The int argument is boxed to an Integer, which matches the boxed keys stored in the
        // static block.
        Integer idx = (Integer) idIndex.get(id);
        if (idx != null) {
            int i = idx.intValue(); // storeIndex
            byte[] encrypted = encryptedStrings[i];
            long seed = seeds[i];
            // Output length equals input length: one keystream byte per encoded byte, with no
            // header or padding.
            byte[] decrypted = new byte[encrypted.length];
            long state = seed ^ 0x9E3779B97F4A7C15L; // golden ratio constant
            int j = 0;
            int len = encrypted.length;
            while (j < len) { // xorshift64 keystream
                // The state advances before each byte is used, so even the first byte uses the
                // state after one full round of shifts; >>> fills with zeros, so the sign bit does
                // not spread.
                state ^= state << 13;
                state ^= state >>> 7;
                state ^= state << 17;
                // Only the low eight bits of the state are used. XOR is its own inverse, so
                // applying the same keystream again restores the encoded bytes; for example, an
                // encoded 0x12 with a keystream byte of 0x5A gives 0x48.
                decrypted[j] = (byte) (encrypted[j] ^ (int) (state & 0xffL));
                j++;
            }
            return decrypted;
        }
        // The id is printed in hexadecimal, so an unregistered 8214 is reported as 0x2016.
        throw new IllegalStateException("SV: no string registered for id 0x" + Integer.toString(id, 16) + " (vault/call-site drift)");
    }

    public static final String decodeString(int id) {
        Integer key = Integer.valueOf(id);
        // On a cache hit the method returns without touching idIndex or the arrays; later calls
        // get the cached instance.
        String cached = (String) decodedCache.get(key);
        if (cached != null) return cached;
        Integer idx = (Integer) idIndex.get(id);
        if (idx != null) {
            int i = idx.intValue(); // storeIndex
            byte[] encrypted = encryptedStrings[i];
            long seed = seeds[i];
            byte[] decrypted = new byte[encrypted.length];
            long state = seed ^ 0x9E3779B97F4A7C15L; // golden ratio constant
            int j = 0;
            int len = encrypted.length;
            // This loop repeats the one in decryptBytes step for step; a change to the keystream
            // must be made in both methods, or they would return different bytes for the same id.
            while (j < len) { // xorshift64 keystream
                state ^= state << 13;
                state ^= state >>> 7;
                state ^= state << 17;
                decrypted[j] = (byte) (encrypted[j] ^ (int) (state & 0xffL));
                j++;
            }
            // Bytes that are not valid UTF-8 become replacement characters rather than raising an
            // exception.
            Charset charset = Charsets.UTF_8;
            String str = new String(decrypted, charset);
            // Two threads that miss the cache at once both decode and both put; decoding is
            // deterministic, so they store equal strings and the later put wins.
            decodedCache.put(key, str);
            return str;
        }
        throw new IllegalStateException("SV: no string registered for id 0x" + Integer.toString(id, 16) + " (vault/call-site drift)");
    }
}
