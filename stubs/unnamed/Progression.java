// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (IntIterator's marker interface) under the name the
// decompiled files use.
package unnamed;

public interface Progression {
}
