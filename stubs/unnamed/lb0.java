// Stand-in for androidx.compose.runtime.ComposerImpl under its obfuscated name (lb0): the same composer as
// ComposerImpl (whose obfuscated member spellings N, Q, T, l, Y, S, k, i0, p, V the files call on either name).
package unnamed;

public class lb0 extends UiComposerImpl implements vp {
}
