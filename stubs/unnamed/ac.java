// Stand-in for Compose's AnnotatedString.Annotation (the item a text range carries), under the name the decompiled files use.
package unnamed;

public interface ac {
}
