/*
 * Match callback contract: handleMatch receives a text range with its match, and getResult returns
 * an Object.
 */
package unnamed;

public interface TextMatcher {
   Object getResult();

   boolean handleMatch(CharSequence text, int start, int end, GlyphMatch match);
}
