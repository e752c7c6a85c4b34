// Stand-in for Compose's State<T> (value), under the name the decompiled files use.
package unnamed;

public interface ObservableState {
    Object getValue();
}
