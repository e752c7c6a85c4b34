// Stand-in for the model ModelHolder keeps (no member of it is called).
package unnamed;

public class ModelSource {
}
