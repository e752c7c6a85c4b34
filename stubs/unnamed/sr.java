// Stand-in for a kotlinx.coroutines channel interface under its obfuscated name (sr): ResumeHandle extends it (no member).
package unnamed;

public interface sr {
}
