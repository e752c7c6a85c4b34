/*
 * Decodes binary protobuf-style game server responses into summary objects: player stats, profile
 * rewards and tags, listing pages with codes, candidate entries and item rows. Each entry point
 * goes through parseMessage, which turns an empty array into an empty map and otherwise hands the
 * bytes to ProtoParser. Numbered fields are then read with the ProtoParser getters. Text is
 * cleaned by trimming, by the shared regex constants, and by the name filters extractItemName,
 * stripBonusPrefix and isValidName, which parseProfile chains together. All members are static
 * with no mutable state, except collectNames, which recursively fills a map that the caller
 * supplies.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.LongRange;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class GameResponseParser {

    /**
     * Unanchored search for a code anywhere in a text: a 6, a digit from 1 to 9, "00-", then 4 to
     * 80 letters, digits, underscores or hyphens. parseListingPage uses it only after the stricter
     * codePattern has failed.
     */
    public static final Regex codeSearchPattern = new Regex("6[1-9]00-[0-9A-Za-z_\\-]{4,80}");
    /**
     * Anchored at both ends, so the whole text must be a short name, one multiply or plus sign,
     * then up to 7 digits. For "金币 x 300", group 1 is "金币" and group 2 is "300".
     */
    public static final Regex multiplyItemPattern = new Regex("^(.{1,10}?)\\s*[+＋xX×*]\\s*(\\d{1,7})$");
    /**
     * stripBonusPrefix removes a bonus prefix only when the remainder is exactly one of these
     * names.
     */
    public static final Set attributeNames = SetsKt.setOf(new String[]{"金币", "工分", "力量", "智力",
            "魅力", "学分", "心情值", "体力值", "清洁值"});
    /**
     * Order matters: stripBonusPrefix tries these prefixes in this sequence.
     */
    public static final List bonusTypes = CollectionsKt.listOf(new String[]{"基础", "奖励", "额外"});
    /**
     * Whole-string code check whose body must be 6 to 64 characters, which is longer at the low
     * end than codeSearchPattern's minimum of 4.
     */
    public static final Regex codePattern = new Regex("^6[1-9]00-[0-9A-Za-z_\\-]{6,64}$");
    /**
     * Captures a name, a current value and a maximum separated by a slash. For example, "力量 12/30"
     * gives the groups "力量", "12" and "30".
     */
    public static final Regex attributeFractionPattern = new Regex("(力量|智力|魅力)\\s*(\\d+)\\s*/\\s*(\\d+)");
    public static final Regex attributePattern = new Regex("(力量|智力|魅力)\\s*(\\d+)");
    public static final Regex targetPagePattern = new Regex("target_page=(\\d+)");
    public static final Regex daysNoMutualPattern = new Regex("(\\d+)\\s*天没互踩");
    /**
     * Matches "ss:A:B:C" with three digit runs; buildEntries takes groups 1 and 2 as id
     * candidates.
     */
    public static final Regex ssCodePattern = new Regex("^ss:(\\d+):(\\d+):(\\d+)$");
    public static final Regex idPattern = new Regex("^\\d{4}_[0-9A-Za-z-]{6,}$");
    /**
     * Inclusive bounds; secondsRange below is the same window divided by 1000.
     */
    public static final LongRange millisRange = new LongRange(1600000000000L, 2200000000000L);
    public static final LongRange secondsRange = new LongRange(1600000000L, 2200000000L);

    /**
     * Returns a bare reward name or null. The input is trimmed, reduced to group 1 of
     * multiplyItemPattern when that pattern matches, stripped of trailing sign characters,
     * stripped of a bonus prefix and then validated. For example, "奖励金币 ×50" gives group 1 "奖励金币",
     * which the prefix step reduces to "金币", and that passes isValidName.
     */
    public static String extractItemName(String str) {
        // getClass throws NullPointerException on null input before any work is done.
        str.getClass();
        String s = StringsKt.trim(str).toString();
        if (s.length() == 0) return null;
        MatchResult m = multiplyItemPattern.find(s, 0);
        if (m != null) {
            String g = m.getGroupValues().get(1);
            // Without a match, the whole trimmed label goes on to the trailing-character scan.
            if (g != null) s = g;
        }
        s = StringsKt.trim(s).toString();
        // The loop below compares against all 7 entries of this array.
        char[] trail = {'+', '＋', 'x', 'X', '×', '*', ' '};
        s.getClass();
        // Scans backwards for the last character outside trail and keeps everything up to it. For
        // example, "木材 +" becomes "木材". If every character is in trail, mark stays -1, the base is
        // empty and isValidName rejects it.
        int i = s.length() - 1;
        Object base;
        if (i >= 0) {
            int mark = -1;
            while (true) {
                char ch = s.charAt(i);
                boolean found = false;
                for (int k = 0; k < 7; k++) {
                    if (ch == trail[k]) { found = true; break; }
                }
                if (!found) { mark = i; break; }
                if (--i < 0) break;
            }
            base = (mark >= 0) ? s.subSequence(0, mark + 1) : "";
        } else {
            base = "";
        }
        s = StringsKt.trim(((CharSequence) base).toString()).toString();
        String stripped = stripBonusPrefix(s);
        // Null covers empty results, results longer than 8 characters, and results with a
        // separator or blocked word.
        if (isValidName(stripped)) return stripped;
        return null;
    }

    /**
     * Builds a ResultSummary from the two counters in fields 11 and 12 plus a label. The label
     * comes from the path 1→3→2, or, when that is blank, from a search of every string in the
     * body.
     */
    public static ResultSummary parseBundle(String requestId, byte[] body) {
        requestId.getClass();
        body.getClass();
        Map res = parseMessage(body);
        Map counts;
        // Top-level fields 11 and 12 win when either is present; otherwise both are read from
        // submessage 1.
        if (!res.containsKey(11) && !res.containsKey(12)) {
            counts = ProtoParser.getMessage(res, 1);
        } else {
            counts = res;
        }
        String s = ProtoParser.getString(ProtoParser.getMessage(ProtoParser.getMessage(res, 1), 3), 2);
        if (StringsKt.isBlank(s)) {
            // fall back to the first embedded string that mentions a lucky bag or coins
            ArrayList ps = ProtoParser.parseTree(body);
            // parseTree yields pairs, and each pair's second element is treated as text here.
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(ps, 10));
            for (Object o : ps) names.add(((Pair) o).getSecond());
            s = null;
            for (Object o : names) {
                String n = (String) o;
                if (StringsKt.contains(n, "福袋", false) || StringsKt.contains(n, "金币", false)) {
                    s = n;
                    break;
                }
            }
            // When no string contains either keyword, the label is empty rather than null.
            if (s == null) s = "";
        }
        long coins = ProtoParser.getLong(counts, 11);
        long exp = ProtoParser.getLong(counts, 12);
        return new ResultSummary(coins, exp, requestId, s);
    }

    /**
     * Builds a one-line debug string such as "result=0 msg='ok' bytes=12" from field 1 and field
     * 3. An empty body returns a fixed marker and skips parsing.
     */
    public static String describeResult(byte[] body) {
        body.getClass();
        if (body.length == 0) return "(空回包)";
        Map m = parseMessage(body);
        long result = ProtoParser.getLong(m, 1);
        String msg = ProtoParser.getString(m, 3);
        return "result=" + result + " msg='" + msg + "' bytes=" + body.length;
    }

    /**
     * Removes the first prefix whose remainder is exactly an attribute name. For example, "额外体力值"
     * becomes "体力值", while "奖励宝箱" is returned unchanged because "宝箱" is not in attributeNames.
     */
    public static String stripBonusPrefix(String s) {
        s.getClass();
        for (Object o : bonusTypes) {
            String p = (String) o;
            p.getClass();
            if (s.startsWith(p)) {
                String rest = s.substring(p.length());
                if (attributeNames.contains(rest)) return rest;
            }
        }
        return s;
    }

    /**
     * Returns the trimmed field 5 of submessage 4 only when it begins with "{", and otherwise
     * returns an empty string. No JSON parsing happens here.
     */
    public static String extractJsonBody(byte[] body) {
        Map m = parseMessage(body);
        Map b = ProtoParser.getMessage(m, 4);
        String payload = ProtoParser.getString(b, 5);
        payload = StringsKt.trim(payload).toString();
        String s = StringsKt.startsWith(payload, "{", false) ? payload : null;
        return s == null ? "" : s;
    }

    /**
     * Tries four sources in order: the varint in field 4 of submessage 4, the same field as text,
     * then top-level field 4 as a number and as text. A varint is accepted only when positive,
     * while the text branches accept any integer that toIntOrNull parses. If every source fails,
     * the result is 0.
     */
    public static int parseTotalCount(byte[] body) {
        Map m = parseMessage(body);
        Map b4 = ProtoParser.getMessage(m, 4);
        long l = ProtoParser.getLong(b4, 4);
        if (l > 0) return (int) l;
        Integer i = StringsKt.toIntOrNull(StringsKt.trim(ProtoParser.getString(b4, 4)).toString());
        if (i != null) return i;
        long l2 = ProtoParser.getLong(m, 4);
        if (l2 > 0) return (int) l2;
        Integer i2 = StringsKt.toIntOrNull(StringsKt.trim(ProtoParser.getString(m, 4)).toString());
        if (i2 != null) return i2;
        return 0;
    }

    /**
     * Turns rows into deduplicated CandidateEntry objects. A negative limit is replaced by
     * parseTotalCount of the same body. Each entry's flag is true while index + offset < limit, so
     * with limit 5 and offset 3 only rows 0 and 1 are flagged.
     */
    public static ArrayList buildEntries(byte[] body, String doneMarker, int limit, int offset) {
        Map m = parseMessage(body);
        Map b4 = ProtoParser.getMessage(m, 4);
        if (limit < 0) limit = parseTotalCount(body);

        List one = ProtoParser.getMessages(b4, 1);
        // Rows nested under field 4 take priority; top-level field 1 is used only when there are
        // none there.
        if (one.isEmpty()) one = ProtoParser.getMessages(m, 1);

        ArrayList raw = new ArrayList();
        int idx = 0;
        for (Object o : one) {
            // The index advances before any skip, so rows dropped later still count toward the
            // limit comparison.
            int index = idx++;
            if (index < 0) CollectionsKt.throwIndexOverflow();
            Map item = (Map) o;
            Map inner = ProtoParser.getMessage(item, 1);
            // Rows without a submessage 1 are read as their own inner message.
            if (inner.isEmpty()) inner = item;

            // Texts from row field 1 and inner field 6 are combined and only those matching
            // ssCodePattern are kept.
            ArrayList types = (ArrayList) CollectionsKt.plus(readStrings(ProtoParser.getBytes(item, 1)), readStrings(ProtoParser.getBytes(inner, 6)));
            ArrayList req = new ArrayList();
            for (Object t : types) {
                String p = StringsKt.trim((String) t).toString();
                MatchResult m2 = ssCodePattern.find(p, 0);
                if (m2 != null) req.add(m2);
            }
            // take the first id of a match that differs from the marker
            String id = null;
            // The id is the first group 1 or group 2 across the matches that differs from
            // doneMarker.
            for (Object mo : req) {
                MatchResult mr = (MatchResult) mo;
                List regions = CollectionsKt.listOf(new String[]{mr.getGroupValues().get(1), mr.getGroupValues().get(2)});
                for (Object r : regions) {
                    if (!ComposeUtils2.areEqual((String) r, doneMarker)) {
                        id = (String) r;
                        break;
                    }
                }
                if (id != null) break;
            }
            // Without a usable ss id, a positive varint in inner field 1 becomes the id; otherwise
            // the row is dropped.
            if (id == null) {
                long gid = ProtoParser.getLong(inner, 1);
                String gidStr = gid > 0 ? String.valueOf(gid) : null;
                if (gidStr == null) continue;
                id = gidStr;
            }

            Map nested7 = ProtoParser.getMessage(inner, 7);
            String title = StringsKt.trim(ProtoParser.getString(inner, 2)).toString();
            int count = (int) ProtoParser.getLong(nested7, 6);
            boolean hasDone = (index + offset) < limit;
            raw.add(new CandidateEntry(id, title, count, hasDone));
        }

        // Keeps the first entry for each id, in row order.
        HashSet seen = new HashSet();
        ArrayList out = new ArrayList();
        for (Object o : raw) {
            CandidateEntry ce = (CandidateEntry) o;
            if (seen.add(ce.id)) out.add(ce);
        }
        return out;
    }

    /**
     * An empty array yields an empty map without calling ProtoParser; exceptions from
     * ProtoParser.parse are not caught here.
     */
    public static Map parseMessage(byte[] bytes) {
        return bytes.length == 0 ? (Map) MapsKt.emptyMap() : ProtoParser.parse(bytes);
    }

    /**
     * Reads listing rows from field 1 as FriendEntry objects, using row submessages 1, 2 and 14
     * for info, owner and timing. Rows with an empty label, an empty id or the id "0" are skipped.
     */
    public static ListingPage parseListingPage(byte[] body) {
        Map m = parseMessage(body);
        List rows = ProtoParser.getMessages(m, 1);
        ArrayList entries = new ArrayList();
        for (Object o : rows) {
            Map row = (Map) o;
            Map info = ProtoParser.getMessage(row, 1);
            Map owner = ProtoParser.getMessage(row, 2);
            Map timing = ProtoParser.getMessage(row, 14);
            String label = ProtoParser.getString(info, 8);
            long ownerId = ProtoParser.getLong(owner, 1);
            // A positive owner id is preferred; otherwise the digits from info field 5 are used
            // via getIdText.
            String id = ownerId > 0L ? String.valueOf(ownerId) : getIdText(info);
            if (label.length() == 0 || id.length() == 0 || id.equals("0")) continue;
            long start = ProtoParser.getLong(timing, 3);
            long end = ProtoParser.getLong(timing, 4);
            String title;
            // The owner's name is used only when the owner id is positive and the name is
            // non-blank; otherwise info field 1 is used.
            if (ownerId <= 0L || StringsKt.isBlank(title = ProtoParser.getString(owner, 2))) {
                title = ProtoParser.getString(info, 1);
            }
            byte[] raw = ProtoParser.getBytes(row, 21);
            String code = "";
            if (raw.length != 0) {
                Object parsed;
                // A parse failure is wrapped and then turned into null, so bad bytes fall through
                // to the text branch instead of aborting the page.
                try {
                    parsed = ProtoParser.parse(raw);
                } catch (Throwable t) {
                    parsed = ResultKt.createFailure(t);
                }
                if (parsed instanceof Result.Failure) parsed = null;
                Map nested = (Map) parsed;
                String direct = null;
                if (nested != null) direct = StringsKt.trim(ProtoParser.getString(nested, 1)).toString();
                if (direct != null && codePattern.matches(direct)) {
                    code = direct;
                } else {
                    // read the raw bytes as text, trimmed of whitespace and line breaks
                    String text = new String(raw, Charsets.UTF_8);
                    int first = 0;
                    int last = text.length() - 1;
                    boolean startFound = false;
                    // Two-phase trim: first advances past leading whitespace, then last moves back
                    // over trailing whitespace. For example, "  6100-abcdef\n" keeps indices 2
                    // through 12.
                    while (first <= last) {
                        char ch = text.charAt(startFound ? last : first);
                        boolean strip = ch == '\n' || ch == '\r' || CharsKt.isWhitespace(ch);
                        if (!startFound) {
                            if (!strip) startFound = true;
                            else first++;
                        } else {
                            if (!strip) break;
                            last--;
                        }
                    }
                    String cleaned = text.subSequence(first, last + 1).toString();
                    // a leading '1' may precede the code
                    if (StringsKt.startsWith(cleaned, "1", false) && codePattern.matches(cleaned.substring(1))) {
                        cleaned = cleaned.substring(1);
                    }
                    if (codePattern.matches(cleaned)) {
                        code = cleaned;
                    } else {
                        MatchResult found = codeSearchPattern.find(cleaned, 0);
                        String value = found != null ? found.getValue() : null;
                        if (value != null) code = value;
                    }
                }
            }
            entries.add(new FriendEntry(id, label, start, end, title, code));
        }
        // The first raw WireValue of field 2 is passed through unparsed, or null when field 2 is
        // absent.
        List field2 = (List) m.get(2);
        WireValue first = null;
        if (field2 != null) first = (WireValue) CollectionsKt.firstOrNull(field2);
        boolean hasMore = ProtoParser.getLong(m, 3) > 0L;
        return new ListingPage(entries, first, hasMore);
    }

    /**
     * Accepts trimmed text of 1 to 8 characters that contains no listed separator or sign
     * characters and none of the four blocked words. For example, "金币" passes and "金币上限" fails.
     */
    public static boolean isValidName(String s) {
        s.getClass();
        String trimmed = StringsKt.trim(s).toString();
        if (trimmed.length() == 0 || trimmed.length() > 8) return false;
        for (int i = 0; i < trimmed.length(); i++) {
            if (StringsKt.contains("，、+＋xX×*", trimmed.charAt(i), false)) return false;
        }
        List rules = CollectionsKt.listOf(new String[]{"收益", "疲惫", "雇佣", "上限"});
        if (rules.isEmpty()) return true;
        for (Object o : rules) if (StringsKt.contains(trimmed, (String) o, false)) return false;
        return true;
    }

    /**
     * Produces one JobEntry per field-1 row. The boolean comes from field 50 being non-zero.
     */
    public static ArrayList parseItems(byte[] body) {
        Map m = parseMessage(body);
        List rows = ProtoParser.getMessages(m, 1);
        ArrayList out = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Object o : rows) {
            Map row = (Map) o;
            String id = ProtoParser.getString(row, 1);
            long num = ProtoParser.getLong(row, 52);
            long grade = ProtoParser.getLong(row, 50);
            String name = ProtoParser.getString(row, 6);
            String type = ProtoParser.getString(row, 7);
            String quality = ProtoParser.getString(row, 8);
            String status = ProtoParser.getString(row, 51);
            String job = ProtoParser.getString(row, 15);
            String desc = readText(row, 14);
            // Field 10 is used when field 14 is blank or was rejected by readText.
            if (StringsKt.isBlank(desc)) desc = readText(row, 10);
            String img = ProtoParser.getString(row, 12);
            out.add(new JobEntry(id, num, grade != 0, name, type, quality, status, job, desc, img));
        }
        return out;
    }

    /**
     * Recursively looks for a name and amount pair in a parsed message and records it in m.
     * Recursion stops once depth exceeds 6, so a call starting at 0 reaches at most 7 levels. The
     * first pair found for a name wins because existing keys are never overwritten.
     */
    public static final void collectNames(LinkedHashMap m, Map collectedNames, int depth) {
        if (depth > 6) return;

        List vals = CollectionsKt.toList(collectedNames.values());
        ArrayList vals2 = new ArrayList();
        // Only length-delimited values whose bytes are printable become candidate strings.
        for (Object o : vals) if (((WireValue) o).wireType == 2) vals2.add(o);
        ArrayList bytesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(vals2, 10));
        for (Object o : vals2) {
            WireValue w = (WireValue) o;
            bytesList.add((byte[]) w.value);
        }
        ArrayList filtered = new ArrayList();
        for (Object o : bytesList) {
            byte[] b = (byte[]) o;
            if (ProtoParser.isPrintable(b)) filtered.add(o);
        }
        ArrayList stringish = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object o : filtered) {
            byte[] b = (byte[]) o;
            String s = new String(b, Charsets.UTF_8);
            stringish.add(StringsKt.trim(s).toString());
        }

        String candidate = null;
        for (Object o : stringish) {
            String s = (String) o;
            int len = s.length();
            // A name candidate is 1 to 8 characters, not a link, not in "name x count" form, and
            // free of digits.
            if (1 <= len && len < 9
                    && !s.startsWith("http")
                    && multiplyItemPattern.find(s, 0) == null) {
                boolean hasDigit = false;
                for (int k = 0; k < s.length(); k++) {
                    if (Character.isDigit(s.charAt(k))) { hasDigit = true; break; }
                }
                if (!hasDigit) { candidate = s; break; }
            }
        }

        List vals3 = CollectionsKt.toList(collectedNames.values());
        Object amountW = null;
        for (Object o : vals3) {
            WireValue w = (WireValue) o;
            if (w.wireType != 0) continue;
            // This cast expects varint values to be stored as Long.
            long v = (Long) w.value;
            // The amount is the first varint in the range 1 to 9,999,999.
            boolean ok = 1 <= v && v < 10000000;
            if (ok) { amountW = o; break; }
        }
        WireValue amtWv = (WireValue) amountW;
        Serializable amount = (amtWv != null) ? amtWv.value : null;
        Long amountL = (amount instanceof Long) ? (Long) amount : null;

        String stripped = (candidate != null) ? stripBonusPrefix(candidate) : null;
        if (stripped != null && amountL != null && isValidName(stripped)
                && !m.containsKey(stripped)) {
            boolean hasHttp = false;
            for (Object o : stringish) {
                if (StringsKt.startsWith((String) o, "http", false)) { hasHttp = true; break; }
            }
            // The pair is stored only when some printable string at the same level starts with
            // "http".
            if (hasHttp) m.put(stripped, amountL);
        }

        List vals4 = CollectionsKt.toList(collectedNames.values());
        for (Object o : vals4) {
            WireValue w = (WireValue) o;
            if (w.wireType != 2) continue;
            byte[] val = (byte[]) w.value;
            boolean looksLikeText = ProtoParser.isPrintable(val);
            // text that starts with a plausible field tag may still be a nested message
            Set boundary = SetsKt.setOf(new Integer[]{8, 10, 16, 18, 24, 26});
            if (looksLikeText && !boundary.contains(val[0] & 0xff)) continue;
            Object parsed;
            try {
                parsed = ProtoParser.parse(val);
            } catch (Throwable t) {
                parsed = ResultKt.createFailure(t);
            }
            // Values that fail to parse are skipped rather than ending the walk.
            if (parsed instanceof Result.Failure) parsed = null;
            Map nested = (Map) parsed;
            if (nested != null) collectNames(m, nested, depth + 1);
        }
    }

    /**
     * Reads the username from top-level field 1 and four counters from fields 1 to 4 of submessage
     * 4. An empty body yields zeros and an empty name without parsing.
     */
    public static PlayerStats parsePlayerStats(byte[] body) {
        body.getClass();
        if (body.length == 0) {
            return new PlayerStats("", 0L, 0L, 0L, 0L);
        }
        Map m = parseMessage(body);
        Map nested = ProtoParser.getMessage(m, 4);
        String username = ProtoParser.getString(m, 1);
        long money = ProtoParser.getLong(nested, 1);
        long confidence = ProtoParser.getLong(nested, 2);
        long doneToday = ProtoParser.getLong(nested, 3);
        long level = ProtoParser.getLong(nested, 4);
        return new PlayerStats(username, money, confidence, doneToday, level);
    }

    /**
     * Reads tag rows at path 1→9, where text field 3 is cleaned by TextSanitizer and fields 1 and
     * 2 are kept as numbers. Rows whose cleaned text is empty are dropped.
     */
    public static List parseTags(byte[] body) {
        body.getClass();
        if (body.length == 0) return CollectionsKt.emptyList();
        Map m = parseMessage(body);
        Map nested = ProtoParser.getMessage(m, 1);
        List rows = ProtoParser.getMessages(nested, 9);
        ArrayList out = new ArrayList();
        for (Object o : rows) {
            Map row = (Map) o;
            String raw = ProtoParser.getString(row, 3);
            String clean = TextSanitizer.cleanText(raw);
            TagEntry e = (clean.length() == 0) ? null
                    : new TagEntry(ProtoParser.getLong(row, 1), ProtoParser.getLong(row, 2), clean);
            if (e != null) out.add(e);
        }
        // Duplicate cleaned texts keep only the first row.
        HashSet seen = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object o : out) {
            TagEntry e = (TagEntry) o;
            if (seen.add(e.text)) distinct.add(o);
        }
        return distinct;
    }

    /**
     * Sums reward amounts per extracted name in first-seen order. For example, grants named "金币×5"
     * with 100 and "奖励金币" with 50 both become "金币" with 150. Grants whose name is null are
     * dropped.
     */
    public static ProfileData parseProfile(byte[] body) {
        body.getClass();
        if (body.length == 0) {
            return new ProfileData();
        }
        Map m = parseMessage(body);
        Map root = ProtoParser.getMessage(m, 1);
        List grants = ProtoParser.getMessages(ProtoParser.getMessage(root, 3), 1);
        ArrayList rewards = new ArrayList();
        for (Object o : grants) {
            Map g = (Map) o;
            String name = extractItemName(ProtoParser.getString(g, 2));
            Reward r = (name == null) ? null : new Reward(name, (long) ProtoParser.getLong(g, 3));
            if (r != null) rewards.add(r);
        }
        LinkedHashMap totals = new LinkedHashMap();
        for (Object o : rewards) {
            Reward r = (Reward) o;
            String k = r.name;
            Long prev = (Long) totals.get(k);
            long base = (prev != null) ? (long) prev : 0L;
            totals.put(k, base + r.amount);
        }
        ArrayList flat = new ArrayList(totals.size());
        for (Object o : totals.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            flat.add(new Reward((String) e.getKey(), ((Number) e.getValue()).longValue()));
        }
        String handle = StringsKt.trim(ProtoParser.getString(root, 7)).toString();
        // When field 7 is blank, the handle falls back to field 1 of submessage 16.
        if (handle.length() == 0) handle = StringsKt.trim(ProtoParser.getString(ProtoParser.getMessage(root, 16), 1)).toString();
        String identity = StringsKt.trim(ProtoParser.getString(root, 12)).toString();
        String equip = StringsKt.trim(ProtoParser.getString(ProtoParser.getMessage(root, 18), 8)).toString();
        long sect = ProtoParser.getLong(ProtoParser.getMessage(root, 16), 7);
        // parseTags parses the same body a second time from the top.
        List tags = parseTags(body);
        return new ProfileData(handle, identity, equip, flat, sect, tags);
    }

    /**
     * Decodes a field as UTF-8 and discards the whole text when any character is a replacement
     * character, a control character other than newline, or in the range U+0080 to U+07FF. For
     * example, one "é" (U+00E9) empties the field, while ASCII and CJK text survives.
     */
    public static String readText(Map row, int fieldNo) {
        byte[] raw = ProtoParser.getBytes(row, fieldNo);
        if (raw.length == 0) return "";
        String s = new String(raw, Charsets.UTF_8);
        int replacement = 0;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\uFFFD' || (ch < ' ' && ch != '\n') || ('\u0080' <= ch && ch < '\u0800')) {
                replacement++;
            }
        }
        return (replacement == 0) ? StringsKt.trim(s).toString() : "";
    }

    /**
     * Prefers the strings that parseTree finds. If there are none, the whole body becomes one
     * string when it is printable, and otherwise the result is an empty list.
     */
    public static List readStrings(byte[] body) {
        if (body.length == 0) return CollectionsKt.emptyList();
        ArrayList paths = ProtoParser.parseTree(body);
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(paths, 10));
        for (Object o : paths) names.add(((Pair) o).getSecond());
        if (!names.isEmpty()) return names;
        if (!ProtoParser.isPrintable(body)) return CollectionsKt.emptyList();
        String txt = new String(body, Charsets.UTF_8);
        return CollectionsKt.listOf(txt);
    }

    /**
     * Returns the positive varint from field 5 as text, or the trimmed text of field 5 when every
     * character is a digit, or an empty string. Character.isDigit also accepts non-ASCII digits
     * such as full-width ones.
     */
    public static String getIdText(Map row) {
        long n = ProtoParser.getLong(row, 5);
        if (n > 0) return String.valueOf(n);
        String s = StringsKt.trim(ProtoParser.getString(row, 5)).toString();
        if (s.length() > 0) {
            boolean allDigits = true;
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isDigit(s.charAt(i))) { allDigits = false; break; }
            }
            if (allDigits) return s;
        }
        return "";
    }

    /** 开始故事的回包：field 1 = 故事 id（空回包为空 id）。 */
    public static StartedStory parseStatus(byte[] body) {
        // An empty body reaches ProtoParser as an empty map, so the id is just the trimmed
        // getString result for a missing field 1.
        return new StartedStory(StringsKt.trim(ProtoParser.getString(parseMessage(body), 1)).toString());
    }
}
