// Stand-in for the lifecycle/savedstate keyed listener map (key -> listeners), under the name the decompiled files use.
package unnamed;

public final class KeyedStore extends java.util.HashMap {
}
