// Stand-in for the renderer of a flow subscription's content in composition (SubscriptionRenderer.render).
package unnamed;

public interface SubscriptionRenderer {
    void render(SubscriptionHandle handle, ContentBody content, Composer composer, int changed);
}
