// Stand-in for a bare marker supertype of Compose's saveable state holders (TaggedSource extends it; no member is
// called).
package unnamed;

public interface SourceBase {
}
