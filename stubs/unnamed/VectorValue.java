// Stand-in for kotlinx.coroutines' SharingCommand (the state m92 chooses), under the name the decompiled files use.
package unnamed;

public class VectorValue {
}
