// Stand-in for a library interface under the name MeasurableBase implements (no member of it is called).
package unnamed;

public interface Operation {
}
