// Stand-in for the tag FloatKey keys on (only equals/hashCode are called).
package unnamed;

public class TagValue {
}
