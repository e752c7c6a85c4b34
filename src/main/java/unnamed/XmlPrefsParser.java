/*
 * Parses shared preferences XML text with a pull parser into a map that keeps insertion order.
 * Typed elements are boxed from their value attribute, while string elements take their inner
 * text. Strings read while a set is open go into that set, which is stored under its name when its
 * end tag arrives.
 */
package unnamed;

import android.util.Xml;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

/** 读 shared_prefs 的 XML 文件文本：键 → 值（String / Integer / Long / Float / Boolean / Set）。 */
public final class XmlPrefsParser {
    private XmlPrefsParser() {}

    public static Map parse(String text) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new StringReader(text));
        Map out = new LinkedHashMap();
        Set set = null;
        String setName = null;
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            // The set end tag is handled before the start-tag filter, because it is the only end
            // event the loop acts on.
            if (e == XmlPullParser.END_TAG && "set".equals(p.getName()) && setName != null) {
                out.put(setName, set);
                setName = null;
                continue;
            }
            if (e != XmlPullParser.START_TAG) continue;
            String tag = p.getName();
            String name = p.getAttributeValue(null, "name");
            String value = p.getAttributeValue(null, "value");
            switch (tag) {
                case "set":
                    setName = name;
                    set = new LinkedHashSet();
                    break;
                case "string": {
                    // nextText moves the parser to the closing string tag, so the loop's next()
                    // continues after that tag.
                    String s = p.nextText();
                    if (setName != null) set.add(s); else out.put(name, s);
                    break;
                }
                // A missing or malformed value attribute makes valueOf throw, and the exception
                // leaves through the throws clause.
                case "int": out.put(name, Integer.valueOf(value)); break;
                case "long": out.put(name, Long.valueOf(value)); break;
                case "float": out.put(name, Float.valueOf(value)); break;
                case "boolean": out.put(name, Boolean.valueOf(value)); break;
                default: break;
            }
        }
        return out;
    }
}
