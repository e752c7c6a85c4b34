// Stand-in for a Compose runtime collection under the name BackingState keeps (new StoryEngine(capacity); no member
// of it is called there).
package unnamed;

public class StoryEngine {
    public StoryEngine(int capacity) {
    }
}
