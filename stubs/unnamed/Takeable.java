// Stand-in for kotlin.sequences.DropTakeSequence (a sequence that can hand out its elements directly), under the name the decompiled files use.
package unnamed;

public interface Takeable {
    Iterable take();
}
