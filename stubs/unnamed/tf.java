// Stand-in for a composable taking a content lambda under its obfuscated name (tf): b(content, composer, changed).
package unnamed;

public interface tf {
    void b(da0 content, vp composer, int changed);
}
