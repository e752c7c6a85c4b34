// Stand-in for androidx.compose.runtime.State under its obfuscated name (cw1: getValue).
package unnamed;

public interface cw1 {
    Object getValue();
}
